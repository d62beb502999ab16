/*
 * Shows a ViewPager with a TabLayout whose tabs are built from the TabsModel items once the view
 * model calls onNewData. In custom tab bar mode, nine lists indexed by tab position hold each
 * tab's selected and unselected image, label and background colours along with the views to
 * recolour, and the tab listener swaps colours by position. Otherwise every tab uses one
 * foreground tint. Items of type irregularOffset get an empty tab plus a floating button drawn
 * over the bar that selects that tab. Back presses first go to the current fragment's web view,
 * and the activity closes only when that web view cannot go back.
 */
package com.fenbevio.iskilibrary.tabs.view;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseViewModelListener;
import com.fenbevio.iskilibrary.custom.view.CustomFragment;
import com.fenbevio.iskilibrary.databinding.ActivityTabsBinding;
import com.fenbevio.iskilibrary.databinding.FloatingActionButtonTabBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.tabs.model.Item;
import com.fenbevio.iskilibrary.tabs.model.TabsModel;
import com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel;
import com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewFragment;
import com.fenbevio.iskilibrary.web.view.WebFragment;

import java.util.ArrayList;
import java.util.List;

public class TabsActivity extends BaseActivity implements BaseViewModelListener {

    private ActivityTabsBinding activityTabsBinding;
    private TabsViewModel tabsViewModel;
    private boolean customTabBar;
    private boolean disableSwiping;
    /**
     * Created in onNewData and null until then, which is why onBackPressed checks it.
     */
    private TabsAdapter tabsAdapter;
    private List<Integer> imageSelectedColors; // image colors for each tab when tab is selected
    private List<Integer> imageUnselectedColors; // image colors for each tab when tab is not selected
    private List<Integer> labelSelectedColors; // label colors for each tab when tab is selected
    private List<Integer> labelUnselectedColors; // label colors for each tab when tab is not selected
    private List<Integer> backgroundSelectedColors; // background colors for each tab when tab is selected
    private List<Integer> backgroundUnselectedColors; // background colors for each tab when tab is not selected
    /**
     * These three view lists hold one entry per tab position, null where that tab has nothing to
     * recolour, and they are filled in step with the colour lists so all nine share indices.
     */
    private List<ImageView> imageViews;
    private List<TextView> textViews;
    private List<FrameLayout> frameLayouts;
    /**
     * Set in onTabSelected and read by onBackPressed to find the fragment on screen.
     */
    private int tabPosition; // position of current active tab

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTabsBinding = DataBindingUtil.setContentView(this, R.layout.activity_tabs);
        // The activity passes itself as the BaseViewModelListener, so onNewData below is where the
        // tabs get built.
        tabsViewModel = new TabsViewModel(context, url, this, sendLoginData);

        BaseApplication baseApplication = (BaseApplication) getApplication();

        // Styles the loading overlay with the application-wide loading icon, its size and
        // background colour.
        HelperModule.styleLoadingView((FrameLayout) activityTabsBinding.viewLoading.getRoot(),
                baseApplication.getIconLoading(),
                baseApplication.getBackgroundColorLoading(),
                baseApplication.getIconLoadingWidth(),
                baseApplication.getIconLoadingHeight());

