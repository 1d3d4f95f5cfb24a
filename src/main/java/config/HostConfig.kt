/*
 * Reads the base URL at every call, so property changes apply immediately.
 */
package config

/**
 * The app's base URL, the system property "app.baseUrl"; this machine when unset.
 */
object HostConfig {
    @JvmStatic
    fun baseUrl(): String = System.getProperty("app.baseUrl", "http://127.0.0.1:8080")
}
