/*
 * Runs the executor that DefaultHttpExecutorFactory builds against a local MockWebServer to check
 * its three call styles. execute parses into the DataCallback's type, enqueue delivers the raw
 * body, and await returns the requested resultType. The tests also check that HTTP and parse
 * failures reach onError, and that cancelling by tag ends pending calls, whether through the
 * executor or RequestCanceller. The server returns queued responses in the order they were
 * enqueued.
 */
package com.ch999.lib.jiujihttp.executor.retrofit

import app.http.DefaultHttpExecutorFactory
import com.ch999.lib.jiujihttp.callback.DataCallback
import com.ch999.lib.jiujihttp.callback.ResponseCallback
import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.request.HttpRequest
import com.google.gson.JsonSyntaxException
import com.scorpio.baselib.http.RequestCanceller
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class RetrofitExecutorTest {
    /**
     * A data class, so assertEquals compares instances field by field.
     */
    data class Item(val name: String, val count: Int)

    /**
     * Port 0 lets the OS pick a free port, and binding to loopback keeps all traffic on this
     * machine.
     */
    private val server = MockWebServer().apply { start(InetAddress.getLoopbackAddress(), 0) }
    /**
     * The base URL is the server root, so HttpRequest("item") resolves to /item.
     */
    private val executor = DefaultHttpExecutorFactory().create(HttpConfig(server.url("/").toString()))

    @After
    fun stop() = server.shutdown()

    private fun executeItem(): Result<Item> {
        // execute must call back before it returns; otherwise result is still null and the !!
        // below throws.
        var result: Result<Item>? = null
        executor.execute(HttpRequest("item"), object : DataCallback<Item>() {
            override fun onSuccess(data: Item) {
                result = Result.success(data)
            }

            override fun onError(error: Throwable) {
                result = Result.failure(error)
            }
        })
        return result!!
    }

    /**
     * Bridges the asynchronous callback to a future that the test can wait on with a timeout.
     */
    private fun enqueue(request: HttpRequest) = CompletableFuture<String>().also {
        executor.enqueue(request, object : ResponseCallback {
            override fun onSuccess(body: String) {
                it.complete(body)
            }

            override fun onError(error: Throwable) {
                it.completeExceptionally(error)
            }
        })
    }

    @Test
    fun executeParsesTheBodyIntoTheCallbacksType() {
        server.enqueue(MockResponse().setBody("""{"name":"phone","count":2}"""))
        assertEquals(Item("phone", 2), executeItem().getOrThrow())
        assertEquals("/item", server.takeRequest().path)
    }

    @Test
    fun httpErrorsAndBodiesOfTheWrongShapeReachTheErrorPath() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("[1, 2]"))
        // Responses are used in order: the 500 becomes HttpException, then a JSON array where an
        // object is expected becomes JsonSyntaxException.
        assertTrue(executeItem().exceptionOrNull() is HttpException)
        assertTrue(executeItem().exceptionOrNull() is JsonSyntaxException)
    }

    @Test
    fun enqueueGivesTheRawBody() {
        server.enqueue(MockResponse().setBody("raw text"))
        // A POST with a map sends it form-encoded, as the recorded body id=7 shows.
        assertEquals("raw text", enqueue(HttpRequest("form", "POST", mapOf("id" to "7"))).get(5, TimeUnit.SECONDS))
        assertEquals("id=7", server.takeRequest().body.readUtf8())
    }

    @Test
    fun awaitReturnsTheParsedValue() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"name":"case","count":1}"""))
        // resultType tells await which type to parse into, because there is no callback type to
        // take it from.
        val item: Item = executor.await(HttpRequest("item", resultType = Item::class.java))
        assertEquals(Item("case", 1), item)
    }

    @Test
    fun callsCancelledByTagEndCancelled() {
        // NO_RESPONSE keeps each call pending, so only cancelling can end it. Two responses are
        // queued because two calls are made.
        repeat(2) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)) }
        val byExecutor = enqueue(HttpRequest("slow", tag = "page"))
        executor.cancel("page")
        val screen = Any()
        val byCanceller = enqueue(HttpRequest("slow", tag = screen))
        // The static cancelCalls behind RequestCanceller also reaches calls made through this
        // executor.
        RequestCanceller().cancel(screen)
        for (call in listOf(byExecutor, byCanceller)) {
            val error = assertThrows(ExecutionException::class.java) { call.get(5, TimeUnit.SECONDS) }
            // A cancelled call fails with an IOException, which the future wraps in
            // ExecutionException. The 5-second wait keeps a call that was never cancelled from
            // hanging the test.
            assertTrue(error.cause is IOException)
        }
    }
}
