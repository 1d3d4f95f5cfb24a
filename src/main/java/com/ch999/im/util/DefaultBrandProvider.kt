/*
 * Gives the brand from a JVM system property, read again on each access.
 */
package com.ch999.im.util

/**
 * Reads the brand from the app's configuration, the system property "app.primaryBrand"
 * (true when unset).
 */
object DefaultBrandProvider : BrandProvider {
    /**
     * Any value other than "true", ignoring case, reads as false; for example "yes" gives false.
     */
    override val isPrimaryBrand: Boolean
        get() = System.getProperty("app.primaryBrand", "true").toBoolean()
}
