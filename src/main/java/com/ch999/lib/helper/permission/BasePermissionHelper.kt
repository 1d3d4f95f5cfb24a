/*
 * Checks whether a set of runtime permissions is held and requests them when it is not, reporting
 * the outcome through optional callbacks. Subclasses supply the host activity and the system
 * request itself. handlePermissions is the entry point: it checks grant state first, then whether
 * a rationale should be shown, then requests. Both result methods ignore the results passed in and
 * check grant state on the host again before calling the granted or denied notifier.
 */
package com.ch999.lib.helper.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

abstract class BasePermissionHelper(
    protected val permissions: Array<out String>,
    protected val permissionsMode: Int = PERMISSION_MODE_ALL,
    protected val onPermissionDenied: Runnable? = null,
    protected val onPermissionGranted: Runnable? = null,
    protected val onPermissionResult: ((isGranted: Boolean) -> Unit)? = null
) : PermissionRequestPolicy {

    companion object {

        /**
         * accept all granted permission
         */
        const val PERMISSION_MODE_ALL = 0

        /**
         * accept any granted permission
         */
        const val PERMISSION_MODE_ANY = 1

        /**
         * system permission request code
         */
        const val PERMISSION_REQUEST_CODE_DEFAULT = 1
    }


    protected abstract fun getActivity(): ComponentActivity?

    protected fun getHostContext(): Context? {
        return getActivity()
    }

    private fun isPermissionGranted(
        context: Context,
        permission: String
    ) = ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED

    private fun isPermissionGrantedOnHost(permission: String): Boolean {
        // With no host context, every permission counts as not granted.
        return getHostContext()?.let { isPermissionGranted(it, permission) } ?: false
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun shouldShowRationale(activity: Activity, permission: String) =
        activity.shouldShowRequestPermissionRationale(permission)

    @RequiresApi(Build.VERSION_CODES.M)
    private fun shouldShowRationaleOnHost(permission: String): Boolean {
        return getActivity()?.let { shouldShowRationale(it, permission) } ?: false
    }

    override fun handlePermissions() {
        // Below Marshmallow, permissions are granted at install time, so success is reported
        // without any check.
        if (!isAtLeastMarshmallow()) {
            notifyPermissionGranted()
            return
        }
        when {
            hasPermission() -> notifyPermissionGranted()

            // By default requestAgain just calls requestPermissions again; subclasses can override
            // it to explain the request first.
            shouldShowRequestPermissionRationale() -> requestAgain()

            else -> requestPermissions()
        }
    }

    override fun hasPermission(): Boolean {
        // For permissions [A, B] with only A granted, ANY mode returns true and ALL mode returns
        // false; with an empty array, ALL mode returns true and ANY mode returns false.
        return when (this.permissionsMode) {
            PERMISSION_MODE_ANY -> {
                permissions.any { isPermissionGrantedOnHost(it) }
            }
            else -> {
                permissions.all { isPermissionGrantedOnHost(it) }
            }
        }
    }

    override fun shouldShowRequestPermissionRationale(): Boolean {
        if (!isAtLeastMarshmallow()) return false

        // This is the reverse of hasPermission: in ANY mode a rationale is needed only if every
        // permission wants one, while in the other mode one permission is enough.
        return when (this.permissionsMode) {
            PERMISSION_MODE_ANY -> {
                permissions.all {
                    shouldShowRationaleOnHost(it)
                }
            }
            else -> {
                permissions.any { shouldShowRationaleOnHost(it) }
            }
        }
    }


    protected open fun notifyPermissionDenied() {
        onPermissionDenied?.run()
        onPermissionResult?.invoke(false)
    }

    protected open fun notifyPermissionGranted() {
        onPermissionGranted?.run()
        onPermissionResult?.invoke(true)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    protected abstract fun requestSystemPermissions()

    protected open fun requestPermissions() {
        // If the policy intercepts the request, the system request is skipped; the policy's
        // callback passes an empty map, which is harmless because onPermissionsResult checks grant
        // state again anyway.
        if (getActivity()?.let {
                PermissionRequestPolicy.interceptRequest(
                    it,
                    permissions
                ) {
                    onPermissionsResult(emptyMap())
                }
            } == true) {
            return
        }
        if (isAtLeastMarshmallow()) {
            requestSystemPermissions()
        } else {
            notifyPermissionDenied()
        }
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Any other request code is ignored, so neither callback fires for it.
            PERMISSION_REQUEST_CODE_DEFAULT -> {
                if (hasPermission()) {
                    notifyPermissionGranted()
                } else {
                    notifyPermissionDenied()
                }
            }
        }
    }

    open fun onPermissionsResult(permissions: Map<String, Boolean>) {
        if (hasPermission()) {
            notifyPermissionGranted()
        } else {
            notifyPermissionDenied()
        }
    }

    protected open fun requestAgain() {
        requestPermissions()
    }


}
