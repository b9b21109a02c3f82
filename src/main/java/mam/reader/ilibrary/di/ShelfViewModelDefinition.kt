/*
 * Builds a ShelfViewModel from a Koin Scope with two repositories: the qualified remote API one
 * and the local database one.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import mam.reader.ilibrary.shelf.viewmodel.ShelfViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ShelfViewModelDefinition : Function2<Scope, ParametersHolder, ShelfViewModel> {
    /**
     * The arguments follow the constructor order, API first and database second, and the database
     * lookup has no qualifier, so it needs an unnamed binding.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ShelfViewModel = ShelfViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api")),
        scope.get<LocalELibraryDBRepository>()
    )
}
