/*
 * Wraps a Box SDK item as a parcelable CloudFile. The BoxItem constructor copies the id and name
 * and records whether the item is a BoxFile. writeToParcel and the Parcel constructor carry the
 * same three fields in the same order. isDeletable and isWritable return true for every item.
 */
package com.tallalio.cloud.integration.model.box;

import android.os.Parcel;
import android.os.Parcelable;

import com.box.androidsdk.content.models.BoxFile;
import com.box.androidsdk.content.models.BoxItem;
import com.tallalio.cloud.integration.model.base.CloudFile;

public class BoxCloudFile implements CloudFile {
    public static final Parcelable.Creator<BoxCloudFile> CREATOR = new Parcelable.Creator<BoxCloudFile>() {
        @Override
        public BoxCloudFile createFromParcel(Parcel in) {
            return new BoxCloudFile(in);
        }

        @Override
        public BoxCloudFile[] newArray(int size) {
            return new BoxCloudFile[size];
        }
    };
    public final String fileId;
    public final String fileName;
    /**
     * True only when the source item is a BoxFile; a folder or any other BoxItem subtype gives
     * false.
     */
    public final boolean fileFlag;

    public BoxCloudFile(BoxItem item) {
        this.fileId = item.getId();
        this.fileName = item.getName();
        this.fileFlag = item instanceof BoxFile;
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
        // The flag travels as int 1 or 0, and the Parcel constructor treats only 1 as true.
        dest.writeInt(this.fileFlag ? 1 : 0);
    }

    /**
     * Reads must match writeToParcel's order of id, name, flag; swapping the two string reads
     * would swap id and name.
     */
    public BoxCloudFile(Parcel in) {
        this.fileId = in.readString();
        this.fileName = in.readString();
        this.fileFlag = in.readInt() == 1;
    }
}
