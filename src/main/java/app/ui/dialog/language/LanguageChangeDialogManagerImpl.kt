/*
 * Shows a bottom sheet listing the given language tags and suspends until it resolves to a Locale.
 * resolveLocale first builds a BinderAdapter whose LanguageAdapter receives a
 * LanguageSelectionHandler wrapping this manager. It then creates the ListBottomSheet, sets the
 * title, wires the main-action button, fills the list and shows the sheet. The dialog and
 * selectedLanguage fields hold state that the handler can reach. Confirming applies the selected
 * item's locale through LocaleManager and recreates the activity, while dismissing the sheet
 * resumes the caller with the locale current at that moment.
 */
package app.ui.dialog.language

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.activity.ActivityProvider
import app.binder.BinderAdapter
import app.binder.setViewEnabled
import app.binder.show
import app.bottomsheet.BottomInsetApplyTo
import app.bottomsheet.BottomInsetSetup.ViewBottomInsetSetup
import app.bottomsheet.ListBottomSheet
import app.bottomsheet.SuspendButtonClickListener
import app.bottomsheet.SuspendSecondaryButtonClickListener
import app.bottomsheet.SuspendTertiaryButtonClickListener
import app.callbacks.Providers
import app.locale.LocaleManager
import app.locale.recreateWithLocale
import app.ui.widgets.SkinnedButton
import app.ui.widgets.StyledButton
import dispatch.android.lifecycle.dispatchLifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import androidx.appcompat.widget.AppCompatTextView
import sk.it.overpass.R
import sk.it.utils.StringResource
import timber.log.Timber
import java.util.Locale

