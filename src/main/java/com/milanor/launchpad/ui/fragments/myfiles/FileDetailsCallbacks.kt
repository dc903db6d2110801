package com.milanor.launchpad.ui.fragments.myfiles

import com.milanor.launchpad.ui.view.showLoading

// kind selects the callback: 0 loads a URL, 1 loads HTML content, 2 stores a URL, else closes the screen
class FileDetailsCallbacks(
    private val fragment: FileDetailsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(request: Any?) = when (kind) {
        // The non-null cast throws on a null URL, while kinds 1 and 2 accept null.
        0 -> (request as String).let { url ->
            fragment.webView.loadUrl(url)
            fragment.showLoading(null)
        }
        1 -> (request as String?).let { content ->
            fragment.webView.loadDataWithBaseURL(null, content.orEmpty(), "text/html", "UTF-8", null)
        }
        2 -> (request as String?).let { url ->
            fragment.pendingUrl = url
        }
        else -> (request as Void?).let {
            // A non-null request fails the Void cast, so the back stack is not popped.
            fragment.requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
