/*
 * Holds one snapshot of the ads debug dialog as an immutable data class, so a change means
 * building a new instance with copy. Numeric settings such as preloadAmount, failThreshold and the
 * delays are kept as text, and nothing here checks that they parse as numbers. Each provider key
 * defaults to the four-letter text "null", not a null reference, so a null check will not spot an
 * unset key.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug

// State shown in the ads SDK debug dialog; the defaults are the values used before anything is changed
data class AdItem(val preloadAmount: String = "1", val failThreshold: String = "2", val backFillDelay: String = "1000", val initialBackFillDelay: String = "3000", val logText: String = "", val applovinNativeKey: String = "null", val applovinMrecKey: String = "null", val gamNativeKey: String = "null", val gamMrecKey: String = "null", val adMobKey: String = "null", val isPreloadEnabled: Boolean = true, val shouldApplovinNativeFill: Boolean = true, val shouldApplovinMrecFill: Boolean = true, val shouldGamNativeFill: Boolean = true, val shouldGamMrecFill: Boolean = true, val shouldAdMobFill: Boolean = true, val selectedAdLoadingType: AdDebugValue = AdDebugValue.PARALLEL, val primaryAdProviderType: AdDebugEntry = AdDebugEntry.APPLOVIN_NATIVE, val secondaryAdProviderType: AdDebugEntry = AdDebugEntry.GAM_NATIVE) {
    /**
     * Replaces the generated toString but keeps constructor order and prints the prefix
     * AdsSdkDebugState instead of the class name; equals, hashCode and copy stay generated.
     */
    override fun toString(): String {
        // logText is printed in full, so a long log gives a long string.
        return "AdsSdkDebugState(preloadAmount=" + preloadAmount + ", failThreshold=" + failThreshold +
            ", backFillDelay=" + backFillDelay + ", initialBackFillDelay=" + initialBackFillDelay +
            ", logText=" + logText + ", applovinNativeKey=" + applovinNativeKey +
            ", applovinMrecKey=" + applovinMrecKey + ", gamNativeKey=" + gamNativeKey +
            ", gamMrecKey=" + gamMrecKey + ", adMobKey=" + adMobKey +
            ", isPreloadEnabled=" + isPreloadEnabled +
            ", shouldApplovinNativeFill=" + shouldApplovinNativeFill +
            ", shouldApplovinMrecFill=" + shouldApplovinMrecFill +
            ", shouldGamNativeFill=" + shouldGamNativeFill +
            ", shouldGamMrecFill=" + shouldGamMrecFill +
            ", shouldAdMobFill=" + shouldAdMobFill +
            ", selectedAdLoadingType=" + selectedAdLoadingType +
            ", primaryAdProviderType=" + primaryAdProviderType +
            ", secondaryAdProviderType=" + secondaryAdProviderType + ")"
    }
}
