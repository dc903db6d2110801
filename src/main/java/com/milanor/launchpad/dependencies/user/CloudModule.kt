/*
 * Dagger module that builds the file-source managers as CloudManager values. The Google Drive,
 * OneDrive, Dropbox and Box managers are built from the Android context, their own authenticator
 * and the module's executor. The school network and cloud drive managers take no executor; each
 * wraps a file repository instead. The school's tms flag, read when the provider runs, picks which
 * repository backs the school network manager. The Office and OneDrive providers both hand back
 * whatever the OneDriveManager binding supplies.
 */
package com.milanor.launchpad.dependencies.user

import android.content.Context
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.launchpad.manager.CloudDriveManager
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.manager.SchoolNetworkManager
import com.milanor.launchpad.network.client.CloudFileClient
import com.milanor.launchpad.network.client.FileClient
import com.milanor.launchpad.network.client.TmsFileClient
import com.milanor.launchpad.repository.CloudFileRepository
import com.milanor.launchpad.repository.FileRepository
import com.milanor.launchpad.repository.TmsFileRepository
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.business.box.BoxAuthenticator
import com.tallalio.cloud.integration.business.box.BoxCloudManager
import com.tallalio.cloud.integration.business.dropbox.DropBoxAuthenticator
import com.tallalio.cloud.integration.business.dropbox.DropBoxManager
import com.tallalio.cloud.integration.business.google.GoogleCloudAuthenticator
import com.tallalio.cloud.integration.business.google.GoogleCloudManager
import com.tallalio.cloud.integration.business.onedrive.OneDriveAuthenticator
import com.tallalio.cloud.integration.business.onedrive.OneDriveManager
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Module
internal class CloudModule {
    //region Fields

    // Shared by all cloud managers created by this module
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    //endregion

    //region Providers

    @Provides
    internal fun providesSchoolNetworkManager(
        fileClient: FileClient,
        tmsFileClient: TmsFileClient,
        fileManager: IFileManager,
        userManager: IUserManager,
        schoolRepository: ISchoolRepository
    ): CloudManager {
        // getSchool() is read when the provider runs. A null school makes !! throw
        // NullPointerException, and no manager is built. Example: a school with tms = true gets
        // TmsFileRepository, which takes no IUserManager; tms = false gets FileRepository, which
        // uses the user manager.
        val fileRepository = if (schoolRepository.getSchool()!!.tms) {
            TmsFileRepository(tmsFileClient, fileManager)
        } else {
            FileRepository(fileClient, fileManager, userManager)
        }

        return SchoolNetworkManager(fileRepository)
    }

    @Provides
    internal fun providesOfficeManager(
        oneDriveManager: OneDriveManager
    ): CloudManager {
        // Returns the injected OneDriveManager unchanged, so the Office provider serves exactly
        // what the OneDriveManager binding below supplies.
        return oneDriveManager
    }

    @Provides
    internal fun providesOneDriveManager(
        oneDriveManager: OneDriveManager
    ): CloudManager {
        return oneDriveManager
    }

    @Provides
    internal fun providesGoogleDriveManager(
        context: Context,
        authenticator: GoogleCloudAuthenticator
    ): CloudManager {
        // The three providers below pass this same executor field, so all four authenticator-based
        // managers from one module instance share its single worker thread.
        return GoogleCloudManager(context, authenticator, executor)
    }

    @Provides
    internal fun providesMicrosoftDriveManager(
        context: Context,
        authenticator: OneDriveAuthenticator
    ): OneDriveManager {
        return OneDriveManager(context, authenticator, executor)
    }

    @Provides
    internal fun providesDropBoxManager(
        context: Context,
        authenticator: DropBoxAuthenticator
    ): CloudManager {
        return DropBoxManager(context, authenticator, executor)
    }

    @Provides
    internal fun providesBoxManager(
        context: Context,
        authenticator: BoxAuthenticator
    ): CloudManager {
        return BoxCloudManager(context, authenticator, executor)
    }

    @Provides
    internal fun providesCloudDriveManager(
        cloudFileClient: CloudFileClient,
        fileManager: IFileManager,
        userManager: IUserManager
    ): CloudManager {
        return CloudDriveManager(CloudFileRepository(cloudFileClient, fileManager, userManager))
    }

    //endregion
}
