/*
 * Maps layout resource ids and root-view tags to binding objects for four data-bound layouts, and
 * maps property ids back to names. getDataBinder turns the resource id into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * string before it constructs the matching binding; getLayoutId runs the other way, from tag to
 * resource id. The static tables are filled once at class load and only read afterwards, and
 * collectDependencies names two further mappers.
 */
package com.fenbevio.skiarlberg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.skiarlberg.databinding.FragmentFenmeroTicketWalletBindingImpl;
import com.fenbevio.skiarlberg.databinding.FragmentTicketListBindingImpl;
import com.fenbevio.skiarlberg.databinding.ListItemTicketBindingImpl;
import com.fenbevio.skiarlberg.databinding.ListItemTicketRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTAXESSTICKETWALLET = 1;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 2;

  private static final int LAYOUT_LISTITEMTICKET = 3;

  private static final int LAYOUT_LISTITEMTICKETROW = 4;

  /**
   * Capacity 4 matches the four layouts registered in the static block below, after which the
   * table is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fenmero_ticket_wallet, LAYOUT_FRAGMENTAXESSTICKETWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket, LAYOUT_LISTITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_row, LAYOUT_LISTITEMTICKETROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id that is not registered here makes get yield 0, the test fails, and
    // the method returns null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error rather than an unknown layout, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAXESSTICKETWALLET: {
          // The tag pins the root to this exact layout, so a root with any other tag is rejected
          // with the received tag in the message.
          if ("layout/fragment_fenmero_ticket_wallet_0".equals(tag)) {
            return new FragmentFenmeroTicketWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fenmero_ticket_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKET: {
          if ("layout/list_item_ticket_0".equals(tag)) {
            return new ListItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETROW: {
          if ("layout/list_item_ticket_row_0".equals(tag)) {
            return new ListItemTicketRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to inspect, so the method returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. None of the four layouts has a case here, so even a
      // known layout with a tagged root ends at the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unregistered tag gets.
    if (tag == null) {
      return 0;
    }
    // Keys are the same strings getDataBinder compares against; for example
    // "layout/fragment_ticket_list_0" yields R.layout.fragment_ticket_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..63, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds two entries: the data binding library's base adapters mapper and the mapper of the
    // module that supplies included layouts such as list_item_ticket_tutorial.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenbevio.iskilibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this 64-entry table is built only when convertBrIdToString first touches
   * it, and its entries must stay in step with BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "button");
      sKeys.put(3, "cameraViewModel");
      sKeys.put(4, "chip");
      sKeys.put(5, "color");
      sKeys.put(6, "configurationViewModel");
      sKeys.put(7, "containerHeight");
      sKeys.put(8, "count");
      sKeys.put(9, "customViewModel");
      sKeys.put(10, "customViewModelListener");
      sKeys.put(11, "defaultColor");
      sKeys.put(12, "defaultHeight");
      sKeys.put(13, "defaultSize");
      sKeys.put(14, "defaultWidth");
      sKeys.put(15, "deleteButtonVisibility");
      sKeys.put(16, "dispatch");
      sKeys.put(17, "ignoreVisibility");
      sKeys.put(18, "image");
      sKeys.put(19, "item");
      sKeys.put(20, "itemHeight");
      sKeys.put(21, "label");
      sKeys.put(22, "labelScreenTitle");
      sKeys.put(23, "licenceAgreement");
      sKeys.put(24, "lines");
      sKeys.put(25, "menuSection");
      sKeys.put(26, "navigationBarItemLeft");
      sKeys.put(27, "navigationBarItemRight0");
      sKeys.put(28, "navigationBarItemRight1");
      sKeys.put(29, "navigationBarItemRight2");
      sKeys.put(30, "navigationBarItemRight3");
      sKeys.put(31, "navigationDispatch");
      sKeys.put(32, "onClickListener");
      sKeys.put(33, "onClickListenerRow");
      sKeys.put(34, "p2pOnClickListener");
      sKeys.put(35, "parentAspectRatio");
      sKeys.put(36, "pin");
      sKeys.put(37, "play");
      sKeys.put(38, "position");
      sKeys.put(39, "resourceId");
      sKeys.put(40, "scrollCollection");
      sKeys.put(41, "selector");
      sKeys.put(42, "size");
      sKeys.put(43, "subtitle");
      sKeys.put(44, "subtitleBackgroundColor");
      sKeys.put(45, "subtitleColor");
      sKeys.put(46, "subtitleSize");
      sKeys.put(47, "subtitleStyle");
      sKeys.put(48, "subtitleTypeface");
      sKeys.put(49, "tabWidth");
      sKeys.put(50, "tabsViewModel");
      sKeys.put(51, "ticket");
      sKeys.put(52, "title");
      sKeys.put(53, "titleBackgroundColor");
      sKeys.put(54, "titleColor");
      sKeys.put(55, "titleSize");
      sKeys.put(56, "titleStyle");
      sKeys.put(57, "titleTypeface");
      sKeys.put(58, "trackingImage");
      sKeys.put(59, "url");
      sKeys.put(60, "videoUrl");
      sKeys.put(61, "viewIsStyledInCode");
      sKeys.put(62, "visibility");
      sKeys.put(63, "webViewModel");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder: each key is the tag a layout's root
   * carries, and each value is that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_fenmero_ticket_wallet_0", com.fenbevio.skiarlberg.R.layout.fragment_fenmero_ticket_wallet);
      sKeys.put("layout/fragment_ticket_list_0", com.fenbevio.skiarlberg.R.layout.fragment_ticket_list);
      sKeys.put("layout/list_item_ticket_0", com.fenbevio.skiarlberg.R.layout.list_item_ticket);
      sKeys.put("layout/list_item_ticket_row_0", com.fenbevio.skiarlberg.R.layout.list_item_ticket_row);
    }
  }
}
