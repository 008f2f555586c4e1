package app.ui.widgets

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.mapper.ThemeMapper
import app.ui.binding2.ViewBindingEmptyCell
import kotlinx.html.attributesMapOf
import kotlinx.html.body
import kotlinx.html.html
import kotlinx.html.stream.createHTML
import kotlinx.html.visit
import sk.it.overpass.R
import java.io.IOException

/**
 * Abstract base for a card view; it passes a null Context to ConstraintLayout and maps any theme
 * type.
 */
abstract class SkinnableCardBase protected constructor() : ConstraintLayout(null), ThemeMapper<Any> {

    private val customViewBinding: ViewBindingEmptyCell
        get() = throw NullPointerException()

    /**
     * Every child except one whose id is skit_card_container is routed into the binding's card, so
     * layout XML children end up inside the card rather than beside it.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Children other than the card container itself are placed inside the card
        if (child != null && !listOf(R.id.skit_card_container).contains(child.id)) {
            // customViewBinding's getter throws here, so this branch only works where a subclass
            // supplies a real binding.
            customViewBinding.card.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }

    }

    @Throws(IOException::class)
    open fun getDocumentation(): String = createHTML().html {
        body {
            w0.c.f(attributesMapOf("class", null), consumer).visit {
                i("Example usage:")
            }
            w0.c.i(attributesMapOf("class", null), consumer).visit {
                i("\nfindViewById<SkinnableSkitCard>(R.id.card1).apply {\n    setCardTitle(StringResource.StringValueResource(\"Example Org\"))\n    setIcon(R.drawable.skit_ic_profile)\n    setLeftButton(MainScope(), StringResource.StringValueResource(\"Click me!\")){\n        Toast.makeText(context, \"Nice\", Toast.LENGTH_SHORT).show()\n    }\n    setRightButton(MainScope(), StringResource.StringValueResource(\"Click me Also!\")){\n        Toast.makeText(context, \"Nice!!!\", Toast.LENGTH_SHORT).show()\n    }\n}\n                    ")
            }
            w0.c.d(attributesMapOf("class", null), consumer).visit {
                // Called with the current tag as receiver, three times in this block.
                v0.c0.w.b.z0.m.k1.c.Q0(this)
                v0.c0.w.b.z0.m.k1.c.Q0(this)
                w0.c.e(attributesMapOf("class", null), consumer).visit {
                    i("Check all the available versions above")
                }
                v0.c0.w.b.z0.m.k1.c.Q0(this)
            }
        }
    }

}
