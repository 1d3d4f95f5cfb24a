/*
 * Tracks the application and a weak reference to the resumed activity, kept up to date by
 * lifecycle callbacks that init registers. getCurrentContext reads that reference. It therefore
 * returns null before init, between a pause and the next resume, and after the activity has been
 * collected. getApplication depends on init having run.
 */
package com.ch999.lib.common.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Knows the application and the activity in front. The app's Application calls [init] when it
 * starts.
 */
object PririlixContextProvider {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    /**
     * The weak reference lets a destroyed activity be collected even while it is still stored
     * here.
     */
    private var currentActivity: WeakReference<Activity>? = null

    /**
     * Calling init again registers a second set of callbacks, which update the same field.
     */
    fun init(app: Application) {
        application = app
        currentActivity = null
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // A pause from an activity that is no longer the current one leaves the current
                // one in place.
                if (currentActivity?.get() === activity) currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The activity in front, or null when none is.
     */
    fun getCurrentContext(): Context? = currentActivity?.get()

    fun getApplication(): Application = application
}
