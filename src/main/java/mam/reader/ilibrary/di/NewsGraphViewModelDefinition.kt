/*
 * Supplies Koin with a NewsGraphViewModel wired to the repository registered under the "graphql"
 * qualifier, ignoring passed parameters.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository


import mam.reader.ilibrary.news.viewmodel.NewsGraphViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NewsGraphViewModelDefinition: Function2<Scope, ParametersHolder, NewsGraphViewModel> {
    /**
     * Resolution happens at creation time, so a missing "graphql" binding fails only when this
     * view model is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewsGraphViewModel =
        NewsGraphViewModel(scope.get<GraphQLApiElibraryRepository>(qualifier = named("graphql")))
}
