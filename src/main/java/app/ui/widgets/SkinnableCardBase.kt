/*
 * Abstract card container on a ConstraintLayout that sends added children into an inner card view
 * and builds an HTML usage page. addView lets only the card container itself attach directly, and
 * every other child goes to the card inside the binding with the caller's index and layout params.
 * getDocumentation uses kotlinx.html to produce a heading, a preformatted code example and a
 * closing note between line breaks, and returns the page as one string.
 */
package app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.mapper.ThemeMapper
import app.ui.binding2.ViewBindingEmptyCell
import kotlinx.html.DIV
import kotlinx.html.EM
import kotlinx.html.H4
import kotlinx.html.PRE
import kotlinx.html.attributesMapOf
import kotlinx.html.br
import kotlinx.html.body
import kotlinx.html.html
import kotlinx.html.stream.createHTML
import kotlinx.html.visit
import sk.it.overpass.R
import java.io.IOException

/**
 * Abstract base for a card view; it passes the Context to ConstraintLayout and maps any theme
 * type.
 */
abstract class SkinnableCardBase protected constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ThemeMapper<Any> {

    private val customViewBinding: ViewBindingEmptyCell
        get() = throw NullPointerException()

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Children other than the card container itself are placed inside the card
        if (child != null && !listOf(R.id.skit_card_container).contains(child.id)) {
            customViewBinding.card.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }

    }

    @Throws(IOException::class)
    open fun getDocumentation(): String = createHTML().html {
        body {
            H4(attributesMapOf("class", null), consumer).visit {
                text("Example usage:")
            }
            PRE(attributesMapOf("class", null), consumer).visit {
                // The sample code goes out as text, and its escaped newlines keep the line layout
                // inside the pre element.
                text("\nfindViewById<SkinnableSkitCard>(R.id.card1).apply {\n    setCardTitle(StringResource.StringValueResource(\"Example Org\"))\n    setIcon(R.drawable.skit_ic_profile)\n    setLeftButton(MainScope(), StringResource.StringValueResource(\"Click me!\")){\n        Toast.makeText(context, \"Nice\", Toast.LENGTH_SHORT).show()\n    }\n    setRightButton(MainScope(), StringResource.StringValueResource(\"Click me Also!\")){\n        Toast.makeText(context, \"Nice!!!\", Toast.LENGTH_SHORT).show()\n    }\n}\n                    ")
            }
            DIV(attributesMapOf("class", null), consumer).visit {
                br()
                br()
                EM(attributesMapOf("class", null), consumer).visit {
                    text("Check all the available versions above")
                }
                br()
            }
        }
    }

}
