package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.norvazo.calclite.Activity.CalculatorActivity
import com.google.android.gms.ads.nativead.NativeAd
import org.json.JSONObject

class PurchaseHistoryListener(val activity: CalculatorActivity) : NativeAd.OnNativeAdLoadedListener, PurchaseHistoryResponseListener {
    override fun onPurchaseHistoryResponse(billingResult1: BillingResult, list: MutableList<PurchaseHistoryRecord>?) {
        if (billingResult1.responseCode != 0 || list == null || list.size <= 0) {
            return
        }
        if (list.size > 1) {
            list.sortByDescending { it.purchaseTime }
        }
        val jSONObject = JSONObject(list[0].originalJson)
        val productId2 = jSONObject.getString("productId")
        val orderId2 = list[0].purchaseToken
        activity.applyPurchase(productId2, orderId2)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (!activity.isFinishing) {
            activity.nativeAd = nativeAd
        }
    }
}
