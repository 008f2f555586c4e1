/*
 * Formats instants and dates as text in the current locale's medium date style.
 */
package app.certificate.pass

import app.locale.LocaleManager
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LocalizedDateFormatter(
        private val localeManager: LocaleManager
) : DateFormatter {

    private val formatter: DateTimeFormatter

    /**
     * The locale is read once, at construction, so a later locale change needs a new instance.
     */
    init {
        formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(localeManager.currentLocale())
    }

    /**
     * An Instant has no zone of its own, so the system default zone is attached before formatting.
     */
    override fun formatInstant(instant: Instant): String =
            formatter.withZone(ZoneId.systemDefault())
                    .format(instant)

    override fun formatDate(localDate: LocalDate): String =
            localDate.format(formatter)

}
