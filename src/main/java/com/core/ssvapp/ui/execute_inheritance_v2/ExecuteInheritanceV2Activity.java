/*
 * Screen where the user enters an ID, a secret password and a PIN, and the injected presenter runs
 * the transfer. onCreate injects the presenter, binds the views, attaches the presenter and then
 * runs setUp, which calls init so the presenter can take the three input fields through the view
 * getters. The presenter reports progress back through gotoMainPage, setEnableSubmitBtn and
 * countCloneData. countCloneData only hands control back to the presenter so it can move on to the
 * next server.
 */
package com.core.ssvapp.ui.execute_inheritance_v2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.service.DeleteTokenService;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.utils.ViewUtils;
import com.lb.auto_fit_textview.AutoResizeTextView;

import javax.inject.Inject;

public class ExecuteInheritanceV2Activity extends BaseActivity implements IExecuteInheritanceV2View{
    @BindView(R.id.view_title)
    AutoResizeTextView viewTitle;
    @BindView(R.id.input_id_view)
    EditText inputIdView;
    @BindView(R.id.input_secret_view)
    EditText inputSecretView;
    @BindView(R.id.input_pin_view)
    EditText inputPinView;
    @BindView(R.id.bt_setup_cmd)
    Button submitBtn;
    @BindView(R.id.lost_pass_view)
    TextView lostPassView;

    /**
     * Filled in by getActivityComponent().inject(this). It is null until then, so it must not be
     * touched before injection in onCreate.
     */
    @Inject
    IExecuteInheritanceV2Presenter<IExecuteInheritanceV2View> mPresenter;

    @Override
    protected void setUp() {
        viewTitle.setText(R.string.in_screen_title_v2);
        setSpanLostPassView();
        mPresenter.init(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Binding must come before setUp: init reads the EditText fields, and they stay null until
        // ButterKnife assigns them.
        setUnBinder(ButterKnife.bind(this));
        // Attaching before setUp lets init reach this activity through getMvpView() when it
        // collects the inputs.
        mPresenter.onAttach(this);
        setUp();
    }

    /**
     * Builds the help line as a SpannableString whose range is both a link and bold. Both spans
     * use fixed character offsets, so any edit to the text must move those offsets to match.
     */
    private void setSpanLostPassView() {
        Spannable wordtoSpan = new SpannableString("ユーザーIDや秘密のパスワード、PINコードを忘れた方はこちら ");
        final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // characters 28..31 ("こちら") become a bold, underlined link to the FAQ
        wordtoSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
               // ViewUtils.openUrl receives this activity as its context and opens the help page.
               ViewUtils.openUrl("https://support.example/app/faq.html", ExecuteInheritanceV2Activity.this);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link underlined after the superclass applies the default link styling.
                ds.setUnderlineText(true);
            }
        }, 28, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(boldSpan, 28, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lostPassView.setText(wordtoSpan);
        // A ClickableSpan gets no taps unless the TextView has LinkMovementMethod.
        lostPassView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the coloured background that would otherwise flash when
        // the link is pressed.
        lostPassView.setHighlightColor(Color.TRANSPARENT);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_execute_inheritance_v2;
    }

    /**
     * One handler serves two views. The back arrow closes the screen without setting a result, and
     * the submit button hands off to the presenter.
     */
    @OnClick({R.id.arrow_back_action, R.id.bt_setup_cmd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arrow_back_action:
                finish();
                break;
            case R.id.bt_setup_cmd: {
                // The presenter checks the inputs itself and ignores a repeat tap while a request
                // is still running.
                mPresenter.executeInheritance();
                break;
            }
        }
    }

    /**
     * Waits 2000 ms on the main looper before hiding the loading indicator. It then returns
     * RESULT_OK to the caller, closes this screen and opens the main screen.
     */
    @Override
    public void gotoMainPage() {
        new Handler(getMainLooper()).postDelayed(() -> {
            hideLoading();
            setResult(RESULT_OK);
            finish();
            Intent intent = new Intent(ExecuteInheritanceV2Activity.this, MainActvity.class);
            intent.putExtra("EXTRA_REQUEST_PUSH", false);
            // FLAG_ACTIVITY_CLEAR_TOP reuses a main activity that is already in the task and
            // clears every activity above it, so the stack does not hold two copies.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }, 2000);
    }

    @Override
    public EditText getInputAppId() {
        return inputIdView;
    }

    @Override
    public EditText getInputSecretPass() {
        return inputSecretView;
    }

    @Override
    public EditText getInputPincode() {
        return inputPinView;
    }

    @Override
    public void requestNewToken() {
        // Starts DeleteTokenService with an explicit intent that carries no extras.
        startService(new Intent(this, DeleteTokenService.class));
    }

    /**
     * The presenter calls this after each clone request ends, whether it succeeded or failed.
     * Passing control straight back is what moves the per-server loop forward.
     */
    @Override
    public void countCloneData() {
        mPresenter.handleNextRequestClone();
    }

    @Override
    public void setEnableSubmitBtn(boolean enable) {
        submitBtn.setEnabled(enable);
    }
}
