/*
 * Exposes a dialog's input field and confirm view; either may be absent.
 */
package com.ch999.lib.view.dialog.uiconfigurable

import android.view.View
import android.widget.EditText

interface DialogViewProvider {
    fun getInputEditText(): EditText?

    fun getConfirmView(): View?
}
