/*
 * Supplies ViewModelFactory.getInstance() wherever a function producing a
 * ViewModelProvider.Factory is expected.
 */
package mam.reader.ilibrary.landing.fragment

import androidx.lifecycle.ViewModelProvider
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

internal object LandingGraphViewModelFactory: Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory.getInstance()
}
