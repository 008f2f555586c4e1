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
import app.theme.Color2;
import app.theme.GradientStyle;
import design.tokens.ColorTheme;
import design.tokens.ColorTokens;

import m0.j.c.a;
import m0.j.d.b;

import v0.h;
import v0.t.j;
import v0.y.c.l;
import v0.y.d.k;

public final class DensityUtils {
    /**
     * Returns a new ARGB_8888 copy of bitmap; the input is only drawn from.
     */
    public static final Bitmap addGradientOnBitmap(Bitmap bitmap, Integer startColor, Integer endColor, GradientDrawable.Orientation orientation) {
        Shader shader;
        k.e(bitmap, "$this$addGradientOnBitmap");
        k.e(orientation, "gradientOrientation");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        Paint paint = new Paint();
        if (startColor != null && endColor != null) {
            float widthF = (float) width;
            float heightF = (float) height;
            // Each orientation runs from the side or corner named first to the one named second.
            // BR_TL, for example, puts startColor at (width, height) and endColor at (0, 0). CLAMP
            // holds the end colors beyond those points.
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
            // SRC_IN keeps the gradient only where the copy already has alpha, so the gradient
            // takes the bitmap's shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawRect(0.0f, 0.0f, (float) width, (float) height, paint);
        Bitmap updatedBitmap = createBitmap;
        k.d(updatedBitmap, "updatedBitmap");
        return updatedBitmap;
    }

    /**
     * Returns null for a null color. alpha is clamped to 0..1 and scaled to 0..255 with
     * truncation: 0.5 gives 127, 1.7 gives 255 and -1 gives 0.
     */
    public static final Integer applyAlpha(Integer color, float alpha) {
        if (color != null) {
            return Integer.valueOf(b.d(color.intValue(), (int) (Math.min(1.0f, Math.max(0.0f, alpha)) * 255)));
        }
        return null;
    }

    /**
     * Returns null when the resource is not a LayerDrawable. Each pair holds a layer id in c and a
     * color in d, and a null color leaves that layer untouched.
     */
    public static final LayerDrawable tintLayerDrawable(Context context, int drawableRes, h<Integer, Integer>... idsToColor) {
        Drawable layer;
        k.e(context, "context");
        k.e(idsToColor, "idsToColor");
        Drawable drawable = a.c.b(context, drawableRes);
        if (!(drawable instanceof LayerDrawable)) {
            drawable = null;
        }
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        if (layerDrawable != null) {
            // mutate keeps the tints on this instance rather than on the state shared with other
            // drawables from the same resource.
            layerDrawable.mutate();
            for (h pair : idsToColor) {
                Integer color = (Integer) pair.d;
                if (color != null) {
                    int intValue = color.intValue();
                    Drawable foundLayer = layerDrawable.findDrawableByLayerId(((Number) pair.c).intValue());
                    if (foundLayer != null) {
                        foundLayer.setTint(intValue);
                        layer = foundLayer;
                    } else {
                        layer = null;
                    }
                    layerDrawable.setDrawableByLayerId(((Number) pair.c).intValue(), layer);
                }
            }
        }
        return layerDrawable;
    }

    public static final ColorStateList createColorStateList(int color, Integer disabledColor, Integer pressedColor) {
        // A null disabledColor or pressedColor falls back to color.
        return new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}, new int[]{16842919}}, new int[]{color, disabledColor != null ? disabledColor.intValue() : color, pressedColor != null ? pressedColor.intValue() : color});
    }

    public static /* synthetic */ ColorStateList createColorStateListWithDefaults$default(int color, Integer disabledColor, Integer pressedColor, int mask) {
        // Bit 2 of mask drops disabledColor. pressedColor is always null here.
        return createColorStateList(color, (mask & 2) != 0 ? null : disabledColor, null);
    }

    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        k.d(system, "Resources.getSystem()");
        // System density is used rather than a Context's, and the result truncates: 3dp at density
        // 2.625 is 7.875, returned as 7.
        return (int) (((float) dp) * system.getDisplayMetrics().density);
    }

    public static final float dpToPxFloat(float dp) {
        Resources system = Resources.getSystem();
        k.d(system, "Resources.getSystem()");
        return dp * system.getDisplayMetrics().density;
    }

    public static final Integer toGrayscale(Integer color) {
        if (color != null) {
            color.intValue();
            try {
                // Channels are averaged with integer division and alpha is kept, so opaque red
                // (255, 0, 0) becomes (85, 85, 85).
                int red = (Color.red(color.intValue()) + Color.green(color.intValue()) + Color.blue(color.intValue())) / 3;
                return Integer.valueOf(Color.argb(Color.alpha(color.intValue()), red, red, red));
            } catch (Exception e) {
                e.printStackTrace();
                return color;
            }
        }
        return null;
    }

    public static final Integer invertColor(Integer color) {
        if (color != null) {
            color.intValue();
            try {
                // XOR with 16777215, the low 24 bits all set, flips red, green and blue but keeps
                // alpha. For example, 0xFF112233 becomes 0xFFEEDDCC.
                color = Integer.valueOf(16777215 ^ color.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return color;
        }
        return null;
    }

    /**
     * Bits 4 and 8 of mask reset defStyleAttr and defStyleRes to 0. Nothing runs for a null
     * attributeSet. Exceptions are printed, not rethrown.
     */
    public static /* synthetic */ void withStyledAttributes$default(AttributeSet attributeSet, Context context, int[] attrs, int defStyleAttr, int defStyleRes, l execute, int mask) {
        if ((mask & 4) != 0) {
            defStyleAttr = 0;
        }
        if ((mask & 8) != 0) {
            defStyleRes = 0;
        }
        k.e(context, "context");
        k.e(attrs, "attrs");
        k.e(execute, "execute");
        if (attributeSet != null) {
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
                if (typedArray != null) {
                    k.d(typedArray, "it");
                    execute.invoke(typedArray);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Recycling in finally releases the array even when execute throws.
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
    }

    /**
     * A null color resolves to the transparent token of a lazily cached NORMAL theme. If that is
     * null too, "#00000000" gives fully transparent 0.
     */
    public static final int resolveColor(Integer color) {
        if (color == null) {
            if (ColorUtils.colorCache == null) {
                ColorUtils.colorCache = new ColorTheme(ColorMode.NORMAL);
            }
            ColorTokens colorTokens = ColorUtils.colorCache;
            k.c(colorTokens);
            Color2 transparent = colorTokens.getTransparent();
            color = transparent != null ? transparent.colorValue : null;
        }
        return color != null ? color.intValue() : Color.parseColor("#00000000");
    }

    /**
     * A solid color and a gradient can both apply. The gradient is handled second, so it replaces
     * a background the color branch set.
     */
    public static final void applyBackgroundColor(View view, Integer color, Drawable drawable, View parent, Integer startColor, Integer endColor, GradientDrawable.Orientation orientation) {
        k.e(view, "$this$setBackgroundShapeOrGradientColor");
        k.e(parent, "parent");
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
                    // applies. Each tinted layer is set as the view background in turn.
                    applyBackgroundColor$default(view, color, layerDrawable.getDrawable(i), parent, (Integer) null, (Integer) null, (GradientDrawable.Orientation) null, 56);
                }
            } else if (drawable instanceof BitmapDrawable) {
                view.setBackground(tintDrawable(drawable, color));
            } else {
                // Any other drawable, or null, gets the color on parent instead of view.
                parent.setBackgroundColor(color.intValue());
            }
        }
        if (startColor != null && endColor != null) {
            // Shapes and vectors are rasterized and the gradient is masked onto their pixels. The
            // return keeps parent's background from being replaced as well.
            if ((drawable instanceof ShapeDrawable) || (drawable instanceof VectorDrawable)) {
                Drawable mutate = drawable.mutate();
                k.d(mutate, "background.mutate()");
                if (orientation == null) {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                }
                view.setBackground(new BitmapDrawable(view.getResources(), addGradientOnBitmap(m0.j.b.e.X(mutate, 0, 0, (Bitmap.Config) null, 7), startColor, endColor, orientation)));
                return;
            }
            // Other drawables leave view unchanged, and parent gets a two-color gradient, top to
            // bottom by default.
            parent.setBackground(new GradientDrawable(orientation != null ? orientation : GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor.intValue(), endColor.intValue()}));
        }
    }

    public static final void applyBackgroundStyle(View view, Integer color, Drawable drawable, View parent, GradientStyle gradientStyle) {
        k.e(view, "$this$setBackgroundShapeOrGradientColor");
        k.e(parent, "parent");
        Color2 start;
        // A null style or a missing end color yields null, which skips the gradient.
        Integer startColor = (gradientStyle != null && (start = gradientStyle.startColor) != null) ? start.colorValue : null;
        Color2 end;
        Integer endColor = (gradientStyle != null && (end = gradientStyle.endColor) != null) ? end.colorValue : null;
        applyBackgroundColor(view, color, drawable, parent, startColor, endColor, gradientStyle != null ? gradientStyle.gradientOrientation : null);
    }

    public static /* synthetic */ void applyBackgroundColor$default(View view, Integer color, Drawable drawable, View parent, Integer startColor, Integer endColor, GradientDrawable.Orientation orientation, int mask) {
        // Only bits 2 and 32 of mask are read. Gradient colors are always null, so this path never
        // draws a gradient.
        applyBackgroundColor(view, color, (mask & 2) != 0 ? null : drawable, parent, null, null, (mask & 32) != 0 ? GradientDrawable.Orientation.TOP_BOTTOM : null);
    }

    /**
     * Diffs the adapter's current items against list and reports the changes to the adapter. The
     * new items are set only after every change has been reported.
     */
    public static final void setDataWithDiff(BinderAdapter binderAdapter, List<? extends Object> list) {
        k.e(binderAdapter, "$this$setDataWithDiff");
        k.e(list, "newList");
        m0.v.c.k.b diffCallback = new BinderDiffCallback(binderAdapter, list);
        int oldSize = diffCallback.d();
        int newSize = diffCallback.c();
        ArrayList<m0.v.c.k.c> diagonals = new ArrayList<>();
        ArrayList<m0.v.c.k.f> ranges = new ArrayList<>();
        ranges.add(new m0.v.c.k.f(0, oldSize, 0, newSize));
        // Both search arrays are indexed by diagonal plus center, so diagonals from -max to max
        // fit. For example, oldSize 3 and newSize 4 give (8/2)*2+1 = 9 slots with center 4.
        int arraySize = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[arraySize];
        int center = arraySize / 2;
        int[] backward = new int[arraySize];
        ArrayList<m0.v.c.k.f> rangePool = new ArrayList<>();
        // Myers diff: split each range at its middle snake until no snake remains
        while (!ranges.isEmpty()) {
            // Ranges are taken last-in-first-out. After a split, the part following the snake is
            // pushed last, so it is searched next.
            m0.v.c.k.f range = ranges.remove(ranges.size() - 1);
            m0.v.c.k.g_2 snake;
            search: {
                if (range.b() >= 1 && range.a() >= 1) {
                    int max = (range.a() + range.b() + 1) / 2;
                    forward[1 + center] = range.a;
                    backward[1 + center] = range.b;
                    for (int step = 0; step < max; step++) {
                        // Overlap with the other direction is tested only in the forward pass when
                        // the size difference is odd. When it is even, it is tested only in the
                        // backward pass.
                        boolean checkInForward = Math.abs(range.b() - range.a()) % 2 == 1;
                        int delta = range.b() - range.a();
                        snake = null;
                        for (int line = -step; line <= step; line += 2) {
                            int startX;
                            int x;
                            // Each diagonal extends from whichever neighbour reached further. At
                            // -step and step only one neighbour exists.
                            if (line != -step && (line == step || forward[line + 1 + center] <= forward[line - 1 + center])) {
                                startX = forward[line - 1 + center];
                                x = startX + 1;
                            } else {
                                startX = forward[line + 1 + center];
                                x = startX;
                            }
                            int y = x - range.a + range.c - line;
                            // startY is taken before the single insert or delete step, so the
                            // snake records where that edit began.
                            int startY = step != 0 && x == startX ? y - 1 : y;
                            for (; x < range.b && y < range.d && diffCallback.b(x, y); x++, y++) {
                            }
                            forward[line + center] = x;
                            if (checkInForward) {
                                int backwardLine = delta - line;
                                // Only backward diagonals filled by the previous backward pass,
                                // -(step-1) to step-1, are compared.
                                if (backwardLine >= -step + 1 && backwardLine <= step - 1 && backward[backwardLine + center] <= x) {
                                    snake = new m0.v.c.k.g_2();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = x;
                                    snake.d = y;
                                    snake.e = false;
                                    break;
                                }
                            }
                        }
                        if (snake != null) {
                            break search;
                        }
                        boolean checkInBackward = (range.b() - range.a()) % 2 == 0;
                        for (int line = -step; line <= step; line += 2) {
                            int startX;
                            int x;
                            // This mirrors the forward choice. The backward search prefers the
                            // neighbour that got further back, the smaller x.
                            if (line != -step && (line == step || backward[line + 1 + center] >= backward[line - 1 + center])) {
                                startX = backward[line - 1 + center];
                                x = startX - 1;
                            } else {
                                startX = backward[line + 1 + center];
                                x = startX;
                            }
                            int y = range.d - (range.b - x - line);
                            int startY = step != 0 && x == startX ? y + 1 : y;
                            while (x > range.a && y > range.c && diffCallback.b(x - 1, y - 1)) {
                                x--;
                                y--;
                            }
                            backward[line + center] = x;
                            if (checkInBackward) {
                                int forwardLine = delta - line;
                                if (forwardLine >= -step && forwardLine <= step && forward[forwardLine + center] >= x) {
                                    snake = new m0.v.c.k.g_2();
                                    snake.a = x;
                                    snake.b = y;
                                    snake.c = startX;
                                    snake.d = startY;
                                    snake.e = true;
                                    break;
                                }
                            }
                        }
                        if (snake != null) {
                            break search;
                        }
                    }
                }
                // This is reached when the range is empty on one side or no overlap is found. The
                // range then goes to the pool.
                snake = null;
            }
            if (snake != null) {
                if (snake.a() > 0) {
                    int startX = snake.a;
                    int startY = snake.b;
                    int yDiff = snake.d - startY;
                    int xDiff = snake.c - startX;
                    // When the snake's ends differ by unequal amounts, its first step was an
                    // insert or delete. The diagonal then starts one past that step, unless the
                    // snake came from the backward pass.
                    diagonals.add(yDiff != xDiff
                            ? snake.e ? new m0.v.c.k.c(startX, startY, snake.a())
                            : yDiff > xDiff ? new m0.v.c.k.c(startX, startY + 1, snake.a())
                            : new m0.v.c.k.c(startX + 1, startY, snake.a())
                            : new m0.v.c.k.c(startX, startY, xDiff));
                }
                m0.v.c.k.f firstPart;
                if (rangePool.isEmpty()) {
                    firstPart = new m0.v.c.k.f();
                } else {
                    // Range objects are reused from the pool instead of being allocated per split.
                    firstPart = rangePool.remove(rangePool.size() - 1);
                }
                firstPart.a = range.a;
                firstPart.c = range.c;
                firstPart.b = snake.a;
                firstPart.d = snake.b;
                // The parts before and after the snake are both pushed, while the snake itself is
                // already recorded as a diagonal.
                ranges.add(firstPart);
                range.b = range.b;
                range.d = range.d;
                range.a = snake.c;
                range.c = snake.d;
                ranges.add(range);
            } else {
                rangePool.add(range);
            }
        }
        Collections.sort(diagonals, m0.v.c.k.a);
        m0.v.c.k.d diffResult = new m0.v.c.k.d(diffCallback, diagonals, forward, backward, true);
        // dispatch the result to the adapter through a batching callback
        m0.v.c.b adapterCallback = new m0.v.c.b(binderAdapter);
        m0.v.c.c batchingCallback;
        if ((Object) adapterCallback instanceof m0.v.c.c) {
            batchingCallback = (m0.v.c.c) (Object) adapterCallback;
        } else {
            batchingCallback = new m0.v.c.c(adapterCallback);
        }
        int currentListSize = diffResult.e;
        ArrayDeque<m0.v.c.k.e> postponedUpdates = new ArrayDeque<>();
        int posInOldList = diffResult.e;
        int posInNewList = diffResult.f;
        // Diagonals are walked from last to first. Changes at higher positions are reported before
        // lower ones, so lower positions stay valid.
        for (int i = diffResult.a.size() - 1; i >= 0; i--) {
            m0.v.c.k.c diagonal = diffResult.a.get(i);
            int endX = diagonal.a + diagonal.c;
            int endY = diagonal.b + diagonal.c;
            while (posInOldList > endX) {
                posInOldList--;
                int status = diffResult.b[posInOldList];
                // Entries with either bit of 12 set are paired through postponedUpdates. The first
                // of a pair to be seen is queued, and the second reports both positions.
                if ((status & 12) != 0) {
                    m0.v.c.k.e update = m0.v.c.k.d.a(postponedUpdates, status >> 4, false);
                    if (update != null) {
                        int position = currentListSize - update.b - 1;
                        batchingCallback.b(posInOldList, position);
                        if ((status & 4) != 0) {
                            Objects.requireNonNull(diffResult.d);
                            batchingCallback.d(position, 1, null);
                        }
                        continue;
                    }
                    // Queued positions are counted from the end, as currentListSize - position -
                    // 1. All later changes happen at lower positions, which leaves that count
                    // unchanged.
                    postponedUpdates.add(new m0.v.c.k.e(posInOldList, currentListSize - posInOldList - 1, true));
                    continue;
                }
                batchingCallback.a(posInOldList, 1);
                // currentListSize follows the list as changes are reported: it drops one per
                // removal and rises one per insertion.
                currentListSize--;
            }
            while (posInNewList > endY) {
                posInNewList--;
                int status = diffResult.c[posInNewList];
                if ((status & 12) != 0) {
                    m0.v.c.k.e update = m0.v.c.k.d.a(postponedUpdates, status >> 4, true);
                    if (update == null) {
                        postponedUpdates.add(new m0.v.c.k.e(posInNewList, currentListSize - posInOldList, false));
                        continue;
                    }
                    batchingCallback.b(currentListSize - update.b - 1, posInOldList);
                    if ((status & 4) != 0) {
                        Objects.requireNonNull(diffResult.d);
                        batchingCallback.d(posInOldList, 1, null);
                    }
                    continue;
                }
                batchingCallback.c(posInOldList, 1);
                currentListSize++;
            }
            int position = diagonal.a;
            for (int n = 0; n < diagonal.c; n++) {
                if ((diffResult.b[position] & 15) == 2) {
                    Objects.requireNonNull(diffResult.d);
                    batchingCallback.d(position, 1, null);
                }
                position++;
            }
            posInOldList = diagonal.a;
            posInNewList = diagonal.b;
        }
        batchingCallback.e();
        binderAdapter.setItems(j.e0(list));
    }

    public static final Drawable createDrawable(int drawableRes, Context context, int color) {
        k.e(context, "context");
        // tintDrawable passes a null drawable through unchanged.
        return tintDrawable(a.c.b(context, drawableRes), color);
    }

    public static final Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setTint(color);
        }
        return drawable;
    }
}
