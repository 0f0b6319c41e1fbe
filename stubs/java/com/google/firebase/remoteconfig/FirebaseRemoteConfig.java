// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served).
// Its values come from a local JSON file ({"key": "value", ...}) that a run names with the
// system property "remoteconfig.file"; with no file every key reads as "", as an unset key does.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored here.
        return Tasks.forResult(null);
    }

    /** Reads the named file; the task fails when the file can't be read or parsed. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            synchronized (active) {
                active.clear();
            }
            return Tasks.forResult(false);
        }
        try {
            JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            synchronized (active) {
                active.clear();
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    active.put(key, values.getString(key));
                }
            }
            return Tasks.forResult(true);
        } catch (IOException | JSONException e) {
            return Tasks.forException(new FirebaseRemoteConfigException(e.toString()));
        }
    }

    public Task<Boolean> activate() {
        // Always false here; the SDK's activates fetched values.
        return Tasks.forResult(false);
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        // The listener is never called here.
        return () -> { };
    }

    public String getString(String key) {
        synchronized (active) {
            String value = active.get(key);
            return value == null ? "" : value;
        }
    }
}
