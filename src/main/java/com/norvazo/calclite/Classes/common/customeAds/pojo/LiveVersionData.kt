/*
 * A Gson-mapped ad version record that holds its ChildData entries in adChield. Every field has a
 * default, so fields missing from the JSON keep empty strings, zero or an empty list.
 */
package com.norvazo.calclite.Classes.common.customeAds.pojo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
 data class LiveVersionData(

    @SerializedName("ad_chield")
    var adChield: ArrayList<ChildData> = ArrayList(),

    @SerializedName("adm_date")
    var admDate: String = "",

    @SerializedName("adm_name")
    var admName: String = "",

    @SerializedName("count")
    var count: String = "",

    @SerializedName("enable")
    var enable: Int = 0,

    @SerializedName("version_Id")
    var versionId: String = ""

)
