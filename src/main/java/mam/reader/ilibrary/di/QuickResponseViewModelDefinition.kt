/*
 * Supplies Koin with a QuickResponseViewModel wired to the "api" repository, ignoring the
 * parameters holder.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository


import mam.reader.ilibrary.quickresponse.QuickResponseViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object QuickResponseViewModelDefinition: Function2<Scope, ParametersHolder, QuickResponseViewModel> {
    /**
     * Resolution fails at creation time if no ApiELibraryRepository is registered with the "api"
     * qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuickResponseViewModel =
        QuickResponseViewModel(scope.get<ApiELibraryRepository>(qualifier = named("api")))
}
