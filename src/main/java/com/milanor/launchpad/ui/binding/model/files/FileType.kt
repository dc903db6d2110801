/*
 * Maps file extensions to the drawable icon drawn for them, and turns an extension string back
 * into its entry. Every constant stores its extension in lowercase without a leading dot.
 * findByExtension scans the constants in declaration order for an exact match and returns null
 * when none fits, leaving the caller to handle the missing icon.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.annotation.DrawableRes
import com.milanor.launchpad.android.R

/**
 * extension is the exact text findByExtension compares against; iconResId must name a drawable
 * resource.
 */
enum class FileType(val extension: String, @DrawableRes val iconResId: Int) {
    AAC("aac", R.drawable.ic_file_aac),
    AIFF("aiff", R.drawable.ic_file_aiff),
    /**
     * "aif" and "aiff" need separate entries because matching is whole-string, not by prefix, so
     * neither form finds the other.
     */
    AIF("aif", R.drawable.ic_file_aif),
    AI("ai", R.drawable.ic_file_ai),
    APP("app", R.drawable.ic_file_app),
    ASP("asp", R.drawable.ic_file_asp),
    ASPX("aspx", R.drawable.ic_file_aspx),
    AVI("avi", R.drawable.ic_file_avi),
    BAK("bak", R.drawable.ic_file_bak),
    BAT("bat", R.drawable.ic_file_bat),
    BIN("bin", R.drawable.ic_file_bin),
    BMP("bmp", R.drawable.ic_file_bmp),
    CAB("cab", R.drawable.ic_file_cab),
    CMD("cmd", R.drawable.ic_file_cmd),
    CSS("css", R.drawable.ic_file_css),
    CSV("csv", R.drawable.ic_file_csv),
    CUE("cue", R.drawable.ic_file_cue),
    CUR("cur", R.drawable.ic_file_cur),
    DAT("dat", R.drawable.ic_file_dat),
    DIC("dic", R.drawable.ic_file_dic),
    DIVX("divx", R.drawable.ic_file_divx),
    DLL("dll", R.drawable.ic_file_dll),
    DMG("dmg", R.drawable.ic_file_dmg),
    DOC("doc", R.drawable.ic_file_doc),
    DOCX("docx", R.drawable.ic_file_docx),
    DRV("drv", R.drawable.ic_file_drv),
    DVD("dvd", R.drawable.ic_file_dvd),
    DWG("dwg", R.drawable.ic_file_dwg),
    EPS("eps", R.drawable.ic_file_eps),
    EXE("exe", R.drawable.ic_file_exe),
    FCP("fcp", R.drawable.ic_file_fcp),
    FCPX("fcpx", R.drawable.ic_file_fcpx),
    FLA("fla", R.drawable.ic_file_fla),
    FON("fon", R.drawable.ic_file_fon),
    GIF("gif", R.drawable.ic_file_gif),
    HTML("html", R.drawable.ic_file_html),
    ICNS("icns", R.drawable.ic_file_icns),
    ICO("ico", R.drawable.ic_file_ico),
    IDX("idx", R.drawable.ic_file_idx),
    IFO("ifo", R.drawable.ic_file_ifo),
    INI("ini", R.drawable.ic_file_ini),
    ISO("iso", R.drawable.ic_file_iso),
    JAVA("java", R.drawable.ic_file_java),
    /**
     * Both spellings are listed so that "jpg" and "jpeg" each resolve, each to its own icon.
     */
    JPEG("jpeg", R.drawable.ic_file_jpeg),
    JPG("jpg", R.drawable.ic_file_jpg),
    JS("js", R.drawable.ic_file_js),
    JSP("jsp", R.drawable.ic_file_jsp),
    KEY("key", R.drawable.ic_file_key),
    LOG("log", R.drawable.ic_file_log),
    M4A("m4a", R.drawable.ic_file_m4a),
    MIDI("midi", R.drawable.ic_file_midi),
    /**
     * Same as AIF/AIFF: "mid" does not match MIDI, so it has its own entry.
     */
    MID("mid", R.drawable.ic_file_mid),
    MMF("mmf", R.drawable.ic_file_mmf),
    MOV("mov", R.drawable.ic_file_mov),
    MP3("mp3", R.drawable.ic_file_mp3),
    MP4("mp4", R.drawable.ic_file_mp4),
    MPEG("mpeg", R.drawable.ic_file_mpeg),
    /**
     * "mpg2", "mpg" and "mpeg" are three distinct keys; for example, "mpg2" never falls back to
     * MPG.
     */
    MPG2("mpg2",R.drawable.ic_file_mpg2),
    MPG("mpg", R.drawable.ic_file_mpg),
    NUMBERS("numbers", R.drawable.ic_file_numbers),
    OGG("ogg", R.drawable.ic_file_ogg),
    OTF("otf", R.drawable.ic_file_otf),
    PAGES("pages", R.drawable.ic_file_pages),
    PDF("pdf", R.drawable.ic_file_pdf),
    PHP("php", R.drawable.ic_file_php),
    PNG("png", R.drawable.ic_file_png),
    PPS("pps", R.drawable.ic_file_pps),
    PPT("ppt", R.drawable.ic_file_ppt),
    PPTX("pptx", R.drawable.ic_file_pptx),
    PSD("psd", R.drawable.ic_file_psd),
    PUB("pub", R.drawable.ic_file_pub),
    QT("qt", R.drawable.ic_file_qt),
    RAR("rar", R.drawable.ic_file_rar),
    RAW("raw", R.drawable.ic_file_raw),
    RSS("rss", R.drawable.ic_file_rss),
    RTF("rtf", R.drawable.ic_file_rtf),
    SWF("swf", R.drawable.ic_file_swf),
    SYS("sys", R.drawable.ic_file_sys),
    TIFF("tiff", R.drawable.ic_file_tiff),
    TMP("tmp", R.drawable.ic_file_tmp),
    TTF("ttf", R.drawable.ic_file_ttf),
    TXT("txt", R.drawable.ic_file_txt),
    TYPEWITHME("typewithme", R.drawable.ic_file_typewithme),
    URL("url", R.drawable.ic_file_url),
    VOB("vob", R.drawable.ic_file_vob),
    VSD("vsd", R.drawable.ic_file_vsd),
    WAV("wav", R.drawable.ic_file_wav),
    WMA("wma", R.drawable.ic_file_wma),
    WMV("wmv", R.drawable.ic_file_wmv),
    XLS("xls", R.drawable.ic_file_xls),
    XLSX("xlsx", R.drawable.ic_file_xlsx),
    XML("xml", R.drawable.ic_file_xml),
    XMP("xmp", R.drawable.ic_file_xmp),
    ZIP("zip", R.drawable.ic_file_zip);

    companion object {
        /**
         * Matching is case sensitive and needs no dot, so "pdf" returns PDF while "PDF" or ".pdf"
         * return null; normalise the input before calling.
         */
        fun findByExtension(extension: String): FileType? {
            // values() builds a fresh array on each call and the scan is linear; no two constants
            // share an extension, so the first match is also the only one.
            return values().firstOrNull { value -> value.extension == extension }
        }
    }
}
