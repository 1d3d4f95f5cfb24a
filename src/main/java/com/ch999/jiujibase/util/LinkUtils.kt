/*
 * Opens a link with a VIEW intent from any kind of Context.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkUtils {
    /**
     * Opens [link] in whatever the system offers for it.
     */
    @JvmStatic
    fun openLink(context: Context, link: String?) {
        // A null link becomes an empty Uri.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.orEmpty()))
        // Outside an activity, for example from the Application, startActivity requires NEW_TASK
        // or it throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
