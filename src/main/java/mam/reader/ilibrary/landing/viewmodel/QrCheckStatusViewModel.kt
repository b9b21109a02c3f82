package mam.reader.ilibrary.landing.viewmodel

import androidx.lifecycle.ViewModel
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository

/** Only named by ViewModelFactory and its Koin definition: no screen of the app uses it yet. */
class QrCheckStatusViewModel(private val repository: ApiELibraryRepository) : ViewModel()
