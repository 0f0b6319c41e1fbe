package com.norvazo.calclite.Utility

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET

/**
 * The country API (Remote Config's country_api): today's USD rates and the flags.
 */
interface Service {
    /**
     * Requests the base URL itself, which Retrofit requires to end in a slash.
     */
    @GET(".")
    fun getCountryData(): Call<JsonObject>
}
