/*
 * Declares the typed binding for the action bar layout, which has a left navigation item, up to
 * four right items and a title. It holds eight bindable variables in protected fields, public
 * handles to four included image bindings and the title TextView, and static factories that
 * inflate or bind the layout. Setters are abstract so the concrete binding can flag what changed
 * and schedule a rebind, while getters only read the fields. Each factory overload without a
 * component delegates to its counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.NavigationBarItem;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.model.Label;

/**
 * Obtained through the static inflate and bind methods, which return the concrete binding that the
 * data binding library creates for this layout.
 */
public abstract class ActionBarCustomViewDesign1Binding extends ViewDataBinding {
  @Bindable
  protected NavigationBarItem mNavigationBarItemLeft;

  @Bindable
  protected NavigationBarItem mNavigationBarItemRight0;

  @Bindable
  protected NavigationBarItem mNavigationBarItemRight1;

  @Bindable
  protected NavigationBarItem mNavigationBarItemRight2;

  @Bindable
  protected NavigationBarItem mNavigationBarItemRight3;

  @Bindable
  protected Label mLabelScreenTitle;

  /**
   * Gets the dispatch pair of the navigation item that was tapped. The implementation reads this
   * field when a click arrives, not during binding.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  @Bindable
  protected CustomViewModelListener mCustomViewModelListener;

  /**
   * Included image bindings for the four right-hand slots, public so callers can reach the nested
   * views. The left item's included binding has no public field here.
   */
  public final ImageViewImageBinding imageViewItemRight0;

  public final ImageViewImageBinding imageViewItemRight1;

  public final ImageViewImageBinding imageViewItemRight2;

  public final ImageViewImageBinding imageViewItemRight3;

  /**
   * Title view whose text and color come from labelScreenTitle.
   */
  public final TextView textViewTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve. The concrete
   * binding passes 4, one for each right image binding.
   */
  protected ActionBarCustomViewDesign1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewImageBinding imageViewItemRight0,
      ImageViewImageBinding imageViewItemRight1, ImageViewImageBinding imageViewItemRight2,
      ImageViewImageBinding imageViewItemRight3, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewItemRight0 = imageViewItemRight0;
    this.imageViewItemRight1 = imageViewItemRight1;
    this.imageViewItemRight2 = imageViewItemRight2;
    this.imageViewItemRight3 = imageViewItemRight3;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract so the implementation can flag this variable dirty and request a rebind. The matching
   * getter never triggers one.
   */
  public abstract void setNavigationBarItemLeft(NavigationBarItem navigationBarItemLeft);

  public NavigationBarItem getNavigationBarItemLeft() {
    return mNavigationBarItemLeft;
  }

  public abstract void setNavigationBarItemRight0(NavigationBarItem navigationBarItemRight0);

  public NavigationBarItem getNavigationBarItemRight0() {
    return mNavigationBarItemRight0;
  }

  public abstract void setNavigationBarItemRight1(NavigationBarItem navigationBarItemRight1);

  public NavigationBarItem getNavigationBarItemRight1() {
    return mNavigationBarItemRight1;
  }

  public abstract void setNavigationBarItemRight2(NavigationBarItem navigationBarItemRight2);

  public NavigationBarItem getNavigationBarItemRight2() {
    return mNavigationBarItemRight2;
  }

  public abstract void setNavigationBarItemRight3(NavigationBarItem navigationBarItemRight3);

  public NavigationBarItem getNavigationBarItemRight3() {
    return mNavigationBarItemRight3;
  }

  public abstract void setLabelScreenTitle(Label labelScreenTitle);

  public Label getLabelScreenTitle() {
    return mLabelScreenTitle;
  }

  public abstract void setOnClickListener(OnClickListener onClickListener);

  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setCustomViewModelListener(CustomViewModelListener customViewModelListener);

  public CustomViewModelListener getCustomViewModelListener() {
    return mCustomViewModelListener;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params, as with LayoutInflater.
   */
  @NonNull
  public static ActionBarCustomViewDesign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCustomViewDesign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.action_bar_custom_view_design_1 through the given
    // component and returns the binding created for it, typed by the generic argument.
    return ViewDataBinding.<ActionBarCustomViewDesign1Binding>inflateInternal(inflater, R.layout.action_bar_custom_view_design_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActionBarCustomViewDesign1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarCustomViewDesign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionBarCustomViewDesign1Binding>inflateInternal(inflater, R.layout.action_bar_custom_view_design_1, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout, using the default component.
   */
  public static ActionBarCustomViewDesign1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarCustomViewDesign1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActionBarCustomViewDesign1Binding)bind(component, view, R.layout.action_bar_custom_view_design_1);
  }
}
