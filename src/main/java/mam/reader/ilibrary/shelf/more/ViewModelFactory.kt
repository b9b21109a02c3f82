package mam.reader.ilibrary.shelf.more

import androidx.lifecycle.ViewModelProvider
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

/** The factory the review screen builds its view model with: the app's ViewModelFactory. */
fun viewModelFactory(): ViewModelProvider.Factory = ViewModelFactory.getInstance()
