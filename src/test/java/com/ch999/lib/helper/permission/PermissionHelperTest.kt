/*
 * Runs PermissionHelper against Robolectric's permission state. results collects each
 * onPermissionResult value, grant changes what the app holds, and answer replies to the recorded
 * system request. Together they show the helper deciding from the permissions it actually holds in
 * both ALL and ANY modes, and deferring to PermissionRequestPolicy.interceptor when that claims a
 * request.
 */
package com.ch999.lib.helper.permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_DENIED
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    /**
     * JUnit creates a new test instance per method, so each test gets a fresh activity and an
     * empty results list.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = mutableListOf<Boolean>()

    private fun helper(mode: Int, vararg permissions: String) =
        PermissionHelper(activity, permissions, mode, onPermissionResult = { results += it })

    private fun grant(vararg permissions: String) = shadowOf(activity.application).grantPermissions(*permissions)

    /** Answers the system's request for both permissions; the helper re-checks what is held. */
    private fun answer() {
        // If the helper never asked the system, request is null and the next line fails.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(CAMERA, RECORD_AUDIO), request.requestedPermissions)
        // Both permissions are reported as denied, so any true result can only come from what
        // grant set.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED)
        )
    }

    @After
    fun clearPolicy() {
        // The interceptor is static, so leaving it set would divert later tests' requests.
        PermissionRequestPolicy.interceptor = null
    }

    @Test
    fun heldPermissionsAreGrantedWithoutAsking() {
        grant(CAMERA, RECORD_AUDIO)
        helper(BasePermissionHelper.PERMISSION_MODE_ALL, CAMERA, RECORD_AUDIO).handlePermissions()
        assertEquals(listOf(true), results)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun grantingThenAnsweringGivesGranted() {
        helper(BasePermissionHelper.PERMISSION_MODE_ALL, CAMERA, RECORD_AUDIO).handlePermissions()
        // Granting after the request but before the answer shows that the held state overrides the
        // denied reply.
        grant(CAMERA, RECORD_AUDIO)
        answer()
        assertEquals(listOf(true), results)
    }

    @Test
    fun answeringWithoutGrantingGivesDenied() {
        helper(BasePermissionHelper.PERMISSION_MODE_ALL, CAMERA, RECORD_AUDIO).handlePermissions()
        answer()
        assertEquals(listOf(false), results)
    }

    @Test
    fun anyModeIsGrantedByOneHeldPermission() {
        grant(RECORD_AUDIO)
        // Holding RECORD_AUDIO alone satisfies ANY mode, so no request is made and results gets a
        // single true.
        helper(BasePermissionHelper.PERMISSION_MODE_ANY, CAMERA, RECORD_AUDIO).handlePermissions()
        assertEquals(listOf(true), results)
    }

    @Test
    fun anInterceptingPolicyAnswersInsteadOfTheSystem() {
        var answerPolicy: (() -> Unit)? = null
        // Returning true claims the request. The saved onResult later plays the part of the
        // system's reply.
        PermissionRequestPolicy.interceptor = { _, permissions, onResult ->
            assertArrayEquals(arrayOf(CAMERA), permissions)
            answerPolicy = onResult
            true
        }
        helper(BasePermissionHelper.PERMISSION_MODE_ALL, CAMERA).handlePermissions()
        // A claimed request never reaches the system.
        assertNull(shadowOf(activity).lastRequestedPermission)
        grant(CAMERA)
        // Calling onResult makes the helper check again, and this time it finds CAMERA held.
        answerPolicy!!()
        assertEquals(listOf(true), results)
    }
}
