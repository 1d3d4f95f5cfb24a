/*
 * Forwards cancel-by-tag to RetrofitExecutor.cancelCalls, passing a null tag through unchanged.
 */
package com.scorpio.baselib.http

import com.ch999.lib.jiujihttp.executor.retrofit.RetrofitExecutor

/**
 * Cancels the app's calls that carry [tag], on the app's one HTTP client.
 */
class RequestCanceller {
    fun cancel(tag: Any?) = RetrofitExecutor.cancelCalls(tag)
}
