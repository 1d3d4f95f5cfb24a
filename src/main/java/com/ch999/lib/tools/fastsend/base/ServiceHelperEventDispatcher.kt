/*
 * Forwards every ServiceHelper event to the callback of the same name on a BaseActivity, always
 * through runOnUiThread. Subclass handlers can therefore touch views no matter which thread the
 * helper reports from. Arguments pass through unchanged, including a null device on the file
 * callbacks.
 */
package com.ch999.lib.tools.fastsend.base

import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.bean.FileInfoList
import com.ch999.lib.tools.fastsend.helper.ServiceHelper

/**
 * runOnUiThread runs the callback at once when already on the UI thread; otherwise it posts the
 * callback, and the method returns before the activity sees the event.
 */
class ServiceHelperEventDispatcher(private val activity: BaseActivity) : ServiceHelper.ServiceHelperListener {
    override fun onTransferRequest(
        device: Device,
        fileInfoList: FileInfoList,
        accept: Boolean
    ) {
        // The accept flag is passed on as received, because this class makes no decision about the
        // request.
        activity.runOnUiThread {
            activity.onTransferRequest(device, fileInfoList, accept)
        }
    }

    override fun onFileInfoListReceived(device: Device, fileInfoList: FileInfoList) {
        activity.runOnUiThread {
            activity.onFileInfoListReceived(device, fileInfoList)
        }
    }



    override fun onDeviceFound(item: Device) {
        activity.runOnUiThread {
            activity.onDeviceFound(item)
        }
    }

    override fun onDeviceLost(item: Device) {
        activity.runOnUiThread {
            activity.onDeviceLost(item)
        }
    }

    override fun onDeviceSelected(item: Device) {
        activity.runOnUiThread {
            activity.onDeviceSelected(item)
        }
    }

    /**
     * The device may be null here and in onFileListSent, and it is forwarded without any check.
     */
    override fun onFileReceived(device: Device?, file: FileInfo) {
        activity.runOnUiThread {
            activity.onFileReceived(device, file)
        }
    }

    override fun onFileListSent(device: Device?, file: FileInfoList) {
        activity.runOnUiThread {
            activity.onFileListSent(device, file)
        }
    }

    override fun onTransferProgress(
        device: Device,
        fileInfoList: FileInfoList,
        accept: Int
    ) {
        // Each progress update posts its own UI-thread task, so frequent updates queue one task
        // each.
        activity.runOnUiThread {
            activity.onTransferProgress(device, fileInfoList, accept)
        }
    }

    override fun onConnectionChanged(connected: Boolean) {
        activity.runOnUiThread {
            activity.onConnectionChanged(connected)
        }
    }

    override fun onServiceStopped() {
        activity.runOnUiThread {
            activity.onServiceStopped()
        }
    }
}
