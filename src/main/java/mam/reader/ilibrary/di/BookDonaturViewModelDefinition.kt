/*
 * Builds a BookDonaturViewModel from a Koin Scope by resolving the ApiELibraryRepository bound
 * under the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.donation.donatur_list.viewmodel.BookDonaturViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BookDonaturViewModelDefinition :
    Function2<Scope, ParametersHolder, BookDonaturViewModel> {
    /**
     * Every invocation creates a fresh view model, and the ParametersHolder argument plays no part
     * in the result.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BookDonaturViewModel = BookDonaturViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api")),
    )
}
