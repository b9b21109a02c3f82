/*
 * Builds a UserFollowViewModel from a Koin Scope by resolving the ApiELibraryRepository bound
 * under the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.profile.viewmodel.UserFollowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UserFollowViewModelDefinition : Function2<Scope, ParametersHolder, UserFollowViewModel> {
    /**
     * Each call creates a separate instance, and the ParametersHolder argument does not affect the
     * result.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UserFollowViewModel = UserFollowViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
