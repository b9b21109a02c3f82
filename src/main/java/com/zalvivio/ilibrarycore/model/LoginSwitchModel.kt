package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

/** Login switch: the same token pair as a login, for the account switched to. */
class LoginSwitchModel : BaseJsonApi() {
    @SerializedName("data")
    var data: LoginModel.Data? = null
}
