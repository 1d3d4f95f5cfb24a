package com.ch999.lib.jiujihttp.config

/**
 * What an executor is built from: the base URL that request paths are resolved against.
 */
class HttpConfig(val baseUrl: String)
