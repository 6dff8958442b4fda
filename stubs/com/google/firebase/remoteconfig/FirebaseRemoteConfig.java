/*
 * Stand-in for Firebase Remote Config (firebase-config is not served). The app sets no defaults, so
 * a key reads as the value last activated, else as its type's zero ("", 0, false). Fetching reads
 * the "server" values from the system property "firebase.remoteconfig" (comma-separated key=value,
 * none when unset) on every call, as there is no server load to spare; activating makes the fetched
 * values the ones read.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String SERVER_PROPERTY = "firebase.remoteconfig";

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** The only setting, the minimum fetch interval, has nothing to throttle here. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches and activates; the task's result tells whether the values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        // Completes at once on the caller's thread, unlike the real fetch, which runs in the
        // background.
        Map<String, String> fetched = new HashMap<>();
        for (String entry : System.getProperty(SERVER_PROPERTY, "").split(",")) {
            int eq = entry.indexOf('=');
            if (eq > 0) fetched.put(entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
        }
        boolean changed = !activated.equals(fetched);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }

    public synchronized long getLong(String key) {
        String value = activated.get(key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
                // not a number: read as the type's zero, as an unset key
            }
        }
        return 0L;
    }

    public synchronized boolean getBoolean(String key) {
        String value = activated.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    /** A key's value with where it came from: activated, else the static zero (no defaults are set). */
    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        final boolean remote = activated.containsKey(key);
        final String string = getString(key);
        final long number = getLong(key);
        final boolean bool = getBoolean(key);
        // A value that does not parse reads as 0 or false here, where the real asLong and
        // asBoolean throw IllegalArgumentException.
        return new FirebaseRemoteConfigValue() {
            @Override public long asLong() { return number; }
            @Override public String asString() { return string; }
            @Override public boolean asBoolean() { return bool; }
            @Override public int getSource() { return remote ? VALUE_SOURCE_REMOTE : VALUE_SOURCE_STATIC; }
        };
    }
}
