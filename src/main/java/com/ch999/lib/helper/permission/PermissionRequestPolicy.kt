/*
 * Declares the steps of a permission request, plus a shared hook through which the app can take a
 * request over before it reaches the system.
 */
package com.ch999.lib.helper.permission

import android.os.Build
import androidx.activity.ComponentActivity

/**
 * Runtime permissions exist from API 23 on.
 */
fun isAtLeastMarshmallow() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

interface PermissionRequestPolicy {
    fun handlePermissions()

    fun hasPermission(): Boolean

    fun shouldShowRequestPermissionRationale(): Boolean

    companion object {
        /**
         * The app's policy: returns true when it takes a request over, and then calls onResult
         * itself once the request is answered. Null lets every request reach the system.
         */
        var interceptor: ((
            activity: ComponentActivity,
            permissions: Array<out String>,
            onResult: () -> Unit
        ) -> Boolean)? = null

        /**
         * The interceptor is read on every call, so a new interceptor applies to later requests;
         * with none set, false sends the request on to the system.
         */
        fun interceptRequest(
            activity: ComponentActivity,
            permissions: Array<out String>,
            onResult: () -> Unit
        ): Boolean = interceptor?.invoke(activity, permissions, onResult) ?: false
    }
}
