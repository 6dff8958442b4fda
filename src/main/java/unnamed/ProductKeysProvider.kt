/*
 * Supplies product key lists. KEYS_LIFETIME returns the single lifetime key and KEYS_SUBSCRIPTION
 * returns the three subscription keys, with a new list built on every call. Any other id throws.
 */
package unnamed

// File name: unnamed/ProductKeysProvider.kt
class ProductKeysProvider(val id: Int) : Function0<Collection<String>> {
    override fun invoke() = when(id) {
        0 -> {
            listOf("in_app_key_lifetime")
        }
        1 -> {
            listOf("in_app_key_sub_01", "in_app_key_sub_02", "in_app_key_sub_03")
        }
        else -> throw NullPointerException()
    }

    companion object {
        @JvmField
        val KEYS_LIFETIME = ProductKeysProvider(0)
        @JvmField
        val KEYS_SUBSCRIPTION = ProductKeysProvider(1)
    }
}
