/*
 * Gson-mapped response with result, timestamp, calltime and source kept as strings, plus a list of
 * Currency_data under currency_data.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CurrancyResponse implements Serializable {

    @SerializedName("result")
    @Nullable
    private String result;

    /**
     * timestamp and calltime stay strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("timestamp")
    @Nullable
    private String timestamp;

    @SerializedName("calltime")
    @Nullable
    private String calltime;

    @SerializedName("currency_data")
    @Nullable
    private List<Currency_data> currency_data;

    @SerializedName("source")
    @Nullable
    private String source;

}
