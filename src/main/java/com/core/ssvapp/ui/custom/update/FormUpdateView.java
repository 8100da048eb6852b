/*
 * Builds an editable form from a FormUpdateResponse and collects the user's edits back into a
 * FormUpdateRequest. setData walks the response's option list. For each recognised type it creates
 * one item view, adds it to the inflated container in list order, and also keeps it in a per-type
 * list. getFormUpdate later walks those per-type lists, not the screen order, checking each item
 * and gathering its request data. The first required item that fails stops collection and shows
 * that item's error. setData must run before getFormUpdate; otherwise the lists are empty and a
 * request with no item entries comes back.
 */
package com.core.ssvapp.ui.custom.update;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.FormUpdateRequest;
import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.FormUpdateResponse;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;

import java.util.ArrayList;

public class FormUpdateView extends LinearLayout {

    /**
     * Context kept so setData can create the child item views.
     */
    private Context mContext;

    /**
     * Container found inside the inflated layout; every child item view is added here, not to this
     * view directly.
     */
    private LinearLayout mUpdateRootView;
    private FormUpdateResponse mData;

    /**
     * One list per kind of item view, each holding items in the order they appeared in the
     * response. getFormUpdate reads them in a fixed order: dates, texts, radios, multi-checks,
     * text areas, multi-texts, drop lists.
     */
    private ArrayList<ItemUpdateOptionDate> mDates = new ArrayList<>();
    private ArrayList<ItemUpdateOptionGroupRadio> mGroupRadios = new ArrayList<>();
    private ArrayList<ItemUpdateOptionMultiCheck> mMulti = new ArrayList<>();
    private ArrayList<ItemUpdateOptionText> mTexts = new ArrayList<>();
    private ArrayList<ItemUpdateOptionTextArea> mAres = new ArrayList<>();
    private ArrayList<ItemUpdateOptionDropList> mDropLists = new ArrayList<>();
    private ArrayList<ItemUpdateOptionMultiText> mMultiText = new ArrayList<>();

    public FormUpdateView(Context context) {
        super(context);
        init(context);
    }

