/*
 * Displays an email option read-only: the option label becomes the title and the first stored
 * value becomes the content.
 */
package com.core.ssvapp.ui.custom.update;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;

public class ItemUpdateEmail extends LinearLayout {

    @BindView(R.id.item_email_title)
    TextView mTitle;
    @BindView(R.id.item_email_content)
    TextView mContent;

    private Context mContext;

    public ItemUpdateEmail(Context context) {
        super(context);
        init(context);
    }

    public ItemUpdateEmail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemUpdateEmail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemUpdateEmail(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the email item layout into this view, then binds the annotated title and content
     * fields, which setData needs.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_email, this, true);
        ButterKnife.bind(this,view);
    }

    /**
     * options.value must contain at least one element, because get(0) is read without a check.
     */
    public void setData(ItemOptionUpdate data){
        mTitle.setText(data.options.label);
        mContent.setText(data.options.value.get(0));
    }
}
