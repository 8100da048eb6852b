/*
 * Switches tab fragments inside one container. Each fragment is created lazily on its first visit
 * and is then hidden or shown rather than replaced, so a tab keeps its fragment. The map from tab
 * id to fragment is the shared state: showFragment fills it through createFragment, getAllFragment
 * copies it for reloads, and onResume swaps the fragment manager used by later transactions.
 */
package com.core.ssvapp.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseFragment;
import com.core.ssvapp.ui.main.notice.NoticeFragment;
import com.core.ssvapp.ui.main.pr.PrFragment;
import com.core.ssvapp.ui.main.school.SchoolFragment;
import com.core.ssvapp.ui.main.setting.SettingFragment;
import com.core.ssvapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainNavigator {
    public static final int TAB_SCHOOL_ID = R.id.tab_school;
    public static final int TAB_GOV_ID = R.id.tab_gov;
    public static final int TAB_PR_ID = R.id.tab_pr;
    public static final int TAB_SETTING_ID = R.id.tab_setting;

    private MainActvity mMainActivity;

    private FragmentManager mFragmentManager;

    private int mContainerId;

    /**
     * Holds one entry per tab id visited, including unknown ids, which get their own school
     * fragment.
     */
    private Map<Integer, BaseFragment> mMaps = new HashMap<>();

    public MainNavigator(int containerId, MainActvity mainActivity, FragmentManager fragmentManager) {
        mContainerId = containerId;
        mMainActivity = mainActivity;
        mFragmentManager = fragmentManager;
    }

    public void showFragment(int tabId) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Hides every known fragment first so only the target stays visible. For example, after
        // visiting school and setting, choosing PR hides both and then adds PR.
        for (BaseFragment fragment : mMaps.values()) {
            transaction.hide(fragment);
        }
        if (mMaps.containsKey(tabId)) {
            transaction.show(mMaps.get(tabId));
        } else {
            // createFragment also records the new fragment in the map, so the next visit takes the
            // show branch.
            transaction.add(mContainerId, createFragment(tabId));
        }
        CommonUtils.logMemoryInfo(mMainActivity, "MEMORY LOG");
        // commit schedules the transaction rather than running it at once.
        transaction.commit();
    }

    private Fragment createFragment(int tabId) {
        BaseFragment result;
        switch (tabId) {
            case TAB_SCHOOL_ID:
                result = SchoolFragment.newInstance();
                break;
            case TAB_GOV_ID:
                result = NoticeFragment.newInstance();
                break;
            case TAB_PR_ID:
                result = PrFragment.newInstance();
                break;
            case TAB_SETTING_ID:
                result = SettingFragment.newInstance();
                break;
            default:
                // Any other id gets a new SchoolFragment stored under that id, separate from the
                // school tab's fragment.
                result = SchoolFragment.newInstance();
        }
        mMaps.put(tabId, result);
        return result;
    }

    public ArrayList<BaseFragment> getAllFragment() {
        // Returns a fresh list in HashMap order, not tab order, so callers cannot change the map.
        ArrayList<BaseFragment> result = new ArrayList<>();
        for (BaseFragment fragment : mMaps.values()) {
            result.add(fragment);
        }
        return result;
    }

    public void onResume(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }
}
