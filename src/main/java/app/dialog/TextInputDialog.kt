/*
 * Applies optional hint, text, keyboard type and line limit to a dialog's edit field after the
 * base configuration runs. A null setting leaves the field unchanged, and configuration stops
 * early if the dialog, view provider or edit field is missing. With a one-line limit, the
 * keyboard's Done action clicks the dialog's confirm view.
 */
package app.dialog

import android.app.Dialog
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ch999.lib.view.dialog.uiconfigurable.BaseDialogConfig
import com.ch999.lib.view.dialog.uiconfigurable.DialogViewProvider

class TextInputDialog : BaseDialogConfig(), InputDialogConfig {

    override var inputHint: CharSequence? = null
    override var inputText: CharSequence? = null
    override var inputType: Int? = null
    override var maxLines: Int? = null

    override fun configureView(dialog: Dialog?, viewProvider: DialogViewProvider?) {
        super.configureView(dialog, viewProvider)
        dialog ?: return
        val mViewProvider = viewProvider ?: return
        val etInput = mViewProvider.getInputEditText() ?: return

        inputHint?.let { etInput.hint = it }
        inputText?.let {
            etInput.setText(it)
            // Posted so the cursor moves only after the new text is in place.
            etInput.post { moveCursorToEnd(etInput) }
        }
        // 配置键盘类型
        inputType?.let { etInput.inputType = it }
        maxLines?.let {
            etInput.setMaxLines(it)
            // 单行适配键盘的完成按钮，如 EditorInfo.IME_ACTION_DONE
            if (it == 1) {
                etInput.setImeOptions(EditorInfo.IME_ACTION_DONE)
                // 单行时绑定键盘完成事件，点击完成按钮触发确认按钮
                etInput.setOnEditorActionListener { _, actionId, _ ->
                    handleEditorAction(mViewProvider, actionId)
                }
            }
        }
    }

    private fun moveCursorToEnd(etInput: EditText) {
        // Selection at the text length, e.g. 5 for five characters, places the cursor after the
        // last one.
        etInput.setSelection(etInput.text.toString().length)
    }

    /**
     * Returns true, meaning handled, only for Done with a confirm view present; otherwise false.
     */
    private fun handleEditorAction(viewProvider: DialogViewProvider, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val confirmView = viewProvider.getConfirmView()
            if (confirmView != null) {
                confirmView.performClick()
                return true
            }
        }
        return false
    }
}
