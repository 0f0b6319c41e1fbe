/*
 * Names the app's menu screens, each constant built with a fragment name string, and exposes them
 * as Kotlin EnumEntries through getEntries.
 */
package com.norvazo.calclite;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Menu {
    NON("NON"),
    CALCULATOR("CalculatorFragment"),
    CASH_COUNTER("CashCounterFragment"),
    EMI_LOAN("EmiCalculatorFragment"),
    CURRENCY_CONVERTER("CurrencyConverterFragment"),
    AGE_CALCULATOR("AgeCalculatorFragment"),
    WORLD_CLOCK("WorldClockFragment"),
    COMPASS("CompassFragment");

    /**
     * The fragment name is accepted but never stored.
     */
    Menu(String fragmentName) {
    }

    @NotNull
    public static EnumEntries<Menu> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
