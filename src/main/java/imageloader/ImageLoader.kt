/*
 * Puts Glide behind one static call. Glide.with(imageView) ties the request to the lifecycle of
 * that view's host.
 */
package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    /**
     * Loads [url] into [imageView] through Glide, showing [placeholder] (0 for none) meanwhile.
     */
    @JvmStatic
    fun load(imageView: ImageView, url: String?, placeholder: Int) {
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView)
    }
}
