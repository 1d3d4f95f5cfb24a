/*
 * Sends HttpRequests through a Retrofit service in three ways. execute blocks the caller and
 * parses the body into the DataCallback's type. enqueue runs asynchronously and hands the raw body
 * to a ResponseCallback. await runs on the IO dispatcher and parses into request.resultType. All
 * three choose GET or POST in newCall and share bodyOf, which turns an unsuccessful status into
 * HttpException. Calls carry request.tag, so cancel finds them by tag in the one shared client.
 */
package com.ch999.lib.jiujihttp.executor.retrofit

import app.http.HttpExecutor
import com.ch999.lib.jiujihttp.callback.DataCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.request.HttpRequest
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import param.Param
import pririlix.http.typeresolve.TypeResolverImpl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Type

class RetrofitExecutor(config: HttpConfig) : HttpExecutor {

    /**
     * Each instance builds its own Retrofit service, but all instances share the companion's
     * client and Gson.
     */
    private val service = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(client)
        .build()
        .create(RetrofitService::class.java)

    private val typeResolver = TypeResolverImpl()

    /**
     * Runs on the caller's thread; a failure, an HTTP error or a body that does not parse into
     * the callback's type goes to onError.
     */
    override fun <T> execute(request: HttpRequest, callback: DataCallback<T>) {
        runCatching {
            // runCatching also catches failures from type resolution and from Gson; exceptions
            // thrown inside onSuccess or onError are not caught.
            parse<T>(newCall(request).execute(), typeResolver.resolveClass(callback.javaClass))
        }.fold(callback::onSuccess, callback::onError)
    }

    override fun enqueue(request: HttpRequest, callback: ResponseCallback) {
        newCall(request).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Retrofit delivers these callbacks through its callback executor, which on
                // Android is the main thread.
                runCatching { bodyOf(response) }.fold(callback::onSuccess, callback::onError)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = callback.onError(t)
        })
    }

    override suspend fun <T> await(request: HttpRequest): T {
        // The type is resolved before switching to the IO dispatcher, where the blocking execute
        // runs.
        val type = typeResolver.resolveParam(Param(request.resultType))
        return withContext(Dispatchers.IO) { parse(newCall(request).execute(), type) }
    }

    override fun cancel(tag: String) = cancelCalls(tag)

    private fun newCall(request: HttpRequest): Call<ResponseBody> =
        if (request.method.equals("POST", ignoreCase = true)) {
            service.post(request.url, request.params, request.headers, request.tag)
        } else {
            service.get(request.url, request.params, request.headers, request.tag)
        }

    private fun bodyOf(response: Response<ResponseBody>): String {
        if (!response.isSuccessful) throw HttpException(response)
        // string() reads the whole body and closes it; a missing body gives "".
        return response.body()?.string().orEmpty()
    }

    private fun <T> parse(response: Response<ResponseBody>, type: Type): T =
        gson.fromJson(bodyOf(response), type)

    companion object {
        /**
         * The app's one client, so that calls are cancelled by tag from anywhere.
         */
        private val client = OkHttpClient()
        private val gson = Gson()

        fun cancelCalls(tag: Any?) {
            // Covers both waiting and running calls; the tag compared is the one Retrofit attached
            // from HttpRequest.tag.
            client.dispatcher.run { queuedCalls() + runningCalls() }
                .filter { it.request().tag() == tag }
                .forEach { it.cancel() }
        }
    }
}
