/*
 * Gson-mapped response holding a Result, plus a dataCount kept as a string.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InAppData implements Serializable {

    @SerializedName("result")
    private Result result;

    @SerializedName("dataCount")
    private String dataCount;

}
