/*
 * Builds an AuthViewModel from a Koin Scope by resolving the ApiELibraryRepository bound under the
 * "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.auth.viewmodel.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AuthViewModelDefinition : Function2<Scope, ParametersHolder, AuthViewModel> {
    /**
     * Each call makes a new instance, and resolution fails if nothing is registered under that
     * type and qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AuthViewModel = AuthViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
