/*
 * Builds a JoinToSchoolViewModel from a Koin Scope by resolving the ApiELibraryRepository bound
 * under the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.profile.viewmodel.JoinToSchoolViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object JoinToSchoolViewModelDefinition :
    Function2<Scope, ParametersHolder, JoinToSchoolViewModel> {
    /**
     * A new instance is returned on each call, and the repository comes only from the scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): JoinToSchoolViewModel = JoinToSchoolViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
