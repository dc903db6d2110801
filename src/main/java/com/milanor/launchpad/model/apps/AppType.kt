package com.milanor.launchpad.model.apps

import kotlin.jvm.JvmStatic

/**
 * Each constant carries the numeric type codes it answers to; the first code is its canonical
 * type.
 */
enum class AppType {
    /**
     * Normal type app.
     */
    NORMAL,

    /**
     * Files app.
     */
    FILES,

    /**
     * Remote Desktop Protocol app. Launch with clhtml5.
     */
    RDP("https://launchpad.milanor.com/clhtml5/%d/%s", 7, 8),

    /**
     *  Legacy ClassLink SSO app.
     */
    LEGACY_SSO("https://launchpad.milanor.com/clsso/%d", 9),

    /**
     * ClassLink SSO app.
     */
    BE_SSO(15),

    /**
     * LTI SSO app.
     */
    LTI_SSO("https://launchpad.milanor.com/ltisso/%d", 16),

    /**
     * Focus SSO app.
     */
    FOCUS_SSO("https://launchpad.milanor.com/focussso/%d", 17),

    /**
     * MathXL app.
     */
    MATH_XL("https://launchpad.milanor.com/pearson/mathxl/%d", 18),

    /**
     * MyMathLab app.
     */
    MATH_LAB("https://launchpad.milanor.com/pearson/mymathlab/%d", 19),

    /**
     * Certification app.
     */
    CERTIFICATION("https://launchpad.milanor.com/custom/certification/%d", 20),

    /**
     * OneRoster app.
     */
    ONE_ROSTER("https://launchpad.milanor.com/oneroster/%d", 21),

    /**
     * PhoneBook app.
     */
    PHONE_BOOK("https://launchpad.milanor.com/phonebook/%d", 22),

    /**
     * OneRoster LTI app.
     */
    ONE_ROSTER_LTI("https://launchpad.milanor.com/onerosterlti/%d", 23),

    /**
     * Assign Application app.
     */
    ASSIGN_APP("https://launchpad.milanor.com/assignapplication/%d", 24),

    /**
     * SSO WebLink app.
     */
    SSO_WEBLINK(25),

    /**
     * ADFS app.
     */
    ADFS(26),

    /**
     * Generic LTI launch app.
     */
    LTI_LAUNCH("https://launchpad.milanor.com/genericoneroster/ltilaunch/%d", 28),

    /**
     * Oauth2 domain
     */
    O_AUTH2(30),

    /**
     * Pearson app
     */
    PEARSON_APP("https://launchpad.milanor.com/custom/pearsonapapp/%d", 29, 33),

    /**
     * SAML domain
     */
    SAML(31),

    /**
     * Open ID domain
     */
    OPEN_ID(32),

    /**
     * Student SSO App
     */
    STUDENT_SSO("https://launchpad.milanor.com/custom/naviancestudentsso/%d", 34),
    /**
     * OneRoster class management app
     */
    ONE_ROSTER_MANAGE("https://launchpad.milanor.com/oneroster/manage/class/%d", 35),
    /**
     * LTI SSO App
     */
    LTISSOV_ENDPOINT("https://launchpad.milanor.com/ltissov1p3/%d",42);

    /**
     * Launch address template with a %d id placeholder (RDP also a %s); null for constants built
     * without one.
     */
    var url: String? = null
        private set

    private val types: IntArray

    private constructor(vararg types: Int) {
        this.types = types
    }

    private constructor(url: String, vararg types: Int) {
        this.url = url
        this.types = types
    }

    /**
     * Lets callers write `code in appType` by scanning this constant's codes.
     */
    operator fun contains(value: Int): Boolean {
        for (t: Int in types) {
            if (t == value) {
                return true
            }
        }
        return false
    }

    /**
     * Only valid for constants declared with at least one code; NORMAL and FILES have none.
     */
    val type: Int
        get() = types.get(0)

    companion object {
        @JvmStatic
        fun getType(type:Int,appId:Long):AppType{
            // Scans in declaration order, so the first constant listing the code wins; NORMAL and
            // FILES list no codes and are never matched here.
            for(appType:AppType in entries){
                if(type in appType){
                    return appType
                }
            }
            // Unmatched codes become FILES when the app id is 22, otherwise NORMAL.
            return if(appId==22L) FILES else NORMAL
        }

    }

}
