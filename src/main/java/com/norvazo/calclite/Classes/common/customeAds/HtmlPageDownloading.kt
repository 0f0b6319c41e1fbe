/*
 * An AsyncTask that takes a path or URL as its first parameter. It raises its thread priority,
 * takes the text after the last slash as a file name, and then throws in both stages.
 */
package com.norvazo.calclite.Classes.common.customeAds

import android.os.AsyncTask
import android.os.Process

internal class HtmlPageDownloading : AsyncTask<String?, Any?, Boolean>() {
    override fun doInBackground(vararg params: String?): Boolean? {

        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)
        // A null first parameter throws IllegalStateException here, before the name is cut.
        val zipFile: String = checkNotNull(params[0])
        // For "a/b/page.zip" this gives "page.zip"; if the text has no slash, lastIndexOf returns
        // -1 and the whole string is kept.
        val fileName: String = zipFile.substring(zipFile.lastIndexOf('/') + 1)
        // The task always fails here.
        throw NullPointerException()
    }

    override fun onPostExecute(result: Boolean?) {

        super.onPostExecute(result)
        if (checkNotNull(result)) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
