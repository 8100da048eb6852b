/*
 * First step of the inheritance flow. The user enters an email, the button passes the raw text to
 * the presenter, and the presenter replies through gotoNextStep or requestNewToken. Injection,
 * view binding and presenter attach all happen in onViewCreated through setUp, and the presenter
 * is detached in onDestroyView. This ties the presenter's view to the fragment's view rather than
 * to the fragment itself. gotoNextStep casts the host to InheritanceAcivity and pushes step two
 * with the API key and the email.
 */
package com.core.ssvapp.ui.inheritance.stepone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.service.DeleteTokenService;
import com.core.ssvapp.ui.base.BaseFragment;
import com.core.ssvapp.ui.inheritance.InheritanceAcivity;
import com.core.ssvapp.ui.inheritance.steptwo.StepTwoFragment;

import javax.inject.Inject;

public class StepOneFragment extends BaseFragment implements IStepOneView {

    /**
     * Also used as the back-stack name and as the value InheritanceAcivity.changeTitle compares
     * against to pick the step-one title.
     */
    public static final String TAG = StepOneFragment.class.getName();

    // UI
    @BindView(R.id.email_edt)
    EditText mInheritanceEdt;

    @Inject
    IStepOnePresenter<IStepOneView> mPreseneter;

    public StepOneFragment(){
        // Empty
    }

    /**
     * The arguments bundle stays empty because step one takes no input.
     */
    public static StepOneFragment newInstance(){
        Bundle args = new Bundle();
        StepOneFragment step1fragment = new StepOneFragment();
        step1fragment.setArguments(args);
        return step1fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inheritance_step_1,container,false);
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Inject
        getActivityComponent().inject(this);
        // Bind views
        setUnBinder(ButterKnife.bind(this,view));
        mPreseneter.onAttach(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    @Override
    public void onDestroyView() {
        mPreseneter.onDetach();
        super.onDestroyView();
    }

    @OnClick(R.id.bt_inheritance_cmd)
    void gotoStep2(){
        mPreseneter.requestExecuteInheritance(mInheritanceEdt.getText().toString());
    }

    @Override
    public void gotoNextStep(String apiKey, String mail) {
        ((InheritanceAcivity)getBaseActivity()).addFragment(StepTwoFragment.newInstance(apiKey,mail),StepTwoFragment.TAG);
    }

    @Override
    public void requestNewToken() {
        // Starts DeleteTokenService with an explicit intent, using the host activity as the
        // context.
        Intent intent = new Intent(getBaseActivity(), DeleteTokenService.class);
        getBaseActivity().startService(intent);
    }
}
