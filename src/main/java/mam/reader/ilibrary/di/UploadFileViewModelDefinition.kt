/*
 * Builds an UploadFileViewModel from a Koin Scope, backed by the storage-client repository instead
 * of the general API one.
 */
package mam.reader.ilibrary.di

import com.zalvivio.ilibrarycore.api.StorageClientApiElibraryRepository
import mam.reader.ilibrary.uploadviewmodel.UploadFileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UploadFileViewModelDefinition :
    Function2<Scope, ParametersHolder, UploadFileViewModel> {
    /**
     * The "storageclient" name must match the registered qualifier exactly, or resolution fails
     * and no view model is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UploadFileViewModel = UploadFileViewModel(
        scope.get<StorageClientApiElibraryRepository>(qualifier = named("storageclient"))
    )
}
