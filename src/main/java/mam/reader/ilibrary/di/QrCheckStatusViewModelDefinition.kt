/*
 * Supplies Koin with a QrCheckStatusViewModel backed by the repository qualified "api", ignoring
 * any parameters passed in.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository


import mam.reader.ilibrary.landing.viewmodel.QrCheckStatusViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object QrCheckStatusViewModelDefinition: Function2<Scope, ParametersHolder, QrCheckStatusViewModel> {
    /**
     * A new instance is built per invocation, and resolution fails if nothing is bound under
     * "api".
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): QrCheckStatusViewModel =
        QrCheckStatusViewModel(scope.get<ApiELibraryRepository>(qualifier = named("api")))
}
