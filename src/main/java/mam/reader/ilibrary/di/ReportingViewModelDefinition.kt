/*
 * Builds a ReportingViewModel for Koin by resolving the repository registered under "graphql"; any
 * passed parameters are ignored.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository


import mam.reader.ilibrary.reporting.ReportingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ReportingViewModelDefinition: Function2<Scope, ParametersHolder, ReportingViewModel> {
    /**
     * Each call constructs a new instance, and a missing "graphql" binding surfaces only when this
     * view model is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportingViewModel =
        ReportingViewModel(scope.get<GraphQLApiElibraryRepository>(qualifier = named("graphql")))
}