        activityTabsBinding.setTabsViewModel(tabsViewModel);
    }

    @Override
    public void onNewData() {
        final TabsModel tabsModel = tabsViewModel.getTabsModel();
        customTabBar = tabsModel.getCustomTabBar();
        disableSwiping = tabsModel.getDisableSwiping();
        tabsAdapter = new TabsAdapter(fragmentManager, context, tabsModel.getItems());
        activityTabsBinding.viewPager.setAdapter(tabsAdapter);
        // setupWithViewPager creates the tabs from the adapter's pages, and the loops below call
        // getTabAt(i) for each item, so the tab count is expected to equal items.size().
        activityTabsBinding.tabLayout.setupWithViewPager(activityTabsBinding.viewPager);
        List<Item> items = tabsModel.getItems();

        if (customTabBar) {
            // Selection is shown only through colours here, so the indicator is hidden. Swiping is
            // turned off in this mode whatever disableSwiping says.
            activityTabsBinding.tabLayout.setSelectedTabIndicatorHeight(0);
            activityTabsBinding.viewPager.setSwipeDisabled(true);
            imageSelectedColors = new ArrayList<>();
            imageUnselectedColors = new ArrayList<>();
            labelSelectedColors = new ArrayList<>();
            labelUnselectedColors = new ArrayList<>();
            backgroundSelectedColors = new ArrayList<>();
            backgroundUnselectedColors = new ArrayList<>();
            imageViews = new ArrayList<>();
            textViews = new ArrayList<>();
            frameLayouts = new ArrayList<>();

            // Every path through one iteration appends exactly one entry to each of the nine
            // lists, which keeps index i aligned with tab position i for the listener.
            for (int i = 0; i < items.size(); i++) {
                TabLayout.Tab tab = activityTabsBinding.tabLayout.getTabAt(i);
                Item item = items.get(i);

                if (item.getType() != null && item.getType().compareToIgnoreCase("irregularOffset") == 0) {
                    tab.setCustomView(R.layout.empty_view_tab);
                    FloatingActionButtonTabBinding floatingActionButtonTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.floating_action_button_tab, null, false);
                    // The button gets the width of one slot out of at least five, while tabWidth
                    // is the real width of one tab. With a 1080 px display and 3 items, size is
                    // 1080/5 = 216 and tabWidth is 1080/3 = 360. With 6 items, both are 180.
                    floatingActionButtonTabBinding.setSize(HelperModule.getDisplayWidth() / Math.max(tabsModel.getItems().size(), 5));
                    floatingActionButtonTabBinding.setTabWidth(HelperModule.getDisplayWidth() / tabsModel.getItems().size());
                    floatingActionButtonTabBinding.setPosition(i);
                    floatingActionButtonTabBinding.setBackgroundColor(item.getBackgroundColorCircle());
                    floatingActionButtonTabBinding.setImage(item.getImage());

                    // The position is stored as the view's tag so the click handler can find its
                    // tab. Selecting that tab fires onTabSelected just as a tap on the tab itself
                    // would.
                    floatingActionButtonTabBinding.getRoot().setTag(i);
                    floatingActionButtonTabBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityTabsBinding.tabLayout.getTabAt((Integer) v.getTag()).select();
                        }
                    });

                    activityTabsBinding.frameLayoutFloatingActionButtons.addView(floatingActionButtonTabBinding.getRoot());
                    // This tab has no label, image or background view to recolour, so nulls keep
                    // its index in place and the listener skips them.
                    labelSelectedColors.add(null);
                    labelUnselectedColors.add(null);
                    textViews.add(null);
                    imageUnselectedColors.add(null);
                    imageSelectedColors.add(null);
                    imageViews.add(null);
                    backgroundUnselectedColors.add(null);
                    backgroundSelectedColors.add(null);
                    frameLayouts.add(null);
                } else {
                    tab.setCustomView(R.layout.tab_custom_view);
                    Label label = item.getLabel();
                    TextView textView = tab.getCustomView().findViewById(R.id.textView);

                    if (label != null) {
                        String text = label.getText();

                        if (text != null) {
                            // Tab 0 starts selected, so it gets the selected label colour and the
                            // others get the unselected one.
                            if (i > 0) {
                                textView.setTextColor(label.getColor());
                            } else {
                                // getLabelSelected() is dereferenced without a null check, so any
                                // item whose label has text needs a labelSelected too.
                                item.getLabelSelected().setAppModeException(true);
                                textView.setTextColor(item.getLabelSelected().getColor());
                            }

                            textView.setText(text);
                            labelUnselectedColors.add(label.getColor());
                            item.getLabelSelected().setAppModeException(true);
                            labelSelectedColors.add(item.getLabelSelected().getColor());
                            textViews.add(textView);
                        } else {
                            textView.setVisibility(View.GONE);
                            labelSelectedColors.add(null);
                            labelUnselectedColors.add(null);
                            textViews.add(null);
                        }
                    } else {
                        textView.setVisibility(View.GONE);
                        labelSelectedColors.add(null);
                        labelUnselectedColors.add(null);
                        textViews.add(null);
                    }

                    // Whether the icon is shown depends on imageSelected, but the unselected tint
                    // comes from item.getImage(), so both are read when a resource is found.
                    Image imageSelected = tabsModel.getItems().get(i).getImageSelected();
                    ImageView imageView = tab.getCustomView().findViewById(R.id.imageView);

                    if (imageSelected != null) {
                        int resourceId = imageSelected.getResourceId();

                        // Tab 0 gets the selected tint at build time and the other tabs get the
                        // unselected one, matching the label colours above.
                        if (resourceId != -1) {// resource found
                            if (i > 0) {
                                imageView.setColorFilter(item.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
                            } else {
                                imageSelected.setAppModeException(true);
                                imageView.setColorFilter(imageSelected.getColor(), PorterDuff.Mode.SRC_ATOP);
                            }

                            imageView.setImageResource(resourceId);
                            tab.setIcon(resourceId);
                            imageUnselectedColors.add(item.getImage().getColor());
                            imageSelected.setAppModeException(true);
                            imageSelectedColors.add(imageSelected.getColor());
                            imageViews.add(imageView);
                        } else {
                            imageView.setVisibility(View.GONE);
                            imageUnselectedColors.add(null);
                            imageSelectedColors.add(null);
                            imageViews.add(null);
                        }
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageUnselectedColors.add(null);
                        imageSelectedColors.add(null);
                        imageViews.add(null);
                    }

                    // A background is tracked only when both colours are non-zero. When either one
                    // is 0, the frame keeps its layout background and the listener leaves it
                    // alone.
                    if (item.getBackgroundColorSelected() == 0 || item.getBackgroundColor() == 0) {
                        backgroundUnselectedColors.add(null);
                        backgroundSelectedColors.add(null);
                        frameLayouts.add(null);
                    } else {
                        FrameLayout frameLayout = tab.getCustomView().findViewById(R.id.frameLayout);

                        if (i > 0) {
                            frameLayout.setBackgroundColor(item.getBackgroundColor());
                        } else {
                            frameLayout.setBackgroundColor(item.getBackgroundColorSelected());
                        }

                        backgroundUnselectedColors.add(item.getBackgroundColor());
                        backgroundSelectedColors.add(item.getBackgroundColorSelected());
                        // This looks up the same frameLayout that was coloured just above.
                        frameLayouts.add(tab.getCustomView().findViewById(R.id.frameLayout));
                    }
                }
            }
        } else {
            // Without the custom tab bar, swiping stays on unless the model disables it.
            if (disableSwiping) {
                activityTabsBinding.viewPager.setSwipeDisabled(true);
            }

            for (int i = 0; i < items.size(); i++) {
                TabLayout.Tab tab = activityTabsBinding.tabLayout.getTabAt(i);
                Item item = items.get(i);

                // Builds the same floating button overlay as the custom branch, but records
                // nothing, because the listener recolours only in custom mode.
                if (item.getType() != null && item.getType().compareToIgnoreCase("irregularOffset") == 0) {
                    tab.setCustomView(R.layout.empty_view_tab);
                    FloatingActionButtonTabBinding floatingActionButtonTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.floating_action_button_tab, null, false);
                    floatingActionButtonTabBinding.setSize(HelperModule.getDisplayWidth() / Math.max(tabsModel.getItems().size(), 5));
                    floatingActionButtonTabBinding.setTabWidth(HelperModule.getDisplayWidth() / tabsModel.getItems().size());
                    floatingActionButtonTabBinding.setPosition(i);
                    floatingActionButtonTabBinding.setBackgroundColor(item.getBackgroundColorCircle());
                    floatingActionButtonTabBinding.setImage(item.getImage());

                    floatingActionButtonTabBinding.getRoot().setTag(i);
                    floatingActionButtonTabBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityTabsBinding.tabLayout.getTabAt((Integer) v.getTag()).select();
                        }
                    });

                    activityTabsBinding.frameLayoutFloatingActionButtons.addView(floatingActionButtonTabBinding.getRoot());
                } else {
                    int tabForegroundColor;

                    // A model tint of 0 means none was given, so the colour resource is used
                    // instead.
                    if (tabsModel.getTabForegroundColor() != 0) {
                        tabForegroundColor = tabsModel.getTabForegroundColor();
                    } else {
                        tabForegroundColor = resources.getColor(R.color.tabForegroundColor);
                    }

                    tab.setCustomView(R.layout.tab_custom_view);
                    Label label = item.getLabel();
                    TextView textView = tab.getCustomView().findViewById(R.id.textView);

                    if (label != null) {
                        String text = label.getText();

                        if (text != null) {
                            textView.setTextColor(tabForegroundColor);
                            textView.setText(text);
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                    } else {
                        textView.setVisibility(View.GONE);
                    }

                    Image image;

                    // Tabs of type animatedBounce show their selected image as the fixed icon,
                    // while all other tabs show their normal image.
                    if (item.getType() != null && item.getType().compareToIgnoreCase("animatedBounce") == 0) {
                        image = tabsModel.getItems().get(i).getImageSelected();
                    } else {
                        image = tabsModel.getItems().get(i).getImage();
                    }

                    ImageView imageView = tab.getCustomView().findViewById(R.id.imageView);

                    if (image != null) {
                        int resourceId = image.getResourceId();

                        if (resourceId != -1) {// resource found
                            // One tint is used for every tab in this mode, and the listener never
                            // changes it.
                            imageView.setColorFilter(tabForegroundColor, PorterDuff.Mode.SRC_ATOP);
                            imageView.setImageResource(resourceId);
                            tab.setIcon(resourceId);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Added after the tabs are styled, so building them fires no callbacks. It tracks the
        // active position, marks a CustomFragment as visible and, in custom mode, swaps the stored
        // colours for the tab entering or leaving selection.
        activityTabsBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                // getFragment may return null, for example for a page that has no fragment yet, so
                // the visibility hint is guarded.
                Fragment fragment = tabsAdapter.getFragment(tab.getPosition());

                if (fragment != null && fragment instanceof CustomFragment) {
                    fragment.setUserVisibleHint(true);
                }

                // Null views mark positions that have nothing to recolour, such as irregularOffset
                // tabs or tabs without an icon, label or background.
                if (customTabBar) {
                    ImageView imageView = imageViews.get(tab.getPosition());

                    if (imageView != null) {
                        imageView.setColorFilter(imageSelectedColors.get(tab.getPosition()), PorterDuff.Mode.SRC_ATOP);
                    }

                    TextView textView = textViews.get(tab.getPosition());

                    if (textView != null) {
                        textView.setTextColor(labelSelectedColors.get(tab.getPosition()));
                    }

                    FrameLayout frameLayout = frameLayouts.get(tab.getPosition());

                    if (frameLayout != null) {
                        frameLayout.setBackgroundColor(backgroundSelectedColors.get(tab.getPosition()));
                    }
                }

                // Each selection, including one made through a floating button, reports the item's
                // dispatch to DispatchModule.
                DispatchModule.getInstance(context).addClick(tabsModel.getItems().get(tab.getPosition()).getDispatch());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected with the unselected colours, so the tab that loses focus
                // returns to its resting look.
                if (customTabBar) {
                    ImageView imageView = imageViews.get(tab.getPosition());

                    if (imageView != null) {
                        imageView.setColorFilter(imageUnselectedColors.get(tab.getPosition()), PorterDuff.Mode.SRC_ATOP);
                    }

                    TextView textView = textViews.get(tab.getPosition());

                    if (textView != null) {
                        textView.setTextColor(labelUnselectedColors.get(tab.getPosition()));
                    }

                    FrameLayout frameLayout = frameLayouts.get(tab.getPosition());

                    if (frameLayout != null) {
                        frameLayout.setBackgroundColor(backgroundUnselectedColors.get(tab.getPosition()));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The -1 default means no start tab was passed. setupWithViewPager keeps tab selection in
        // sync with the pager, so moving to a different page also runs the listener above.
        if (extras.getInt("activeTabPosition", -1) != -1) {
            activityTabsBinding.viewPager.setCurrentItem(extras.getInt("activeTabPosition"));
        }

        // Binds the view model again now that the tabs exist, then swaps the loading view for the
        // content.
        activityTabsBinding.setTabsViewModel(tabsViewModel);
        tabsViewModel.showContent();
    }

    public void resetTabPosition() {
        // Moves the pager to the first page, and through the pager-to-tab sync that also selects
        // tab 0.
        activityTabsBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onAuthorizationFailed() {

    }

    @Override
    public void onBackPressed() {
        if (tabsAdapter != null) {
            Fragment fragment = tabsAdapter.getFragment(tabPosition);

            if (fragment != null) {
                if (fragment instanceof WebFragment) {
                    if (((WebFragment) fragment).webViewGoBack()) {
                        return;
                    }
                } else {
                    CustomFragment customFragment;

                    // The cast is assigned inside the condition so the login screen can be fetched
                    // once the type check passes. A CustomFragment without a login screen falls
                    // through to the WalletOverviewFragment check.
                    if (fragment instanceof CustomFragment && (customFragment = (CustomFragment) fragment).getWebFragmentLoginScreen() != null) {
                        if (customFragment.getWebFragmentLoginScreen().webViewGoBack()) {
                            return;
                        }
                    } else if (fragment instanceof WalletOverviewFragment) {
                        WalletOverviewFragment walletOverviewFragment = (WalletOverviewFragment) fragment;

                        if (walletOverviewFragment.getWebFragmentLoginScreen() != null) {
                            if (walletOverviewFragment.getWebFragmentLoginScreen().webViewGoBack()) {
                                return;
                            }
                        }
                    }
                }
            }
        }

        super.onBackPressed();
    }
}
