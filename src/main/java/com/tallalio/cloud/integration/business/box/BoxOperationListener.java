/*
 * One completion listener covers delete, folder creation, preview link, upload and drive info,
 * selected by `type`. The callback is stored untyped and cast inside each branch, so the type that
 * `BoxCloudManager` passes must match the callback class. Each success calls the callback's
 * positive method. Failures forward the SDK exception, except in folder creation and upload, which
 * read the error body and report a name-conflict exception when its status is 409. The drive-info
 * failure passes no exception.
 */
package com.tallalio.cloud.integration.business.box;

import com.box.androidsdk.content.BoxException;
import com.box.androidsdk.content.BoxFutureTask;
import com.box.androidsdk.content.models.BoxFile;
import com.box.androidsdk.content.models.BoxUser;
import com.box.androidsdk.content.requests.BoxResponse;
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback;
import com.tallalio.cloud.integration.model.callback.DriveFilePreviewCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback;
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback;
import com.tallalio.cloud.integration.model.callback.DriveInfoCallback;
import com.tallalio.cloud.integration.model.error.FileNameException;
import com.tallalio.cloud.integration.model.error.FolderNameException;

import org.json.JSONException;
import org.json.JSONObject;
import java.net.HttpURLConnection;

/**
 * Types: 0 delete, 1 folder creation, 2 preview link, 3 upload, any other drive info.
 */
public final class BoxOperationListener implements BoxFutureTask.OnCompletedListener
{
    public final int type;
    public final Object callback;

    /**
     * The argument order is callback first and then type, the reverse of
     * `BoxAuthDownloadListener`'s constructor.
     */
    public BoxOperationListener(Object callback, int type)
    {
        this.type = type;

        this.callback = callback;
    }

    @Override
    public void onCompleted(BoxResponse response)
    {
        switch (type)
        {
            case 0:
            {
                DriveFileDeleteCallback callback = (DriveFileDeleteCallback) this.callback;

                if (response.isSuccess())
                {
                    callback.onDeleted();
                }
                else
                {
                    callback.onDeleteFailed(response.getException());
                }

                break;
            }
            case 1:
            {
                DriveFolderCreateCallback callback = (DriveFolderCreateCallback) this.callback;

                if (response.isSuccess())
                {
                    callback.onCreated();
                }
                else
                {
                    try
                    {
                        // A BoxException failure may carry the JSON error body. A
                        // "status" of 409 means the name is already used in the parent folder. A
                        // missing body, or one that is not JSON or has no "status", falls back to
                        // the original exception.
                        String body = response.getException() instanceof BoxException
                                ? ((BoxException) response.getException()).getResponse() : null;

                        // With no body the string is empty, and `new JSONObject("")` throws
                        // `JSONException`, which sends the flow to the catch block. A missing
                        // "status" key throws the same exception from `getInt`.
                        JSONObject json = new JSONObject(body == null ? "" : body);

                        // For example, a body of {"status":409} yields `FolderNameException`,
                        // while {"status":404} forwards the original exception.
                        if (json.getInt("status") == HttpURLConnection.HTTP_CONFLICT)
                        {
                            callback.onCreateFailed(new FolderNameException());
                        }
                        else
                        {
                            callback.onCreateFailed(
                                    response.getException());
                        }
                    }
                    catch (JSONException ignored)
                    {
                        callback.onCreateFailed(response.getException());
                    }
                }

                break;
            }
            case 2:
            {
                DriveFilePreviewCallback callback = (DriveFilePreviewCallback) this.callback;

                if (response.isSuccess())
                {
                    BoxFile file = (BoxFile) response.getResult();

                    // The URL comes from the shared link on the file returned by the
                    // create-shared-link request.
                    callback.onPreviewReady(file.getSharedLink().getURL());
                }
                else
                {
                    callback.onPreviewFailed(response.getException());
                }

                break;
            }
            case 3:
            {
                DriveFileUploadCallback callback = (DriveFileUploadCallback) this.callback;

                if (response.isSuccess())
                {
                    callback.onUploaded();
                }
                else
                {
                    try
                    {
                        // This is the same body parsing as in folder creation, but a 409 here
                        // means the file name is already taken and becomes `FileNameException`.
                        String body = response.getException() instanceof BoxException
                                ? ((BoxException) response.getException()).getResponse() : null;

                        JSONObject json = new JSONObject(body == null ? "" : body);

                        if (json.getInt("status") == HttpURLConnection.HTTP_CONFLICT)
                        {
                            callback.onUploadFailed(new FileNameException());
                        }
                        else
                        {
                            callback.onUploadFailed(
                                    response.getException());
                        }
                    }
                    catch (JSONException ignored)
                    {
                        callback.onUploadFailed(response.getException());
                    }
                }

                break;
            }
            default:
            {
                // The default branch is reached with type 4 from `getDriveInfo`.
                DriveInfoCallback callback = (DriveInfoCallback) this.callback;

                if (response.isSuccess())
                {
                    BoxUser user = (BoxUser) response.getResult();

                    BoxInfo info = new BoxInfo();

                    info.user = user;

                    callback.onInfoLoaded(info);
                }
                else
                {
                    callback.onInfoFailed();
                }

                break;
            }
        }
    }
}
