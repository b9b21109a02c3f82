/*
 * Holds paging and status metadata that Gson fills from the JSON keys named in each
 * @SerializedName, and it can be passed as a Java Serializable; outside code can read only offset,
 * total and message, and only message can be written from outside.
 */
package com.zalvivio.core.model.base

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Meta : Serializable {

    /**
     * Gson sets private fields through reflection, so these fields still receive server values
     * even though no getter exposes them.
     */
    @SerializedName("limit")
    private val limit: Int? = null

    @SerializedName("total_page")
    private var totalPage: Int? = null

    @SerializedName("offset")
    var offset: Int? = null
        private set

    @SerializedName("total")
    var total: Int? = null
        private set

    @SerializedName("page")
    private val page: Int? = null

    @SerializedName("sort")
    private val sort: List<Any>? = null

    @SerializedName("unread_count")
    private val unreadNotificationCount: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("info")
    private val info: String? = null
}
