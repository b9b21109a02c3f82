/*
 * A list answer whose data array holds e-library entries shaped as EpustakaModel.Data, starting as
 * an empty list.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EpustakaListModel : BaseJsonApi(), Serializable {
    @SerializedName("data")
    var data: List<EpustakaModel.Data> = emptyList()
}
