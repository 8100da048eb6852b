/*
 * Dynamic registration form. setData turns each payload entry into an input view chosen by its
 * type string, adds it to the inflated form_register container, and also keeps it in a list for
 * that type. makeRegisterRequest walks those lists one type at a time, validating each input and
 * collecting its ItemRegisterRequest values. It returns a FormRegisterRequest holding those
 * profiles plus the ids given to setBaseGroupId, or null as soon as a required input fails.
 * setBaseGroupId should be called before makeRegisterRequest, because the group ids are read only
 * at that point.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.request.ItemRegisterRequest;
import com.core.ssvapp.data.network.response.FormAbsentlateResponse;
import com.core.ssvapp.data.network.response.ItemOptionAbsentlate;

import java.util.ArrayList;

public class FormRegisterView extends LinearLayout {
    private Context mContext;
    /**
     * Used only to tell whether setData has run. makeRegisterRequest attaches group ids only when
     * this is non-null.
     */
    private FormAbsentlateResponse mData;
    /**
     * There is one list per input type because the types expose different accessors: radio uses
     * getReData and multi-check returns a collection. Submission also walks these lists type by
     * type.
     */
    private ArrayList<ItemOptionText> itemOptionTexts;
    private ArrayList<ItemOptionDate> itemOptionDates;
    private ArrayList<ItemOptionGroupRadio> itemOptionGroupRadios;
    private ArrayList<ItemOptionMultiCheck> itemOptionMultiChecks;
    private ArrayList<ItemOptionTextArea> itemOptionsTextAres;
    private ArrayList<ItemOptionDropList> itemOptionDropLists;
    private ArrayList<ItemOptionMultiText> itemOptionMultiTexts;
    /**
     * Container inside the inflated layout that receives each generated input view, in payload
     * order.
     */
    private LinearLayout mFormRegisterView;

    /**
     * Supplied from outside and passed unchanged into the request. It stays null if setBaseGroupId
     * is never called.
     */
    private ArrayList<Integer> groupIds;

    public FormRegisterView(Context context) {
        super(context);
        init(context);
    }

    public FormRegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FormRegisterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FormRegisterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    void init(Context mContext) {
        this.mContext = mContext;

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view so the generated inputs render inside it. The
        // per-type lists are created here so that setData and makeRegisterRequest can add to and
        // iterate them directly.
        View view = inflater.inflate(R.layout.form_register, this, true);
        mFormRegisterView = view.findViewById(R.id.form_register);

        itemOptionDates = new ArrayList<>();
        itemOptionGroupRadios = new ArrayList<>();
        itemOptionMultiChecks = new ArrayList<>();
        itemOptionTexts = new ArrayList<>();
        itemOptionsTextAres = new ArrayList<>();
        itemOptionDropLists = new ArrayList<>();
        itemOptionMultiTexts = new ArrayList<>();
    }

    public void setBaseGroupId(ArrayList<Integer> groupIds) {
        this.groupIds = groupIds;
    }

    public void setData(FormAbsentlateResponse data) {
        this.mData = data;

        // Each call appends new views and list entries without clearing anything. Calling setData
        // twice doubles both the form and its submitted values.
        for (ItemOptionAbsentlate itemOptionAbsentlate : data.payload) {
            // Type strings are matched exactly and case-sensitively. An entry whose type matches
            // no case gets no view. A null type makes the string switch throw
            // NullPointerException.
            switch (itemOptionAbsentlate.type) {
                case "text": {
                    ItemOptionText itemOptionText = new ItemOptionText(mContext);
                    itemOptionText.setData(itemOptionAbsentlate);
                    itemOptionTexts.add(itemOptionText);
                    mFormRegisterView.addView(itemOptionText);
                    break;
                }

                case "MultiText": {
                    ItemOptionMultiText itemOptionText = new ItemOptionMultiText(mContext);
                    itemOptionText.setData(itemOptionAbsentlate);
                    itemOptionMultiTexts.add(itemOptionText);
                    mFormRegisterView.addView(itemOptionText);
                    break;
                }

                case "DateSelect": {
                    ItemOptionDate itemOptionDate = new ItemOptionDate(mContext);
                    itemOptionDate.setData(itemOptionAbsentlate);
                    itemOptionDates.add(itemOptionDate);
                    mFormRegisterView.addView(itemOptionDate);
                    break;
                }

                case "radio": {
                    ItemOptionGroupRadio itemOptionGroupRadio = new ItemOptionGroupRadio(mContext);
                    itemOptionGroupRadio.setData(itemOptionAbsentlate);
                    itemOptionGroupRadios.add(itemOptionGroupRadio);
                    mFormRegisterView.addView(itemOptionGroupRadio);
                    break;
                }

                case "MultiCheckbox": {
                    ItemOptionMultiCheck itemOptionMultiCheck = new ItemOptionMultiCheck(mContext);
                    itemOptionMultiCheck.setData(itemOptionAbsentlate);
                    itemOptionMultiChecks.add(itemOptionMultiCheck);
                    mFormRegisterView.addView(itemOptionMultiCheck);
                    break;
                }

                case "textarea": {
                    ItemOptionTextArea itemOptionTextArea = new ItemOptionTextArea(mContext);
                    itemOptionTextArea.setData(itemOptionAbsentlate);
                    itemOptionsTextAres.add(itemOptionTextArea);
                    mFormRegisterView.addView(itemOptionTextArea);
                    break;
                }

                case "select": {
                    ItemOptionDropList itemOptionDropList = new ItemOptionDropList(mContext);
                    itemOptionDropList.setData(itemOptionAbsentlate);
                    itemOptionDropLists.add(itemOptionDropList);
                    mFormRegisterView.addView(itemOptionDropList);
                    break;
                }
            }
        }
    }

    public FormRegisterRequest makeRegisterRequest() {
        // Returns null right after the first invalid required input has shown its error. Otherwise
        // it returns a request even when no input produced a value, in which case the profiles
        // list is empty.
        FormRegisterRequest formRegisterRequest = new FormRegisterRequest();
        ArrayList<ItemRegisterRequest> itemRegisterRequests = new ArrayList<>();

        // make text request
        for (ItemOptionText itemOptionText : itemOptionTexts) {
            if (itemOptionText.isRequired()) {
                if (!itemOptionText.isValid()) {
                    itemOptionText.showError();
                    return null;
                } else {
                    if (itemOptionText.isValid() && itemOptionText.getData() != null)
                        itemRegisterRequests.add(itemOptionText.getData());
                }
            } else {
                // An optional input that fails validation, such as a partly filled value, is left
                // out quietly instead of blocking submission.
                if (itemOptionText.isValid() && itemOptionText.getData() != null)
                    itemRegisterRequests.add(itemOptionText.getData());
            }
        }

        // make multicheckbox reqest
        for (ItemOptionMultiCheck itemOptionMultiCheck : itemOptionMultiChecks) {
            if (itemOptionMultiCheck.isRequired()) {
                if (!itemOptionMultiCheck.isValid()) {
                    itemOptionMultiCheck.showError();
                    return null;
                } else {
                    // Multi-check getData yields a collection of requests, so all of its entries
                    // are appended.
                    if (itemOptionMultiCheck.isValid() && itemOptionMultiCheck.getData() != null)
                        itemRegisterRequests.addAll(itemOptionMultiCheck.getData());
                }
            } else {
                if (itemOptionMultiCheck.isValid() && itemOptionMultiCheck.getData() != null)
                    itemRegisterRequests.addAll(itemOptionMultiCheck.getData());
            }

        }

        // make radio request
        for (ItemOptionGroupRadio itemOptionGroupRadio : itemOptionGroupRadios) {
            if (itemOptionGroupRadio.isRequired()) {
                if (!itemOptionGroupRadio.isValid()) {
                    itemOptionGroupRadio.showError();
                    return null;
                } else {
                    if (itemOptionGroupRadio.isValid() && itemOptionGroupRadio.getReData() != null)
                        itemRegisterRequests.add(itemOptionGroupRadio.getReData());
                }
            } else {
                if (itemOptionGroupRadio.isValid() && itemOptionGroupRadio.getReData() != null)
                    itemRegisterRequests.add(itemOptionGroupRadio.getReData());
            }
        }

        // make date request
        for (ItemOptionDate itemOptionDate : itemOptionDates) {
            if (itemOptionDate.isRequired()) {
                if (!itemOptionDate.isValid()) {
                    itemOptionDate.showError();
                    return null;
                } else {
                    if (itemOptionDate.isValid() && itemOptionDate.getData() != null)
                        itemRegisterRequests.add(itemOptionDate.getData());
                }
            } else {
                if (itemOptionDate.isValid() && itemOptionDate.getData() != null)
                    itemRegisterRequests.add(itemOptionDate.getData());
            }
        }

        // make multi text request
        for (ItemOptionMultiText itemOptionMultiText : itemOptionMultiTexts) {
            // Past the required check, multi-text inputs are collected on a non-null getData
            // alone, without consulting isValid.
            if (itemOptionMultiText.isRequired()) {
                if (!itemOptionMultiText.isValid()) {
                    itemOptionMultiText.showError();
                    return null;
                } else {
                    if (itemOptionMultiText.getData() != null)
                        itemRegisterRequests.add(itemOptionMultiText.getData());
                }
            } else {
                if (itemOptionMultiText.getData() != null)
                    itemRegisterRequests.add(itemOptionMultiText.getData());
            }
        }

        // make Text area list request
        for (ItemOptionTextArea itemOptionTextArea : itemOptionsTextAres) {
            if (itemOptionTextArea.isRequired()) {
                if (!itemOptionTextArea.isValid()) {
                    itemOptionTextArea.showError();
                    return null;
                } else {
                    if (itemOptionTextArea.isValid() && itemOptionTextArea.getData() != null)
                        itemRegisterRequests.add(itemOptionTextArea.getData());
                }
            } else {
                if (itemOptionTextArea.isValid() && itemOptionTextArea.getData() != null)
                    itemRegisterRequests.add(itemOptionTextArea.getData());
            }
        }

        // drop down list
        for (ItemOptionDropList itemOptionDropList : itemOptionDropLists) {
            // For drop lists, only required inputs are validated. Any non-null getData result is
            // added, whether the input is optional or not.
            if (itemOptionDropList.isRequired() && !itemOptionDropList.isValid()) {
                itemOptionDropList.showError();
                return null;
            }
            ItemRegisterRequest data = itemOptionDropList.getData();
            if (data != null)
                itemRegisterRequests.add(data);
        }

        // Profiles are grouped by type in this order: texts, multi-checks, radios, dates,
        // multi-texts, text areas, drop lists. They do not follow the payload order.
        formRegisterRequest.setProfiles(itemRegisterRequests);
        // Group ids are attached only after setData has stored a response, so a form that was
        // never filled gets none.
        if (mData != null) {
            formRegisterRequest.setGroupId(groupIds);
        }
        return formRegisterRequest;
    }
}
