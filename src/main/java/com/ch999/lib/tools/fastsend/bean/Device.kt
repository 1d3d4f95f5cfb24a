package com.ch999.lib.tools.fastsend.bean

/**
 * A device found on the local network: the id that it announces, its name and its address.
 */
data class Device(val id: String, val name: String, val address: String)
