/*
 * Wraps the preferences file named after the package plus "_preferences", opening it only on first
 * access, and adds typed boolean and string helpers.
 */
package cast.screenmirroring.smarttv.chromecast.helper.sharedpref

import android.content.Context

class SharedPreferencesHelper(context: Context) {

    /**
     * Defers opening the file until the first read or write; Kotlin's default lazy is
     * synchronized, so concurrent first uses open it once.
     */
    private val sharedPreferencesLazy = lazy {
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    private val sharedPreferences get() = sharedPreferencesLazy.value

    // The preferences themselves, for the store's keys that these helpers do not cover.
    val preferences get() = sharedPreferences

    fun putBoolean(key: String, value: Boolean) {
        // Uses apply, so the write is queued to disk asynchronously and the call does not block.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, default)
    }

    fun getString(key: String, defaultValue: String): String {
        // Falls back to the default when the stored value is null.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }


}
