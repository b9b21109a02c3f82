package mam.reader.ilibrary.dls.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zalvivio.core.model.response.ResponseHelper
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository

/**
 * State of the local library server (DLS) mode. Nothing in the app posts DLS results yet: the
 * screens only observe these.
 */
class DLSViewModel(
    private val repository: ApiELibraryRepository,
    application: Application
) : AndroidViewModel(application) {

    /** DLS sign-in results: 66 email checked, 55 login switched, 201 unconfirmed email, 0/-2 failure. */
    val responseDLS = MutableLiveData<ResponseHelper>()

    /** The connection status the screens copy into GlobalApp.connectionStatus. */
    val connResponse = MutableLiveData<Int>()
}
