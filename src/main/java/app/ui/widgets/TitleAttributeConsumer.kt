/*
 * Sets the toolbar title from the string resource at typed-array index 0, leaving the title
 * unchanged when that id is 0.
 */
package app.ui.widgets

import android.content.res.TypedArray
import sk.it.utils.StringResource

class TitleAttributeConsumer(private val owner: SkinnableToolbar) : (TypedArray) -> Unit
{
    override fun invoke(array: TypedArray)
    {
        array.getResourceId(0, 0).let { id ->
            if (id > 0)
                owner.setTitle(StringResource.StringIdResource(id))
        }
    }
}
