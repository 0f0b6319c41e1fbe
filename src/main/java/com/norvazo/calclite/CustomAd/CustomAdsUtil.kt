package com.norvazo.calclite.CustomAd

/**
 * The custom-ad server's id for this app, set from the server's appMasterData.
 */
object CustomAdsUtil {
    /**
     * Read by buildCustomAdUrl on every call, so a later change applies at once.
     */
    var appId = ""
}
