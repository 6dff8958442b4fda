package cast.screenmirroring.smarttv.chromecast.helper.sharedpref

import android.content.Context

class SharedPreferencesHelper(context: Context) {

    /**
     * The preferences file is opened on first access rather than at construction.
     */
    private val sharedPreferencesLazy = lazy {
        // Uses the packageName_preferences file, the same name as the default shared preferences.
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    val sharedPreferences get() = sharedPreferencesLazy.value

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, default)
    }

    fun getString(key: String, defaultValue: String): String {
        // A key stored as null can still make getString return null, so the default is applied
        // again.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }


}
