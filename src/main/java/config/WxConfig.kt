/*
 * Read once at initialisation; it is null when the property is unset.
 */
package config

/**
 * The app's WeChat app id, the system property "wx.appId".
 */
object WxConfig {
    @JvmField
    val APP_ID: String? = System.getProperty("wx.appId")
}
