/*
 * An empty class that declares no fields or behavior.
 */
package com.ch999.jiujibase.data

class StoreCustomerService
