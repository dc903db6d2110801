/*
 * Login methods, each pairing an id with a separate analytics id.
 */
package com.milanor.authentication.network.model

enum class LoginType(
    val id: Int,
    private val analyticsId: Int = 0
) {
    NORMAL(-1, 2),
    ADFS(-2, 3),
    QR_CODE(6, 7),
    FACE(7, 6),
    GOOGLE(1, 4),
    MICROSOFT(2, 5),
    /**
     * From here down no analytics id is given, so getAnalyticsId returns the default 0.
     */
    FACEBOOK(3),
    TWITTER(4),
    UNIC(5),
    REMOTE(8);

    fun getAnalyticsId(): Int = analyticsId

    companion object
}
