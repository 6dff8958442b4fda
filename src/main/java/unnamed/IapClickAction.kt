/*
 * Turns clicks on the purchase screen into actions on an IapFragment held as target, with the
 * selector choosing the branch. The screen builds one instance whose selector is -1, which matches
 * no branch and throws if invoked, and takes each button's handler from the factories. Closing
 * picks between the purchase dialog, an ad followed by leaving the screen, or just leaving. The
 * four price buttons start a purchase with one skuDetailsList entry and log an analytics event,
 * and policy and terms open their screens.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.R
import app.ui.dialog.PurchaseDialog
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.`IapFragment$addEvents$1$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.`IapFragment$showIapDialog$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.`IapFragment$showIapDialog$2`
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.core.os.bundleOf

class IapClickAction(
    val selector: Int,
    val target: Any
) : (View) -> Unit {

    // The screen builds one action per button from the fragment and asks it for that button's
    // handler.
    constructor(fragment: IapFragment) : this(-1, fragment)

    /**
     * Each factory returns a new action with a fixed selector and the same target. The receiver's
     * own selector plays no part, so any instance can hand out any button's handler.
     */
    fun onCloseClick() = IapClickAction(0, target)

    fun onPriceTop01Click() = IapClickAction(1, target)

    fun onPriceTop02Click() = IapClickAction(2, target)

    fun onPriceBottom01Click() = IapClickAction(3, target)

    fun onPriceBottom02Click() = IapClickAction(4, target)

    fun onPolicyClick() = IapClickAction(5, target)

    fun onTermsClick() = IapClickAction(6, target)

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        when (__id) {
            0 -> {
                _self as IapFragment
                // Offer the purchase dialog first; afterwards show an ad on every n-th close
                if (IapFragment.getSharedViewModel(_self).openCount <= _self.show2InappNumber.value.toInt()) {
                    val context = _self.requireContext()
                    val details = _self.skuDetailsList.getOrNull(1)
                    PurchaseDialog(
                        context,
                        details,
                        `IapFragment$showIapDialog$1`(_self),
                        `IapFragment$showIapDialog$2`(_self)
                    ).show()
                } else if (_self.closeAdNumber.value.toInt() != 0
                    && ++IapFragment.getSharedViewModel(_self).closeCount % _self.closeAdNumber.value.toInt() == 0
                ) {
                    // When closeAdNumber is 0, the && stops closeCount from being incremented and
                    // stops % from dividing by zero. With closeAdNumber 3, the ad runs on the
                    // third, sixth and each later multiple-of-three close that reaches this check.
                    // The screen is then left straight after the ad call, in the same way as the
                    // plain branch.
                    _self.adPopup.showAd("ca-app-pub-0000000000000000/0000000000", `IapFragment$addEvents$1$1`)
                    val destinationId = _self.navController.previousBackStackEntry?.destination?.id
                    if (destinationId == null || destinationId != R.id.fragment_intro) {
                        _self.navController.popBackStack()
                    } else {
                        _self.navController.navigate(R.id.action_home_from_iap, null)
                    }
                } else {
                    // If the previous back stack entry is the intro fragment, the home action is
                    // navigated to instead of popping. With no previous entry, the screen is
                    // popped.
                    val destinationId = _self.navController.previousBackStackEntry?.destination?.id
                    if (destinationId != null && destinationId == R.id.fragment_intro) {
                        _self.navController.navigate(R.id.action_home_from_iap, null)
                    } else {
                        _self.navController.popBackStack()
                    }
                }
            }
            // Top 01 uses index 2 and bottom 02 uses index 3, and both log payment_buy_month. Top
            // 02 and bottom 01 both use index 0 and log payment_buy_lifetime. A missing entry is
            // passed to purchase as null.
            1 -> {
                _self as IapFragment
                _self.purchase(_self.skuDetailsList.getOrNull(2))
                val analytics = _self.analyticsManager
                // The event parameters carry the screen's event argument, the click time formatted
                // to the minute in the default locale, and the install time text from the shared
                // view model.
                val pairs = arrayOf(
                    Pair("event", IapFragment.getArgs(_self).event),
                    Pair("time_at", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
                    Pair("install_time", IapFragment.getSharedViewModel(_self).installTimeText())
                )
                analytics.logEvent("payment_buy_month", bundleOf(*pairs))
            }
            2 -> {
                _self as IapFragment
                _self.purchase(_self.skuDetailsList.getOrNull(0))
                val analytics = _self.analyticsManager
                val pairs = arrayOf(
                    Pair("event", IapFragment.getArgs(_self).event),
                    Pair("time_at", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
                    Pair("install_time", IapFragment.getSharedViewModel(_self).installTimeText())
                )
                analytics.logEvent("payment_buy_lifetime", bundleOf(*pairs))
            }
            3 -> {
                _self as IapFragment
                _self.purchase(_self.skuDetailsList.getOrNull(0))
                val analytics = _self.analyticsManager
                val pairs = arrayOf(
                    Pair("event", IapFragment.getArgs(_self).event),
                    Pair("time_at", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
                    Pair("install_time", IapFragment.getSharedViewModel(_self).installTimeText())
                )
                analytics.logEvent("payment_buy_lifetime", bundleOf(*pairs))
            }
            4 -> {
                _self as IapFragment
                _self.purchase(_self.skuDetailsList.getOrNull(3))
                val analytics = _self.analyticsManager
                val pairs = arrayOf(
                    Pair("event", IapFragment.getArgs(_self).event),
                    Pair("time_at", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
                    Pair("install_time", IapFragment.getSharedViewModel(_self).installTimeText())
                )
                analytics.logEvent("payment_buy_month", bundleOf(*pairs))
            }
            5 -> {
                _self as IapFragment
                _self.navController.navigate(R.id.action_privacy, null)
            }
            6 -> {
                _self as IapFragment
                _self.navController.navigate(R.id.action_term, null)
            }
            else -> throw NullPointerException()
        }
    }
}
