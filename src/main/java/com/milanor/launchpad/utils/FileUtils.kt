package com.milanor.launchpad.utils

import android.text.TextUtils
import android.webkit.MimeTypeMap
import java.util.regex.Pattern

/**
 * Patterns are checked with matches(), so the whole MIME type must match, not just a prefix.
 */
object FileUtils {
    /**
     * Regex pattern to detect images in any format.
     */
    val imagePattern = Pattern.compile("image/.+")

    /**
     * Regex pattern to detect audios from any source.
     */
    val audioPattern = Pattern.compile("audio/.+")

    /**
     * Regex pattern to detect videos from any source.
     */
    val videoPattern = Pattern.compile("video/.+")

    /**
     * Regex pattern to detect audios and videos, which the file viewer plays in a media element.
     */
    val AUDIO_VIDEO_REGEX = Pattern.compile("(audio|video)/.+")

    /**
     * Regex pattern to match documents coming from the office family of Microsoft.
     */
    val officePattern = Pattern.compile("application/.*(openxmlformats|ms).*")

    /**
     * Regex pattern to match PDFs.
     */
    val pdfPattern = Pattern.compile("application/pdf")

    /**
     * Regex pattern to match plain text files (.txt)
     */
    val textPattern = Pattern.compile("text/plain")

    /**
     * Regex pattern to match pngs and jpegs
     */
    private val imagePngJpegPattern = Pattern.compile("image/(png|jpeg)")

    /**
     * Regex pattern to match any file extensions at the end of a string.
     */
    private val extensionPattern = Pattern.compile("\\.[^.]+$")

    /**
     * Check if the url points to a file that can be openned in the app.
     * @param url the source url
     * @return True if previewable or not
     */
    fun isPreviewable(url: String?): Boolean {
        // The extension comes from the url text only, so a url whose path has no known extension
        // is not previewable.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (TextUtils.isEmpty(url)) return false
        val fileMimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension)
        // Only PDF, PNG and JPEG MIME types count; an extension with no MIME type returns false.
        if (!TextUtils.isEmpty(fileMimeType)) {
            if (pdfPattern.matcher(fileMimeType).matches()) {
                return true
            }
            if (imagePngJpegPattern.matcher(fileMimeType).matches()) {
                return true
            }
        }
        return false
    }
}
