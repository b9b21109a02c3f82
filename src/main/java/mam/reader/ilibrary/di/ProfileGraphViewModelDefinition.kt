/*
 * Builds a ProfileGraphViewModel for Koin by resolving the "graphql" repository from the calling
 * scope; the parameters holder is unused.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository


import mam.reader.ilibrary.profile.viewmodel.ProfileGraphViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileGraphViewModelDefinition: Function2<Scope, ParametersHolder, ProfileGraphViewModel> {
    /**
     * The qualifier name must match the one used at registration, or Koin cannot find the
     * repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileGraphViewModel =
        ProfileGraphViewModel(scope.get<GraphQLApiElibraryRepository>(qualifier = named("graphql")))
}
