/*
 * Runs requests three ways: with a data callback, queued with a response callback, or suspending
 * for the result; cancels by tag.
 */
package app.http

import com.ch999.lib.jiujihttp.callback.DataCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.request.HttpRequest

interface HttpExecutor {
    fun <T> execute(request: HttpRequest, callback: DataCallback<T>)
    fun enqueue(request: HttpRequest, callback: ResponseCallback)
    suspend fun <T> await(request: HttpRequest): T
    fun cancel(tag: String)
}
