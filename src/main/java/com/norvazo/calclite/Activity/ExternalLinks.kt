package com.norvazo.calclite.Activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.norvazo.calclite.database.room.database

/** Opens the game link that the server sent (row 23) in a custom tab. */
fun openGame(activity: Activity) {
    // Nothing opens while the database is not open or row 23 holds no link.
    val url = database?.getRoomConnectionDao()?.getRoomConnection(23) ?: return
    CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
}

/** Opens a custom ad's install link, which carries its referrer, in the store or the browser. */
fun startInstallReferrerFlow(href: String, activity: Activity, isRedirect: Boolean) {
    // Without isRedirect nothing happens; with it, ACTION_VIEW lets the store or a browser take
    // the link.
    if (isRedirect) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
    }
}
