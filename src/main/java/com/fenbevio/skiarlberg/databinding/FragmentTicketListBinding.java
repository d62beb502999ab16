/*
 * Gives typed access to the views of the ticket list layout and the static ways to obtain one. It
 * has the same shape as FragmentFenmeroTicketWalletBinding: inflate overloads end in
 * inflateInternal with R.layout.fragment_ticket_list, and bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use the default one. Unlike the wallet, it
 * holds no nested binding, and every field is a view.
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

import com.fenbevio.skiarlberg.R;

public abstract class FragmentTicketListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutError;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageButton imageButtonEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutEdit;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewNoTickets;

  /**
   * All ten views arrive already located, so the constructor only stores them and passes
   * _localFieldCount straight to the base class.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutError, FrameLayout frameLayoutLoading, ImageButton imageButtonEdit,
      ImageView imageView, LinearLayout linearLayoutEdit, LinearLayout linearLayoutRoot,
      ProgressBar progressBar, RecyclerView recyclerView, TextView textView,
      TextView textViewNoTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutError = frameLayoutError;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageButtonEdit = imageButtonEdit;
    this.imageView = imageView;
    this.linearLayoutEdit = linearLayoutEdit;
    this.linearLayoutRoot = linearLayoutRoot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textViewNoTickets = textViewNoTickets;
  }

  /**
   * root gives layout parameters, and attachToRoot decides whether the inflated view is added to
   * it.
   */
  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches either this call or the one in the parentless overload, and both
    // use the same layout id.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  /**
   * view must be the root tagged "layout/fragment_ticket_list_0". DataBinderMapperImpl throws on a
   * missing or different tag and otherwise builds FragmentTicketListBindingImpl, which makes the
   * cast below hold.
   */
  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
