// Stand-in for BoxResponse of the Box Android SDK (com.box.androidsdk.content, not served here). The outcome of a Box call:
// its result, or the exception it failed with.
package com.box.androidsdk.content.requests;

public class BoxResponse<T> {
    private final T result;
    private final Exception exception;

    public BoxResponse(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
