/*
 * Both handlers have empty defaults, so implementers override only the events they need.
 */
package pririlix.service.callback

import com.ch999.jiujibase.data.StoreCustomerService

interface CustomerServiceCallback {
    fun onServiceReceived(data: StoreCustomerService?) {}

    fun onMessage(msg: String?) {}

}
