/*
 * Gson-mapped wrapper that holds one Currancy object under the key currancy.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class CountryUtility implements Serializable {

    @SerializedName("currancy")
    @Nullable
    private Currancy currancy;

    /**
     * Prints "ClassPojo [currancy = null]" when the field is unset; otherwise it uses the
     * Currancy's own toString.
     */
    @Override
    public final String toString() {
        return "ClassPojo [currancy = " + this.currancy + "]";
    }
}
