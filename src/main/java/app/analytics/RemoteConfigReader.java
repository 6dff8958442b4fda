/*
 * Reads typed values from a FirebaseRemoteConfig. getInt, and getAdConfig through it, checks the
 * value's source itself: an activated remote value first, then an in-app default, else 0, with the
 * long narrowed to int. getLong, getBoolean, getString and getValue hand off directly to the
 * config's own getters.
 */
package app.analytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigReader {
    public final FirebaseRemoteConfig config;

    public RemoteConfigReader(FirebaseRemoteConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final int getInt(String remoteKey) {
        Intrinsics.checkNotNullParameter(remoteKey, "remoteKey");
        FirebaseRemoteConfigValue value = this.config.getValue(remoteKey);
        // Activated values take precedence over defaults
        Long activeValue = value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE ? value.asLong() : null;
        if (activeValue != null) {
            // The narrowing cast keeps the low 32 bits, so 4294967301 (2^32 + 5) becomes 5.
            return (int) activeValue.longValue();
        }
        Long defaultValue = value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT ? value.asLong() : null;
        if (defaultValue != null) {
            return (int) defaultValue.longValue();
        }
        // Reached when the key has neither a remote nor a default value (static source).
        return (int) 0L;
    }

    /**
     * How many actions pass between two ads, for the keys that hold an ad interval; 0 shows none.
     */
    public final int getAdConfig(String remoteKey) {
        return getInt(remoteKey);
    }

    public final long getLong(String remoteKey) {
        Intrinsics.checkNotNullParameter(remoteKey, "remoteKey");
        return this.config.getLong(remoteKey);
    }

    public final boolean getBoolean(String remoteKey) {
        Intrinsics.checkNotNullParameter(remoteKey, "remoteKey");
        return this.config.getBoolean(remoteKey);
    }

    public final String getString(String remoteKey) {
        Intrinsics.checkNotNullParameter(remoteKey, "remoteKey");
        return this.config.getString(remoteKey);
    }

    /**
     * The number a key holds, for callers that keep it untyped.
     */
    public final Number getValue(String remoteKey) {
        Intrinsics.checkNotNullParameter(remoteKey, "remoteKey");
        // Gives the same long as getLong, boxed as a Long.
        return this.config.getLong(remoteKey);
    }
}
