/*
 * Builds a ProvisioningViewModel from a Koin Scope by resolving the ApiELibraryRepository bound
 * under the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.splashscreen.viewmodel.ProvisioningViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProvisioningViewModelDefinition :
    Function2<Scope, ParametersHolder, ProvisioningViewModel> {
    /**
     * A fresh view model is made per invocation, and the scope must already hold the qualified
     * repository.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProvisioningViewModel = ProvisioningViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
