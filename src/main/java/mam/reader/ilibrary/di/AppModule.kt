/*
 * Wires the app's dependencies with Koin. startAppKoin starts the container with the application
 * as Android context and loads appModule; from then on components resolve repositories and view
 * models from it. Repositories are singletons created on first request, each pointed at URLs taken
 * from AppConfig. View models are factories, so every lookup builds a new instance. The server
 * repositories are told apart only by their string qualifiers, so a lookup must use the same name
 * the definition registers.
 */
package mam.reader.ilibrary.di

import android.app.Application
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository
import com.zalvivio.ilibrarycore.api.MccpAgentApiElibraryRepository
import com.zalvivio.ilibrarycore.api.StorageClientApiElibraryRepository
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository
import mam.reader.ilibrary.AppConfig
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.donation.donation_box.viewmodel.DonationBoxViewModel
import mam.reader.ilibrary.donation.donation_payment.viewmodel.DonationPaymentSummaryViewModel
import mam.reader.ilibrary.donation.donation_program.viewmodel.DonationProgramViewModel
import mam.reader.ilibrary.epustaka.viewmodel.EPustakaViewModel
import mam.reader.ilibrary.filter.viewmodel.FilterViewModel
import mam.reader.ilibrary.landing.viewmodel.CommentViewModel
import mam.reader.ilibrary.notification.viewmodel.NotificationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The app's one Koin module: the four server repositories under the qualifiers the definitions ask
 * for, the local store, every view model definition of this package, and the view models that
 * ViewModelFactory injects but no definition object builds.
 */
val appModule = module {
    // Takes two base URLs from AppConfig. Every view model built by a lambda in this module that
    // needs a repository asks for this "api" instance.
    single(named("api")) { ApiELibraryRepository(AppConfig.baseUrl, AppConfig.baseUrl2) }
    single(named("graphql")) { GraphQLApiElibraryRepository(AppConfig.graphqlUrl) }
    single(named("mccp")) { MccpAgentApiElibraryRepository(AppConfig.mccpAgentUrl) }
    single(named("storageclient")) { StorageClientApiElibraryRepository(AppConfig.storageUrl) }
    // Registered without a qualifier, so it resolves by type alone. androidContext() succeeds
    // because startAppKoin registers the application before any instance is created.
    single { LocalELibraryDBRepository(androidContext()) }

    // Each definition object supplies the construction logic for one view model. Wrapping it in
    // factory means a new instance per lookup rather than a shared one.
    factory(definition = AuthViewModelDefinition)
    factory(definition = BookBorrowViewModelDefinition)
    factory(definition = BookDonaturViewModelDefinition)
    factory(definition = BookGraphViewModelDefinition)
    factory(definition = DLSViewModelDefinition)
    factory(definition = EResourcesViewModelDefinition)
    factory(definition = EpustakaGraphViewModelDefinition)
    factory(definition = FilterGraphViewModelDefinition)
    factory(definition = JoinToSchoolViewModelDefinition)
    factory(definition = LandingGraphViewModelDefinition)
    factory(definition = LandingViewModelDefinition)
    factory(definition = NewsGraphViewModelDefinition)
    factory(definition = ProfileGraphViewModelDefinition)
    factory(definition = ProfileViewModelDefinition)
    factory(definition = ProvisioningViewModelDefinition)
    factory(definition = QrCheckStatusViewModelDefinition)
    factory(definition = QrScanGraphViewModelDefinition)
    factory(definition = QuickResponseViewModelDefinition)
    factory(definition = RecommendationViewModelDefinition)
    factory(definition = ReportingViewModelDefinition)
    factory(definition = SearchViewModelDefinition)
    factory(definition = ShelfViewModelDefinition)
    factory(definition = TimeLineViewModelDefinition)
    factory(definition = TryOutViewModelDefinition)
    factory(definition = UploadFileViewModelDefinition)
    factory(definition = UserFollowViewModelDefinition)

    factory { BookViewModel(get(named("api"))) }
    factory { CommentViewModel(get(named("api"))) }
    factory { FilterViewModel(get(named("api"))) }
    factory { NotificationViewModel(get(named("api"))) }
    // The donation view models take no dependencies, so their factories just call the constructor.
    factory { DonationBoxViewModel() }
    factory { DonationPaymentSummaryViewModel() }
    factory { DonationProgramViewModel() }
    factory { EPustakaViewModel(get(named("api"))) }
}

/**
 * Call once, before anything resolves from Koin; startKoin throws if a global Koin container is
 * already running.
 */
fun startAppKoin(application: Application) {
    startKoin {
        androidContext(application)
        modules(appModule)
    }
}
