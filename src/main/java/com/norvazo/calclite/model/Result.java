/*
 * Gson-mapped holder for a list of Sku entries under the key sku.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {

    @SerializedName("sku")
    private List<Sku> sku;

}
