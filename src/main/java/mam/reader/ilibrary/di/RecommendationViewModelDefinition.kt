/*
 * Builds a RecommendationViewModel from a Koin Scope by resolving the ApiELibraryRepository bound
 * under the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.recommendation.viewmodel.RecommendationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RecommendationViewModelDefinition :
    Function2<Scope, ParametersHolder, RecommendationViewModel> {
    /**
     * Each invocation yields a new instance, and a missing or misnamed "api" binding makes the
     * lookup fail.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RecommendationViewModel = RecommendationViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
