/*
 * Keeps the four views of the sale card list screen as public final fields. The subclass looks
 * them up by id and hands them to the protected constructor, which assigns each one once.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for fragment_salecard_list; every field is a view with an id in that layout,
 * set once in the constructor.
 */
public abstract class FragmentSalecardListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageButton imageButtonEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNoTickets;

  protected FragmentSalecardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutLoading,
      ImageButton imageButtonEdit,
      RecyclerView recyclerView,
      TextView textViewNoTickets) {
    // _localFieldCount tells the base class how many observables can be registered; the subclass
    // shown passes 0, so none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageButtonEdit = imageButtonEdit;
    this.recyclerView = recyclerView;
    this.textViewNoTickets = textViewNoTickets;
  }
}
