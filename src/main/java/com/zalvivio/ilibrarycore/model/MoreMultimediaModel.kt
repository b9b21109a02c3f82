package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of videos or audios. */
class MoreMultimediaModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: List<MediaModel>? = null
}
