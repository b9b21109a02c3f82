package mam.reader.ilibrary.reporting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.java.KoinJavaComponent

/**
 * Builds each report screen its own ReportingViewModel from the Koin definition.
 */
class ReportingViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KoinJavaComponent.get<ReportingViewModel>(ReportingViewModel::class.java) as T
}
