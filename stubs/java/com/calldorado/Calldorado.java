// Stand-in for the caller-ID SDK's entry class (com.calldorado, not served by any registry).
// No caller ID and no ads: it only keeps what the app hands it (the accepted conditions, the ad
// consent, the premium state), so the app's code runs.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumMap;
import java.util.Map;

public final class Calldorado {
    /** The SDK's log tag. */
    public static final String a = "Calldorado";

    private Calldorado() {
    }

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("calldorado_stand_in", Context.MODE_PRIVATE);
    }

    /** Accepts (or declines) the SDK's conditions. */
    public static void a(Context context, Map<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), entry.getValue());
        }
        editor.apply();
    }

    /** The conditions and whether each is accepted; a condition never answered reads false. */
    public static Map<Condition, Boolean> b(Context context) {
        Map<Condition, Boolean> conditions = new EnumMap<>(Condition.class);
        for (Condition condition : Condition.values()) {
            conditions.put(condition, prefs(context).getBoolean(condition.name(), false));
        }
        return conditions;
    }

    /** Whether the user's consent lets the SDK request ads. */
    public static void e(Context context, boolean canRequestAds) {
        prefs(context).edit().putBoolean("canRequestAds", canRequestAds).apply();
    }

    /** The user is a subscriber: the SDK shows no ads to premium users. */
    public static void g(Context context) {
        prefs(context).edit().putBoolean("premium", true).apply();
    }
}
