/*
 * Shows a screen with one underlined question heading and a back arrow that closes it. setUp binds
 * the views with ButterKnife and only then builds the heading, because questionText stays null
 * until binding fills it.
 */
package com.core.ssvapp.ui.main.pr_company_infor;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

public class PRCompanyListActivity extends BaseActivity {

    @BindView(R.id.question_text)
    TextView questionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pr_company_list;
    }

    @Override
    protected void setUp() {
        setUnBinder(ButterKnife.bind(this));
        String string = new String("学校安心メールへの協賛とは？");
        SpannableString content = new SpannableString(string);
        // The span runs from index 0 to the string's length with no flags, so every character is
        // underlined.
        content.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        questionText.setText(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.arrow_back_action)
    void clickBack() {
        finish();
    }
}
