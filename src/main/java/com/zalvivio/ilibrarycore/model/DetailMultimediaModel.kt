/*
 * data starts as a new MediaModel, so it is set when the key is absent.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

class DetailMultimediaModel : BaseJsonApi() {
    @SerializedName("data")
    var data: MediaModel = MediaModel()
}
