/*
 * A page of notifications: each Data has a title, message and read flag, the sender's kind and
 * profile, the type and id of the object it points at, and an updated_at string that is kept
 * unparsed.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotificationModel : BaseJsonApi() {
    @SerializedName("data")
    var data: List<Data>? = null

    /** senderType: USER, EPUSTAKA, SCHOOL or EDOO; objectType names what objectId points at. */
    class Data : BaseModel, Serializable {
        @SerializedName("id") var id: String? = null
        @SerializedName("title") var title: String? = null
        @SerializedName("message") var message: String? = null
        /**
         * Boolean?, so a missing is_read stays null; callers decide whether null counts as unread.
         */
        @SerializedName("is_read") var isRead: Boolean? = null
        @SerializedName("sender_type") var senderType: String? = null
        @SerializedName("sender") var sender: ProfileModel.Data? = null
        @SerializedName("object_type") var objectType: String? = null
        @SerializedName("object_id") var objectId: String? = null
        @SerializedName("updated_at") var updatedAt: String? = null

        override fun getType(): Int = -1
    }
}
