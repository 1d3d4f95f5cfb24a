/*
 * Hands plain text to another app through the system chooser.
 */
package com.ch999.commonUI

import android.content.Context
import android.content.Intent

object ShareUtils {
    /**
     * Opens the system share sheet with [text].
     */
    @JvmStatic
    fun share(context: Context, text: String?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // Wrapping the intent in createChooser makes the system ask every time instead of using a
        // remembered default app.
        context.startActivity(Intent.createChooser(send, null))
    }
}
