package cast.screenmirroring.smarttv.chromecast.ui.fragment.home

import android.content.Context
import android.view.View
import app.ads.InterstitialAdManager
import app.ui.dialog.PurchaseDialog
import app.ui.util.showSnackbar
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import com.android.billingclient.api.SkuDetails

// The members the home screen calls under other names or with fewer arguments.

fun SharedViewModel.getInstallTime(): String = installTime

/**
 * This only renames the call; the ad unit id is passed on unchanged.
 */
fun InterstitialAdManager.load(adUnitId: String) = loadAd(adUnitId)

fun InterstitialAdManager.show(adUnitId: String, onComplete: () -> Unit) = showAd(adUnitId, onComplete)

// The purchase dialog without a close callback.
fun PurchaseDialog(context: Context, skuDetails: SkuDetails?, onPurchase: (SkuDetails) -> Unit) =
    PurchaseDialog(context, skuDetails, onPurchase, null)

/**
 * The label and callback are passed by name, so they land on actionText and action.
 */
fun View.showSnackbar(msg: String, duration: Int, actionMessage: CharSequence?, action: (View) -> Unit) =
    showSnackbar(msg, duration, actionText = actionMessage, action = action)
