/*
 * Carries out Google Drive file operations behind the app's CloudManager interface. Each public
 * operation wraps the Drive client from getDriveService(), its arguments and the caller's optional
 * callback in a Runnable task. That task is handed to the injected Executor, so callbacks run on
 * the executor's thread. The Drive client is built lazily from the authenticator's credential and
 * cached in drive until signOut clears it. Listing is paged: DefaultFilesCallback stores each
 * returned FileList in lastFileList, which hasMoreFiles and loadMoreFiles read to fetch the next
 * page. An HTTP 401 while listing or loading drive info triggers signOut.
 */
package com.tallalio.cloud.integration.business.google;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Scope;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.InputStreamContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.About;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.api.services.drive.model.Permission;
import com.tallalio.cloud.integration.business.base.CloudConfig;
import com.tallalio.cloud.integration.business.base.CloudManager;
import com.tallalio.cloud.integration.model.base.CloudFile;
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileDownloadCallback;
import com.tallalio.cloud.integration.model.callback.DriveFilePreviewCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback;
import com.tallalio.cloud.integration.model.callback.DriveFilesCallback;
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback;
import com.tallalio.cloud.integration.model.callback.DriveInfoCallback;
import com.tallalio.cloud.integration.model.google.GoogleCloudFile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class GoogleCloudManager implements CloudManager {
    public final Context context;
    public final GoogleCloudAuthenticator authenticator;
    public final Executor executor;
	/**
	 * The most recent page returned by a listing. It is null until the first successful listing,
	 * is written on the executor thread and is read by hasMoreFiles and loadMoreFiles.
	 */
	public FileList lastFileList;
	/**
	 * Cached Drive client. It is null before any credential exists and after signOut, and is
	 * rebuilt on the next getDriveService call.
	 */
	public Drive drive;

	/**
	 * An inner (non-static) class, so it can update the enclosing manager's lastFileList and call
	 * its signOut.
	 */
	public class DefaultFilesCallback implements GoogleDriveFilesCallback {
		public final DriveFilesCallback callback;

		public DefaultFilesCallback(DriveFilesCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onFiles(FileList fileList, ArrayList<CloudFile> files) {
			// Stored before the caller is notified, so a hasMoreFiles call made inside
			// onFilesLoaded already sees this page's token.
			lastFileList = fileList;
			if (callback != null) {
				callback.onFilesLoaded(files);
			}
		}

		@Override
		public void onFailure(IOException e) {
			if (e instanceof HttpResponseException) {
				int errorCode = ((HttpResponseException) e).getStatusCode();
				// A 401 means the credential was rejected. Signing out drops the cached client and
				// logs out through the authenticator before the caller hears of the failure.
				if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
					signOut();
				}
			}
			if (callback != null) {
				callback.onFilesFailed(e);
			}
		}
	}

	public static class Builder {
	}

	/**
	 * Deletes a file by its id. Success or an IOException is reported through the optional
	 * callback.
	 */
	public static class FileDeleteTask implements Runnable {
		public final Drive drive;
		public final CloudFile file;
        public final DriveFileDeleteCallback callback;

		public FileDeleteTask(Drive drive, CloudFile file, DriveFileDeleteCallback callback) {
			this.drive = drive;
			this.file = file;
            this.callback = callback;
		}

		@Override
		public void run() {
            try {
                drive.files().delete(this.file.getId()).execute();
                if (callback != null) {
					callback.onDeleted();
                }
            } catch (IOException e) {
                if (callback != null) {
					callback.onDeleteFailed(e);
				}
            }
		}
	}

	/**
	 * Builds the request for the first page of a folder listing.
	 */
	public static class FileLoader extends BaseFileLoaderTask {
		public final Drive drive;
		public final String folderId;

		public FileLoader(Drive drive, boolean includeAll, @Nullable String folderId, DefaultFilesCallback callback) {
			super(includeAll, callback);
			this.drive = drive;
			this.folderId = folderId;
		}

		@Override
		public Drive.Files.List buildListRequest() throws IOException {
			Drive.Files.List request = drive.files().list()
					.setFields("nextPageToken, files"); //$NON-NLS-1$
			String fid = folderId;
			// A null or empty folder id falls back to the "root" alias. For example, a null parent
			// produces the query 'root' in parents.
			if (TextUtils.isEmpty(fid)) {
				fid = "root"; //$NON-NLS-1$
			}
            request.setQ("'" + fid + "'" + " in parents"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return request;
		}
	}

	/**
	 * Builds the same folder query as FileLoader, but continued from a page token. Drive ties a
	 * page token to the query that produced it, so folderId has to match the listing the token
	 * came from.
	 */
	public static class LoadMoreTask extends BaseFileLoaderTask {
		public final Drive drive;
		public final String folderId;
		public final String pageToken;

		public LoadMoreTask(Drive drive, boolean includeAll, @Nullable String folderId, @Nullable String pageToken, DefaultFilesCallback callback) {
			super(includeAll, callback);
			this.drive = drive;
			this.folderId = folderId;
			this.pageToken = pageToken;
		}

		@Override
		public Drive.Files.List buildListRequest() throws IOException {
			Drive.Files.List request = drive.files().list()
                .setFields("nextPageToken, files") //$NON-NLS-1$
                .setPageToken(pageToken);
			String fid = folderId;
			if (TextUtils.isEmpty(fid)) {
				fid = "root"; //$NON-NLS-1$
			}
            request.setQ("'" + fid + "'" + " in parents"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return request;
		}
	}

	/**
	 * Template for listing tasks: subclasses only build the request. run executes it, wraps each
	 * File in a GoogleCloudFile with the includeAll flag, and passes both the raw FileList and the
	 * wrapped list to the callback.
	 */
	public static abstract class BaseFileLoaderTask implements Runnable {
        public final boolean includeAll;
		public final GoogleDriveFilesCallback callback;

        /**
         * Takes a DefaultFilesCallback, so every listing goes through the manager's paging and 401
         * handling.
         */
        public BaseFileLoaderTask(boolean includeAll, DefaultFilesCallback callback) {
            this.includeAll = includeAll;
            this.callback = callback;
        }

		@Override
		public void run() {
			GoogleDriveFilesCallback callback = this.callback;
			try {
				Drive.Files.List request = buildListRequest();
				FileList files = request.execute();

				ArrayList<CloudFile> cloudFiles = new ArrayList<>();
				for (File file : files.getFiles()) {
					cloudFiles.add(new GoogleCloudFile(file, includeAll));
				}

				if (callback != null) {
					callback.onFiles(files, cloudFiles);
				}
			} catch (IOException e) {
				if (callback != null) {
					callback.onFailure(e);
				}
			}
		}

		public abstract Drive.Files.List buildListRequest() throws IOException;
	}

	/**
	 * Requests only the storageQuota field of the About resource, so the returned About has just
	 * that part filled in. GoogleDriveInfo reads it from there.
	 */
	public static class LoadDriveInfo implements Runnable {
        public final Drive drive;
        public final GoogleDriveInfoCallback callback;

        public LoadDriveInfo(Drive drive, GoogleDriveInfoCallback callback) {
            this.drive = drive;
            this.callback = callback;
        }

        @Override
        public void run() {
            About about = null;
            GoogleDriveInfoCallback callback = this.callback;
            try {
				about = drive
						.about()
						.get()
						.setFields("storageQuota") //$NON-NLS-1$
						.execute();
                if (callback != null) {
                    callback.onInfo(about);
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        }
    }

    public interface GoogleDriveInfoCallback {
        void onInfo(About about);
        void onFailure(IOException e);
    }

    public interface GoogleDriveFilesCallback {
		void onFiles(FileList fileList, ArrayList<CloudFile> files);
		void onFailure(IOException e);
	}

	/**
	 * In Drive, a folder is a file with the special folder MIME type. When no parent id is given,
	 * no parents are set and Drive places the folder in the user's root.
	 */
	public static class CreateFolderTask implements Runnable {
		public final Drive drive;
		public final String parentId;
		public final String folderName;
		public final DriveFolderCreateCallback callback;

		public CreateFolderTask(Drive drive, String parentId, String folderName, DriveFolderCreateCallback callback) {
			this.drive = drive;
			this.parentId = parentId;
			this.folderName = folderName;
            this.callback = callback;
		}

		@Override
		public void run() {
            DriveFolderCreateCallback callback = this.callback;
            final String parentId = this.parentId;
			try {
				File fileMetadata = new File();
				if (!TextUtils.isEmpty(parentId)) {
					fileMetadata.setParents(Collections.singletonList(parentId));
				}
				fileMetadata.setName(folderName);
				fileMetadata.setMimeType("application/vnd.google-apps.folder"); //$NON-NLS-1$
				File file = drive.files().create(fileMetadata)
						.execute();
				if (callback != null) {
                    if (file != null) {
                        callback.onCreated();
                    } else {
                        // A null response carries no exception of its own, so an UnknownError is
                        // passed as the failure reason.
                        callback.onCreateFailed(new UnknownError());
                    }
				}
			} catch (IOException e) {
                if (callback != null) {
					callback.onCreateFailed(e);
				}
			}
		}
	}

	/**
	 * Makes a shareable view link. For writable files, an "anyone can read" permission is created
	 * first, so the link opens without signing in. If that permission call fails, no link is
	 * fetched. Non-writable files get their webViewLink without any permission change.
	 */
	public static class CreatePreviewLinkTask implements Runnable {
		public final Drive drive;
		public final CloudFile file;
        public final DriveFilePreviewCallback callback;

        public CreatePreviewLinkTask(Drive drive, CloudFile file, DriveFilePreviewCallback callback) {
			this.drive = drive;
			this.file = file;
            this.callback = callback;
		}

		@Override
		public void run() {
            final DriveFilePreviewCallback callback = this.callback;
            final CloudFile file = this.file;
            try {
                if (file.isWritable()) {
                    Permission permission = new Permission()
                            .setType("anyone") //$NON-NLS-1$
                            .setRole("reader"); //$NON-NLS-1$
                    drive.permissions()
							.create(file.getId(), permission).execute();
                }

                File f = drive
                        .files()
                        .get(file.getId())
                        .setFields("webViewLink") //$NON-NLS-1$
                        .execute();
                String link = f.getWebViewLink();
                if (callback != null) {
                    callback.onPreviewReady(link);
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.onPreviewFailed(e);
                }
            }
        }
	}

	public static class DownloadFileTask implements Runnable {
		public final Drive drive;
		public final CloudFile file;
        public final DriveFileDownloadCallback callback;
        public final Context context;

        public DownloadFileTask(Drive drive, CloudFile file, DriveFileDownloadCallback callback, Context context) {
            this.drive = drive;
			this.file = file;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void run() {
            final Drive drive = this.drive;
            final DriveFileDownloadCallback callback = this.callback;

			final CloudFile file = this.file;
			// getExternalFilesDir may return null when external storage is unavailable. In that
			// case localFile is just the bare name, and isInsideDir compares it against the
			// process's current directory instead.
			final java.io.File downloadDir = context.getExternalFilesDir(null);
			final java.io.File localFile = new java.io.File(
                    downloadDir,
					file.getName());
			try {
				// Rejects names whose canonical path escapes the download directory before
				// anything is written. For example, "../x.pdf" resolves to the parent directory,
				// fails the prefix test, and is reported as UnknownError.
				if (!isInsideDir(downloadDir, localFile)) {
					if (callback != null) {
						callback.onDownloadFailed(new UnknownError());
					}
					return;
				}
				// Any earlier copy is removed first, so createNewFile returning false means the
				// file could not be created. The earlier copy is not treated as already present.
				localFile.delete();
				if (!localFile.createNewFile()) {
					if (callback!=null) {
						callback.onDownloadFailed(new UnknownError());
					}
					return;
				}
			} catch (IOException e) {
                if (callback != null) {
                    callback.onDownloadFailed(e);
                }
				return;
			}

            // First attempt: download the file's raw bytes.
            try (FileOutputStream out = new FileOutputStream(localFile)) {
                drive.files().get(file.getId())
						.executeMediaAndDownloadTo(out);
                if (callback != null) {
					callback.onDownloaded(localFile);
                }
            } catch (HttpResponseException hre) {
                // HTTP CODE 403 - export the file using another mime type instead
                if (hre.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                    // Opening a new FileOutputStream truncates whatever the failed first attempt
                    // wrote. The export target type comes from the file name's extension, falling
                    // back to application/pdf. For example, "notes.txt" maps to text/plain, and
                    // "Report" (no extension) becomes application/pdf.
                    try (FileOutputStream out = new FileOutputStream(localFile)) {
                        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                        String mimeType;
                        if (extension == null || extension.isEmpty()) {
                            mimeType = "application/pdf"; // $NON-NLS-1$
                        } else {
                            String mapped = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            mimeType = mapped != null ? mapped : "application/pdf"; // $NON-NLS-1$
                        }
                        drive.files().export(file.getId(), mimeType)
								.executeMediaAndDownloadTo(out);
                        if (callback != null) {
							callback.onDownloaded(localFile);
                        }
                    } catch (IOException e) {
                        if (callback != null) {
                            callback.onDownloadFailed(e);
                        }
                    }
                } else if (callback != null) {
                    callback.onDownloadFailed(hre);
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.onDownloadFailed(e);
                }
            }

        }

        /**
         * Appending a separator keeps sibling directories that share a prefix from passing. For
         * example, with a directory of /data/files, the target /data/files2/x does not match
         * "/data/files/".
         */
        private static boolean isInsideDir(java.io.File dir, java.io.File target) throws IOException {
            String dirPath = (dir != null ? dir : new java.io.File("")).getCanonicalPath(); //$NON-NLS-1$
            if (!dirPath.endsWith(java.io.File.separator)) {
                dirPath = dirPath + java.io.File.separator;
            }
            return target.getCanonicalPath().startsWith(dirPath);
        }
    }

	/**
	 * Uploads a stream as a new file, with the MIME type guessed from the file name's extension.
	 * The stream is read by the upload but not closed here, so closing it stays with the caller.
	 */
	public static class FileUploadTask implements Runnable {
		public final Drive drive;
		public final String parentId;
		public final String fileName;
		public final InputStream stream;
		public final DriveFileUploadCallback callback;

		public FileUploadTask(Drive drive, String parentId, String fileName, InputStream stream, DriveFileUploadCallback callback) {
			this.drive = drive;
            this.parentId = parentId;
			this.fileName = fileName;
			this.stream = stream;
            this.callback = callback;
		}

		@Override
		public void run() {
            DriveFileUploadCallback callback = this.callback;
            final File fileMetadata;
			try {
				fileMetadata = new File();
				fileMetadata.setName(fileName);
                final String parentId = this.parentId;
				if (!TextUtils.isEmpty(parentId)) {
					fileMetadata.setParents(Collections.singletonList(parentId));
				}
                String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
                String mimeType = null;
                // When the extension has no known mapping, mimeType stays null and is passed to
                // InputStreamContent as is.
                if (extension != null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                }
                InputStreamContent fileContent = new InputStreamContent(mimeType, stream);

				File file = drive.files().create(fileMetadata, fileContent).execute();

				boolean uploaded = file != null;

                if (callback != null) {
                    if (uploaded) {
						callback.onUploaded();
                    } else {
						callback.onUploadFailed(new UnknownError());
                    }
                }
			} catch (IOException e) {
                if (callback != null) {
					callback.onUploadFailed(e);
				}
			}
		}
	}

	/**
	 * Sends an update whose metadata holds only the new name. Drive applies only the fields that
	 * are set, so the content and other metadata stay unchanged.
	 */
	public static class FileRenameTask implements Runnable {
		public final Drive drive;
		public final CloudFile file;
		public final String newName;
        public final DriveFileRenameCallback callback;

		public FileRenameTask(Drive drive, CloudFile file, String newName, DriveFileRenameCallback callback) {
			this.drive = drive;
			this.file = file;
			this.newName = newName;
            this.callback = callback;
		}

		@Override
		public void run() {
            DriveFileRenameCallback callback = this.callback;
			try {
				File gfile = new File();

				// File's new metadata
				gfile.setName(newName);

				// Send the request to the API
				drive
                    .files()
                    .update(this.file.getId(), gfile)
                    .execute();

                if (callback != null) {
					callback.onRenamed();
                }
			} catch (IOException e) {
                if (callback != null) {
					callback.onRenameFailed(e);
				}
			}
		}
	}

	public GoogleCloudManager(Context context, GoogleCloudAuthenticator authenticator, Executor executor) {
		this.context = context;
		this.authenticator = authenticator;
		this.executor = executor;
	}

	@Override
	public void authenticate(@NonNull FragmentActivity activity, @Nullable AuthenticationCallback callback){
		// The activity and the caller's callback are passed to the authenticator wrapped in a
		// SignInCallback.
		authenticator.requestCredential(activity, new SignInCallback(authenticator, callback, activity));
	}

    @Override
	public boolean isAuthenticated() {
		// This only checks whether the authenticator currently yields a credential. No network
		// call is made.
		return authenticator.getCredential() != null;
	}

    @Override
	public void createFolder(@Nullable CloudFile parent, String folderName, @Nullable DriveFolderCreateCallback callback) {
        final CreateFolderTask createFolderTask = new CreateFolderTask(
                getDriveService(),
                parent != null ? parent.getId() : null,
                folderName,
                callback);
        executor.execute(createFolderTask);
	}

    @Override
	public void listFiles(@Nullable CloudFile parent, @Nullable final DriveFilesCallback callback) {
        // The includeAll flag comes from the stored scopes and is passed on to each
        // GoogleCloudFile built from the listing.
        boolean includeAll = hasDriveScope();
        final FileLoader fileLoader = new FileLoader(
                getDriveService(),
                includeAll,
                parent != null ? parent.getId() : null,
                new DefaultFilesCallback(callback));
        executor.execute(fileLoader);
	}

	/**
	 * Reads the google_scopes set, defaulting to empty, and checks whether it contains
	 * DriveScopes.DRIVE_FILE. Scope equality compares the scope URL strings, and nothing stored
	 * yields false.
	 */
	public boolean hasDriveScope() {
		CloudConfig config = authenticator.getConfig();
		Set<String> scopeUrls = config.preferences.getStringSet("google_scopes", new HashSet<String>()); //$NON-NLS-1$
		HashSet<Scope> scopes = new HashSet<>();
		for (String scopeUrl : scopeUrls) {
			scopes.add(new Scope(scopeUrl));
		}
		return scopes.contains(new Scope(com.google.api.services.drive.DriveScopes.DRIVE_FILE));
	}

	@Override
	public void getDriveInfo(@Nullable DriveInfoCallback callback) {
        LoadDriveInfo task = new LoadDriveInfo(
                getDriveService(),
                new GoogleDriveInfoCallback() {
            @Override
            public void onInfo(About about) {
                if (callback != null) {
                    GoogleDriveInfo driveInfo = new GoogleDriveInfo();
                    driveInfo.about = about;
                    callback.onInfoLoaded(driveInfo);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // Same 401 handling as DefaultFilesCallback: sign out, then report the failure.
                if (e instanceof HttpResponseException && ((HttpResponseException) e).getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    signOut();
                }
                if (callback != null) {
                    callback.onInfoFailed();
                }
            }
        });
        executor.execute(task);
	}

    @Override
	public void uploadFile(@Nullable CloudFile parent, String filename, InputStream fileContent, @Nullable DriveFileUploadCallback callback) {
        final FileUploadTask uploadTask = new FileUploadTask(
                getDriveService(),
                parent != null ? parent.getId() : null,
                filename,
                fileContent,
                callback);
        executor.execute(uploadTask);
	}

	/**
	 * True only after a listing whose response carried a nextPageToken. The last page of a folder
	 * has none.
	 */
	public boolean hasMoreFiles() {
		return lastFileList != null && lastFileList.getNextPageToken() != null;
	}

	/**
	 * Call only after hasMoreFiles() returns true, because lastFileList is dereferenced directly.
	 * Its DefaultFilesCallback replaces lastFileList with the new page, so repeated calls walk
	 * forward one page at a time.
	 */
	public void loadMoreFiles(CloudFile parent, @Nullable DriveFilesCallback callback) {
        boolean includeAll = hasDriveScope();
        final LoadMoreTask loadMoreTask = new LoadMoreTask(
                getDriveService(),
                includeAll,
                parent != null ? parent.getId() : null,
                lastFileList.getNextPageToken(),
                new DefaultFilesCallback(callback));
        executor.execute(loadMoreTask);
	}

    @Override
	public void downloadFile(CloudFile file, @Nullable DriveFileDownloadCallback callback) {
        final DownloadFileTask downloadFileTask = new DownloadFileTask(
                getDriveService(),
                file,
                callback,
                context);
        executor.execute(downloadFileTask);
	}

    @Override
	public void createPreviewLink(CloudFile file, @Nullable DriveFilePreviewCallback callback) {
        final CreatePreviewLinkTask createPreviewLinkTask = new CreatePreviewLinkTask(
                getDriveService(),
                file,
                callback);
        executor.execute(createPreviewLinkTask);
	}

	@Override
	public void renameFile(CloudFile file, String newName, @Nullable DriveFileRenameCallback callback) {
        final FileRenameTask renameTask = new FileRenameTask(
                getDriveService(),
                file,
                newName,
                callback);
        executor.execute(renameTask);
	}

	@Override
	public void deleteFile(CloudFile file, @Nullable DriveFileDeleteCallback callback) {
        final FileDeleteTask fileDeleteTask = new FileDeleteTask(
                getDriveService(),
                file,
                callback);
        executor.execute(fileDeleteTask);
	}

	/**
	 * Builds the client at most once per sign-in and returns null while no credential exists. A
	 * cached client keeps the credential it was built with until signOut clears drive.
	 */
	public Drive getDriveService() {
		Credential credential = authenticator.getCredential();

		if (drive == null && credential != null) {
			drive = new com.google.api.services.drive.Drive
                    .Builder(GoogleCloudAuthenticator.transport, GoogleCloudAuthenticator.jsonFactory, credential)
                    .build();
		}
		return drive;
	}

	@Override
	public void signOut() {
		// Clearing the cached client makes the next getDriveService build a fresh one from
		// whatever credential the authenticator holds then.
		drive = null;
        authenticator.logout();
	}
}
