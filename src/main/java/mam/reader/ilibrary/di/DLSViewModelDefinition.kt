/*
 * Builds a DLSViewModel for Koin from the repository qualified "api" and the Application held by
 * the scope, ignoring any passed parameters.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository


import mam.reader.ilibrary.dls.viewmodel.DLSViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DLSViewModelDefinition: Function2<Scope, ParametersHolder, DLSViewModel> {
    /**
     * androidApplication() needs Koin to have been started with an Android context, otherwise
     * creation fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DLSViewModel =
        DLSViewModel(scope.get<ApiELibraryRepository>(qualifier = named("api")), scope.androidApplication())
}
