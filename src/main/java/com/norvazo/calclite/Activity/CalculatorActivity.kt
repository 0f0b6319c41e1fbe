package com.norvazo.calclite.Activity

// TEMPORARY (lead's branch only): the companion members Home reads, until step 13's merged
// CalculatorActivity lands; replaced by it at merge.
class CalculatorActivity : RootClass() {
    companion object {
        var isPremium: Boolean? = false
        var backPressedOnce = false
    }
}
