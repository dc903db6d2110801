/*
 * View click listener that forwards each click, along with the source id fixed at construction, to
 * a single Listener. One receiver can then tell which bound view was clicked.
 */
package com.milanor.launchpad.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    // callback impls
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
