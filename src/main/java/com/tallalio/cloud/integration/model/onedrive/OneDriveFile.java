/*
 * Parcelable OneDrive item whose public, mutable fields callers assign directly, since no
 * constructor takes values. Besides the id, name and file flag, it keeps the id of the drive
 * holding the item and a shared flag. A shared item is shareable but neither deletable nor
 * writable. CREATOR builds an empty instance and assigns the five fields in the exact order
 * writeToParcel writes them.
 */
package com.tallalio.cloud.integration.model.onedrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.tallalio.cloud.integration.model.ShareableCloudFile;
import com.tallalio.cloud.integration.model.base.CloudFile;

public class OneDriveFile implements CloudFile, ShareableCloudFile {
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OneDriveFile> CREATOR = new Parcelable.Creator<OneDriveFile>() {
        @Override
        public OneDriveFile createFromParcel(Parcel in) {
            OneDriveFile oneDriveFile = new OneDriveFile();
            oneDriveFile.fileId = in.readString();
            oneDriveFile.fileName = in.readString();
            oneDriveFile.driveId = in.readString();
            // Booleans are ints on the wire and only 1 reads as true; the two int reads must stay
            // after the three string reads.
            oneDriveFile.fileFlag = in.readInt() == 1;
            oneDriveFile.shared = in.readInt() == 1;
            return oneDriveFile;
        }

        @Override
        public OneDriveFile[] newArray(int size) {
            return new OneDriveFile[size];
        }
    };
    public String fileId;
    public String fileName;
    /**
     * The drive that holds the item; requests for the item go to this drive.
     */
    public String driveId;
    /**
     * With no constructor setting fields, a new instance has null strings and false flags until
     * they are assigned.
     */
    public boolean fileFlag;
    /**
     * Public and mutable, so changing it later flips isShareable, isDeletable and isWritable
     * together.
     */
    public boolean shared;

    @Override
    public final boolean isShareable() {
        return this.shared;
    }

    @Override
    public final String getId() {
        return this.fileId;
    }

    @Override
    public final String getName() {
        return this.fileName;
    }

    @Override
    public final boolean isFile() {
        return this.fileFlag;
    }

    @Override
    public final boolean isDeletable() {
        return !this.shared;
    }

    @Override
    public final boolean isWritable() {
        return !this.shared;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileId);
        dest.writeString(this.fileName);
        dest.writeString(this.driveId);
        dest.writeInt(this.fileFlag ? 1 : 0);
        dest.writeInt(this.shared ? 1 : 0);
    }
}
