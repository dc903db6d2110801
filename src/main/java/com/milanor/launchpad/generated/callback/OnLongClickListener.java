/*
 * Adapts a View long-click into one Listener call tagged with a fixed callback id, so a single
 * listener can tell many views apart by the id each adapter was built with.
 */
package com.milanor.launchpad.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mCallbackId;
    public OnLongClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }
    @Override
    public boolean onLongClick(android.view.View view) {
        // The listener's boolean is returned unchanged; by Android's contract, true marks the long
        // click as consumed.
        boolean result = mListener._internalCallbackOnLongClick(mCallbackId, view);
        return result;
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int callbackId, android.view.View view);
    }
}
