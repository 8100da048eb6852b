/*
 * Builds a registration form at run time from a server response and turns the user's input back
 * into a request. setData walks the response's option list, creates one typed field view for each
 * recognised type, appends it to the inner container and keeps it in a list for that type.
 * makeRegisterRequest later walks those lists type by type and stops at the first required field
 * that fails validation. Otherwise it gathers each field's request item together with the group
 * ids passed to setBaseGroupId. setData must run before makeRegisterRequest for any fields to be
 * collected.
 */
package com.core.ssvapp.ui.custom.register;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.FormRegisterRequest;
import com.core.ssvapp.data.network.request.ItemRegisterRequest;
import com.core.ssvapp.data.network.response.FormRegisterResponse;
import com.core.ssvapp.data.network.response.ItemOptionRegister;

import java.util.ArrayList;

public class FormRegisterView extends LinearLayout {

    private Context mContext;
    /**
     * Inner container from the inflated layout; field views are appended here, not to this view
     * directly.
     */
    private LinearLayout mFormRegisterView;
    private FormRegisterResponse mData;
    /**
     * One list per field type; makeRegisterRequest validates them in a fixed type order, so errors
     * surface in that order rather than in on-screen order.
     */
    private ArrayList<ItemOptionText> itemOptionTexts;
    private ArrayList<ItemOptionTextArea> itemOptionsTextAres;
    private ArrayList<ItemOptionDropList> itemOptionDropLists;
    private ArrayList<ItemOptionGroupRadio> itemOptionGroupRadios;
    private ArrayList<ItemOptionMultiCheck> itemOptionMultiChecks;
    private ArrayList<ItemOptionMultiText> itemOptionMultiTexts;
    private ArrayList<ItemOptionDate> itemOptionDates;
    /**
     * Copied into the request as given; stays null until setBaseGroupId is called.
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

    /**
     * Inflates form_register with this view as root and attached, then creates the empty per-type
     * lists; every constructor calls it, so the lists are never null.
     */
    void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.form_register, this, true);
        mFormRegisterView = (LinearLayout) view.findViewById(R.id.form_register);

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

    /**
     * Type strings are matched exactly, e.g. "DateSelect" but "radio"; any other type is skipped
     * and no view is created. Views are appended in response order, and the lists are never
     * cleared, so a second call adds a second set of fields.
     */
    public void setData(FormRegisterResponse data) {
        mData = data;
        for (ItemOptionRegister mItemOptionRegister : mData.mItemOptions) {
            switch (mItemOptionRegister.type) {
                case "text":
                    ItemOptionText mItemOptionText = new ItemOptionText(mContext);
                    mItemOptionText.setData(mItemOptionRegister);
                    itemOptionTexts.add(mItemOptionText);
                    // The view is both tracked for validation and shown on screen; each case
                    // repeats this pair.
                    mFormRegisterView.addView(mItemOptionText);
                    break;
                case "DateSelect":
                    ItemOptionDate mItemOptionDate = new ItemOptionDate(mContext);
                    mItemOptionDate.setData(mItemOptionRegister);
                    itemOptionDates.add(mItemOptionDate);
                    mFormRegisterView.addView(mItemOptionDate);
                    break;
                case "MultiCheckbox":
                    ItemOptionMultiCheck mItemOptionMultiCheck = new ItemOptionMultiCheck(mContext);
                    mItemOptionMultiCheck.setData(mItemOptionRegister);
                    itemOptionMultiChecks.add(mItemOptionMultiCheck);
                    mFormRegisterView.addView(mItemOptionMultiCheck);
                    break;
                case "radio":
                    ItemOptionGroupRadio mItemOptionGroupRadio = new ItemOptionGroupRadio(mContext);
                    mItemOptionGroupRadio.setData(mItemOptionRegister);
                    itemOptionGroupRadios.add(mItemOptionGroupRadio);
                    mFormRegisterView.addView(mItemOptionGroupRadio);
                    break;
                case "textarea":
                    ItemOptionTextArea mItemOptionTextAreas = new ItemOptionTextArea(mContext);
                    mItemOptionTextAreas.setData(mItemOptionRegister);
                    itemOptionsTextAres.add(mItemOptionTextAreas);
                    mFormRegisterView.addView(mItemOptionTextAreas);
                    break;
                case "MultiText":
                    ItemOptionMultiText mItemOptionMultiText = new ItemOptionMultiText(mContext);
                    mItemOptionMultiText.setData(mItemOptionRegister);
                    itemOptionMultiTexts.add(mItemOptionMultiText);
                    mFormRegisterView.addView(mItemOptionMultiText);
                    break;
                case "select":
                    ItemOptionDropList mItemOptionDropList = new ItemOptionDropList(mContext);
                    mItemOptionDropList.setData(mItemOptionRegister);
                    itemOptionDropLists.add(mItemOptionDropList);
                    mFormRegisterView.addView(mItemOptionDropList);
                    break;
                default:

            }
        }
    }

    /**
     * Returns null as soon as one required field is invalid, after that field shows its error
     * toast; fields after it are not checked. Optional fields are added only when their item is
     * non-null, so empty optional fields are left out of the profile list.
     */
    public FormRegisterRequest makeRegisterRequest() {
        FormRegisterRequest request = new FormRegisterRequest();
        ArrayList<ItemRegisterRequest> temp = new ArrayList<>();
        // Check Text
        for (ItemOptionText item : itemOptionTexts) {
            // An invalid required field aborts the whole request, while an invalid optional field,
            // such as a half-filled date, is neither reported nor sent.
            if (item.isRequired() && !item.isValid()) {
                item.showError();
                return null;
            } else if (item.isValid() && item.getData() != null) {
                temp.add(item.getData());
            }
        }

        // Check MultiCheck
        for (ItemOptionMultiCheck item : itemOptionMultiChecks) {
            if (item.isRequired() && !item.isValid()) {
                item.showError();
                return null;
            } else if (item.isValid() && item.getData() != null) {
                // A multi-check contributes a list of items, so all of them are appended.
                temp.addAll(item.getData());
            }
        }

        //Check Group Radio
        for (ItemOptionGroupRadio item : itemOptionGroupRadios) {
            if (item.isRequired() && !item.isValid()) {
                item.showError();
                return null;
            } else if (item.isValid() && item.getReData() != null) {
                temp.add(item.getReData());
            }
        }

        //Check Date
        for (ItemOptionDate temp1 : itemOptionDates) {
            if (temp1.isRequired() && !temp1.isValid()) {
                temp1.showError();
                return null;
            } else if (temp1.isValid() && temp1.getData() != null) {
                temp.add(temp1.getData());
            }
        }

        //Check MultiText
        for (ItemOptionMultiText item : itemOptionMultiTexts) {
            if (item.isRequired() && !item.isValid()) {
                item.showError();
                return null;
            } else if (item.getData() != null) {
                temp.add(item.getData());
            }
        }

        //Check ItemOptionTextArea
        for (ItemOptionTextArea item : itemOptionsTextAres) {
            if (item.isRequired() && !item.isValid()) {
                item.showError();
                return null;
            } else if (item.isValid() && item.getData() != null) {
                temp.add(item.getData());
            }
        }

        //Check ItemOptionDropList
        for (ItemOptionDropList item : itemOptionDropLists) {
            if (item.isRequired() && !item.isValid()) {
                item.showError();
                return null;
            } else if (true) {
                ItemRegisterRequest requestItem = item.getData();
                if (requestItem != null) {
                    temp.add(requestItem);
                }
            }
        }
        request.setProfiles(temp);
        // Group ids are attached only once setData has supplied form data; before that the request
        // carries only the profile list.
        if(mData != null) {
            request.setGroupId(groupIds);
        }
        return request;
    }
}
