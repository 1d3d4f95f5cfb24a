package com.ch999.lib.jiujihttp.request

import java.lang.reflect.Type

/**
 * One call: [url] is a path under the config's base URL or a full URL; [method] is GET or POST,
 * whose [params] go into the query or the form body; [tag] lets the call be cancelled;
 * [resultType] is the type that await parses the body into.
 */
class HttpRequest(
    val url: String,
    val method: String = "GET",
    val params: Map<String, String> = emptyMap(),
    val headers: Map<String, String> = emptyMap(),
    val tag: Any? = null,
    val resultType: Type? = null
)
