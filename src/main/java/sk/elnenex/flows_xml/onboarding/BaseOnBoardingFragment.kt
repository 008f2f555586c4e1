/*
 * Open class that nests two serializable onboarding data classes; Moshi reads and writes them
 * through generated adapters, and @Keep preserves them through code shrinking.
 */
package sk.elnenex.flows_xml.onboarding

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import sk.it.utils.StringResource

open class BaseOnBoardingFragment {

  /**
   * Content of one onboarding page: title, body and button text as string resources, plus an icon
   * resource id.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  data class OnBoardingData(
    @Json(name = "title") val title: StringResource,
    @Json(name = "body") val body: StringResource,
    @Json(name = "iconResId") val iconResId: Int,
    @Json(name = "buttonText") val buttonText: StringResource
  ): Serializable {
  }

  @Keep
  @JsonClass(generateAdapter = true)
  data class LanguageChangeData(
    @Json(name = "languageCodes") val languageCodes: List<String>,
    @Json(name = "dialogTitle") val dialogTitle: StringResource,
    @Json(name = "saveButtonLabel") val saveButtonLabel: StringResource
  ): Serializable {
  }

}
