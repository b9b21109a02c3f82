package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of users (followers, following, suggestions, members, donors, queue, borrowers). */
class UserFollowListModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: List<ProfileModel.Data> = emptyList()
}
