/*
 * A Gson-mapped child ad entry; the defaults let it be built without arguments, and @Keep
 * preserves the class for reflection.
 */
package com.norvazo.calclite.Classes.common.customeAds.pojo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
 data class ChildData(

@SerializedName("ad_keyword")
var adKeyword: String = "",

@SerializedName("ad_token")
 var adToken: String = "",

@SerializedName("adc_date")
var adcDate: String = "",

@SerializedName("enable")
var enable: Int =0,

@SerializedName("version_Id")
var versionId: String = ""

)
