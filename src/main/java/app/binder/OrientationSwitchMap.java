/*
 * Maps each GradientDrawable.Orientation to a small case number so that a switch over an
 * orientation can work on an int. The static block runs once, when the class is first used, and
 * fills the table before any reader can see it. The key is the constant's ordinal, so TOP_BOTTOM
 * reads 1 and TL_BR reads 8.
 */
package app.binder;

import android.graphics.drawable.GradientDrawable;

// Ordinal lookup table used by switches over GradientDrawable.Orientation.
public final class OrientationSwitchMap {

  /**
   * The array is sized from values().length, so every ordinal has a slot. A slot that is not
   * assigned below keeps Java's default of 0, which differs from every assigned number 1 through
   * 8.
   */
  public static final int[] $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation =
      new int[GradientDrawable.Orientation.values().length];

  static {
    $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation[GradientDrawable.Orientation.TOP_BOTTOM.ordinal()] = 1;
    $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation[GradientDrawable.Orientation.BOTTOM_TOP.ordinal()] = 2;
    $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation[GradientDrawable.Orientation.RIGHT_LEFT.ordinal()] = 3;
    $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation[GradientDrawable.Orientation.LEFT_RIGHT.ordinal()] = 4;
    $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation[GradientDrawable.Orientation.BR_TL.ordinal()] = 5;
    $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation[GradientDrawable.Orientation.BL_TR.ordinal()] = 6;
    $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation[GradientDrawable.Orientation.TR_BL.ordinal()] = 7;
    $SwitchMap$android$graphics$drawable$GradientDrawable$Orientation[GradientDrawable.Orientation.TL_BR.ordinal()] = 8;
  }
}
