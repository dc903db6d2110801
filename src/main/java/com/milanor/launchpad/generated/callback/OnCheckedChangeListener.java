package com.milanor.launchpad.generated.callback;

import android.widget.CompoundButton;

/**
 * Data-binding callback that always reports source id 2. The listener receives that id to tell
 * which bound view fired the check change.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnCheckedChangeListener(Listener listener)  {
        mListener = listener;
        mSourceId = 2;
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
