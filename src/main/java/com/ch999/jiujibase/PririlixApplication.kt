/*
 * Initializes PririlixContextProvider and the Utils helper with this Application in onCreate. That
 * runs before any activity starts, so both already have the app when later code calls them.
 */
package com.ch999.jiujibase

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.ch999.lib.common.provider.PririlixContextProvider

class PririlixApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PririlixContextProvider.init(this)
        Utils.init(this)
    }
}
