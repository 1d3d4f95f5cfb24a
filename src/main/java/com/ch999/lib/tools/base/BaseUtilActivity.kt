/*
 * Activity base that adds a coroutine loader with a blocking progress dialog, a short toast and an
 * OK-only hint dialog.
 */
package com.ch999.lib.tools.base

import android.app.AlertDialog
import android.app.Dialog
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseUtilActivity : AppCompatActivity() {

    /**
     * Lazy, so the dialog is made on first use, after the activity exists as a context; it is not
     * cancelable, so back cannot hide it during a load.
     */
    private val loadingDialog by lazy {
        Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }

    /**
     * Runs [load] on the activity's lifecycle scope while the loading indicator shows; with
     * [keepLoading] the indicator stays after the load.
     */
    fun loadWithLoading(
        keepLoading: Boolean = false,
        load: suspend CoroutineScope.() -> Unit
    ) = lifecycleScope.launch {
        // lifecycleScope runs on the main thread, so showing the dialog is allowed here, and load
        // starts there too.
        loadingDialog.show()
        try {
            load()
        } finally {
            // Hides the dialog on success, on an exception and when the scope is cancelled as the
            // activity is destroyed; an exception from load is not caught here.
            if (!keepLoading) loadingDialog.dismiss()
        }
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * With a null listener, the OK button just closes the hint.
     */
    fun showHint(message: String?): Dialog = AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
