// Stand-in for BoxDownload of the Box Android SDK (com.box.androidsdk.content, not served here). The outcome of a finished
// download.
package com.box.androidsdk.content.models;

public class BoxDownload {
}
