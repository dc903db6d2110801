/*
 * Static wrappers that each forward to a single platform or java.time call, some with arguments
 * fixed, so callers reach these APIs through one class. None of them keep state, and they can be
 * called in any order.
 */
package app.compat;

import android.content.res.Configuration;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class CompatHelper {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * The pattern covers only the date in the given style.
     */
    public static String getLocalizedDateTimePattern(FormatStyle formatStyle, Chronology chronology, Locale locale) {
        // The time style is passed as null, so the pattern has no time part; if formatStyle is
        // also null, both styles are null and the builder throws IllegalArgumentException.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(formatStyle, null, chronology, locale);
    }

    public static LocalDate firstDayOfMonth(int year, int month) {
        // The day is fixed at 1, and month must be 1 to 12 or DateTimeException is thrown; for
        // example, (year, 2) gives the first of February of that year.
        return LocalDate.of(year, month, 1);
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime withFirstDayOfMonth(ZonedDateTime zonedDateTime) {
        // Keeps the time of day and zone and changes only the day of the month.
        return zonedDateTime.withDayOfMonth(1);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class<?> cls) {
        return new OutputConfiguration(size, cls);
    }
}
