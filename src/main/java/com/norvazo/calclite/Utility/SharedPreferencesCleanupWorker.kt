/*
 * WorkManager job that empties the private preferences file myVal, then reports success.
 */
package com.norvazo.calclite.Utility

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Worker
import androidx.work.WorkerParameters

class SharedPreferencesCleanupWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {

        val sharedPreferences: SharedPreferences =
            applicationContext.getSharedPreferences("myVal", Context.MODE_PRIVATE)
        // An editor performs clear() before its puts, so the file ends up holding only MyObject as
        // an empty string; apply() writes asynchronously.
        sharedPreferences.edit().putString("MyObject", "").clear().apply()

        return Result.Success()
    }
}