    public FormUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FormUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FormUpdateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the form layout attached to this view and looks up the container; every constructor
     * calls this, so the container exists before setData adds children.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.form_update, this, true);
        mUpdateRootView = view.findViewById(R.id.form_update);
    }

    /**
     * The option's type string picks the item view, and matching is exact and case-sensitive, so
     * an unknown type adds nothing. An "email" entry is matched but creates no view, so it never
     * reaches the request. Calling setData again appends to the existing views and lists rather
     * than replacing them.
     */
    public void setData(FormUpdateResponse data) {
        mData = data;
        // itemOptionUpdates must not be null, since the loop dereferences it; an empty list leaves
        // the form empty.
        for (ItemOptionUpdate optionUpdate : data.itemOptionUpdates) {
            switch (optionUpdate.type) {
                case "text":
                    ItemUpdateOptionText updateOptionText = new ItemUpdateOptionText(mContext);
                    updateOptionText.setData(optionUpdate);
                    mTexts.add(updateOptionText);
                    mUpdateRootView.addView(updateOptionText);
                    break;
                case "DateSelect":
                    ItemUpdateOptionDate optionDate = new ItemUpdateOptionDate(mContext);
                    optionDate.setData(optionUpdate);
                    mDates.add(optionDate);
                    mUpdateRootView.addView(optionDate);
                    break;
                case "MultiCheckbox":
                    ItemUpdateOptionMultiCheck optionMultiCheck = new ItemUpdateOptionMultiCheck(mContext);
                    optionMultiCheck.setData(optionUpdate);
                    mMulti.add(optionMultiCheck);
                    mUpdateRootView.addView(optionMultiCheck);
                    break;
                case "radio":
                    ItemUpdateOptionGroupRadio optionGroupRadio = new ItemUpdateOptionGroupRadio(mContext);
                    optionGroupRadio.setData(optionUpdate);
                    mGroupRadios.add(optionGroupRadio);
                    mUpdateRootView.addView(optionGroupRadio);
                    break;
                case "email":
                    break;
                case "textarea":
                    ItemUpdateOptionTextArea updateOptionTextArea = new ItemUpdateOptionTextArea(mContext);
                    updateOptionTextArea.setData(optionUpdate);
                    mAres.add(updateOptionTextArea);
                    mUpdateRootView.addView(updateOptionTextArea);
                    break;
                case "MultiText":
                    ItemUpdateOptionMultiText optionMultiText = new ItemUpdateOptionMultiText(mContext);
                    optionMultiText.setData(optionUpdate);
                    mMultiText.add(optionMultiText);
                    mUpdateRootView.addView(optionMultiText);
                    break;
                case "select":
                    ItemUpdateOptionDropList optionDropList = new ItemUpdateOptionDropList(mContext);
                    optionDropList.setData(optionUpdate);
                    mDropLists.add(optionDropList);
                    mUpdateRootView.addView(optionDropList);
                    break;
            }
        }
    }

    /**
     * Calls showError on the first required item that is invalid and returns null at once, so only
     * one failure is reported, chosen by type order rather than screen order. For example, a blank
     * required date and a blank required text report only the date. Otherwise each item's data is
     * appended, grouped by type.
     */
    public FormUpdateRequest getFormUpdate() {
        FormUpdateRequest updateRequest = new FormUpdateRequest();
        for (ItemUpdateOptionDate updateOptionDate : mDates) {
            // A non-required item skips the check and goes straight to getData; a null result from
            // getData is simply left out.
            if (updateOptionDate.isRequired() && !updateOptionDate.isValid()) {
                updateOptionDate.showError();
                return null;
            } else {
                ItemUpdateRequest data = updateOptionDate.getData();
                if (data != null) {
                    updateRequest.itemUpdateRequests.add(data);
                }
            }
        }
        for (ItemUpdateOptionText updateOptionText : mTexts) {
            if (updateOptionText.isRequired() && !updateOptionText.isValid()) {
                updateOptionText.showError();
                return null;
            } else {
                ItemUpdateRequest data = updateOptionText.getData();
                if (data != null) {
                    updateRequest.itemUpdateRequests.add(data);
                }
            }
        }

        // Radio and multi-check items return a list each, which is added whole without a null
        // check.
        for (ItemUpdateOptionGroupRadio updateOptionGroupRadio : mGroupRadios) {
            if (updateOptionGroupRadio.isRequired() && !updateOptionGroupRadio.isValid()) {
                updateOptionGroupRadio.showError();
                return null;
            } else {
                updateRequest.itemUpdateRequests.addAll(updateOptionGroupRadio.getData());
            }
        }

        for (ItemUpdateOptionMultiCheck updateOptionMultiCheck : mMulti) {
            if (updateOptionMultiCheck.isRequired() && !updateOptionMultiCheck.isValid()) {
                updateOptionMultiCheck.showError();
                return null;
            } else {
                updateRequest.itemUpdateRequests.addAll(updateOptionMultiCheck.getData());
            }
        }
        for (ItemUpdateOptionTextArea optionTextArea : mAres) {
            if (optionTextArea.isRequired() && !optionTextArea.isValid()) {
                optionTextArea.showError();
                return null;
            } else {
                ItemUpdateRequest request = optionTextArea.getData();
                if (request != null) {
                    updateRequest.itemUpdateRequests.add(request);
                }
            }
        }
        for (ItemUpdateOptionMultiText optionMultiText : mMultiText){
            if (optionMultiText.isRequired() && !optionMultiText.isValid()){
                optionMultiText.showError();
                return null;
            } else {
                ItemUpdateRequest request = optionMultiText.getData();
                if (request != null) {
                    updateRequest.itemUpdateRequests.add(request);
                }
            }
        }
        // A drop list returns either its reused list (one entry per option, or a single entry for
        // the pref subtype) or null, and a null is skipped.
        for (ItemUpdateOptionDropList optionDropList : mDropLists){
            if (optionDropList.isRequired() && !optionDropList.isValid()){
                optionDropList.showError();
                return null;
            } else {
                ArrayList<ItemUpdateRequest> request = optionDropList.getData();
                if (request != null) {
                    updateRequest.itemUpdateRequests.addAll(request);
                }
            }
        }
        return updateRequest;
    }
}
