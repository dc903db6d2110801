/*
 * Lets OkHttp read and write cookies in the shared WebView CookieManager, but only for URLs whose
 * host ends some entry of domains; on load, WebView's "a=1; b=2" cookie string is split and each
 * part is parsed, with unparsable parts dropped.
 */
package com.milanor.launchpad.cookie

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebkitCookieJar(val domains: List<String>) : CookieJar {

  val cookieManager: CookieManager = CookieManager.getInstance()

  override fun loadForRequest(url: HttpUrl): List<Cookie> {
    // An entry login.host.test admits the host host.test but not a.login.host.test.
    if (domains.isEmpty() || domains.none { it.endsWith(url.host) }) return emptyList()
    val webkitCookies = cookieManager.getCookie(url.toString()) ?: return emptyList()

    return webkitCookies.split("; ")
        .mapNotNull { Cookie.parse(url, it) }
  }

  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    if (domains.isEmpty() || domains.none { it.endsWith(url.host) }) return
    cookies.forEach { cookie ->
      cookieManager.setCookie(url.toString(), cookie.toString())
    }
  }
}
