/*
 * Gives typed access to the views of the ticket wallet layout and the static ways to obtain an
 * instance. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_fenmero_ticket_wallet. Each bind overload ends in ViewDataBinding.bind, which
 * asks the registered mapper to build the concrete subclass. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenbevio.skiarlberg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding;
import com.fenbevio.skiarlberg.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Typed view holder for fragment_fenmero_ticket_wallet; every field is a view with an id in that
 * layout and is set once in the constructor.
 */
public abstract class FragmentFenmeroTicketWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutError;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final FrameLayout frameLayoutRefresh;

  @NonNull
  public final ImageButton imageButtonAdd;

  @NonNull
  public final ImageButton imageButtonMore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  /**
   * This is not a plain view but the nested binding of the included tutorial layout, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final ListItemTicketTutorialBinding noTicketConfiguration;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots; the wallet
   * implementation passes 1, for the nested binding.
   */
  protected FragmentFenmeroTicketWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutError, FrameLayout frameLayoutLoading,
      FrameLayout frameLayoutRefresh, ImageButton imageButtonAdd, ImageButton imageButtonMore,
      ImageView imageView, ScrollingPagerIndicator indicator, LinearLayout linearLayoutRoot,
      ListItemTicketTutorialBinding noTicketConfiguration, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutError = frameLayoutError;
    this.frameLayoutLoading = frameLayoutLoading;
    this.frameLayoutRefresh = frameLayoutRefresh;
    this.imageButtonAdd = imageButtonAdd;
    this.imageButtonMore = imageButtonMore;
    this.imageView = imageView;
    this.indicator = indicator;
    this.linearLayoutRoot = linearLayoutRoot;
    this.noTicketConfiguration = noTicketConfiguration;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static FragmentFenmeroTicketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFenmeroTicketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated three-argument overload delegates here, so this call does the inflation
    // for both.
    return ViewDataBinding.<FragmentFenmeroTicketWalletBinding>inflateInternal(inflater, R.layout.fragment_fenmero_ticket_wallet, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the result is never attached to any view group.
   */
  @NonNull
  public static FragmentFenmeroTicketWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFenmeroTicketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFenmeroTicketWalletBinding>inflateInternal(inflater, R.layout.fragment_fenmero_ticket_wallet, null, false, component);
  }

  /**
   * view must be the root of this layout, tagged "layout/fragment_fenmero_ticket_wallet_0";
   * DataBinderMapperImpl throws if the tag is absent or different.
   */
  public static FragmentFenmeroTicketWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFenmeroTicketWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns FragmentFenmeroTicketWalletBindingImpl for this
    // layout id.
    return (FragmentFenmeroTicketWalletBinding)bind(component, view, R.layout.fragment_fenmero_ticket_wallet);
  }
}
