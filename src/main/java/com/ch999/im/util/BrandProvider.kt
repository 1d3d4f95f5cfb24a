/*
 * Tells whether the app runs as its primary brand.
 */
package com.ch999.im.util

interface BrandProvider {
    val isPrimaryBrand: Boolean
}
