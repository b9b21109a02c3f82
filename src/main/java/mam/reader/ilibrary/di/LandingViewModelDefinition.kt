/*
 * Builds a LandingViewModel for Koin from the repository qualified "api"; the parameters holder is
 * not read.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository


import mam.reader.ilibrary.landing.viewmodel.LandingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LandingViewModelDefinition: Function2<Scope, ParametersHolder, LandingViewModel> {
    /**
     * If no ApiELibraryRepository is bound under "api", Koin reports a missing definition here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LandingViewModel =
        LandingViewModel(scope.get<ApiELibraryRepository>(qualifier = named("api")))
}
