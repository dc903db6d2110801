/*
 * Shows a cloud file in a web view and offers menu actions on it. The file and its drive are read
 * from the fragment arguments, and onAttach injects the file manager and the per-drive cloud
 * managers. Once the view exists, the web view is configured, and the view model's address,
 * preview page, browser address and close events are passed to FileDetailsCallbacks. A nested web
 * view client shows progress while a page loads and hides it once a titled page has finished. Menu
 * items go either to the view model or to local actions on the web view.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.files.IFileDetailsViewModel
import com.milanor.launchpad.ui.binding.model.files.IFileOperationViewModel
import com.milanor.launchpad.ui.dialogs.DeleteFileDialog
import com.tallalio.cloud.integration.business.base.CloudManager
import com.milanor.launchpad.utils.isPreviewable
import com.milanor.launchpad.utils.navigateToBrowser
import com.milanor.launchpad.utils.navigateToSplash
import com.milanor.launchpad.utils.showError
import com.tallalio.cloud.integration.model.base.CloudFile
import javax.inject.Inject

/**
 * A [androidx.fragment.app.Fragment] to be used for file preview and sharing.
 */
class FileDetailsFragment : com.milanor.launchpad.ui.fragments.myfiles.FileOperationFragment() {

  /**
   * The View-Model to control the business logic.
   */
  private val viewModel: IFileDetailsViewModel by lazy {
    // Built on first access. Both the title and file operation view models resolve to this same
    // instance.
    FileDetailsProviders(this, 0)() as IFileDetailsViewModel
  }

  /**
   * The cloud file to be shared.
   */
  internal val cloudFile: CloudFile by lazy { requireArguments().get("file") as CloudFile }
  /**
   * Fixed for the fragment's lifetime. requireArguments throws if no arguments bundle was set, and
   * the cast fails if the "drive" entry is missing.
   */
  internal val driveType: Drive by lazy { requireArguments().get("drive") as Drive }

  /**
   * The view to preview the web page of the file.
   */
  internal lateinit var webView: WebView

  /**
   * The injected [IFileManager].
   */
  @Inject
  internal lateinit var fileManager: IFileManager

  /**
   * The injected cloud manager of each drive.
   */
  @Inject
  internal lateinit var cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>
  /**
   * When non-null, this takes precedence over the web view's current address in the
   * open-in-browser action.
   */
  internal var pendingUrl: String? = null

  /**
   * A [WebViewClient] to track the loading events of the [webView].
   */
  inner class FileWebViewClient : com.milanor.launchpad.web.client.AppWebViewClient(childFragmentManager) {

    /**
     * A page with a null or blank title is reloaded, and each reload starts again through
     * onPageStarted. The progress indicator is dismissed only after a page finishes with a
     * non-blank title.
     */
    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)

