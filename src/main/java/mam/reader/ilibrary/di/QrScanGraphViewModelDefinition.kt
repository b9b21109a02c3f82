/*
 * Builds a QrScanGraphViewModel for Koin from the repository registered under "graphql"; passed
 * parameters are not used.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository


import mam.reader.ilibrary.landing.viewmodel.QrScanGraphViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object QrScanGraphViewModelDefinition: Function2<Scope, ParametersHolder, QrScanGraphViewModel> {
    /**
     * Koin matches both type and qualifier here, so a binding under another name would not be
     * found.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): QrScanGraphViewModel =
        QrScanGraphViewModel(scope.get<GraphQLApiElibraryRepository>(qualifier = named("graphql")))
}
