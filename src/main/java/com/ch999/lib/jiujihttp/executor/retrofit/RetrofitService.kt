/*
 * A Retrofit interface in which each call takes its own URL and puts params into the query or a
 * form body. Its tag reaches the OkHttp request, so calls can later be found by it.
 */
package com.ch999.lib.jiujihttp.executor.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

interface RetrofitService {
    @GET
    fun get(
        @Url url: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
        @Tag tag: Any?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST
    fun post(
        @Url url: String,
        @FieldMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
        @Tag tag: Any?
    ): Call<ResponseBody>
}
