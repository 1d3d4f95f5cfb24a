/*
 * Holds one Otto Bus, created once and shared across the app.
 */
package com.scorpio.mylib.ottoBusProvider

import com.squareup.otto.Bus

/**
 * The app's one event bus.
 */
object BusProvider {
    private val bus = Bus()

    @JvmStatic
    fun getInstance() = bus
}
