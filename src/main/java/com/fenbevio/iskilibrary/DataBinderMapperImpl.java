/*
 * Resolves Android data-binding requests for this library's layouts by matching a layout resource
 * id and the root view's tag to a binding class. getDataBinder converts the resource id to a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the string
 * expected for that layout, and builds the matching binding. getLayoutId goes the other way, from
 * tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup. All of these tables are static maps
 * filled once by static initializers and only read afterward. collectDependencies names one
 * further mapper from the base adapters library.
 */
package com.fenbevio.iskilibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.databinding.ActivityTabsBindingImpl;
import com.fenbevio.iskilibrary.databinding.FloatingActionButtonTabBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentFamilyparkListBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentFamilyparkWalletBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentSalecardListBindingImpl;
import com.fenbevio.iskilibrary.databinding.FragmentSalecardWalletBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketRowSalecardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketSalecardBindingImpl;
import com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBindingImpl;
import com.fenbevio.iskilibrary.databinding.ViewLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override in this class is stateless apart from the static tables, so one instance can be
 * shared and its methods called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 114 with no gaps, so 0 stays free to mean "not one of
   * ours". A constant has an effect only when INTERNAL_LAYOUT_ID_LOOKUP maps a resource id to it
   * and getDataBinder has a case for it.
   */
  private static final int LAYOUT_ACTIONBARCUSTOMVIEW = 1;

  private static final int LAYOUT_ACTIONBARCUSTOMVIEWDESIGN1 = 2;

  private static final int LAYOUT_ACTIONVIEW2 = 3;

  private static final int LAYOUT_ACTIONVIEWLABEL = 4;

  private static final int LAYOUT_ACTIVITYDEVELOPEROPTIONS = 5;

  private static final int LAYOUT_ACTIVITYTABS = 6;

  private static final int LAYOUT_CHIP = 7;

  private static final int LAYOUT_DIALOGFRAGMENTTRACKINGIMAGE = 8;

  private static final int LAYOUT_FLOATINGACTIONBUTTONTAB = 9;

  private static final int LAYOUT_FRAGMENTCAMERA = 10;

  private static final int LAYOUT_FRAGMENTCLUBCARDWALLET = 11;

  private static final int LAYOUT_FRAGMENTCUSTOM = 12;

  private static final int LAYOUT_FRAGMENTDELPHITICKETWALLET = 13;

  private static final int LAYOUT_FRAGMENTDIGICARDLIST = 14;

  private static final int LAYOUT_FRAGMENTDIGICARDWALLET = 15;

  private static final int LAYOUT_FRAGMENTFAMILYPARKLIST = 16;

  private static final int LAYOUT_FRAGMENTFAMILYPARKWALLET = 17;

  private static final int LAYOUT_FRAGMENTJOKERCARDLIST = 18;

  private static final int LAYOUT_FRAGMENTJOKERCARDWALLET = 19;

  private static final int LAYOUT_FRAGMENTLICENCEAGREEMENT = 20;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONCENTER = 21;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTSALECARDLIST = 23;

  private static final int LAYOUT_FRAGMENTSALECARDWALLET = 24;

  private static final int LAYOUT_FRAGMENTSTART = 25;

  private static final int LAYOUT_FRAGMENTTABS = 26;

  private static final int LAYOUT_FRAGMENTTICKETTUTORIAL = 27;

  private static final int LAYOUT_FRAGMENTTRACKING = 28;

  private static final int LAYOUT_FRAGMENTWEB = 29;

  private static final int LAYOUT_FRAMELAYOUTBUTTON = 30;

  private static final int LAYOUT_FRAMELAYOUTIMAGECORNER = 31;

  private static final int LAYOUT_FRAMELAYOUTSELECTOR = 32;

  private static final int LAYOUT_FRAMELAYOUTTRACKINGIMAGE = 33;

  private static final int LAYOUT_IMAGEVIEWIMAGE = 34;

  private static final int LAYOUT_ITEMP2P = 35;

  private static final int LAYOUT_ITEMPUSHNOTIFICATIONSETTINGS = 36;

  private static final int LAYOUT_LINEARLAYOUTSTACKCHILD = 37;

  private static final int LAYOUT_LISTITEMADVANCEDSEARCH = 38;

  private static final int LAYOUT_LISTITEMAUDIOPLAYER = 39;

  private static final int LAYOUT_LISTITEMBUDDYDETAILHEADER = 40;

  private static final int LAYOUT_LISTITEMBUTTONS = 41;

  private static final int LAYOUT_LISTITEMCHART = 42;

  private static final int LAYOUT_LISTITEMCHECKLISTCOUNTER = 43;

  private static final int LAYOUT_LISTITEMEXTENDEDMENUPANEL = 44;

  private static final int LAYOUT_LISTITEMGRID = 45;

  private static final int LAYOUT_LISTITEMHIKINGLIST = 46;

  private static final int LAYOUT_LISTITEMIMAGE = 47;

  private static final int LAYOUT_LISTITEMINSETTEDTRACKLIST = 48;

  private static final int LAYOUT_LISTITEMLISTHEADER = 49;

  private static final int LAYOUT_LISTITEMMAP = 50;

  private static final int LAYOUT_LISTITEMMULTILINE = 51;

  private static final int LAYOUT_LISTITEMNAVIGATIONSELECTIONMENU = 52;

  private static final int LAYOUT_LISTITEMNAVIGATIONSUBMIT = 53;

  private static final int LAYOUT_LISTITEMP2PSTARTFINISHCONTAINER = 54;

  private static final int LAYOUT_LISTITEMP2PTEXTHEADING = 55;

  private static final int LAYOUT_LISTITEMPINSELECTION = 56;

  private static final int LAYOUT_LISTITEMPUSHNOTIFICATION = 57;

  private static final int LAYOUT_LISTITEMQRCODE = 58;

  private static final int LAYOUT_LISTITEMRESORTLIST = 59;

  private static final int LAYOUT_LISTITEMRESORTMULTIIMAGE = 60;

  private static final int LAYOUT_LISTITEMSCROLLCOLLECTION = 61;

  private static final int LAYOUT_LISTITEMSKIMAPSEARCH = 62;

  private static final int LAYOUT_LISTITEMSNOW = 63;

  private static final int LAYOUT_LISTITEMSNOWHEADER = 64;

  private static final int LAYOUT_LISTITEMSTACK = 65;

  private static final int LAYOUT_LISTITEMTEXT = 66;

  private static final int LAYOUT_LISTITEMTEXTINPUT = 67;

  private static final int LAYOUT_LISTITEMTICKET = 68;

  private static final int LAYOUT_LISTITEMTICKETCLUBCARD = 69;

  private static final int LAYOUT_LISTITEMTICKETCLUBCARDSTUHLECK = 70;

  private static final int LAYOUT_LISTITEMTICKETDELPHI = 71;

  private static final int LAYOUT_LISTITEMTICKETDELPHISKIARLBERG = 72;

  private static final int LAYOUT_LISTITEMTICKETDELPHISTUHLECK = 73;

  private static final int LAYOUT_LISTITEMTICKETDIGICARD = 74;

  private static final int LAYOUT_LISTITEMTICKETJOKERCARD = 75;

  private static final int LAYOUT_LISTITEMTICKETJOKERCARDTEAM = 76;

  private static final int LAYOUT_LISTITEMTICKETROW = 77;

  private static final int LAYOUT_LISTITEMTICKETROWDIGICARD = 78;

  private static final int LAYOUT_LISTITEMTICKETROWJOKERCARD = 79;

  private static final int LAYOUT_LISTITEMTICKETROWSALECARD = 80;

  private static final int LAYOUT_LISTITEMTICKETSALECARD = 81;

  private static final int LAYOUT_LISTITEMTICKETTUTORIAL = 82;

  private static final int LAYOUT_LISTITEMTRACKDETAILGRIDITEM = 83;

  private static final int LAYOUT_LISTITEMTRACKLIST = 84;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER1 = 85;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER2 = 86;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER3 = 87;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER4 = 88;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER5 = 89;

  private static final int LAYOUT_LISTITEMTRACKLISTCONTAINER5PLUS = 90;

  private static final int LAYOUT_LISTITEMTRACKLISTHEADER = 91;

  private static final int LAYOUT_LISTITEMTRACKINGBUTTONSFAMILYPARKHEADER = 92;

  private static final int LAYOUT_LISTITEMTRACKINGBUTTONSHEADER = 93;

  private static final int LAYOUT_LISTITEMTRACKINGBUTTONSLIGHTHEADER = 94;

  private static final int LAYOUT_LISTITEMVIDEOPLAYER = 95;

  private static final int LAYOUT_LISTITEMWEATHER = 96;

  private static final int LAYOUT_LISTITEMWEATHERFERATEL = 97;

  private static final int LAYOUT_LISTITEMWEATHERHEADER = 98;

  private static final int LAYOUT_LISTITEMWEATHERPDSHEADER = 99;

  private static final int LAYOUT_LISTITEMWEB = 100;

  private static final int LAYOUT_LISTITEMWEBCAM = 101;

  private static final int LAYOUT_LISTITEMWEBCAMHEADING = 102;

  private static final int LAYOUT_LISTITEMWEBCAMLARGE = 103;

  private static final int LAYOUT_LISTITEMWEBCAMSCROLLCOLLECTION = 104;

  private static final int LAYOUT_LISTITEMWEBCAMSTACK = 105;

  private static final int LAYOUT_LISTITEMWORKOUTACTIVITY = 106;

  private static final int LAYOUT_MENUSECTION = 107;

  private static final int LAYOUT_STACKCHILDIMAGE = 108;

  private static final int LAYOUT_STACKCHILDSTACK = 109;

  private static final int LAYOUT_STACKCHILDTEXT = 110;

  private static final int LAYOUT_STACKCHILDTEXTINPUT = 111;

  private static final int LAYOUT_TEXTVIEWLABEL = 112;

  private static final int LAYOUT_VIEWERROR = 113;

  private static final int LAYOUT_VIEWLOADING = 114;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why every constant is above zero. For
   * example, a resource id from another module is absent here, so the lookup yields 0 and
   * getDataBinder returns null. The 114 is only an initial capacity, and the table holds ten
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Each put links one R.layout id to its local constant. The order of these calls does not
    // matter, but putting the same resource id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabs, LAYOUT_ACTIVITYTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_action_button_tab, LAYOUT_FLOATINGACTIONBUTTONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_familypark_list, LAYOUT_FRAGMENTFAMILYPARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_familypark_wallet, LAYOUT_FRAGMENTFAMILYPARKWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_salecard_list, LAYOUT_FRAGMENTSALECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_salecard_wallet, LAYOUT_FRAGMENTSALECARDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_row_salecard, LAYOUT_LISTITEMTICKETROWSALECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_salecard, LAYOUT_LISTITEMTICKETSALECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ticket_tutorial, LAYOUT_LISTITEMTICKETTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A value of 0 means the id is not registered here, so the whole tag check is skipped and the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so untagged views
      // from other layouts are never rejected here.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails with a RuntimeException, before any
      // per-layout tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0". Calling equals on the string literal
      // means a tag of any type, such as an Integer, is compared without a cast and simply fails
      // the match, giving an IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTABS: {
          if ("layout/activity_tabs_0".equals(tag)) {
            return new ActivityTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGACTIONBUTTONTAB: {
          if ("layout/floating_action_button_tab_0".equals(tag)) {
            return new FloatingActionButtonTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_action_button_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYPARKLIST: {
          if ("layout/fragment_familypark_list_0".equals(tag)) {
            return new FragmentFamilyparkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_familypark_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYPARKWALLET: {
          if ("layout/fragment_familypark_wallet_0".equals(tag)) {
            return new FragmentFamilyparkWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_familypark_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALECARDLIST: {
          if ("layout/fragment_salecard_list_0".equals(tag)) {
            return new FragmentSalecardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salecard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALECARDWALLET: {
          if ("layout/fragment_salecard_wallet_0".equals(tag)) {
            return new FragmentSalecardWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salecard_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETROWSALECARD: {
          if ("layout/list_item_ticket_row_salecard_0".equals(tag)) {
            return new ListItemTicketRowSalecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_row_salecard is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETSALECARD: {
          if ("layout/list_item_ticket_salecard_0".equals(tag)) {
            return new ListItemTicketSalecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_salecard is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETTUTORIAL: {
          if ("layout/list_item_ticket_tutorial_0".equals(tag)) {
            return new ListItemTicketTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_tutorial is invalid. Received: " + tag);
        }
        // Worked example: view_loading's resource id looks up to 114, this case runs, and the tag
        // "layout/view_loading_0" yields a ViewLoadingBindingImpl. A tag of
        // "layout/view_loading_1" would throw instead.
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in the lookup, and for a registered constant that has no case in the
    // switch.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. The tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered id with an untagged first view throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every path ends in the null below.
      // For example, a registered id with a tagged first view still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Guarding here keeps HashMap from being asked for a null key and gives the same 0 result as
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_salecard_list_0" returns R.layout.fragment_salecard_list, while
    // "layout/fragment_salecard_list_1" or any unlisted tag finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding this table in its own nested class means it is filled when the class is first used,
   * the first time convertBrIdToString reads sKeys, rather than when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 63 without gaps, which matches the capacity of 64 passed here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Entry 0, "_all", is the name used for the id that stands for every variable at once. The
      // other names follow in alphabetical order with ascending ids.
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
   * Must stay in step with the other two places that name each layout: every tag string here must
   * equal the literal checked in getDataBinder, and its R.layout value must be a key in
   * INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId and getDataBinder disagree about which views
   * belong to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * As with InnerBrLookup, this map is built when the nested class is first used. The 114 is
     * only an initial capacity for its ten entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Every key has the form "layout/<resource name>_0", and each value is the resource id of
      // that same layout.
      sKeys.put("layout/activity_tabs_0", R.layout.activity_tabs);
      sKeys.put("layout/floating_action_button_tab_0", R.layout.floating_action_button_tab);
      sKeys.put("layout/fragment_familypark_list_0", R.layout.fragment_familypark_list);
      sKeys.put("layout/fragment_familypark_wallet_0", R.layout.fragment_familypark_wallet);
      sKeys.put("layout/fragment_salecard_list_0", R.layout.fragment_salecard_list);
      sKeys.put("layout/fragment_salecard_wallet_0", R.layout.fragment_salecard_wallet);
      sKeys.put("layout/list_item_ticket_row_salecard_0", R.layout.list_item_ticket_row_salecard);
      sKeys.put("layout/list_item_ticket_salecard_0", R.layout.list_item_ticket_salecard);
      sKeys.put("layout/list_item_ticket_tutorial_0", R.layout.list_item_ticket_tutorial);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
    }
  }
}
