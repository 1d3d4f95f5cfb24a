/*
 * Builds every executor as a RetrofitExecutor from the given HTTP configuration.
 */
package app.http

import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.executor.retrofit.RetrofitExecutor

class DefaultHttpExecutorFactory : HttpExecutorFactory {
    override fun create(config: HttpConfig): HttpExecutor = RetrofitExecutor(config)
}
