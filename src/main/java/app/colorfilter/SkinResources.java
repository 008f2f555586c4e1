/*
 * Holds fixed arrays of attribute resource ids for reading styled attributes. A TypedArray from
 * obtainStyledAttributes indexes its values by position in the array passed, so reordering an
 * array shifts every index read from it.
 */
package app.colorfilter;

public final class SkinResources {
    public static final int[] attrsBase = {2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968883, 2130969299, 2130969330};
    public static final int[] attrsColors = {16843088, 16843104, 16843296, 16843364, 2130969462, 2130969528};
    public static final int[] attrsCompact = {2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882};
    public static final int[] attrsExtended = {2130968851, 2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130969381};
    public static final int[] attrsGradient = {2130968701, 2130968702, 2130968703, 2130968704};
    public static final int[] attrsPadding = {2130969525};
    public static final int[] attrsRadius = {2130969159};
    public static final int[] attrsSingle = {2130969156};
    public static final int[] attrsSize = {2130969362};
    /**
     * Reuses the generated styleable array from an R class instead of listing its ids by hand.
     */
    public static final int[] styleable = sk.it.overpass.R.styleable.LoadingView;
    public static final int[] attrsStroke = {2130968618, 2130968619};
}
