/*
 * Receives either the parsed result or the failure of one request.
 */
package com.ch999.lib.jiujihttp.callback

/**
 * Gets the body parsed into [T], which the executor reads from this class's generic superclass.
 */
abstract class DataCallback<T> {
    abstract fun onSuccess(data: T)

    abstract fun onError(error: Throwable)
}