      val title = view.title
      if (title.isNullOrBlank()) {
        view.reload()
      } else {
        dismissProgress()
      }
    }

    /**
     * Runs for every load, including reloads from onPageFinished and the refresh menu item, so
     * progress is shown again each time.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)

      showProgress()
    }
  }

  override val titleViewModel: ITitleViewModel
    get() = viewModel

  override val fileOperationViewModel: IFileOperationViewModel<*>
    get() = viewModel

  /**
   * Injection runs before super.onAttach. If there is no user component, the app navigates to the
   * splash screen, and the injected fields stay uninitialised.
   */
  override fun onAttach(context: Context) {
    (context.applicationContext as com.milanor.launchpad.LaunchpadApplication).userComponent?.injectFileDetailsFragment(this)
        ?: (context as Activity).navigateToSplash()

    super.onAttach(context)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? = inflater.inflate(com.milanor.launchpad.android.R.layout.empty_web_view, container, false)

  override fun onDestroyView() {
    super.onDestroyView()

    // A new web view is assigned in every onViewCreated, so each destroyed view releases its own
    // instance.
    webView.destroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The !! throws if the inflated layout has no view with this id.
    webView = view.findViewById<WebView>(com.milanor.launchpad.android.R.id.web_view)!!
    // The client is set before the observers below can load an address, so progress tracking
    // covers the first load.
    webView.webViewClient = FileWebViewClient()
    webView.settings.javaScriptEnabled = true
    webView.settings.loadWithOverviewMode = true
    webView.settings.loadsImagesAutomatically = true
    webView.settings.useWideViewPort = true
    webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
    webView.isScrollbarFadingEnabled = false
    webView.settings.builtInZoomControls = true
    webView.settings.setSupportZoom(true)
    webView.settings.allowFileAccess = true
    webView.settings.domStorageEnabled = true
    // The preview address is loaded, a preview page is shown as it is, an address for the browser
    // is kept, and closing leaves the screen.
    viewModel.url.observe(viewLifecycleOwner) { url ->
      FileDetailsCallbacks(this, 0)(url)
    }
    viewModel.previewPage.observe(viewLifecycleOwner) { page ->
      FileDetailsCallbacks(this, 1)(page)
    }
    viewModel.browserUrl.observe(viewLifecycleOwner) { url ->
      FileDetailsCallbacks(this, 2)(url)
    }
    viewModel.closeEvent.observe(viewLifecycleOwner) { nothing ->
      FileDetailsCallbacks(this, 3)(nothing)
    }
  }

  override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateMenu(menu, inflater)

    inflater.inflate(com.milanor.launchpad.android.R.menu.menu_file_details, menu)

    // Decided once, when the menu is created. For example, with Drive.CLOUD_DRIVE the browser
    // option stays hidden.
    menu.findItem(com.milanor.launchpad.android.R.id.open_in_browser_menu).isVisible = driveType != Drive.SCHOOL_NETWORK && driveType != Drive.CLOUD_DRIVE
  }

  override fun onPrepareMenu(menu: Menu) {
    // Re-evaluated each time the menu is prepared. Print appears only for previewable file names,
    // and delete only when the file reports itself deletable.
    menu.findItem(com.milanor.launchpad.android.R.id.print_menu).isVisible = cloudFile.name.isPreviewable()
    menu.findItem(com.milanor.launchpad.android.R.id.delete_menu).isVisible = cloudFile.isDeletable
  }

  override fun onMenuItemSelected(item: MenuItem): Boolean {
    // Handled items return true. Unknown ids return false so that other menu handlers can take
    // them.
    return when (item.itemId) {
      com.milanor.launchpad.android.R.id.copy_menu -> {
        viewModel.onCopy()
        true
      }
      com.milanor.launchpad.android.R.id.delete_menu -> {
        // Nothing is deleted here. The file is handed to the dialog under the "delete" key for
        // confirmation.
        DeleteFileDialog().apply { arguments = bundleOf("delete" to cloudFile) }
            .show(childFragmentManager, null)

        true
      }
      com.milanor.launchpad.android.R.id.email_menu -> {
        viewModel.onEmail()
        true
      }
      com.milanor.launchpad.android.R.id.open_in_browser_menu -> {
        // If there is no pending address and the web view has loaded nothing yet, both values are
        // null and an unexpected-error message is shown instead.
        val addressUrl = pendingUrl ?: webView.url
        if (addressUrl != null) {
          requireActivity().navigateToBrowser(addressUrl)
        } else {
          showError(RetrofitException.unexpectedError(Throwable()), activity)
        }

        true
      }
      com.milanor.launchpad.android.R.id.open_in_menu -> {
        viewModel.onOpenIn()
        true
      }
      com.milanor.launchpad.android.R.id.print_menu -> {
        viewModel.print()
        true
      }
      com.milanor.launchpad.android.R.id.refresh_menu -> {
        // Reloads the current page and triggers onPageStarted, so the progress indicator appears
        // again.
        webView.reload()
        true
      }
      else -> false
    }
  }

  companion object
}
