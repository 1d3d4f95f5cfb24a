/*
 * Inflates dialog_ui_configurable and acts as its own DialogViewProvider, so the config can reach
 * the input and confirm views. Each lookup calls findViewById again and returns null when the id
 * is absent.
 */
package com.ch999.lib.view.dialog.uiconfigurable

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.ch999.lib.view.dialog.R

/**
 * A dialog with an input field and a confirm control; [config] configures it when it is
 * created, and confirm dismisses it.
 */
class UiConfigurableDialog(
    context: Context,
    private val config: BaseDialogConfig
) : Dialog(context), DialogViewProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before any lookup, because the lookups search this content.
        setContentView(R.layout.dialog_ui_configurable)
        // The listener is set before the config runs, so a config may replace the dismiss listener
        // with its own.
        getConfirmView()?.setOnClickListener { dismiss() }
        config.configureView(this, this)
    }

    override fun getInputEditText(): EditText? = findViewById(R.id.etInput)

    override fun getConfirmView(): View? = findViewById(R.id.btnConfirm)
}
