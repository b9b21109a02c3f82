/*
 * Builds a TryOutViewModel from a Koin Scope by resolving the ApiELibraryRepository bound under
 * the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.landing.viewmodel.TryOutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TryOutViewModelDefinition : Function2<Scope, ParametersHolder, TryOutViewModel> {
    /**
     * A new instance is returned per invocation, and its repository is taken only from the scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TryOutViewModel = TryOutViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
