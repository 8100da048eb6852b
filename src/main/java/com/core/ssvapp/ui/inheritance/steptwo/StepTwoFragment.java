/*
 * Shows the step-two screen and sends the typed text to the presenter, together with the API key
 * and email taken from its arguments. The presenter drives a loop through this view: each finished
 * clone request calls countCloneData, which calls back into handleNextRequestClone. setUp must
 * inject, bind and attach in that order. The presenter is detached when the view is destroyed.
 */
package com.core.ssvapp.ui.inheritance.steptwo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseFragment;
import com.core.ssvapp.ui.main.MainActvity;

import javax.inject.Inject;

public class StepTwoFragment extends BaseFragment implements IStepTwoView{

    public static final String TAG = StepTwoFragment.class.getName();

    @Inject
    IStepTwoPresenter<IStepTwoView> mPresenter;

    @BindView(R.id.email_edt)
    EditText mEditMail;

    /**
     * verifyAuthenCode reads the arguments back under these same keys, so the key strings must
     * match in both places.
     */
    public static StepTwoFragment newInstance(String apikey, String inheritanceEmail) {
        Bundle args = new Bundle();
        args.putString("EXTRA_API_KEY", apikey);
        args.putString("EXTRA_INHERITANCE_EMAIL", inheritanceEmail);
        Log.d("SC_004 Receive","InheritanceEmail = "+inheritanceEmail);
        StepTwoFragment fragment = new StepTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_inheritance_step_2,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Injection comes first so mPresenter exists before onAttach, which reads the stored
        // device.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detached here rather than in onDestroy, which pairs with the attach in onViewCreated.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @OnClick(R.id.bt_inheritance_cmd)
    void verifyAuthenCode(){
        // The text from mEditMail is passed as the otp argument.
        mPresenter.verifyAuthenCode(mEditMail.getText().toString(),getArguments().getString("EXTRA_API_KEY")
        ,getArguments().getString("EXTRA_INHERITANCE_EMAIL"));
    }

    @Override
    public void countCloneData() {
        mPresenter.handleNextRequestClone();
    }

    @Override
    public void gotoHomeActicity() {
        // Finishes the hosting activity, then opens MainActvity with FLAG_ACTIVITY_CLEAR_TOP so
        // that activities above an existing instance are cleared.
        getBaseActivity().finish();
        Intent intent = new Intent(getBaseActivity(), MainActvity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
