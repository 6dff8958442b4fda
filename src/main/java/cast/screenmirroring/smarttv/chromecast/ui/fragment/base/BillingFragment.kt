/*
 * Connects a Play Billing client, loads the product list and turns purchase results into a premium
 * flag for screens that extend it. onCreate builds the client with this fragment as its purchase
 * listener. Each onResume either reloads products or connects first. A successful connection runs
 * onBillingReady, which queries in-app and subscription products together, stores them and
 * refreshes the UI. Purchase results are checked (and acknowledged when needed) before setPremium
 * spreads the flag to the application, the shared view model and the onPremiumChanged hook.
 * releaseResources ends the connection.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.MainApplication
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SkuKeys

/**
 * Subclasses pass their layout. Implementing PurchasesUpdatedListener lets the client built in
 * onCreate deliver every purchase result to onPurchasesUpdated.
 */
abstract class BillingFragment<ViewBinding : ViewDataBinding, FragmentViewModel : ViewModel>(
    @LayoutRes layoutId: Int
) : BaseFragment<ViewBinding, ViewModel>(layoutId), PurchasesUpdatedListener {

    /**
     * Scoped to the activity, so every fragment of that activity sees the same premium flag.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    // The layout this screen inflates itself (the base keeps its own copy private).
    private val layoutRes = layoutId

    // The events hook run on the binding as receiver.
    @JvmName("addEventsOn")
    private fun ViewBinding.addEvents() = addEvents(this)

    /**
     * Null until onCreate builds it; each billing call here is skipped while it is null.
     */
    protected var billingClient: BillingClient? = null

    /**
     * Products from the latest load: empty until onBillingReady finishes, then in-app items
     * followed by subscriptions, replaced whole on each load.
     */
    var skuDetailsList: List<SkuDetails> = emptyList()

    // Refreshes the purchase views; subclasses fill it in.
    open fun ViewBinding.updateBillingUi() {
        // By default a refresh only redraws the prices.
        updatePrices()
    }

    // The screens' own names for the hooks: the prices once the products are known, the views
    // and the video once the binding is inflated, and the premium state whenever it is set.
    open fun ViewBinding.updatePrices() {
    }

    /**
     * The base's binding hooks run before the screen's own view and video setup, so those can rely
     * on anything the base prepared.
     */
    open fun ViewBinding.onViewCreated() {
        onBindingCreated(this)
        onBindingReady(this)
        setupViews()
        setupVideoPlayer()
    }

    open fun ViewBinding.setupViews() {
    }

    open fun ViewBinding.setupVideoPlayer() {
    }

    open fun ViewModel.onViewReady() {
    }

    open fun onPremiumChanged(isPremium: Boolean) {
    }

    val skuDetails: List<SkuDetails> get() = skuDetailsList

    fun launchPurchase(sku: SkuDetails?) = launchBillingFlow(sku)

    fun startPurchase(sku: SkuDetails?) = launchBillingFlow(sku)

    fun setPurchased(isPurchased: Boolean) = setPremium(isPurchased)

    protected suspend fun Purchase.verifyPurchase(): Boolean = isValidPurchase(this)

    /**
     * A failed connection still refreshes the UI, using whatever product list is held, which may
     * be empty.
     */
    open fun onBillingFailed() {
        binding.updateBillingUi()
    }

    /**
     * Product IDs are read from remote config under the keys in SkuKeys: "inapp" selects the
     * lifetime keys, any other type the subscription keys. A null client or null result gives an
     * empty list, and results are sorted by subscription period.
     */
    private suspend fun querySkuDetails(type: String): List<SkuDetails> {
        val keysLifeTime by lazy(SkuKeys.KEYS_LIFETIME)
        val keysSubscription by lazy(SkuKeys.KEYS_SUBSCRIPTION)
        val skusList = (if (type == "inapp"){
            keysLifeTime
        } else{
            keysSubscription
        }).map { remoteConfig.getString(it) }
        val skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skusList).setType(type).build()
        val skuDetails = billingClient?.querySkuDetails(skuDetailsParams)
        return skuDetails?.skuDetailsList?.sortedWith(SkuPeriodComparator()) ?: emptyList()
    }

    open fun onBillingReady() {
        lifecycleScope.launch {
            // Both queries run at the same time, and the in-app results come first in the combined
            // list.
            val skuDetailsInApps = async { querySkuDetails(BillingClient.SkuType.INAPP) }
            val skuDetailsSubs = async { querySkuDetails(BillingClient.SkuType.SUBS) }
            skuDetailsList = skuDetailsInApps.await() + skuDetailsSubs.await()
            Log.d("BillingFragment", "onBillingReady: $skuDetailsList")
            binding.updateBillingUi()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener set here is this fragment, so purchase results started by launchBillingFlow
        // come back through onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    // The base's back-press callback, which this screen turns off.
    private val backPressedCallback get() = onBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewBinding>(inflater, layoutRes, container, false)
            .apply {
                // A clickable, focusable root takes touches itself, so they do not reach views
                // lying beneath this screen.
                root.isClickable = true
                root.isFocusable = true
                // Applies pending binding values at once, so the hooks that follow read filled-in
                // views.
                executePendingBindings()
                addEvents()
            }
        binding.onViewCreated()
        viewModel.onViewReady()
        val activity = activity
        if (activity is ComponentActivity) {
            // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On every resume the products are reloaded: directly if the client is already connected,
        // otherwise after the connection succeeds.
        if (billingClient?.isReady == true) {
            onBillingReady()
        } else {
            startBillingConnection()
        }
    }

    override fun releaseResources() {
        billingClient?.endConnection()
    }

    private fun startBillingConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    onBillingReady()
                } else {
                    onBillingFailed()
                }
            }

            // A lost connection is retried straight away by starting a new connection with a fresh
            // listener.
            override fun onBillingServiceDisconnected() {
                startBillingConnection()
            }
        })
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Runs on the main thread so the premium updates touch the UI safely, while
        // isValidPurchase may suspend to acknowledge a purchase.
        lifecycleScope.launch(Dispatchers.Main) {
            when (result.responseCode) {
                BillingResponseCode.OK -> if (purchases != null) {
                    // Premium if at least one purchase passes isValidPurchase; for example, one
                    // pending and one acknowledged purchase gives true.
                    setPremium(purchases.filter { p -> isValidPurchase(p) }
                        .isNotEmpty())
                } else {
                    setPremium(false)
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    setPremium(true)
                }
                in listOf(
                    BillingClient.BillingResponseCode.USER_CANCELED,
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
                ) -> {
                    // Cancelled or unavailable: the premium state is left as it is.
                }
                else -> {
                    // Any other error code clears premium.
                    setPremium(false)
                }
            }
        }
    }

    /**
     * A null product or null client makes this a silent no-op.
     */
    protected fun launchBillingFlow(sku: SkuDetails?) {
        if (sku == null) {
            return
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(sku)
            .build()
        billingClient?.launchBillingFlow(requireActivity(), flowParams)
    }

    /**
     * The flag goes first to the application object, then the observable field, then the live data
     * (posted, so it is delivered later on the main thread), and last to the screen hook.
     */
    open fun setPremium(isPremium: Boolean) {
        (context?.applicationContext as? MainApplication)?.initialized = isPremium
        sharedViewModel.isPremium.set(isPremium)
        // The settings screen follows the premium state through this live data.
        sharedViewModel.installedLiveData.postValue(isPremium)
        onPremiumChanged(isPremium)
    }

    /**
     * Only a PURCHASED purchase counts. One that is already acknowledged passes at once. Otherwise
     * it is acknowledged on the IO dispatcher and passes only if the reply is OK, and a null
     * client makes it fail.
     */
    private suspend fun isValidPurchase(purchase: Purchase): Boolean {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return false
        }
        if (purchase.isAcknowledged) {
            return true
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
        val result = withContext(Dispatchers.IO) {
            billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build())
        }
        return result?.responseCode == BillingResponseCode.OK
    }

    internal inner class SkuPeriodComparator : Comparator<SkuDetails> {
        /**
         * Products sort by their position in this list; for example, P1M (index 1) comes before
         * P1Y (index 4). Any period not listed, in-app products included, gets index -1 and sorts
         * ahead of every listed one.
         */
        private val periodOrder = listOf("P1W", "P1M", "P3M", "P6M", "P1Y", "P3D", "P7D", "P14D", "P30D")

        override fun compare(skuDetails1: SkuDetails?, skuDetails2: SkuDetails?): Int {
            val period1Index = periodOrder.indexOf(skuDetails1?.subscriptionPeriod)
            val period2Index = periodOrder.indexOf(skuDetails2?.subscriptionPeriod)
            return period1Index.compareTo(period2Index)
        }
    }
}
