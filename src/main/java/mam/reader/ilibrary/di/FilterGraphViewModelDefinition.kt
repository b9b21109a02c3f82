/*
 * Builds a FilterGraphViewModel from a Koin Scope, backed by the GraphQL repository rather than
 * the general API repository.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import mam.reader.ilibrary.filter.viewmodel.FilterGraphViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FilterGraphViewModelDefinition :
    Function2<Scope, ParametersHolder, FilterGraphViewModel> {
    /**
     * The lookup uses both the GraphQLApiElibraryRepository type and the "graphql" name, and both
     * must match a registered binding.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FilterGraphViewModel = FilterGraphViewModel(
        scope.get<GraphQLApiElibraryRepository>(qualifier = named("graphql")),
    )
}
