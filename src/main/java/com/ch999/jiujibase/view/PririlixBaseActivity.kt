/*
 * Abstract activity base that declares setUp and refreshView and gives findViewById and loadData
 * empty defaults; nothing here calls any of them.
 */
package com.ch999.jiujibase.view

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * The app's base activity. Subclasses set [context] themselves and bind their views in
 * findViewById, after their own setContentView.
 */
abstract class PririlixBaseActivity : AppCompatActivity() {

    /**
     * Null until a subclass assigns it.
     */
    @JvmField
    protected var context: Context? = null

    abstract fun setUp()

    abstract fun refreshView()

    open fun findViewById() {}

    open fun loadData() {}
}
