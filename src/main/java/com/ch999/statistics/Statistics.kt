/*
 * Adds up visible time per activity class. onStart stamps elapsedRealtime under the class name;
 * onStop removes that stamp and adds the gap to visibleMillis. One shared instance is reached
 * through getInstance.
 */
package com.ch999.statistics

import android.app.Activity
import android.os.SystemClock

/**
 * Records how long each page stays visible, by its class name. Sending the record to a
 * statistics server is out of reach here, so it is kept in memory.
 */
class Statistics private constructor() {
    private val startTimes = HashMap<String, Long>()

    val visibleMillis = HashMap<String, Long>()

    fun onStart(activity: Activity) {
        startTimes[activity.javaClass.name] = SystemClock.elapsedRealtime()
    }

    fun onStop(activity: Activity) {
        val page = activity.javaClass.name
        // A stop with no matching start is ignored. A second start before a stop simply replaces
        // the stamp.
        val start = startTimes.remove(page) ?: return
        // Example: a start at 1000 and a stop at 4000 add 3000 ms to the page's total.
        // elapsedRealtime is monotonic, so wall-clock changes don't skew the sum.
        visibleMillis[page] = (visibleMillis[page] ?: 0L) + SystemClock.elapsedRealtime() - start
    }

    companion object {
        private val instance = Statistics()

        @JvmStatic
        fun getInstance() = instance
    }
}
