/*
 * Creates an HTTP executor from the given configuration.
 */
package app.http

import com.ch999.lib.jiujihttp.config.HttpConfig

interface HttpExecutorFactory {
    fun create(config: HttpConfig): HttpExecutor
}
