package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import androidx.compose.ui.text.TextStyle;
import androidx.core.content.ContextCompat;
import androidx.room.util.TableInfo;

import com.applovin.impl.oc;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sj;
import com.calldorado.CalldoradoApplication;
import com.norvazo.calclite.Activity.SettingsActivity;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CompatUtils
{
    
    /**
     * Two puts that follow the argument order; a key repeated in s1 overwrites the value put for
     * s.
     */
    public static void putIntegerAndIntEntries(HashMap hashmap, String s, Integer integer, int i, String s1)
    {
        hashmap.put(s, integer);
        hashmap.put(s1, Integer.valueOf(i));
    }

    public static void putIntPair(int i, HashMap hashmap, String s, int j, String s1)
    {
        hashmap.put(s, Integer.valueOf(i));
        hashmap.put(s1, Integer.valueOf(j));
    }

    public static void logStringAndInt(String s, int i, String s1)
    {
        zzdo.zzf(s1, (new StringBuilder(s)).append(i).toString());
    }
    
    public static void logConcatenatedString(String s, String s1, String s2)
    {
        // The result is s1 followed by s; a null s becomes the text "null".
        zzdo.zzf(s2, s1.concat((new StringBuilder(String.valueOf(s))).toString()));
    }

    public static int hashStyleMixed(TextStyle textstyle, int i, int j)
    {
        // Mixes in hash order. For example, a hash of 5 with i=2 and j=31 gives 217, and it may
        // overflow silently.
        return (textstyle.hashCode() + i) * j;
    }

    public static int lengthPlus(String s, int i)
    {
        // A null s counts as 4, the length of "null", so null with i=1 gives 5.
        return String.valueOf(s).length() + i;
    }

    public static int hashStringMixed(String s, int i, int j)
    {
        return (s.hashCode() + i) * j;
    }

    public static int hashBooleanMixed(boolean flag, int i, int j)
    {
        return (Boolean.hashCode(flag) + i) * j;
    }

    /**
     * Tints the given drawable, then returns the switch's current track drawable, which may be a
     * different object.
     */
    public static Drawable tintSwitchTrack(SettingsActivity settingsactivity, int i, Drawable drawable)
    {
        drawable.setTint(ContextCompat.getColor(settingsactivity, i));
        return settingsactivity.getSwitchVibration().getTrackDrawable();
    }

    public static sj createTimedValue(TimeUnit timeunit, long l, String s)
    {
        // Converts the duration to milliseconds, so 2 minutes is stored as 120000.
        return sj.a(s, Long.valueOf(timeunit.toMillis(l)));
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel)
    {
        IObjectWrapper iobjectwrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // Recycles the parcel, so the caller must not use it after this call.
        parcel.recycle();
        return iobjectwrapper;
    }

    public static String concatWithLeadingInt(int i, String s, String s1, String s2)
    {
        // i is only the initial capacity of the builder and is never appended to the text.
        return (new StringBuilder(i)).append(s).append(s1).append(s2).toString();
    }

    public static String appendMediationInfo(com.applovin.impl.mediation.g mediationadapterhandler, StringBuilder stringbuilder, String s, Bundle bundle)
    {
        stringbuilder.append(com.applovin.impl.mediation.g.c(mediationadapterhandler));
        stringbuilder.append(s);
        stringbuilder.append(bundle);
        return stringbuilder.toString();
    }

    public static String appendExceptionMessage(Exception exception, StringBuilder stringbuilder)
    {
        stringbuilder.append(exception.getMessage());
        return stringbuilder.toString();
    }

    public static String concatUri(String s, Uri uri)
    {
        return (new StringBuilder(s)).append(uri).toString();
    }

    public static String concatTableInfos(String s, TableInfo tableinfo, String s1, TableInfo tableinfo1)
    {
        return (new StringBuilder(s)).append(tableinfo).append(s1).append(tableinfo1).toString();
    }

    public static String concatTwo(String a, String b) {
		return a + b;
	}
    
    public static String concatFour(String a, String b, String c, String d) {
		return a + b + c + d;
	}
    
    /**
     * Joins the elements with commas and no spaces, so ["a","b"] gives "a,b" and an empty list
     * gives "". Every element must be a CharSequence.
     */
    public static String joinWithComma(List<?> elements)
    {
        StringBuilder stringbuilder = new StringBuilder();
        Iterator<?> it = elements.iterator();
		
        if(it.hasNext()){
        	while(true){
        		stringbuilder.append((CharSequence)it.next());
        	
        		if(!it.hasNext())
        			break;
        			
        		stringbuilder.append((CharSequence)",");
        	}
        }
        
        return stringbuilder.toString();
    }

    public static StringBuilder buildLongString(String s, long l, String s1)
    {
        return (new StringBuilder(s)).append(l).append(s1);
    }

    public static HashSet putColumnAndCreateSet(HashMap hashmap, String s, TableInfo.Column column, int i)
    {
        hashmap.put(s, column);
        // i is only the initial capacity; the returned set starts empty.
        return new HashSet(i);
    }

    public static JSONArray getJsonArrayOrEmpty(JSONObject jsonobject, String s)
    {
        // Falls back to a new empty array when the key is missing.
        return JsonUtils.getJSONArray(jsonobject, s, new JSONArray());
    }

    public static void putRgbColor(int i, int j, int k, HashMap hashmap, String s)
    {
        // Each channel is 0 to 255 and alpha is opaque, so 255,0,0 gives 0xFFFF0000.
        hashmap.put(s, Integer.valueOf(Color.rgb(i, j, k)));
    }

    public static void putIntPairWithKeys(int i, HashMap hashmap, String s, int j, String s1)
    {
        hashmap.put(s, Integer.valueOf(i));
        hashmap.put(s1, Integer.valueOf(j));
    }

    /**
     * The time comes from the ads clock and not from System directly.
     */
    public static void putCurrentTimeMillis(Bundle bundle, String s)
    {
        bundle.putLong(s, zzv.zzC().currentTimeMillis());
    }

    public static void applyThemeTextColor(com.calldorado.ui.settings.SettingsActivity settingsactivity, TextView textview)
    {
        textview.setTextColor(CalldoradoApplication.s(settingsactivity).q().g());
    }

    public static void logAppLovinInt(String s, int i, String s1)
    {
        oc.d(s1, (new StringBuilder(s)).append(i).toString());
    }

    public static void logSdkString(String s, String s1, com.applovin.impl.sdk.n logger, String s2)
    {
        logger.a(s2, (new StringBuilder(s)).append(s1).toString());
    }

    public static void logAppLovinString(String s, String s1, String s2)
    {
        oc.d(s2, (new StringBuilder(s)).append(s1).toString());
    }

    public static void addFourStrings(ArrayList arraylist, String s, String s1, String s2, String s3)
    {
        arraylist.add(s);
        arraylist.add(s1);
        arraylist.add(s2);
        arraylist.add(s3);
    }
}
