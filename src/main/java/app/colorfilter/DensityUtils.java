/*
 * Static helpers that color Android views and drawables, convert density-independent sizes to
 * pixels, transform ARGB colors and push a new list into a BinderAdapter. applyBackgroundStyle
 * unpacks a Gradient into two colors and an orientation and hands them to applyBackgroundColor.
 * That method tints the given drawable according to its type, then replaces the background with a
 * gradient when both gradient colors are present, calling addGradientOnBitmap for shape and vector
 * drawables. applyBackgroundColor and createDrawable tint through tintDrawable, and resolveColor
 * shares a lazily built color theme held in a static field of ColorUtils. The $default methods
 * fill in defaults chosen by mask bits before delegating.
 */
package app.colorfilter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.binder.BinderAdapter;
import app.binder.BinderDiffCallback;
import app.theme.Gradient;
import design.tokens.ColorTheme;
import design.tokens.ColorTokens;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DensityUtils {
    /**
     * Returns a new ARGB_8888 copy of the bitmap with a linear gradient painted over it, and the
     * source bitmap itself is never drawn on. The copy is drawn first so that the gradient pass
     * has pixels to blend with.
     */
    public static final Bitmap addGradientOnBitmap(Bitmap bitmap, Integer startColor, Integer endColor, GradientDrawable.Orientation orientation) {
        Shader shader;
        Intrinsics.checkNotNullParameter(bitmap, "$this$addGradientOnBitmap");
        Intrinsics.checkNotNullParameter(orientation, "gradientOrientation");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        Paint paint = new Paint();
        if (startColor != null && endColor != null) {
            float widthF = (float) width;
            float heightF = (float) height;
            // Each orientation picks a start and an end point on the bitmap's edges. For a 100x40
            // bitmap, BR_TL runs from (100,40) to (0,0) and LEFT_RIGHT runs from (0,0) to (100,0).
            // CLAMP holds the end colors beyond those points.
            switch (orientation) {
                case TOP_BOTTOM:
                    shader = new LinearGradient(0.0f, 0.0f, 0.0f, heightF, startColor.intValue(), endColor.intValue(), Shader.TileMode.CLAMP);
                    break;
                case BR_TL:
                    shader = new LinearGradient(widthF, heightF, 0.0f, 0.0f, startColor.intValue(), endColor.intValue(), Shader.TileMode.CLAMP);
                    break;
                case BL_TR:
                    shader = new LinearGradient(0.0f, heightF, widthF, 0.0f, startColor.intValue(), endColor.intValue(), Shader.TileMode.CLAMP);
                    break;
                case BOTTOM_TOP:
                    shader = new LinearGradient(0.0f, heightF, 0.0f, 0.0f, startColor.intValue(), endColor.intValue(), Shader.TileMode.CLAMP);
                    break;
                case TR_BL:
                    shader = new LinearGradient(widthF, 0.0f, 0.0f, heightF, startColor.intValue(), endColor.intValue(), Shader.TileMode.CLAMP);
                    break;
                case LEFT_RIGHT:
                    shader = new LinearGradient(0.0f, 0.0f, widthF, 0.0f, startColor.intValue(), endColor.intValue(), Shader.TileMode.CLAMP);
                    break;
                case RIGHT_LEFT:
                    shader = new LinearGradient(widthF, 0.0f, 0.0f, 0.0f, startColor.intValue(), endColor.intValue(), Shader.TileMode.CLAMP);
                    break;
                case TL_BR:
                    shader = new LinearGradient(0.0f, 0.0f, widthF, heightF, startColor.intValue(), endColor.intValue(), Shader.TileMode.CLAMP);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            paint.setShader(shader);
            // SRC_IN keeps the copy's alpha and replaces its color with the gradient, so fully
            // transparent pixels stay transparent and the gradient follows the bitmap's shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawRect(0.0f, 0.0f, (float) width, (float) height, paint);
        Bitmap updatedBitmap = createBitmap;
        Intrinsics.checkNotNullExpressionValue(updatedBitmap, "updatedBitmap");
        return updatedBitmap;
    }

    /**
     * Clamps alpha into 0..1, then scales it to 0..255 and truncates, so 0.5 gives 127 and 1.5
     * gives 255. Only the alpha byte changes, and a null color returns null.
     */
    public static final Integer applyAlpha(Integer color, float alpha) {
        if (color != null) {
            return Integer.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(color.intValue(), (int) (Math.min(1.0f, Math.max(0.0f, alpha)) * 255)));
        }
        return null;
    }

    /**
     * Returns null when the resource is not a LayerDrawable. Each pair holds a layer id first and a
     * color second, and a null color leaves that layer untouched.
     */
    public static final LayerDrawable tintLayerDrawable(Context context, int drawableRes, Pair<Integer, Integer>... idsToColor) {
        Drawable layer;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(idsToColor, "idsToColor");
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (!(drawable instanceof LayerDrawable)) {
            drawable = null;
        }
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        if (layerDrawable != null) {
            // mutate gives this drawable its own state, so the tints set below don't show on other
            // drawables loaded from the same resource.
            layerDrawable.mutate();
            for (Pair<Integer, Integer> pair : idsToColor) {
                Integer color = pair.getSecond();
                if (color != null) {
                    int intValue = color.intValue();
                    // The id in each pair is unboxed here and again at setDrawableByLayerId, so a
                    // null id throws NullPointerException.
                    Drawable foundLayer = layerDrawable.findDrawableByLayerId(pair.getFirst().intValue());
                    if (foundLayer != null) {
                        foundLayer.setTint(intValue);
                        layer = foundLayer;
                    } else {
                        layer = null;
                    }
                    // The tinted layer is stored back under the same id it was found by.
                    layerDrawable.setDrawableByLayerId(pair.getFirst().intValue(), layer);
                }
            }
        }
        return layerDrawable;
    }

    public static final ColorStateList createColorStateList(int color, Integer disabledColor, Integer pressedColor) {
        // A null disabledColor or pressedColor falls back to color. The pressed state comes first,
        // as the first matching state wins and a pressed view is also enabled.
        return new ColorStateList(new int[][]{new int[]{16842919}, new int[]{16842910}, new int[]{-16842910}}, new int[]{pressedColor != null ? pressedColor.intValue() : color, color, disabledColor != null ? disabledColor.intValue() : color});
    }

    /**
     * Mask bit 2 replaces disabledColor with null. The pressed color is passed as null on every
     * call, so the pressed state takes color.
     */
    public static /* synthetic */ ColorStateList createColorStateListWithDefaults$default(int color, Integer disabledColor, Integer pressedColor, int mask) {
        return createColorStateList(color, (mask & 2) != 0 ? null : disabledColor, null);
    }

    /**
     * Scales by the system display density rather than a Context's density, and truncates toward
     * zero: at density 2.75, 3 dp gives 8.25 and returns 8.
     */
    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        return (int) (((float) dp) * system.getDisplayMetrics().density);
    }

    /**
     * Uses the same scaling as dpToPx but without truncation, so 3 dp at density 2.75 returns
     * 8.25.
     */
    public static final float dpToPxFloat(float dp) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        return dp * system.getDisplayMetrics().density;
    }

    /**
     * Averages red, green and blue with integer division and keeps alpha. Red 10, green 20 and
     * blue 31 sum to 61, which gives gray 20. Any exception is printed and the input color is
     * returned, and null returns null.
     */
    public static final Integer toGrayscale(Integer color) {
        if (color != null) {
            color.intValue();
            try {
                int red = (Color.red(color.intValue()) + Color.green(color.intValue()) + Color.blue(color.intValue())) / 3;
                return Integer.valueOf(Color.argb(Color.alpha(color.intValue()), red, red, red));
            } catch (Exception e) {
                e.printStackTrace();
                return color;
            }
        }
        return null;
    }

    /**
     * XOR with 0xFFFFFF flips every bit of red, green and blue while alpha stays unchanged, so
     * 0xFF102030 becomes 0xFFEFDFCF. A null color returns null.
     */
    public static final Integer invertColor(Integer color) {
        if (color != null) {
            color.intValue();
            try {
                color = Integer.valueOf(16777215 ^ color.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return color;
        }
        return null;
    }

    /**
     * Mask bit 4 resets defStyleAttr to 0, and mask bit 8 resets defStyleRes to 0. With a null
     * attributeSet, nothing is read and execute never runs.
     */
    public static /* synthetic */ void withStyledAttributes$default(AttributeSet attributeSet, Context context, int[] attrs, int defStyleAttr, int defStyleRes, Function1 execute, int mask) {
        if ((mask & 4) != 0) {
            defStyleAttr = 0;
        }
        if ((mask & 8) != 0) {
            defStyleRes = 0;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Intrinsics.checkNotNullParameter(execute, "execute");
        if (attributeSet != null) {
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
                if (typedArray != null) {
                    Intrinsics.checkNotNullExpressionValue(typedArray, "it");
                    execute.invoke(typedArray);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
    }

    /**
     * A non-null color is returned as is. For null, the shared ColorUtils.colorCache is built once
     * with ColorMode.NORMAL if it is missing, and its transparent token is used. If that token is
     * null, #00000000 parses to 0, which is fully transparent.
     */
    public static final int resolveColor(Integer color) {
        if (color == null) {
            if (ColorUtils.colorCache == null) {
                ColorUtils.colorCache = new ColorTheme(ColorMode.NORMAL);
            }
            ColorTokens colorTokens = ColorUtils.colorCache;
            Intrinsics.checkNotNull(colorTokens);
            app.theme.Color transparent = colorTokens.getTransparent();
            color = transparent != null ? transparent.colorValue : null;
        }
        return color != null ? color.intValue() : Color.parseColor("#00000000");
    }

    /**
     * Works in two passes: first the solid color, chosen by drawable type, then the gradient when
     * both gradient colors are non-null. The second pass overwrites any background the first pass
     * set, and some branches set the background on parent instead of view.
     */
    public static final void applyBackgroundColor(View view, Integer color, Drawable drawable, View parent, Integer startColor, Integer endColor, GradientDrawable.Orientation orientation) {
        Intrinsics.checkNotNullParameter(view, "$this$setBackgroundShapeOrGradientColor");
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (color != null) {
            if (drawable instanceof ShapeDrawable) {
                view.setBackground(tintDrawable(drawable, color));
            } else if ((drawable instanceof GradientDrawable) && startColor == null && endColor == null) {
                view.setBackground(tintDrawable(drawable, color));
            } else if (drawable instanceof RotateDrawable) {
                view.setBackground(tintDrawable(drawable, color));
            } else if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                for (int i = 0; i < numberOfLayers; i++) {
                    // Each layer is handled with no gradient colors, so only the solid color
                    // applies. The tinted layers stay in the layered drawable, which is then set as
                    // the view background.
                    applyBackgroundColor$default(view, color, layerDrawable.getDrawable(i), parent, (Integer) null, (Integer) null, (GradientDrawable.Orientation) null, 56);
                }
                view.setBackground(layerDrawable);
            } else if (drawable instanceof BitmapDrawable) {
                view.setBackground(tintDrawable(drawable, color));
            } else {
                // Any other type, including a null drawable, paints the solid color onto parent
                // rather than onto view.
                parent.setBackgroundColor(color.intValue());
            }
        }
        if (startColor != null && endColor != null) {
            // Shape and vector drawables are drawn to a bitmap at their intrinsic size, given the
            // gradient by addGradientOnBitmap and set on view. The return skips the parent
            // gradient below, and orientation defaults to TOP_BOTTOM.
            if ((drawable instanceof ShapeDrawable) || (drawable instanceof VectorDrawable)) {
                Drawable mutate = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutate, "background.mutate()");
                if (orientation == null) {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                }
                view.setBackground(new BitmapDrawable(view.getResources(), addGradientOnBitmap(DrawableKt.toBitmap(mutate, mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), (Bitmap.Config) null), startColor, endColor, orientation)));
                return;
            }
            // Every other drawable type, including null, gets a plain two-color GradientDrawable
            // on parent, with the orientation defaulting to TOP_BOTTOM.
            parent.setBackground(new GradientDrawable(orientation != null ? orientation : GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor.intValue(), endColor.intValue()}));
        }
    }

    /**
     * A null gradientStyle, or a null start or end color inside it, leaves that gradient color
     * null. applyBackgroundColor then skips its gradient pass and applies only color.
     */
    public static final void applyBackgroundStyle(View view, Integer color, Drawable drawable, View parent, Gradient gradientStyle) {
        Intrinsics.checkNotNullParameter(view, "$this$setBackgroundShapeOrGradientColor");
        Intrinsics.checkNotNullParameter(parent, "parent");
        app.theme.Color start;
        Integer startColor = (gradientStyle != null && (start = gradientStyle.startColor) != null) ? start.colorValue : null;
        app.theme.Color end;
        Integer endColor = (gradientStyle != null && (end = gradientStyle.endColor) != null) ? end.colorValue : null;
        applyBackgroundColor(view, color, drawable, parent, startColor, endColor, gradientStyle != null ? gradientStyle.gradientOrientation : null);
    }

    /**
     * Keeps drawable unless mask bit 2 is set, and ignores the gradient colors and orientation
     * passed in. Both colors go in as null, so the orientation picked from bit 32 never takes
     * effect. The layer loop passes 56, which keeps the drawable because 56 & 2 is 0.
     */
    public static /* synthetic */ void applyBackgroundColor$default(View view, Integer color, Drawable drawable, View parent, Integer startColor, Integer endColor, GradientDrawable.Orientation orientation, int mask) {
        applyBackgroundColor(view, color, (mask & 2) != 0 ? null : drawable, parent, null, null, (mask & 32) != 0 ? GradientDrawable.Orientation.TOP_BOTTOM : null);
    }

    /**
     * calculateDiff runs synchronously, and its updates are dispatched before setItems stores the
     * new list. The callback, which is handed the adapter, is therefore evaluated while the
     * adapter still holds the old items. setItems receives a new mutable list made by
     * toMutableList, so later changes to list don't reach the adapter.
     */
    public static final void setDataWithDiff(BinderAdapter binderAdapter, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(binderAdapter, "$this$setDataWithDiff");
        Intrinsics.checkNotNullParameter(list, "newList");
        DiffUtil.calculateDiff(new BinderDiffCallback(binderAdapter, (List<Object>) (List<?>) list)).dispatchUpdatesTo(binderAdapter);
        binderAdapter.setItems(CollectionsKt.toMutableList(list));
    }

    /**
     * Returns null when the resource yields no drawable, because tintDrawable passes null through.
     */
    public static final Drawable createDrawable(int drawableRes, Context context, int color) {
        Intrinsics.checkNotNullParameter(context, "context");
        return tintDrawable(ContextCompat.getDrawable(context, drawableRes), color);
    }

    /**
     * mutate comes before setTint so that the tint stays off other drawables sharing this
     * resource's state. The original reference is returned, and null stays null.
     */
    public static final Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setTint(color);
        }
        return drawable;
    }
}
