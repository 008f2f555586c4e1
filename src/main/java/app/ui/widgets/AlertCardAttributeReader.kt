/*
 * Reads the SkinnableAlertCard styled attributes of the owning card and passes them to
 * IconTextAttributeConsumer; without an AttributeSet it does nothing.
 */
package app.ui.widgets

import android.util.AttributeSet
import app.colorfilter.readStyledAttributes
import sk.it.overpass.R

class AlertCardAttributeReader(owner: AlertCardView, private val attrs: AttributeSet?) : () -> Unit
{
    val owner = owner

    override fun invoke()
    {
        attrs?.let { a ->

            a.readStyledAttributes(owner.context, R.styleable.SkinnableAlertCard, block = IconTextAttributeConsumer(this))
        }
    }
}
