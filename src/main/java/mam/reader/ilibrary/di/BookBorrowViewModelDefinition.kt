/*
 * Builds a BookBorrowViewModel from a Koin Scope, using the MccpAgentApiElibraryRepository rather
 * than the general API repository.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.MccpAgentApiElibraryRepository
import mam.reader.ilibrary.book.viewmodel.BookBorrowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BookBorrowViewModelDefinition :
    Function2<Scope, ParametersHolder, BookBorrowViewModel> {
    /**
     * The "mccp" qualifier must match the name the repository was registered with, or Koin cannot
     * resolve it and construction fails.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BookBorrowViewModel = BookBorrowViewModel(
        scope.get<MccpAgentApiElibraryRepository>(qualifier = named("mccp")),
    )
}
