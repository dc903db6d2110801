// Stand-in for BoxFutureTask of the Box Android SDK (com.box.androidsdk.content, not served here). A Box call to run on an
// executor; when it is done, each listener gets its BoxResponse on the thread that ran it.
package com.box.androidsdk.content;

import com.box.androidsdk.content.requests.BoxResponse;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class BoxFutureTask<E> extends FutureTask<BoxResponse<E>> {
    private final List<OnCompletedListener<E>> listeners = new CopyOnWriteArrayList<>();

    public BoxFutureTask(Callable<BoxResponse<E>> callable) {
        super(callable);
    }

    public BoxFutureTask<E> addOnCompletedListener(OnCompletedListener<E> listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    protected void done() {
        BoxResponse<E> response;
        try {
            response = get();
        } catch (InterruptedException | ExecutionException | CancellationException e) {
            response = new BoxResponse<>(null, e);
        }
        for (OnCompletedListener<E> listener : listeners) {
            listener.onCompleted(response);
        }
    }

    public interface OnCompletedListener<E> {
        void onCompleted(BoxResponse<E> response);
    }
}
