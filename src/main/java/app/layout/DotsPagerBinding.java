/*
 * Binds a pager screen: a view pager, a dots indicator and a nested pager container binding, all
 * under a constraint layout returned by getRoot.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV4;

public final class DotsPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV4 rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A nested binding rather than a view; its own root is reached with pagerContainer.getRoot().
   */
  @NonNull
  public final PagerContainerBinding pagerContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All four arguments are marked non-null and stored unchanged as final fields.
   */
  public DotsPagerBinding(@NonNull ConstraintLayoutV4 rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull PagerContainerBinding pagerContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.pagerContainer = pagerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
