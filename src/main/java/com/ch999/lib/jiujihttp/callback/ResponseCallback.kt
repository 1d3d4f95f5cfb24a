/*
 * Receives either the raw body or the failure of one request.
 */
package com.ch999.lib.jiujihttp.callback

/**
 * Gets the raw body of the response.
 */
interface ResponseCallback {
    fun onSuccess(body: String)

    fun onError(error: Throwable)
}
