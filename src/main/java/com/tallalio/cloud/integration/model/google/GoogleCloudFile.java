/*
 * Wraps a Google Drive API file as a parcelable CloudFile and keeps its id, name, MIME type and a
 * writable flag. The folder and Google-format checks are worked out from the MIME type at call
 * time. Writable needs both the file's app-authorized flag and the caller's flag. The same value
 * answers isWritable and isDeletable. The Parcel constructor reads the four fields in
 * writeToParcel's order.
 */
package com.tallalio.cloud.integration.model.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.drive.model.File;
import com.tallalio.cloud.integration.model.base.CloudFile;

public class GoogleCloudFile implements CloudFile {
    public static final Parcelable.Creator<GoogleCloudFile> CREATOR = new Parcelable.Creator<GoogleCloudFile>() {
        @Override
        public GoogleCloudFile createFromParcel(Parcel in) {
            return new GoogleCloudFile(in);
        }

        @Override
        public GoogleCloudFile[] newArray(int size) {
            return new GoogleCloudFile[size];
        }
    };
    public final String fileId;
    public final String fileName;
    public final String mimeType;
    public final boolean writable;

    public GoogleCloudFile(File file, boolean writable) {
        this.fileId = file.getId();
        this.fileName = file.getName();
        this.mimeType = file.getMimeType();
        // Example: an app-authorized file with a caller flag of false stays read-only, and an
        // unauthorized file is read-only whatever the caller passes.
        this.writable = file.getIsAppAuthorized() && writable;
    }

    @Override
    public final String getId() {
        return this.fileId;
    }

    @Override
    public final String getName() {
        return this.fileName;
    }

    /**
     * The file's name as Drive shows it.
     */
    public final String getTitle() {
        return this.fileName;
    }

    /**
     * Docs, Sheets, Slides and the other Google formats exist only in Drive; they have no file of
     * their own to download.
     */
    public final boolean isGoogleDoc() {
        // Folders also carry this prefix, so the isFile check excludes them; a Google Sheet
        // counts, while application/pdf does not.
        return this.mimeType.startsWith("application/vnd.google-apps.") && isFile(); //$NON-NLS-1$
    }

    @Override
    public final boolean isFile() {
        // Only this exact folder MIME type counts as a folder; every other type, Google formats
        // included, is a file.
        return !this.mimeType.equals("application/vnd.google-apps.folder");
    }

    @Override
    public final boolean isDeletable() {
        return this.writable;
    }

    @Override
    public final boolean isWritable() {
        return this.writable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileId);
        dest.writeString(this.fileName);
        dest.writeString(this.mimeType);
        dest.writeInt(this.writable ? 1 : 0);
    }

    public GoogleCloudFile(Parcel in) {
        this.fileId = in.readString();
        this.fileName = in.readString();
        this.mimeType = in.readString();
        this.writable = in.readInt() == 1;
    }
}
