/*
 * Activity base whose companion encodes a bitmap into an in-memory JPEG byte array.
 */
package com.ch999.jiujibase.view

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import java.io.ByteArrayOutputStream

open class MyShareActivity : AppCompatActivity() {
    companion object {
        /**
         * The bitmap as JPEG bytes at [quality]; with [needRecycle] the bitmap is recycled after.
         */
        @JvmStatic
        fun bitmapToByteArray(bitmap: Bitmap, quality: Int, needRecycle: Boolean): ByteArray {
            val output = ByteArrayOutputStream()
            // quality runs from 0 to 100; JPEG has no alpha channel, so transparent pixels are
            // lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            if (needRecycle) {
                // Runs only after compress has written every byte, so the returned array is
                // complete; the caller must not use the bitmap afterwards.
                bitmap.recycle()
            }
            return output.toByteArray()
        }
    }
}
