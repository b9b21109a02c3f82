/*
 * Gson maps one menu entry; the JSON key position lands in positionDisplay, and icon and
 * display_name are read as Int, not strings.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName

class DynamicMenu {
    data class Data(
        @SerializedName("icon")
        val icon: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("display_name")
        val displayName: Int,
        @SerializedName("position")
        val positionDisplay: Int,
    )
}
