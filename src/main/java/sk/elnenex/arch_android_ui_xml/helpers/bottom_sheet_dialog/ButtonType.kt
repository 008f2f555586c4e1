/*
 * Positive, negative and neutral button kinds; @Keep stops code shrinking from removing them.
 */
package sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog

import androidx.annotation.Keep

@Keep enum class ButtonType {
  POSITIVE,
  NEGATIVE,
  NEUTRAL
}
