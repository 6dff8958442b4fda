/*
 * Implements PreferenceStore over a SharedPreferencesHelper, keeping each setting under its own
 * key: auto_connect, last_connected, is_first_open, slide_timer, is_rated and install_time.
 * Boolean values go through the helper's getBoolean and putBoolean. The string and long writes go
 * straight to the helper's SharedPreferences editor with apply(). The install time is stored only
 * while its key is absent and is read back on every call.
 */
package app.data.prefs;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.helper.sharedpref.SharedPreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.google.gson.Gson;

public final class SharedPrefsStore implements PreferenceStore {
    public final SharedPreferencesHelper helper;

    public SharedPrefsStore(final SharedPreferencesHelper helper, final Gson gson) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.helper = helper;
    }

    @Override
    public boolean isAutoConnect() {
        return this.helper.getBoolean("auto_connect", true);
    }

    @Override
    public void setAutoConnect(boolean v) {
        helper.putBoolean("auto_connect", v);
    }

    @Override
    public String getLastConnected() {
        return helper.getString("last_connected", "");
    }

    @Override
    public void setLastConnected(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this returns without waiting for storage.
        this.helper.getPreferences().edit().putString("last_connected", id).apply();
    }

    @Override
    public boolean isFirstOpen(boolean v) {
        return helper.getBoolean("is_first_open", true);
    }

    @Override
    public void markFirstOpenDone() {
        this.helper.putBoolean("is_first_open", false);
    }

    @Override
    public long getSlideTimer(long v) {
        // Returns the caller's v when slide_timer has never been stored; SharedPreferences.getLong
        // throws ClassCastException if the key holds a value that is not a long.
        return this.helper.getPreferences().getLong("slide_timer", v);
    }

    @Override
    public void setSlideTimer(long slideTimer) {
        helper.getPreferences().edit().putLong("slide_timer", slideTimer).apply();
    }

    @Override
    public boolean isRated(boolean v) {
        return helper.getBoolean("is_rated", v);
    }

    @Override
    public void markRated() {
        this.helper.putBoolean("is_rated", true);
    }

    @Override
    public String getInstallTime() {
        SharedPreferencesHelper sharedPreferencesHelper = this.helper;
        // Formats the current time to minute precision in the default locale and time zone; this
        // runs on every call, even when a stored value is returned.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat from = simpleDateFormat;
        String format = from.format(currentTimeMillis);

        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\n        \"yyyy-MM-dd HH:mm\",\n        Locale.getDefault()\n    ).format(System.currentTimeMillis())"
        );
        // The first call stores the current time; later calls return the stored one.
        if (!sharedPreferencesHelper.getPreferences().contains("install_time")) {
            // apply() updates the in-memory preferences immediately, so reads of install_time made
            // right after this already see the new value.
            sharedPreferencesHelper.getPreferences().edit().putString("install_time", format).apply();
        }
        return sharedPreferencesHelper.getString("install_time", format);
    }
}
