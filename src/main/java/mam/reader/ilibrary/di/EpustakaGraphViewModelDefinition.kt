/*
 * Builds an EpustakaGraphViewModel for Koin by resolving the repository bound under the "graphql"
 * qualifier; passed parameters are ignored.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository


import mam.reader.ilibrary.epustaka.viewmodel.EpustakaGraphViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EpustakaGraphViewModelDefinition: Function2<Scope, ParametersHolder, EpustakaGraphViewModel> {
    /**
     * The type and qualifier must both match a registered bean, or resolution fails when the view
     * model is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EpustakaGraphViewModel =
        EpustakaGraphViewModel(scope.get<GraphQLApiElibraryRepository>(qualifier = named("graphql")))
}
