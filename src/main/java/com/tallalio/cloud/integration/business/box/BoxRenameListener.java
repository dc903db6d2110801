/*
 * Maps rename completions onto a `DriveFileRenameCallback`. The file branch (type 0) and the
 * folder branch (any other type) differ only in the conflict exception they report. On failure the
 * `BoxException` response body is parsed as JSON. A "status" of 409 becomes `FileNameException` or
 * `FolderNameException`. A missing body, a body that is not JSON, a body with no status, or any
 * other status forwards the original exception.
 */
package com.tallalio.cloud.integration.business.box;

import com.box.androidsdk.content.BoxException;
import com.box.androidsdk.content.BoxFutureTask;
import com.box.androidsdk.content.requests.BoxResponse;
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback;
import com.tallalio.cloud.integration.model.error.FileNameException;
import com.tallalio.cloud.integration.model.error.FolderNameException;

import org.json.JSONException;
import org.json.JSONObject;
import java.net.HttpURLConnection;

/**
 * Type 0 handles a file rename, any other type a folder rename.
 */
public final class BoxRenameListener implements BoxFutureTask.OnCompletedListener
{
    public final int type;
    /**
     * Unlike the other Box listeners, this one holds a typed callback, so there is no cast in
     * `onCompleted`.
     */
    public final DriveFileRenameCallback callback;

    public BoxRenameListener(DriveFileRenameCallback callback, int type)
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
                if (response.isSuccess())
                {
                    callback.onRenamed();
                }
                else
                {
                    try
                    {
                        String body = response.getException() instanceof BoxException
                                ? ((BoxException) response.getException()).getResponse() : null;

                        // For example, a null body becomes "", `JSONObject` throws, and the catch
                        // block forwards the SDK exception. A body of {"status":409} instead
                        // yields `FileNameException`.
                        JSONObject json = new JSONObject(body == null ? "" : body);

                        if (json.getInt("status") == HttpURLConnection.HTTP_CONFLICT)
                        {
                            callback.onRenameFailed(new FileNameException());
                        }
                        else
                        {
                            callback.onRenameFailed(
                                    response.getException());
                        }
                    }
                    catch (JSONException ignored)
                    {
                        callback.onRenameFailed(response.getException());
                    }
                }

                break;
            }
            default:
            {
                if (response.isSuccess())
                {
                    callback.onRenamed();
                }
                else
                {
                    try
                    {
                        String body = response.getException() instanceof BoxException
                                ? ((BoxException) response.getException()).getResponse() : null;

                        JSONObject json = new JSONObject(body == null ? "" : body);

                        // In the folder branch the same 409 status yields `FolderNameException`.
                        if (json.getInt("status") == HttpURLConnection.HTTP_CONFLICT)
                        {
                            callback.onRenameFailed(new FolderNameException());
                        }
                        else
                        {
                            callback.onRenameFailed(
                                    response.getException());
                        }
                    }
                    catch (JSONException ignored)
                    {
                        callback.onRenameFailed(response.getException());
                    }
                }

                break;
            }
        }
    }
}
