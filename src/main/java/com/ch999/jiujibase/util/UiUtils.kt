/*
 * Small helpers that read the display height and show a ready-made confirm dialog.
 */
package com.ch999.jiujibase.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.ch999.jiujibase.data.DialogInfo

/**
 * In showDialog, a null dialogInfo or null field leaves out the title or message and falls back to
 * the fixed button labels. A null listener makes its button just close the dialog. The dialog is
 * returned already shown.
 */
object UiUtils {
    /**
     * Height in pixels from the display metrics of this context's resources.
     */
    @JvmStatic
    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    /**
     * A confirm dialog built from [dialogInfo], its buttons calling [onConfirm] and [onCancel].
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        dialogInfo: DialogInfo?,
        onConfirm: DialogInterface.OnClickListener?,
        onCancel: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(dialogInfo?.title)
        .setMessage(dialogInfo?.content)
        .setPositiveButton(dialogInfo?.confirmText ?: "确定", onConfirm)
        .setNegativeButton(dialogInfo?.cancelText ?: "取消", onCancel)
        .show()
}
