/*
 * Builds a BookGraphViewModel for Koin by resolving the repository registered under the "graphql"
 * qualifier and ignoring the parameters holder.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository


import mam.reader.ilibrary.book.viewmodel.BookGraphViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BookGraphViewModelDefinition: Function2<Scope, ParametersHolder, BookGraphViewModel> {
    /**
     * Each call constructs a fresh instance, and resolution fails if no bean matches that type and
     * qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookGraphViewModel =
        BookGraphViewModel(scope.get<GraphQLApiElibraryRepository>(qualifier = named("graphql")))
}
