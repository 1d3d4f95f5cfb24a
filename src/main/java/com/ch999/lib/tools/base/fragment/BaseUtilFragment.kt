/*
 * Lets a fragment use the helpers of a hosting BaseUtilActivity: loading, toasts, hints and error
 * display are all forwarded to that activity. They do nothing when the host is another kind of
 * activity. Errors are shown as a toast of the throwable's localized message.
 */
package com.ch999.lib.tools.base.fragment

import androidx.fragment.app.Fragment
import com.ch999.lib.tools.base.BaseUtilActivity
import kotlinx.coroutines.CoroutineScope

open class BaseUtilFragment : Fragment() {

    // Resolved on each access so it never touches the activity before attachment
    protected val utilActivity: BaseUtilActivity?
        get() = requireActivity().run {
            if (this is BaseUtilActivity)
                this else null
        }

    fun loadWithLoading(
        keepLoading: Boolean = false,
        load: suspend CoroutineScope.() -> Unit
    ) = utilActivity?.loadWithLoading(keepLoading, load)

    /**
     * Returns the same Result, so it can stay in a call chain after the failure is shown.
     */
    fun <T> Result<T>.reportFailure() = onFailure { showError(it) }

    fun showToast(message: String?) {
        utilActivity?.showToast(message)
    }

    fun showError(t: Throwable) {
        showToast(t.localizedMessage)
    }

    fun showHint(message: String?) = utilActivity?.showHint(message)
}
