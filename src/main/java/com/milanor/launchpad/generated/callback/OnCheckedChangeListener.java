package com.milanor.launchpad.generated.callback;

import android.widget.CompoundButton;

/**
 * Data-binding callback that reports the source id given at construction (2 when none is given).
 * The listener receives that id to tell which bound view fired the check change.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnCheckedChangeListener(Listener listener)  {
        this(listener, 2);
    }
    public OnCheckedChangeListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    // callback impls
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
