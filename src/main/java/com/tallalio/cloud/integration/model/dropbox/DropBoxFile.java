/*
 * Wraps Dropbox metadata as a parcelable CloudFile. The id it stores is the entry's display path,
 * not a separate identifier. The metadata constructor sets the file flag only for FileMetadata.
 * The Parcel constructor restores all three fields in writeToParcel's order. isDeletable and
 * isWritable return true for every entry.
 */
package com.tallalio.cloud.integration.model.dropbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.Metadata;
import com.tallalio.cloud.integration.model.base.CloudFile;

public class DropBoxFile implements CloudFile {
    /**
     * Android looks up this static field by name when unparcelling, so no code here refers to it.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DropBoxFile> CREATOR = new Creator<DropBoxFile>() {
        @Override
        public DropBoxFile createFromParcel(Parcel in) {
            return new DropBoxFile(in);
        }

        @Override
        public DropBoxFile[] newArray(int size) {
            return new DropBoxFile[size];
        }
    };
    public final String fileId;
    public final String fileName;
    public final boolean fileFlag;

    public DropBoxFile(Metadata metadata) {
        // getId therefore returns this path string exactly as the metadata reports it.
        this.fileId = metadata.getPathDisplay();
        this.fileName = metadata.getName();
        // Folder metadata and any other Metadata subtype give false.
        this.fileFlag = metadata instanceof FileMetadata;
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
        return true;
    }

    @Override
    public final boolean isWritable() {
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileId);
        dest.writeString(this.fileName);
        dest.writeInt(this.fileFlag ? 1 : 0);
    }

    /**
     * Reads must match writeToParcel's order: id, name, then the flag as an int, where only 1
     * means true.
     */
    public DropBoxFile(Parcel in) {
        this.fileId = in.readString();
        this.fileName = in.readString();
        this.fileFlag = in.readInt() == 1;
    }
}
