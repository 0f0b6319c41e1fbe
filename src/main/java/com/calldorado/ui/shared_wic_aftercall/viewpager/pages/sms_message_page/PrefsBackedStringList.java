/*
 * Keeps a string list mirrored in SharedPreferences: each overridden add, remove and set changes
 * the in-memory list, then save writes the whole list as one JSON array string under storageKey.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.sms_message_page;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;

public class PrefsBackedStringList extends ArrayList<String> {
    public String storageKey;
    /**
     * Both storageKey and preferences must be set before the first change, since save reads them
     * on every mutating call.
     */
    public SharedPreferences preferences;

    @Override
    public final void add(int location, String object) { super.add(location, object); save(); }

    @Override
    public final String remove(int location) { String re = super.remove(location); save(); return re; }

    @Override
    public final boolean remove(Object object) { boolean re = super.remove(object); save(); return re; }

    @Override
    public final String set(int location, String object) { String re = super.set(location, object); save(); return re; }

    // New entries are inserted at the front of the list.
    @Override
    public final boolean add(String object) { add(0, object); return true; }

    public final void save(){
        String jsonArr = new JSONArray(this).toString();
        preferences.edit().putString(storageKey, jsonArr).apply();
    }
}
