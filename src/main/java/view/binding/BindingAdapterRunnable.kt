package view.binding

import android.view.View
import android.widget.ImageView
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter

class BindingAdapterRunnable(
    view: ImageView,
    val resId: Int,
    val onNext: ((Int) -> Boolean)?,
    val onError: ((Int) -> Unit)?,
    val onComplete: (() -> Unit)?,
    val onDispose: (() -> Unit)?,
) : Runnable {

    val v: View = view;
    val onSubscribe: ((Int) -> Boolean)? = null;

    override fun run() {
        // Each run passes the same arguments to setPopup; onNext is the popupMenuEnabled predicate,
        // onSubscribe (always null here) the visibility one.
        ViewBindingAdapter.setPopup(v, resId, onNext, onSubscribe, onError, onComplete, onDispose);
    }

}
