/*
 * Stand-in for com.tbuonomo:dotsindicator's DotsIndicator (not served by Maven Central): a row of
 * dots, one per page of the attached ViewPager2, with the current page's dot drawn darker. Only
 * what the app calls: the XML constructors, setViewPager2 and the two dot colours.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
  private static final int DOT_SIZE_DP = 8;
  private static final int DOT_MARGIN_DP = 4;
  private int selectedDotColor = Color.parseColor("#424242");
  private int dotsColor = Color.parseColor("#BDBDBD");

  @Nullable
  private ViewPager2 pager;

  public DotsIndicator(@NonNull Context context) {
    this(context, null);
  }

  public DotsIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
  }

  /** Shows one dot per page of the pager's adapter and follows its current page. */
  public void setViewPager2(@NonNull ViewPager2 viewPager2) {
    pager = viewPager2;
    RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
    if (adapter != null) {
      adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          refreshDots();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          refreshDots();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
          refreshDots();
        }
      });
    }
    viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        selectDot(position);
      }
    });
    refreshDots();
  }

  /** Colour of the dots of the other pages. */
  public void setDotsColor(int color) {
    dotsColor = color;
    selectDot(pager == null ? 0 : pager.getCurrentItem());
  }

  /** Colour of the current page's dot. */
  public void setSelectedDotColor(int color) {
    selectedDotColor = color;
    selectDot(pager == null ? 0 : pager.getCurrentItem());
  }

  private void refreshDots() {
    ViewPager2 viewPager2 = pager;
    RecyclerView.Adapter<?> adapter = viewPager2 == null ? null : viewPager2.getAdapter();
    int count = adapter == null ? 0 : adapter.getItemCount();
    float density = getResources().getDisplayMetrics().density;
    int size = Math.round(DOT_SIZE_DP * density);
    int margin = Math.round(DOT_MARGIN_DP * density);
    removeAllViews();
    for (int i = 0; i < count; i++) {
      View dot = new View(getContext());
      LayoutParams params = new LayoutParams(size, size);
      params.setMargins(margin, margin, margin, margin);
      dot.setLayoutParams(params);
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.OVAL);
      dot.setBackground(shape);
      addView(dot);
    }
    selectDot(viewPager2 == null ? 0 : viewPager2.getCurrentItem());
  }

  private void selectDot(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
      shape.setColor(i == position ? selectedDotColor : dotsColor);
    }
  }
}
