/*
 * Drives a BillingClient in the Robolectric environment and reads its purchases back through
 * PurchasesResultListener, a listener that resumes a continuation. purchases() turns that callback
 * into a return value: it suspends on the main dispatcher, runs the looper, then blocks for the
 * result. One test opens a subscription flow and never completes it, and the other queries without
 * connecting. Both tests expect no purchases.
 */
package cast.screenmirroring.smarttv.chromecast.services

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ui.permission.PurchasesResultListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.suspendCoroutine

/**
 * The purchase check the splash screen runs, through PurchasesResultListener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit builds a new test instance for each test, so every test starts with a fresh,
     * unconnected client. The second test relies on that.
     */
    private val client = BillingClient.newBuilder(activity).setListener { _, _ -> }.enablePendingPurchases().build()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun purchases(type: String): List<Purchase> {
        // UNDISPATCHED runs the block on the calling thread up to its first suspension, so
        // queryPurchasesAsync is issued before idle(). The listener later resumes cont with the
        // list.
        val query = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            suspendCoroutine<List<Purchase>> { cont -> client.queryPurchasesAsync(type, PurchasesResultListener(cont)) }
        }
        // Running the main looper delivers the answer and resumes the coroutine on
        // Dispatchers.Main before runBlocking waits for it.
        idle()
        return runBlocking { query.await() }
    }

    @Test
    fun aFlowTheUserDoesNotCompleteLeavesTheAppUnpaid() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) = Unit
            override fun onBillingServiceDisconnected() = Unit
        })
        idle()
        val details = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            client.querySkuDetails(SkuDetailsParams.newBuilder().setSkusList(listOf("monthly")).setType(BillingClient.SkuType.SUBS).build())
        }
        idle()
        // single() fails the test unless the store answers with exactly one product for the
        // monthly subscription.
        val sku = runBlocking { details.await() }.skuDetailsList!!.single()
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
        idle()
        // The flow was launched but never completed, so neither product type reports a purchase.
        assertTrue(purchases(BillingClient.SkuType.INAPP).isEmpty())
        assertTrue(purchases(BillingClient.SkuType.SUBS).isEmpty())
    }

    @Test
    fun aQueryThatFailsCountsAsNoPurchase() {
        // not connected: the service answers SERVICE_DISCONNECTED, which the listener turns into no purchases
        assertEquals(emptyList<Purchase>(), purchases(BillingClient.SkuType.SUBS))
    }
}
