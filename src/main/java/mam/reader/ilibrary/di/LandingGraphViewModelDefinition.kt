/*
 * Supplies Koin with a LandingGraphViewModel backed by the "graphql" repository, ignoring any
 * parameters the caller provides.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository


import mam.reader.ilibrary.landing.viewmodel.LandingGraphViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LandingGraphViewModelDefinition: Function2<Scope, ParametersHolder, LandingGraphViewModel> {
    /**
     * Each invocation constructs a new instance; how often that happens depends on how this
     * definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LandingGraphViewModel =
        LandingGraphViewModel(scope.get<GraphQLApiElibraryRepository>(qualifier = named("graphql")))
}
