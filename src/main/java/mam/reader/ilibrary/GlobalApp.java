/*
 * onCreate sets the static instance and then starts Koin, and screens reach the app-wide calls
 * through that instance. WorkManager takes its configuration from getWorkManagerConfiguration,
 * whose factory pulls the API, GraphQL and local repositories from Koin each time a worker is made
 * and passes them to the bookmark and highlight save workers. openBook starts the reader as a new
 * task from the Application context.
 */
package mam.reader.ilibrary;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.zalvivio.core.app.MocoApp;
import com.zalvivio.ilibrarycore.api.ApiELibraryRepository;
import com.zalvivio.ilibrarycore.api.GraphQLApiElibraryRepository;
import com.zalvivio.ilibrarycore.db.LocalELibraryDBRepository;
import com.zalvivio.ilibrarycore.model.BookModel;
import com.zalvivio.ilibrarycore.model.BookReadDurationModel;

import java.util.ArrayList;

import mam.reader.ilibrary.di.AppModuleKt;
import mam.reader.ilibrary.reader.EpubAct;
import mam.reader.ilibrary.reader.SaveBookmarksWorker;
import mam.reader.ilibrary.reader.SaveHighlightWorker;

import static org.koin.java.KoinJavaComponent.get;
import static org.koin.core.qualifier.QualifierKt.named;

/**
 * The app's Application: starts Koin with every definition of di/, hands WorkManager the
 * repositories its workers need, and offers the few app-wide calls screens make. Java, so that
 * callers may use both GlobalApp.instance and GlobalApp.getInstance().
 */
public class GlobalApp extends MocoApp implements Configuration.Provider {

    /**
     * Null until onCreate runs, then set once for the process.
     */
    @Nullable
    public static GlobalApp instance;

    /** Last connection state reported by the DLS view model: 1 online, 2 offline. */
    public static int connectionStatus = 1;

    @Nullable
    public static GlobalApp getInstance() {
        return instance;
    }

    /**
     * Stores the value as given, with no check that it is 1 or 2.
     */
    public static void setConnectionStatus(int status) {
        connectionStatus = status;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before Koin starts, so definitions resolved during startAppKoin can already
        // read GlobalApp.instance.
        instance = this;
        AppModuleKt.startAppKoin(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // As a Configuration.Provider the app hands WorkManager this configuration, with its own
        // factory, when WorkManager initializes.
        return new Configuration.Builder().setWorkerFactory(new WorkerFactory() {
            @Nullable
            @Override
            public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                                                 @NonNull WorkerParameters workerParameters) {
                // Resolved on every call, even for class names the factory does not build; the
                // "api" and "graphql" qualifiers pick the named Koin definitions.
                ApiELibraryRepository api = get(ApiELibraryRepository.class, named("api"));
                GraphQLApiElibraryRepository graphql = get(GraphQLApiElibraryRepository.class, named("graphql"));
                LocalELibraryDBRepository local = get(LocalELibraryDBRepository.class);
                // Matched by fully qualified class name, which is the name WorkManager passes for
                // each queued worker.
                if (workerClassName.equals(SaveBookmarksWorker.class.getName())) {
                    return new SaveBookmarksWorker(appContext, workerParameters, api, graphql, local);
                } else if (workerClassName.equals(SaveHighlightWorker.class.getName())) {
                    return new SaveHighlightWorker(appContext, workerParameters, api, graphql, local);
                }
                // Null makes WorkManager fall back to its default factory, which builds the worker
                // by reflection.
                return null;
            }
        }).build();
    }

    /** Opens a downloaded book in the reader at the given page. */
    public void openBook(String bookId, String fileExt, String epustakaId, String userId, String borrowKey,
                         String urlFile, boolean usingDrm, BookModel book, int page,
                         ArrayList<BookReadDurationModel> readDurations, boolean fromDonor) {
        // NEW_TASK is needed because the activity is started from the Application context, not
        // from an Activity.
        Intent intent = new Intent(this, EpubAct.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("book_id", bookId)
                .putExtra("file_ext", fileExt)
                .putExtra("epustaka_id", epustakaId)
                .putExtra("user_id", userId)
                .putExtra("borrow_key", borrowKey)
                .putExtra("url_file", urlFile)
                .putExtra("using_drm", usingDrm)
                .putExtra("book_model", book)
                .putExtra("page_resource", page)
                .putExtra("list_duration_read", readDurations)
                .putExtra("from_donor", fromDonor);
        startActivity(intent);
    }

    /** Signs the Google account out, so the next Google sign-in asks for an account again. */
    public void googleSignOut() {
        // signOut runs in the background and its Task is not awaited, so the call returns before
        // the account is signed out.
        GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }
}
