package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.widget.CheckBox;

import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.response.GroupItemRes;

/**
 * Checkbox holding one group, labelled with the group's name.
 */
public class GroupCheckBox extends CheckBox {
    private Group mGroup;

    public GroupCheckBox(Context context) {
        super(context);
    }

    public void setData(Group group) {
        this.mGroup = group;
        setText(group.getGroupName());
    }

    /**
     * A group of a sub-email reply is kept as a Group, so both overloads give the same getData().
     */
    public void setData(GroupItemRes groupItem) {
        Group group = new Group();
        group.setGroupId(groupItem.id);
        group.setGroupMail(groupItem.blank_address);
        group.setGroupName(groupItem.name);
        group.setGroupDomain(groupItem.domain);
        setData(group);
    }

    /**
     * Returns the group given to setData, or null before it.
     */
    public Group getData() {
        return mGroup;
    }
}
