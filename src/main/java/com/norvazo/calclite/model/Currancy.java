/*
 * Gson-mapped holder for a list of Country objects under the key country; the list is null when
 * that key is absent.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class Currancy implements Serializable {

    @SerializedName("country")
    @Nullable
    private List<Country> country;

}
