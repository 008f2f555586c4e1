package sk.it.cert_core

import androidx.fragment.app.Fragment
import sk.it.utils.StringResource

/**
 * The text of [text] in this fragment's context; null when there is no text or no context.
 */
fun Fragment.resolveText(text: StringResource?): String? = text?.resolve(context)