class LanguageChangeDialogManagerImpl(
    private val appActivityManager: ActivityProvider,
    private val localeManager: LocaleManager,
) : LocaleResolver {

    /**
     * Reassigned on every resolveLocale call, so it refers only to the most recently built sheet.
     */
    internal var dialog: ListBottomSheet? = null
    /**
     * Set while list items are built, to an item whose language matches the current language code;
     * without a match it keeps its previous value, which is null before the first call.
     */
    internal var selectedLanguage: DialogItem? = null
    private var adapter: BinderAdapter? = null


    @SuppressLint("InflateParams")
    override suspend fun resolveLocale(
        languages: List<String>,
        title: StringResource,
        buttonTitle: StringResource,
    ): Locale =
        suspendCancellableCoroutine { cont ->
            val activity = appActivityManager.activity
            // With no activity the coroutine fails at once; LanguageChangeInteractorImpl catches
            // this and falls back to the current locale.
            activity ?: run {
                cont.resumeWithException(IllegalStateException("Activity is null, probably using a wrong lifecycle"))
                return@suspendCancellableCoroutine
            }

            // The factory ties each LanguageAdapter to the activity's lifecycle scope and hands it
            // a handler that wraps this manager.
            adapter = BinderAdapter({
                LanguageAdapter(
                    activity.dispatchLifecycleScope,
                    activity.layoutInflater,
                    LanguageSelectionHandler(this),
                )
            })

            dialog = ListBottomSheet(
                R.layout.bottom_sheet_recycler_dialog,
                activity,
                ViewBottomInsetSetup(
                    R.id.skit_cl_bottom_sheet_dialog_parent,
                    configuration = BottomInsetApplyTo.PADDING
                )
            )

            dialog?.contentView?.findViewById<TextView>(R.id.skit_tv_dialog_title)
                ?.setText(title.resolve(dialog?.activity))



            // The only normal completion of the coroutine: whatever currentLocale() reports at
            // dismissal becomes the result.
            dialog?.setOnDismissListener {
                cont.resume(localeManager.currentLocale())
            }

            val scope = activity.dispatchLifecycleScope
            // Reads the selection from the sheet's adapter items rather than from
            // selectedLanguage, shows the progress view around setLocale, then recreates the
            // activity; exceptions are logged and passed to the failure provider instead of
            // escaping the click listener.
            val buttonListener: suspend CoroutineScope.() -> Unit = {
                try {
                    dialog?.let {
                        val selected = it.adapter?.items?.filterIsInstance<DialogItem>()
                            ?.find { item -> item.selected }
                        // With no item marked selected the click does nothing and no progress view
                        // is shown.
                        selected ?: return@let

                        it.contentView?.findViewById<View>(R.id.skit_pb_dialog_loading)?.show(true)
                        localeManager.setLocale(selected.locale)
                        it.contentView?.findViewById<View>(R.id.skit_pb_dialog_loading)
                            ?.show(false)
                        activity.recreateWithLocale(localeManager)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    Providers.instance?.setFailureProvider { e }
                }
            }

            // The same view id is requested as three widget types; a block whose type does not
            // match the view fails inside runCatching and is only logged, with the dialog's string
            // sent to the subtitle provider.
            dialog?.let { sheet ->
                sheet.contentView?.apply contentView@{
                    runCatching {
                        findViewById<SkinnedButton>(R.id.skit_btn_main_action)?.apply {
                            this.setViewEnabled()
                            this.setButtonTitle(buttonTitle)
                            this.setOnClickListener(
                                SuspendButtonClickListener(
                                    this@contentView, sheet, R.id.skit_btn_main_action,
                                    buttonTitle, scope, buttonListener, true
                                )
                            )
                        }
                    }.onFailure { Timber.e(it); Providers.instance?.setSubtitleProvider { "$dialog" } }

                    runCatching {
                        findViewById<StyledButton>(R.id.skit_btn_main_action)?.apply {
                            this.setViewEnabled()
                            this.setText(buttonTitle.resolve(dialog?.activity))
                            this.setOnClickListener(
                                SuspendSecondaryButtonClickListener(
                                    this@contentView, sheet, R.id.skit_btn_main_action,
                                    buttonTitle, scope, buttonListener, true
                                )
                            )
                        }
                    }.onFailure { Timber.e(it); Providers.instance?.setSubtitleProvider { "$dialog" } }

                    runCatching {
                        findViewById<AppCompatTextView>(R.id.skit_btn_main_action)?.apply {
                            this.setViewEnabled()
                            this.setText(buttonTitle.resolve(dialog?.activity))
                            this.setOnClickListener(
                                SuspendTertiaryButtonClickListener(
                                    this@contentView, sheet, R.id.skit_btn_main_action,
                                    buttonTitle, scope, buttonListener, true
                                )
                            )
                        }
                    }.onFailure { Timber.e(it); Providers.instance?.setSubtitleProvider { "$dialog" } }
                }
            }



            // The adapter is attached with an empty list and no decoration before setupViews, and
            // the languages are supplied later through updateItems.
            adapter?.let { binderAdapter ->
                dialog?.let {
                    it.adapter = binderAdapter
                    it.items = emptyList()
                    it.itemDecoration = null
                }
            }
            // setupViews runs before isPrepared is set, and the sheet's cancelable flag is then
            // copied onto its inner dialog.
            dialog?.let {
                it.setupViews()
                it.isPrepared = true
                it.dialog?.setCancelable(it.cancelable)
            }

            // Runs after the setViewEnabled calls above, so the button starts out disabled
            // whichever widget type it is.
            dialog?.contentView?.findViewById<View>(R.id.skit_btn_main_action)?.isEnabled = false

            dialog?.adapter?.updateItems(items = languages.map {
                // For example, "en" has language "en", which is uppercased to "EN" and gets the
                // United Kingdom flag; a tag such as "fr" gets no image.
                val locale = Locale.forLanguageTag(it)
                val lang = locale.language.uppercase(locale)

                val imgRes = when (lang) {
                    "EN" -> R.drawable.skit_ic_flag_united_kingdom
                    "RU" -> R.drawable.skit_ic_flag_russia
                    "DE" -> R.drawable.skit_ic_flag_germany
                    "HU" -> R.drawable.skit_ic_flag_hungary
                    "SK" -> R.drawable.skit_ic_flag_slovakia
                    "PL" -> R.drawable.skit_ic_flag_republic_of_poland
                    else -> null
                }

                DialogItem(
                    imgRes,
                    StringResource.StringValueResource(localeManager.displayName(locale)),
                    locale,
                    locale.language.equals(localeManager.currentLanguageCode(), true),
                ).apply { if (selected) selectedLanguage = this }
            })

            // show() is reached only with a non-null dialog; otherwise the coroutine fails with
            // the same exception as for a missing activity.
            dialog?.show() ?: cont.resumeWithException(IllegalStateException("Activity is null, probably using a wrong lifecycle"))
        }
}
