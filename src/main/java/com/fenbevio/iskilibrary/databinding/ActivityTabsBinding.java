/*
 * Declares the typed view fields and the tabsViewModel variable of activity_tabs, which the
 * concrete subclass fills and binds.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.tabs.view.TabsViewPager;
import com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_tabs: its views with ids, the included loading view, and the tabsViewModel
 * variable, whose setter the subclass implements.
 */
public abstract class ActivityTabsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutFloatingActionButtons;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included loading layout's own binding, through which its views are reached.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  @NonNull
  public final TabsViewPager viewPager;

  /**
   * Protected so the subclass can read the view model while it applies bindings.
   */
  @Bindable
  protected TabsViewModel mTabsViewModel;

  /**
   * _localFieldCount is how many observed objects the subclass tracks; the views arrive already
   * found under the root.
   */
  protected ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutFloatingActionButtons, TabLayout tabLayout,
      ViewLoadingBinding viewLoading, TabsViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutFloatingActionButtons = frameLayoutFloatingActionButtons;
    this.tabLayout = tabLayout;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  public abstract void setTabsViewModel(@Nullable TabsViewModel tabsViewModel);
}
