/*
 * Builds a TimeLineViewModel from a Koin Scope by resolving the ApiELibraryRepository bound under
 * the "api" qualifier.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import mam.reader.ilibrary.timeline.viewmodel.TimeLineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TimeLineViewModelDefinition : Function2<Scope, ParametersHolder, TimeLineViewModel> {
    /**
     * Each call creates a new instance, and the repository lookup fails if the "api" qualifier is
     * unregistered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TimeLineViewModel = TimeLineViewModel(
        scope.get<ApiELibraryRepository>(qualifier = named("api"))
    )
}
