package com.norvazo.calclite.Activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.norvazo.calclite.databinding.ActivityTermOfUseBinding
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.socket
import unnamed.CallbackDispatcher
import unnamed.CashCounterRunnable
import unnamed.TermsSocketListener

/**
 * Shows the terms of use that the server sent (turm_of_useData); while none has arrived the
 * progress bar turns and the screen listens for them.
 */
class TermOfUseActivity : RootClass() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTermOfUseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackDispatcher(binding, 7))
        // Text that has already arrived shows at once (kind 27); otherwise the "turm_of_useData"
        // event is awaited. With no socket nothing is listened for.
        if (MongodbUtility.termsOfUseHtml.isNotEmpty()) {
            runOnUiThread(CashCounterRunnable(binding, 27))
        } else {
            socket?.on("turm_of_useData", TermsSocketListener(this, binding))
        }
    }
}
