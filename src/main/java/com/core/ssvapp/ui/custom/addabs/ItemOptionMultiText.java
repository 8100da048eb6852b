/*
 * Renders one form item made of several short text parts, such as a phone number split into
 * fields, and turns what the user typed back into a single request value. init inflates the layout
 * and binds the title, root and required marker through ButterKnife, and looks up the other text
 * views by id. setData must run before any other public method, because they all read mData. It
 * fills the header and creates one ItemSubMultiText per part. isValid, getData and getValue then
 * read the parts in the order they were added.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.ItemRegisterRequest;
import com.core.ssvapp.data.network.response.ItemOptionAbsentlate;
import com.core.ssvapp.ui.custom.ItemSubMultiText;

import java.util.ArrayList;

public class ItemOptionMultiText extends LinearLayout {
    @BindView(R.id.item_txt_title)
    TextView mTitle;
    @BindView(R.id.it_op_mul_root)
    LinearLayout mRoot;
    TextView mPreContent;
    TextView mAppendContent;

    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    TextView mDescriptions;

    /**
     * Holds the part fields in display order, and getValue joins them in this order. setData
     * appends to this list without clearing it, so a second call adds a further set of parts.
     */
    private ArrayList<ItemSubMultiText> itemSubMultiTexts = new ArrayList<>();

    private ItemOptionAbsentlate mData;

    private Context mContext;

    public ItemOptionMultiText(Context context) {
        super(context);
        init(context);
    }

    public ItemOptionMultiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemOptionMultiText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemOptionMultiText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_multitext, this, true);
        ButterKnife.bind(this, view);
        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionAbsentlate data) {
        mData = data;
        mTitle.setText(data.options.label);
        mRequiredView.setVisibility(data.options.required ? VISIBLE : GONE);
        try {
            // An empty colorcode falls back to white. A string that Color.parseColor cannot read
            // makes it throw, and the catch leaves the title's background as it was.
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.options.colorcode) ? "#FFFFFF" : data.options.colorcode));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // These views are only ever switched on here, never hidden, so an empty or missing text
        // leaves them as the layout set them.
        if (mData.options != null && !TextUtils.isEmpty(mData.options.prepend_content)) {
            mPreContent.setVisibility(VISIBLE);
            mPreContent.setText(mData.options.prepend_content);
        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.append_content)) {
            mAppendContent.setVisibility(VISIBLE);
            mAppendContent.setText(mData.options.append_content);
        }

        if (mData.options != null && !TextUtils.isEmpty(mData.options.itemdescription)) {
            mDescriptions.setVisibility(VISIBLE);
            mDescriptions.setText(mData.options.itemdescription);
        }

        // Creates multiCnt parts. Part i takes options.value[i] when the list is long enough and
        // that entry is non-null, otherwise empty text. For example, with multiCnt 3 and value
        // ["090"], the parts start as "090", "", "".
        for (int i = 0; i < data.options.multiCnt; i++) {
            String value = null;
            if (data.options.value != null && i < data.options.value.size()) {
                if (data.options.value.get(i) != null) {
                    value = data.options.value.get(i);
                }
            }
            ItemSubMultiText it = new ItemSubMultiText(mContext);
            // When maxLength is given, it is read at the same index, so it needs at least multiCnt
            // entries.
            if (data.options.maxLength != null) {
                it.setData(data.options.maxLength.get(i).intValue(), value == null ? "" : value, data.options.subType);
            } else {
                it.setData(value == null ? "" : value, data.options.subType);
            }
            itemSubMultiTexts.add(it);
            mRoot.addView(it);
        }

    }

    public void showError() {
        String msg = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a required item is checked, and then every part must be non-empty. An optional item
     * always passes.
     */
    public boolean isValid() {
        if (isRequired()) {
            for (ItemSubMultiText it : itemSubMultiTexts) {
                if (it.isEmpty())
                    return false;
            }
        }
        return true;
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * Returns null when the joined value is empty, meaning there is nothing to send for this item.
     * profileOptionId is always left null.
     */
    public ItemRegisterRequest getData() {
        ItemRegisterRequest request = new ItemRegisterRequest();
        request.isRequired = mData.options.required;
        request.profileId = mData.id;
        request.profileOptionId = null;
        request.profileValue = getValue();
        request.formType = mData.options.subType;
        request.name = mData.name;
        if (request.profileValue.isEmpty() || request.profileValue == null)
            return null;
        return request;
    }

    // Phone and zip code parts are joined with hyphens, other parts with spaces.
    private String getValue() {
        // Spaces are stripped from each part first. A separator follows a part only when that part
        // is non-empty and is not the last. For example, phone parts "090", "", "5678" give
        // "090-5678", and parts "12 3", "45" in the default case give "123 45".
        StringBuilder sb = new StringBuilder();
        int i = 0;
        switch (mData.options.subType) {
            case "phone":
            case "zipcode":
                for (ItemSubMultiText it : itemSubMultiTexts) {
                    String value = it.getValue().replaceAll(" ", "");
                    i++;
                    sb.append(value);
                    if (i < itemSubMultiTexts.size() && !value.isEmpty()) {
                        sb.append("-");
                    }
                }
                break;
            default:
                for (ItemSubMultiText it : itemSubMultiTexts) {
                    String value = it.getValue().replaceAll(" ", "");
                    i++;
                    sb.append(value);
                    if (i < itemSubMultiTexts.size() && !value.isEmpty()) {
                        sb.append(" ");
                    }
                }
                break;
        }
        return sb.toString();
    }

}
