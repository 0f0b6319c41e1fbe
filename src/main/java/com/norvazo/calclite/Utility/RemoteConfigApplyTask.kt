package com.norvazo.calclite.Utility

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigApplyTask(private val config: FirebaseRemoteConfig, private val activity: AppCompatActivity) {

    /**
     * An empty value means the key has no value, so the current connection settings stay and no
     * status is reported.
     */
    fun execute() {
        config.getString("new_calclite_conn")
            .takeIf { it.isNotEmpty() }
            ?.also { result ->
                activity.applyConnectionConfig(result)
            }
    }
}
