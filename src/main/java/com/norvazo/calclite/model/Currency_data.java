/*
 * Gson-mapped pair of a country and its rate, both public nullable strings.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class Currency_data implements Serializable {

    @SerializedName("country")
    @JvmField
    @Nullable
    public String country;

    /**
     * rate is text, so callers must parse it before computing a conversion.
     */
    @SerializedName("rate")
    @JvmField
    @Nullable
    public String rate;

}
