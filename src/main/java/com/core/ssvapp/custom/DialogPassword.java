/*
 * A title-less password dialog that passes the typed text to a registered CallBack. onCreate sets
 * the layout and then binds the field and both buttons with ButterKnife, so mPassView is usable
 * only once the dialog has been created. Submit hands the text to the callback and clears the
 * field but keeps the dialog open, while cancel and dissmissDialog clear the field and close it.
 */
package com.core.ssvapp.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;

public class DialogPassword extends Dialog {

    @BindView(R.id.dig_password_content)
    EditText mPassView;

    private CallBack mCallBack;

    public interface CallBack {
        void onEnterPass(String pass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which is why it comes first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_password);
        // Binding needs the content view already set, since the views are looked up in the
        // window's decor view.
        ButterKnife.bind(this);
        initListener();
        // Pan mode shifts the window so the password field stays visible when the soft keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public DialogPassword(Context context) {
        super(context);
    }

    public DialogPassword(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogPassword(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void showOrHideProgress(int visibility) {
    }

    private void initListener() {

    }

    @OnClick(R.id.dig_cancel_cmd)
    void cancelCmd() {
        resetPass();
        dismiss();
    }

    @OnClick(R.id.dig_submit_cmd)
    void submit() {
        // With no callback registered, a submit tap does nothing and the typed text stays in the
        // field.
        if (mCallBack != null) {
            mCallBack.onEnterPass(mPassView.getEditableText().toString());
            resetPass();
        }
    }

    public void dissmissDialog() {
        resetPass();
        dismiss();
    }

    /**
     * Needs mPassView bound in onCreate.
     */
    public void resetPass() {
        mPassView.setText("");
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
