package com.ch999.imjiuji.activity.model.repository

import config.HostConfig

/**
 * The getter is recomputed on each access, so it follows the current base URL.
 */
interface ImApi {
    // Base URL of the IM service API
    val imApi get() = "${HostConfig.baseUrl()}/imservice/api"
}
