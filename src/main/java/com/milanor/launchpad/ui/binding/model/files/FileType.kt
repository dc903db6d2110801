package com.milanor.launchpad.ui.binding.model.files

import androidx.annotation.DrawableRes

/**
 * Each constant ties one lowercase extension to an icon. Extensions are unique, so declaration
 * order never changes a lookup result.
 */
enum class FileType(val extension: String, @DrawableRes val iconResId: Int) {
    AAC("aac", 2131165208),
    AIFF("aiff", 2131165297),
    AIF("aif", 2131165296),
    AI("ai", 2131165295),
    APP("app", 2131165298),
    ASP("asp", 2131165299),
    ASPX("aspx", 2131165300),
    AVI("avi", 2131165304),
    BAK("bak", 2131165311),
    BAT("bat", 2131165312),
    BIN("bin", 2131165313),
    BMP("bmp", 2131165315),
    CAB("cab", 2131165329),
    CMD("cmd", 2131165336),
    CSS("css", 2131165356),
    CSV("csv", 2131165357),
    CUE("cue", 2131165358),
    CUR("cur", 2131165359),
    DAT("dat", 2131165360),
    DIC("dic", 2131165368),
    DIVX("divx", 2131165370),
    DLL("dll", 2131165371),
    DMG("dmg", 2131165372),
    DOC("doc", 2131165373),
    DOCX("docx", 2131165374),
    DRV("drv", 2131165375),
    DVD("dvd", 2131165376),
    DWG("dwg", 2131165377),
    EPS("eps", 2131165378),
    EXE("exe", 2131165379),
    FCP("fcp", 2131165380),
    FCPX("fcpx", 2131165381),
    FLA("fla", 2131165382),
    FON("fon", 2131165383),
    GIF("gif", 2131165434),
    HTML("html", 2131165437),
    ICNS("icns", 2131165536),
    ICO("ico", 2131165537),
    IDX("idx", 2131165538),
    IFO("ifo", 2131165539),
    INI("ini", 2131165540),
    ISO("iso", 2131165541),
    JAVA("java", 2131165542),
    JPEG("jpeg", 2131165543),
    JPG("jpg", 2131165544),
    JS("js", 2131165545),
    JSP("jsp", 2131165546),
    KEY("key", 2131165547),
    LOG("log", 2131165550),
    M4A("m4a", 2131165553),
    MIDI("midi", 2131165564),
    MID("mid", 2131165563),
    MMF("mmf", 2131165565),
    MOV("mov", 2131165566),
    MP3("mp3", 2131165567),
    MP4("mp4", 2131165568),
    MPEG("mpeg", 2131165569),
    /**
     * Matching is on the whole string, never a prefix, so "mpg" cannot resolve to MPG2 whatever
     * the order.
     */
    MPG2("mpg2",2131165571),
    MPG("mpg", 2131165570),
    NUMBERS("numbers", 2131165594),
    OGG("ogg", 2131165595),
    OTF("otf", 2131165596),
    PAGES("pages", 2131165598),
    PDF("pdf", 2131165599),
    PHP("php", 2131165600),
    PNG("png", 2131165603),
    PPS("pps", 2131165606),
    PPT("ppt", 2131165607),
    PPTX("pptx", 2131165608),
    PSD("psd", 2131165609),
    PUB("pub", 2131165610),
    QT("qt", 2131165611),
    RAR("rar", 2131165612),
    RAW("raw", 2131165613),
    RSS("rss", 2131165616),
    RTF("rtf", 2131165617),
    SWF("swf", 2131165620),
    SYS("sys", 2131165621),
    TIFF("tiff", 2131165624),
    TMP("tmp", 2131165625),
    TTF("ttf", 2131165629),
    TXT("txt", 2131165630),
    TYPEWITHME("typewithme", 2131165631),
    URL("url", 2131165633),
    VOB("vob", 2131165634),
    VSD("vsd", 2131165635),
    WAV("wav", 2131165636),
    WMA("wma", 2131165637),
    WMV("wmv", 2131165638),
    XLS("xls", 2131165639),
    XLSX("xlsx", 2131165640),
    XML("xml", 2131165641),
    XMP("xmp", 2131165642),
    ZIP("zip", 2131165643);

    companion object {
        /**
         * Matching is exact and case-sensitive. "pdf" gives PDF, while "PDF", ".pdf" or "" give
         * null, so callers must drop the dot and lowercase first. values() builds a new array on
         * each call.
         */
        fun findByExtension(extension: String): FileType? {
            return values().firstOrNull { value -> value.extension == extension }
        }
    }
}
