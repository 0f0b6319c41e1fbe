package com.norvazo.calclite.Activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import com.norvazo.calclite.databinding.ActivityPrivacyPolicyBinding
import com.norvazo.calclite.mongodb.MongodbUtility
import unnamed.CallbackDispatcher

/**
 * Shows the privacy policy that the server sent (privacypolicyData).
 */
class PrivacyPolicyActivity : RootClass() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackDispatcher(binding, 5))
        // With a null base URL the HTML loads as an about:blank page; the text is what had arrived
        // when the screen opened.
        binding.webView.loadDataWithBaseURL(null, MongodbUtility.privacyPolicyHtml, "text/html", "utf-8", null)
    }
}
