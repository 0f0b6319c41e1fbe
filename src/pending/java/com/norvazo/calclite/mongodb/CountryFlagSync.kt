/*
 * Parses a JSON response into the shared countries list and then notifies responseListener.
 * doInBackground returns null, so a run started with execute hands null to onPostExecute and
 * nothing is parsed. Every parse or listener failure is caught and printed.
 */
package com.norvazo.calclite.mongodb

import android.os.AsyncTask
import com.norvazo.calclite.Utility.countries
import com.norvazo.calclite.model.Country
import com.divinesoftech.calculator.mongodb.OnResponseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class CountryFlagSync : AsyncTask<String, Any?, Any?>() {
    var responseListener: OnResponseData? = null

    public override fun onPreExecute() {
        super.onPreExecute()
    }

    public override fun doInBackground(vararg strings: String): Any? {
        return null
    }


    public override fun onPostExecute(s: Any?) {
        val responceString = s as String?
        super.onPostExecute(responceString)
        if (responceString != null) {
            try {
                val jsonObject = JSONObject(responceString)
                // A missing key throws JSONException and leaves countries unchanged; an array
                // value comes back as its JSON text for Gson to parse.
                val country = jsonObject.getString("country")
                val listType: Type =
                    object : TypeToken<ArrayList<Country?>?>() {}.getType()
                val countriesFinal: ArrayList<Country> = Gson().fromJson(country, listType)
                countries = countriesFinal
                // Runs after countries is replaced; with no listener set, the NullPointerException
                // is caught below and the new list stays.
                this.responseListener!!.onResponse()
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
