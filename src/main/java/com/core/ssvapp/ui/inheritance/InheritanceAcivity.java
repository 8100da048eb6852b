/*
 * Hosts the multi-step inheritance flow. Each step fragment replaces the one in R.id.container and
 * is pushed onto the back stack under its tag, and the toolbar title follows whichever fragment is
 * on top. onCreate must inject first, then bind views, then attach the presenter. setUp runs last
 * because it reads the fragment manager and may add the first step. Back handling pops one step at
 * a time and closes the activity once the stack is empty.
 */
package com.core.ssvapp.ui.inheritance;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.inheritance.stepone.StepOneFragment;

import javax.inject.Inject;

public class InheritanceAcivity extends BaseActivity implements IInheritanceView {

    /**
     * Assigned in setUp; every other method that uses it depends on setUp having already run.
     */
    FragmentManager mFragmentManager;

    @Inject
    IInheritancePresenter<IInheritanceView> mPresenter;

    @BindView(R.id.view_title)
    TextView mToolbarTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        mFragmentManager = getSupportFragmentManager();
        // Each back-stack change, including the push made by addFragment, resets the title from
        // the tag of the fragment now in the container.
        mFragmentManager.addOnBackStackChangedListener(()-> {
                Fragment f = mFragmentManager.findFragmentById(R.id.container);
                if (f != null){
                    changeTitle(f.getTag());
                }
        });
        // The first step is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second StepOneFragment on top.
        if (mFragmentManager.findFragmentById(R.id.container) == null) {
            addFragment(StepOneFragment.newInstance(), StepOneFragment.TAG);
        }
    }

    public void addFragment(Fragment fragment,String tag){
        mFragmentManager.beginTransaction().replace(R.id.container, fragment,tag).addToBackStack(tag).commit();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Example: with steps one and two on the stack, back pops to step one (count 1) and the
        // activity stays open. Back again pops to 0 and finishes. Because step one is also on the
        // back stack, the container is never left empty on screen.
        if (mFragmentManager.getBackStackEntryCount() > 0){
            mFragmentManager.popBackStackImmediate();
        }
        if(mFragmentManager.getBackStackEntryCount() == 0){
            finish();
        }
    }

    @Override
    public void changeTitle(String tag) {
        if(tag.equalsIgnoreCase(StepOneFragment.TAG)){
            mToolbarTextView.setText(getString(R.string.in_step_title_1));
        }else{
            mToolbarTextView.setText(getString(R.string.in_step_title_2));
        }
    }

    @OnClick(R.id.arrow_back_action)
    void clickBack(){
        onBackPressed();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_inheritance;
    }
}
