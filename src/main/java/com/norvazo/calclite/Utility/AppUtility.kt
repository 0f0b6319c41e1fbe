package com.norvazo.calclite.Utility

import com.norvazo.calclite.CustomAd.CustomAdsUtil
import com.norvazo.calclite.CustomAd.model.Data
import com.norvazo.calclite.mongodb.MongodbUtility

object AppUtility {
    /**
     * The page of a custom ad whose design is "HTML": served by the custom-ad server
     * (Remote Config's custom_adcalc) for this app's id there.
     */
    fun buildCustomAdUrl(data: Data): String =
        MongodbUtility.CUSTOM_DOMAIN + "?app=" + CustomAdsUtil.appId + "&ad=" + data.id
}
