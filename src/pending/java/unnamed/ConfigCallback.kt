/*
 * Acts as a one-argument function whose behavior is set by mode. Modes 0 and 1 take advertising ID
 * info and store its tracking-limit state in the config held in second, and mode 1 also stores the
 * ID. Mode 1 then notifies the referral listener when a Play referral value is present. Any other
 * mode acts as a predicate against second, using a boolean reference shared across calls.
 */
package unnamed

import android.text.TextUtils
import com.calldorado.configs.AdConfig
import com.calldorado.configs.Configs
import com.calldorado.log.B5B
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.CampaignUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.jvm.internal.Ref

class ConfigCallback(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * This constructor fixes mode 1 and puts the listener first and the config second, matching
     * the casts in that branch.
     */
    constructor(cfg: Configs, listener: CampaignUtil.ReferralListener?) : this(1, listener, cfg)

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = first as SettingsActivity
                val cfg = second as Configs
                val info = obj as AdvertisingIdClient.Info?
                val requestCode = SettingsActivity.O0
                activity.javaClass
                if (info != null) {
                    // advertisingON is stored as the inverse of the limit flag, so limited
                    // tracking stores false.
                    cfg.a().c("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
                    // The stats event is sent only for limited tracking, and only when activity.x0
                    // also holds.
                    if (activity.x0 && info.isLimitAdTrackingEnabled) {
                        StatsReceiver.p(activity, "ad_personalization_disable", null)
                    }
                }
                return null
            }
            1 -> {
                val cfg = second as Configs
                val listener = first as CampaignUtil.ReferralListener?
                val info = obj as AdvertisingIdClient.Info?
                val lock = CampaignUtil.a
                // With null info nothing is stored, but the referral check below still runs.
                if (info != null) {
                    val adConfig: AdConfig = cfg.a()
                    // The ID is assigned to the field first, then persisted under advertisingID
                    // from that same field.
                    adConfig.p = info.id
                    adConfig.c("advertisingID", adConfig.p, true, false)
                    val config: AdConfig = cfg.a()
                    val value = !info.isLimitAdTrackingEnabled
                    config.c("advertisingON", value, true, true)
                    B5B.h("CampaignUtil", "getAdvertisingID = " + cfg.a().p)
                    B5B.h("CampaignUtil", "getAdvertisingON = " + cfg.a().a.getBoolean("advertisingON", false))
                } else {
                    B5B.h("CampaignUtil", "AdvertisingIdClient.Info = null")
                }
                BuilderHelpers.appendAndLogTagged(
                    StringBuilder("cfg.getGooglePlayReferral() = "),
                    cfg.d().n0,
                    "CampaignUtil"
                )
                // The listener is called only when it is non-null and the referral text is
                // non-empty; null or empty text skips it.
                if (listener != null && !TextUtils.isEmpty(cfg.d().n0)) {
                    val referral = cfg.d().n0
                    listener.a()
                }
                return null
            }
            else -> {
                // The BooleanRef is shared, so the flag carries over between calls to this
                // function.
                val isNull = first as Ref.BooleanRef
                var result = false
                // Until the flag is set, the first obj equal to second sets it and yields false,
                // and every other obj yields true. After that every call yields true. For example,
                // with second = 5, calls with 3, 5, 5 return true, false, true.
                if (!isNull.element) {
                    if (obj == second) {
                        isNull.element = true
                    } else {
                        result = true
                    }
                } else {
                    result = true
                }
                return result
            }
        }
    }
}
