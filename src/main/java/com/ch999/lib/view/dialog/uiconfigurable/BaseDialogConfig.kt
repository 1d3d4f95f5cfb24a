/*
 * A base hook with an empty default, so subclasses override only configureView. Either argument
 * may arrive null.
 */
package com.ch999.lib.view.dialog.uiconfigurable

import android.app.Dialog

/**
 * Applied to a dialog once it is created; subclasses configure the views that the provider
 * gives.
 */
open class BaseDialogConfig {
    open fun configureView(dialog: Dialog?, viewProvider: DialogViewProvider?) {}
}
