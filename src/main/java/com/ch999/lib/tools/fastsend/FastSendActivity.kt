/*
 * Screen with a single list of devices: onDeviceFound appends each device to the adapter, and
 * onDeviceLost removes it again by equality. Each row shows a device's name and address.
 */
package com.ch999.lib.tools.fastsend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.tools.fastsend.base.BaseActivity
import com.ch999.lib.tools.fastsend.base.BaseAdapter
import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.databinding.ItemFastSendDeviceBinding

/**
 * The fast-send screen: lists the devices that the service finds on the local network.
 */
class FastSendActivity : BaseActivity() {
    private val deviceAdapter = DeviceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fast_send)
        setStatusBar()
        // requireViewById throws if the layout has no deviceList.
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.deviceList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = deviceAdapter
        }
    }

    override fun onDeviceFound(item: Device) = deviceAdapter.addData(item)

    override fun onDeviceLost(item: Device) {
        // indexOf compares by Device's equality over id, name and address; -1 means the device is
        // not listed, and then nothing is removed.
        val index = deviceAdapter.getData().indexOf(item)
        if (index >= 0) deviceAdapter.remove(index)
    }

    class DeviceAdapter : BaseAdapter<ItemFastSendDeviceBinding, Device>() {
        override fun onBindItem(binding: ItemFastSendDeviceBinding, item: Device, position: Int) {
            // The row's root is the TextView itself; two spaces separate the name from the
            // address.
            binding.root.text = "${item.name}  ${item.address}"
        }

        /**
         * Passing false lets the RecyclerView attach each item view itself.
         */
        override fun createItemBinding(context: Context, parent: ViewGroup) =
            ItemFastSendDeviceBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
