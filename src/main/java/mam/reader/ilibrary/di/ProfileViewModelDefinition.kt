/*
 * Builds a ProfileViewModel from a Koin Scope by resolving the ApiELibraryRepository bound under
 * the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.profile.viewmodel.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    /**
     * Each call makes a new instance, and lookup fails if the "api" qualifier is not registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProfileViewModel = ProfileViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
