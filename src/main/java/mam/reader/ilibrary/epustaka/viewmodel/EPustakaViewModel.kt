package mam.reader.ilibrary.epustaka.viewmodel

import androidx.lifecycle.ViewModel

/** Only named by ViewModelFactory: no screen of the app uses it yet. */
class EPustakaViewModel : ViewModel()
