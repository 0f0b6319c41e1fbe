/*
 * Parses a JSON response into the shared currencies list and then notifies responseListener.
 * doInBackground returns null, so a run started with execute reaches onPostExecute with null and
 * parses nothing. The list sits two levels deep, as in {"currency_data":{"currency_data":[...]}},
 * and every failure along the way is caught and printed.
 */
package com.norvazo.calclite.mongodb

import android.os.AsyncTask
import com.norvazo.calclite.Utility.currencies
import com.norvazo.calclite.model.Currency_data
import com.divinesoftech.calculator.mongodb.OnResponseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class CurrancyDataSync : AsyncTask<String, Any?, Any?>() {
    var responseListener: OnResponseData? = null

    public override fun onPreExecute() {
        super.onPreExecute()
    }

    public override fun doInBackground(vararg strings: String): Any? {
        return null
    }


    public override fun onPostExecute(s: Any?) {
        val responseString = s as String?
        if (responseString != null) {
            try {
                val jsonObject = JSONObject(responseString)
                val currencyDataObject = jsonObject.getString("currency_data")
                // The outer value must itself be JSON object text; otherwise a JSONException is
                // thrown and currencies stays unchanged.
                val jsonObjectData = JSONObject(currencyDataObject)
                val currencyDataArray = jsonObjectData.getString("currency_data")
                val listType: Type =
                    object : TypeToken<ArrayList<Currency_data?>?>() {}.getType()
                val currencyData: ArrayList<Currency_data> = Gson().fromJson(currencyDataArray, listType)
                currencies = currencyData
                // Runs after currencies is replaced; a missing listener throws a
                // NullPointerException that is caught below, so the new list is kept.
                this.responseListener!!.onResponse()
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs on every path, after parsing and after any caught failure.
        super.onPostExecute(s)
    }
}
