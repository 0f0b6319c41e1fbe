/*
 * Reacts to a finished remote-config Task by launching, on the IO dispatcher, either
 * RemoteConfigApplyTask or RemoteConfigUpdateTask for the same config and activity. The task's
 * result is not read; kind alone picks the path.
 */
package com.norvazo.calclite.Utility

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigListener(
    val remoteConfig: FirebaseRemoteConfig,
    val activity: AppCompatActivity,
    val kind :Int
    ):OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        // kind 0 selects the apply task; every other value, negative ones included, selects the
        // update task.
        when (kind) {
            0 -> {
                CoroutineScope(Dispatchers.IO).launch {
                    RemoteConfigApplyTask(remoteConfig, activity).execute()
                }
                return
            }
            else -> {
                CoroutineScope(Dispatchers.IO).launch {
                    RemoteConfigUpdateTask(remoteConfig, activity).execute()
                }
                return
            }
        }
    }
}
