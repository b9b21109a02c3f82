/*
 * Builds a SearchViewModel from a Koin Scope by resolving the ApiELibraryRepository bound under
 * the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.search.viewmodel.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    /**
     * A new instance is made per call, with its single dependency taken from the scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchViewModel = SearchViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
