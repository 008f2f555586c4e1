/*
 * Sets a CardLayout's title (classId 0) or subtitle (classId 1) from the given text, wrapped in a
 * StringValueResource.
 */
package unnamed;

import app.ui.widgets.CardLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sk.it.utils.StringResource;

public final class TitleSetter extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public final int classId;
    public final Object view;

    public TitleSetter(int i, Object obj) {
        super(1);
        this.classId = i;
        this.view = obj;
    }

    @Override
    public final Unit invoke(CharSequence charSequence) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        if (i != 0) {
            if (i != 1) {
                // Any other classId throws a NullPointerException.
                throw null;
            }
            ((CardLayout) this.view).setSubTitle(new StringResource.StringValueResource(charSequence.toString()));
        } else {
            ((CardLayout) this.view).setTitle(new StringResource.StringValueResource(charSequence.toString()));
        }
        return unit;
    }
}
