package app.ui.util

import java.text.NumberFormat
import java.util.Currency

/**
 * Texts for the prices and the ISO 8601 periods (P3D, P1W, P1M, P1Y) of the store's SkuDetails.
 */
object PriceFormatter {

    /**
     * The keys are exactly the letters parse accepts, so a parsed unit always has an entry.
     */
    private val units = mapOf('D' to "day", 'W' to "week", 'M' to "month", 'Y' to "year")

    private val everyUnit = mapOf('D' to "Daily", 'W' to "Weekly", 'M' to "Monthly", 'Y' to "Yearly")

    // 6990000 micros in USD -> "$6.99" (in the device's locale)
    @JvmStatic
    fun formatPrice(priceMicros: Long, currencyCode: String): String =
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }
            .format(priceMicros / 1_000_000.0)

    // "P3D" -> "3 days", "P1M" -> "1 month"; a product with no such period gives ""
    @JvmStatic
    fun formatPeriod(period: String): String {
        // Combined or lowercase periods such as "P1Y2M" fail to parse and give "".
        val (count, unit) = parse(period) ?: return ""
        // "P1W" gives "1 week" and "P2W" gives "2 weeks".
        return "$count ${units[unit]}${if (count == 1) "" else "s"}"
    }

    // "P1M" -> "Monthly", "P3M" -> "Every 3 months"
    @JvmStatic
    fun formatSubscriptionPeriod(period: String): String {
        val (count, unit) = parse(period) ?: return ""
        // getValue cannot miss, because parse yields only D, W, M or Y.
        return if (count == 1) everyUnit.getValue(unit) else "Every ${formatPeriod(period)}"
    }

    private fun parse(period: String): Pair<Int, Char>? {
        // matchEntire requires the whole string to be one count and one unit.
        val match = Regex("P(\\d+)([DWMY])").matchEntire(period) ?: return null
        return match.groupValues[1].toInt() to match.groupValues[2][0]
    }
}
