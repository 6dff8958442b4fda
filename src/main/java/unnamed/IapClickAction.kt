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

/**
 * Click listener for the purchase screen; selector picks close, a buy option or a legal page.
 */
class IapClickAction(
    val selector: Int,
    val target: Any
) : (View) -> Unit {

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        when (__id) {
            0 -> {
                _self as IapFragment
                // Offer the purchase dialog first; afterwards show an ad on every n-th close
                if (IapFragment.getSharedViewModel(_self).openCount <= _self.show2InappNumber.value.toInt()) {
                    val context = _self.requireContext()
                    // The dialog is built from the entry at position 1 of skuDetailsList.
                    val details = c1.f.f.u(_self.skuDetailsList, 1)
                    PurchaseDialog(
                        context,
                        details,
                        `IapFragment$showIapDialog$1`(_self),
                        `IapFragment$showIapDialog$2`(_self)
                    ).show()
                } else if (_self.closeAdNumber.value.toInt() != 0
                    && ++IapFragment.getSharedViewModel(_self).closeCount % _self.closeAdNumber.value.toInt() == 0
                ) {
                    // For example with closeAdNumber 3, the ad shows on the 3rd, 6th, 9th counted
                    // close.
                    _self.adPopup.showAd("ca-app-pub-0000000000000000/0000000000", `IapFragment$addEvents$1$1`.i)
                    val destinationId = _self.navController.e()?.h?.j
                    // Coming from the intro screen, leaving goes forward to home; otherwise, or
                    // with no destination, it pops back.
                    if (destinationId == null || destinationId != R.id.fragment_intro) {
                        _self.navController.i()
                    } else {
                        _self.navController.f(R.id.action_home_from_iap, null)
                    }
                } else {
                    // Same exit rule as the ad path, without the ad.
                    val destinationId = _self.navController.e()?.h?.j
                    if (destinationId != null && destinationId == R.id.fragment_intro) {
                        _self.navController.f(R.id.action_home_from_iap, null)
                    } else {
                        _self.navController.i()
                    }
                }
            }
            1 -> {
                _self as IapFragment
                // Selectors 1 and 4 buy entries 2 and 3 and both log payment_buy_month; 2 and 3
                // both buy entry 0 and log payment_buy_lifetime.
                _self.purchase(c1.f.f.u(_self.skuDetailsList, 2))
                val analytics = _self.analyticsManager
                val pairs = arrayOf(
                    Pair("event", IapFragment.getArgs(_self).event),
                    Pair("time_at", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
                    Pair("install_time", IapFragment.getSharedViewModel(_self).installTimeText())
                )
                analytics.logEvent("payment_buy_month", y0.i.a.d(*pairs))
            }
            2 -> {
                _self as IapFragment
                _self.purchase(c1.f.f.u(_self.skuDetailsList, 0))
                val analytics = _self.analyticsManager
                val pairs = arrayOf(
                    Pair("event", IapFragment.getArgs(_self).event),
                    Pair("time_at", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
                    Pair("install_time", IapFragment.getSharedViewModel(_self).installTimeText())
                )
                analytics.logEvent("payment_buy_lifetime", y0.i.a.d(*pairs))
            }
            3 -> {
                _self as IapFragment
                _self.purchase(c1.f.f.u(_self.skuDetailsList, 0))
                val analytics = _self.analyticsManager
                val pairs = arrayOf(
                    Pair("event", IapFragment.getArgs(_self).event),
                    Pair("time_at", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
                    Pair("install_time", IapFragment.getSharedViewModel(_self).installTimeText())
                )
                analytics.logEvent("payment_buy_lifetime", y0.i.a.d(*pairs))
            }
            4 -> {
                _self as IapFragment
                _self.purchase(c1.f.f.u(_self.skuDetailsList, 3))
                val analytics = _self.analyticsManager
                val pairs = arrayOf(
                    Pair("event", IapFragment.getArgs(_self).event),
                    Pair("time_at", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
                    Pair("install_time", IapFragment.getSharedViewModel(_self).installTimeText())
                )
                analytics.logEvent("payment_buy_month", y0.i.a.d(*pairs))
            }
            5 -> {
                _self as IapFragment
                _self.navController.f(R.id.action_privacy, null)
            }
            6 -> {
                _self as IapFragment
                _self.navController.f(R.id.action_term, null)
            }
            else -> throw NullPointerException()
        }
    }
}
