/*
 * Asks the system for runtime permissions through the activity's result registry, using a new
 * launcher for each request. requestSystemPermissions registers a launcher and launches it. When
 * the answer arrives, the launcher is unregistered before the map of permission to granted flag
 * goes to onPermissionsResult.
 */
package com.ch999.lib.helper.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Requests [permissions] for [activity]; the system's answer reaches onPermissionsResult.
 */
class PermissionHelper(
    private val activity: ComponentActivity,
    permissions: Array<out String>,
    permissionsMode: Int = PERMISSION_MODE_ALL,
    onPermissionDenied: Runnable? = null,
    onPermissionGranted: Runnable? = null,
    onPermissionResult: ((isGranted: Boolean) -> Unit)? = null
) : BasePermissionHelper(
    permissions,
    permissionsMode,
    onPermissionDenied,
    onPermissionGranted,
    onPermissionResult
) {
    override fun getActivity(): ComponentActivity = activity

    override fun requestSystemPermissions() {
        // Declared before it is assigned, so the callback can reach its own launcher.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registering with the registry directly, with no lifecycle owner, also works after the
        // activity has started. The launcher then stays registered until unregister is called. The
        // key includes this helper's identity hash.
        launcher = activity.activityResultRegistry.register(
            "permission#${System.identityHashCode(this)}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher.unregister()
            onPermissionsResult(it)
        }
        // The spread copies the Array<out String> into the Array<String> that launch needs.
        launcher.launch(arrayOf(*permissions))
    }
}
