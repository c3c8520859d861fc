/*
 * Hosts the two tab fragments in one container and switches between them by hiding and showing
 * rather than replacing, so each keeps its state. onCreate reuses the fragments that the fragment
 * manager restores by tag, or adds both when none exist. currentFragment then drives three things:
 * the tab highlight in updateTabs, the switch in showTab, and back handling, which pops the
 * current tab's host manager before leaving the activity.
 */
package com.zenrelia.xqrcode.ui.main;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.zenrelia.xqrcode.R;
import com.zenrelia.xqrcode.ui.base.BaseActivity;
import com.zenrelia.xqrcode.ui.base.BaseFragment;
import com.zenrelia.xqrcode.ui.create.list.ListCreateFragment;
import com.zenrelia.xqrcode.ui.favorites.FavoritesFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The start: two tabs, Create and Favorites. Each tab's fragment hosts its own screens (a create
 * form, the details of a favorite) in its child fragment manager, which back pops first.
 */
public class MainActivity extends BaseActivity {

    private BaseFragment createFragment;
    private BaseFragment favoritesFragment;
    private BaseFragment currentFragment;
    @BindView(R.id.tab_create) View tabCreate;
    @BindView(R.id.tab_favorites) View tabFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the manager already holds the tagged fragments, so looking them up
        // first avoids adding a second pair.
        createFragment = (BaseFragment) manager.findFragmentByTag("TAB_CREATE");
        favoritesFragment = (BaseFragment) manager.findFragmentByTag("TAB_FAVORITES");
        // Both tabs are added together, so a missing create tab means a first start; favorites
        // starts hidden.
        if (createFragment == null) {
            createFragment = ListCreateFragment.newInstance();
            favoritesFragment = new FavoritesFragment();
            manager.beginTransaction()
                    .add(R.id.fr_main_container, createFragment, "TAB_CREATE")
                    .add(R.id.fr_main_container, favoritesFragment, "TAB_FAVORITES")
                    .hide(favoritesFragment)
                    .commitNow();
        }
        // Restores which tab was on show from the favorites fragment's hidden state, which the
        // manager keeps across recreation.
        currentFragment = favoritesFragment.isHidden() ? createFragment : favoritesFragment;
        updateTabs();
    }

    @OnClick(R.id.tab_create) void onTabCreate() {
        showTab(createFragment);
    }

    @OnClick(R.id.tab_favorites) void onTabFavorites() {
        showTab(favoritesFragment);
    }

    /**
     * Leaving a tab tells its fragment, through onExit.
     */
    private void showTab(BaseFragment fragment) {
        // Tapping the tab already on show does nothing, so onExit is not called for it.
        if (fragment == currentFragment) {
            return;
        }
        currentFragment.onExit();
        // commit, not commitNow: the hide and show run later on the main thread, while
        // currentFragment and the highlight change at once.
        getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
        currentFragment = fragment;
        updateTabs();
    }

    private void updateTabs() {
        tabCreate.setSelected(currentFragment == createFragment);
        tabFavorites.setSelected(currentFragment == favoritesFragment);
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * The fragment on show, whose child fragment manager holds the screens opened in its tab.
     */
    public BaseFragment getContentHost() {
        return currentFragment;
    }

    @Override
    public void onBackPressed() {
        FragmentManager host = currentFragment.getHostFragmentManager();
        if (host.getBackStackEntryCount() > 0) {
            host.popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
