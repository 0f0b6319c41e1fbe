/*
 * Gson-mapped entry with an id under the key _id, an int enable flag, and text for title, content,
 * default value, validity and sku.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sku implements Serializable {

    @SerializedName("_id")
    private String _id;

    /**
     * enable is an int, so it reads as 0 when the key is missing.
     */
    @SerializedName("enable")
    private int enable;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("default_value")
    private String default_value;

    @SerializedName("validity")
    private String validity;

    @SerializedName("sku")
    private String sku;

}
