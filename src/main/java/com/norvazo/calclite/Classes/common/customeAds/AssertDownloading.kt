/*
 * An AsyncTask that raises its worker thread to urgent-display priority. It then throws
 * NullPointerException in doInBackground, and also in onPostExecute whatever the result, so it
 * returns no result.
 */
package com.norvazo.calclite.Classes.common.customeAds

import android.os.AsyncTask
import android.os.Process

import java.util.ArrayList

internal class AssertDownloading : AsyncTask<String, Any?, String>() {

    override fun doInBackground(vararg params: String): String {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)
        val fileList = ArrayList<String>()
        // The task always fails here.
        throw NullPointerException()
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        // Both branches throw, so the "done" check does not change the outcome.
        if (result.contains("done", ignoreCase = false)) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
