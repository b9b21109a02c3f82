/*
 * Supplies Koin with an EResourcesViewModel wired to the "api" repository; the parameters holder
 * is unused.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository


import mam.reader.ilibrary.landing.eresources.EResourcesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EResourcesViewModelDefinition: Function2<Scope, ParametersHolder, EResourcesViewModel> {
    /**
     * The qualifier must match the name used when the repository was registered, or Koin cannot
     * resolve it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EResourcesViewModel =
        EResourcesViewModel(scope.get<ApiELibraryRepository>(qualifier = named("api")))
}
