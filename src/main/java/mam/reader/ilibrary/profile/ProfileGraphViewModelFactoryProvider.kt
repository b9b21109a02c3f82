/*
 * Supplies a ViewModel factory lazily by calling ViewModelFactory.getInstance each time it is
 * invoked.
 */
package mam.reader.ilibrary.profile

import androidx.lifecycle.ViewModelProvider
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

private val ProfileGraphViewModelFactoryProvider: () -> ViewModelProvider.Factory = { ViewModelFactory.getInstance() }
