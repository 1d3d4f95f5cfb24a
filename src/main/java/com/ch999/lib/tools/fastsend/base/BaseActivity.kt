/*
 * Base activity that starts a shared transfer service helper in onCreate and receives its events
 * through no-op callbacks, so subclasses override only the ones they need. Events reach these
 * callbacks through ServiceHelperEventDispatcher, which moves each one onto the UI thread before
 * calling back into this activity. It also styles the status bar to suit night mode.
 */
package com.ch999.lib.tools.fastsend.base

import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ch999.lib.tools.fastsend.R
import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.bean.FileInfoList
import com.ch999.lib.tools.fastsend.helper.ServiceHelper
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity : AppCompatActivity(), ServiceHelper.ServiceHelperListener {

    /**
     * Built lazily on first access, and the start call in onCreate forces that creation; the
     * dispatcher holds this activity so it can forward events on the UI thread.
     */
    protected val serviceHelper: ServiceHelper by lazy {
        ServiceHelper(
            this, ServiceHelperEventDispatcher(
                this
            )
        )
    }

    /**
     * Dark status-bar text is used only when isDarkMode returns false, so the text keeps its
     * contrast in day mode.
     */
    fun setStatusBar( viewId:Int = R.id.fakeStatusBar, color: Int = R.color.white){
        ImmersionBar.with(this)
            .statusBarView(viewId)  // 设置 View 或 ViewId
            .statusBarColor(color)
            .statusBarDarkFont(!isDarkMode())
            .init()
    }
    fun isDarkMode():Boolean{
        // Masks uiMode down to its night bits; a null resources returns false, which treats the
        // screen as day mode.
        val nightMode = (resources ?: return false).configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightMode == Configuration.UI_MODE_NIGHT_YES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serviceHelper.start()
    }

    override fun onServiceStopped() {}

    override fun onTransferRequest(
        device: Device,
        fileInfoList: FileInfoList,
        accept: Boolean
    ) {
    }

    override fun onFileInfoListReceived(
        device: Device,
        fileInfoList: FileInfoList
    ) {
    }

    override fun onDeviceFound(item: Device) {}
    override fun onDeviceLost(item: Device) {}
    override fun onDeviceSelected(item: Device) {}
    override fun onFileReceived(device: Device?, file: FileInfo) {}
    override fun onFileListSent(device: Device?, file: FileInfoList) {}
    override fun onTransferProgress(
        device: Device,
        fileInfoList: FileInfoList,
        accept: Int
    ) {
    }

    override fun onConnectionChanged(connected: Boolean) {}


}
