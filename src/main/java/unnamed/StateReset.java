/*
 * Runs a zero-argument action on the TextInputView held in owner, chosen by kind. Kind 1 sets its
 * state back to NORMAL, kind 0 only reads its binding field, and both return Unit.
 */
package unnamed;

import app.ui.binding2.ViewBindingEditText;
import app.ui.widgets.TextInputView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateReset extends Lambda<Unit> implements Function0<Unit> {

   public final int kind;
   /**
    * Cast to TextInputView on use, so an owner of another type throws ClassCastException.
    */
   public final Object owner;


   public StateReset(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Unit invoke() {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            // Kinds other than 0 and 1 raise a NullPointerException through throw null.
            throw null;
         } else {
            ((TextInputView)this.owner).setState(TextInputView.State.NORMAL);
            return unit;
         }
      } else {
         ViewBindingEditText binding = ((TextInputView)this.owner).binding;
         return unit;
      }
   }
}
