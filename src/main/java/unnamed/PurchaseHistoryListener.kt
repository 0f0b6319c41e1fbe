package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.norvazo.calclite.Activity.CalculatorActivity
import com.google.android.gms.ads.nativead.NativeAd
import org.json.JSONObject

/**
 * The store's answer to the subscription query (Play Billing 8, which RevenueCat 9 needs, has no
 * purchase-history query: the current purchases are asked for instead), and the native ad loaded
 * for the exit sheet.
 */
class PurchaseHistoryListener(val activity: CalculatorActivity) : NativeAd.OnNativeAdLoadedListener, PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult1: BillingResult, list: MutableList<Purchase>) {
        // A response code other than 0 (OK) or an empty list returns without calling
        // applyPurchase.
        if (billingResult1.responseCode != 0 || list.size <= 0) {
            return
        }
        if (list.size > 1) {
            // Newest first, so list[0] is the purchase with the latest purchaseTime.
            list.sortByDescending { it.purchaseTime }
        }
        val jSONObject = JSONObject(list[0].originalJson)
        val productId2 = jSONObject.getString("productId")
        // The purchase token is what gets passed as the order argument.
        val orderId2 = list[0].purchaseToken
        activity.applyPurchase(productId2, orderId2)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A finishing activity does not keep the ad.
        if (!activity.isFinishing) {
            activity.nativeAd = nativeAd
        }
    }
}
