/*
 * Abstracts turning either an instant or a calendar date into display text.
 */
package app.certificate.pass

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

interface DateFormatter {

    fun formatInstant(instant: Instant): String
    fun formatDate(localDate: LocalDate): String

}
