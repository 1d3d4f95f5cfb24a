/*
 * Checks that a TextInputDialog config, applied through UiConfigurableDialog, sets up the input
 * field's hint, text, cursor and input type. It also checks that the keyboard's Done action closes
 * the dialog only when input is limited to one line.
 */
package app.dialog

import android.os.Looper
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.ch999.lib.view.dialog.uiconfigurable.UiConfigurableDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextInputDialogTest {
    private fun show(lines: Int): UiConfigurableDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val config = TextInputDialog().apply {
            inputHint = "输入金额"
            inputText = "abc"
            inputType = InputType.TYPE_CLASS_NUMBER
            maxLines = lines
        }
        // Idling the main looper runs any work posted during show before the assertions read the
        // views.
        return UiConfigurableDialog(activity, config).apply { show() }
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun configuresTheFieldAndDoneConfirmsASingleLine() {
        val dialog = show(1)
        val input = dialog.getInputEditText()!!
        assertEquals("输入金额", input.hint)
        assertEquals("abc", input.text.toString())
        // The cursor should sit at the end of the preset text, which is three characters long.
        assertEquals(3, input.selectionStart)
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.inputType)
        // This simulates the keyboard's Done action. With maxLines 1 it should confirm, and
        // confirming dismisses the dialog.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun doneDoesNotConfirmSeveralLines() {
        val dialog = show(2)
        // With two lines allowed, Done must not confirm, so the dialog keeps showing.
        dialog.getInputEditText()!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(dialog.isShowing)
    }
}
