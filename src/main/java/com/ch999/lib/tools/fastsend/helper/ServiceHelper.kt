/*
 * Runs discovery on a single daemon thread. start reads the device name and the target address,
 * then serve binds a UDP socket, announces on a timer and passes each datagram to onMessage.
 * onMessage keeps the devices map up to date and reports changes to the listener. The map and
 * every listener call stay on that thread. However the loop ends, the listener gets
 * onConnectionChanged(false) and then onServiceStopped.
 */
package com.ch999.lib.tools.fastsend.helper

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.ch999.lib.tools.fastsend.bean.Device
import com.ch999.lib.tools.fastsend.bean.FileInfo
import com.ch999.lib.tools.fastsend.bean.FileInfoList
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.util.UUID
import kotlin.concurrent.thread

/**
 * Makes this device known on the local network and finds the others. Every second it sends
 * "FASTSEND HELLO <id> <name>" to the address and port of the settings "fastsend.address" and
 * "fastsend.port", and it reports each device whose announcement reaches that port, until the
 * device sends "FASTSEND BYE <id>".
 */
class ServiceHelper(private val context: Context, private val listener: ServiceHelperListener) {
    /**
     * A fresh random id for each instance; onMessage uses it to skip this device's own
     * announcements, which come back on the same port.
     */
    private val deviceId = UUID.randomUUID().toString()
    /**
     * Keyed by announced id, and read and written only on the service thread.
     */
    private val devices = HashMap<String, Device>()

    fun start() {
        // Uses the device name from global settings, or the model when that setting is unset.
        val name = Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?: Build.MODEL
        val address = System.getProperty("fastsend.address", "127.0.0.1")
        // A non-numeric port throws NumberFormatException here, on the caller's thread, before any
        // thread starts.
        val port = System.getProperty("fastsend.port", "52020").toInt()
        // A daemon thread, so it does not keep the process alive.
        thread(isDaemon = true, name = "fastsend-service") {
            try {
                serve("$PROTOCOL HELLO $deviceId $name".toByteArray(), InetAddress.getByName(address), port)
            } catch (e: IOException) {
                // An IOException, including a failure to resolve the address or to bind, ends the
                // service with a warning. Any other exception ends the thread without being logged
                // here, but the finally block still runs.
                Log.w(TAG, "service stopped", e)
            } finally {
                // Sent even when binding failed and true was never sent.
                listener.onConnectionChanged(false)
                listener.onServiceStopped()
            }
        }
    }

    private fun serve(hello: ByteArray, address: InetAddress, port: Int) {
        // Created unbound so reuseAddress can be set, which only takes effect before bind; use
        // closes the socket when the loop exits by an exception.
        DatagramSocket(null).use { socket ->
            socket.reuseAddress = true
            // Needed to send to a broadcast address.
            socket.broadcast = true
            // receive gives up after one second, so the loop gets back to announcing even when
            // nothing arrives.
            socket.soTimeout = ANNOUNCE_MILLIS.toInt()
            // Binds the wildcard address on the same port it sends to, so it hears other devices
            // and also its own announcements.
            socket.bind(InetSocketAddress(port))
            listener.onConnectionChanged(true)
            val buffer = ByteArray(1024)
            // Starting at 0 makes the first pass announce at once.
            var lastAnnounced = 0L
            while (true) {
                // Example: announce at t=0; a packet at t=300 skips announcing; the next receive
                // times out at t=1300, which then announces. Gaps run from one second up to nearly
                // two.
                if (System.currentTimeMillis() - lastAnnounced >= ANNOUNCE_MILLIS) {
                    socket.send(DatagramPacket(hello, hello.size, address, port))
                    lastAnnounced = System.currentTimeMillis()
                }
                // The buffer is reused; datagrams longer than 1024 bytes are truncated, and
                // packet.length gives the bytes received.
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (e: SocketTimeoutException) {
                    continue
                }
                // The sender's address becomes the device's address.
                onMessage(String(packet.data, 0, packet.length), packet.address)
            }
        }
    }

    private fun onMessage(message: String, from: InetAddress) {
        // The limit of 4 keeps a name with spaces whole: "FASTSEND HELLO abc My Phone" gives "My
        // Phone" as the fourth part.
        val parts = message.split(" ", limit = 4)
        // Drops messages with fewer than three words, any other protocol word, and this device's
        // own id.
        if (parts.size < 3 || parts[0] != PROTOCOL || parts[2] == deviceId) return
        val id = parts[2]
        // BYE for an unknown id does nothing, and other verbs are ignored.
        when (parts[1]) {
            "HELLO" -> if (id !in devices) {
                // A HELLO without a name gives an empty name.
                val device = Device(id, parts.getOrElse(3) { "" }, from.hostAddress.orEmpty())
                devices[id] = device
                listener.onDeviceFound(device)
            }
            "BYE" -> devices.remove(id)?.let(listener::onDeviceLost)
        }
    }

    /**
     * This class only calls onServiceStopped, onDeviceFound, onDeviceLost and onConnectionChanged.
     */
    interface ServiceHelperListener {
        fun onServiceStopped()
        fun onTransferRequest(device: Device, fileInfoList: FileInfoList, accept: Boolean)
        fun onFileInfoListReceived(device: Device, fileInfoList: FileInfoList)
        fun onDeviceFound(item: Device)
        fun onDeviceLost(item: Device)
        fun onDeviceSelected(item: Device)
        fun onFileReceived(device: Device?, file: FileInfo)
        fun onFileListSent(device: Device?, file: FileInfoList)
        fun onTransferProgress(device: Device, fileInfoList: FileInfoList, accept: Int)
        fun onConnectionChanged(connected: Boolean)
    }

    private companion object {
        const val TAG = "ServiceHelper"
        const val PROTOCOL = "FASTSEND"
        /**
         * Serves as both the announce interval and the receive timeout.
         */
        const val ANNOUNCE_MILLIS = 1000L
    }
}
