/*
 * Shows a file url in a web view, either inline or through an external document viewer, chosen by
 * the MIME type of the url's extension. The base class sets up the view and reads the url and
 * title extras. When the download extra is true, a menu item passes the same url to
 * DownloadManager and then opens the downloads screen.
 */
package com.milanor.launchpad.activity

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.webkit.MimeTypeMap
import com.milanor.launchpad.android.R
import com.milanor.launchpad.network.Urls
import com.milanor.launchpad.utils.FileUtils
import com.milanor.launchpad.utils.Utils
import java.util.Locale

/**
 * Activity with an embedded webview that shows a file, either inline or through the Google Docs viewer.
 */
class FileWebViewActivity : WebViewActivity() {

    /**
     * Adds the menu option for downloading the files
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Super runs first so the base menu is still built; when downloads are enabled the extra
        // item is added and true is returned so the menu shows.
        val created = super.onCreateOptionsMenu(menu)
        return if (intent.getBooleanExtra(EXTRA_DOWNLOAD_ENABLED, false)) {
            menuInflater.inflate(R.menu.menu_download, menu)
            true
        } else {
            created
        }
    }

    /**
     * Start the download for the current file
     */
    @Suppress("ReturnCount")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.download_menu) {
            return super.onOptionsItemSelected(item)
        }

        // The request's source is the url extra and its description is the title extra; once it is
        // enqueued, the system downloads list is opened.
        val downloadManager =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri = intent.getStringExtra("url")
        val request = DownloadManager.Request(Uri.parse(downloadUri))

        request.setDescription(intent.getStringExtra("title"))
        downloadManager.enqueue(request)

        val downloadIntent = Intent().apply {
            action = DownloadManager.ACTION_VIEW_DOWNLOADS
        }
        startActivity(downloadIntent)

        return true
    }

    override fun setupWebView(url: String?) {
        super.setupWebView(url)

        // Lowercasing the extension lets report.PDF and report.pdf resolve to the same type.
        val mimeType = MimeTypeMap
            .getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url).lowercase(Locale.getDefault()))

        // A null type from an unknown extension takes the viewer branch; either load replaces the
        // direct load the base method started for url.
        if (!mimeType.isNullOrEmpty() && FileUtils.AUDIO_VIDEO_REGEX.matcher(mimeType).matches()) {
            webView.loadDataWithBaseURL("", Utils.getHtmlForUrl(url), "text/html", "UTF-8", "")
        } else {
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Urls.encodeUrl(url)!!}")
        }
    }

    companion object {
        const val EXTRA_DOWNLOAD_ENABLED = "download_enabled"
    }
}
