/*
 * Finds the three views of a school group row inside the given item view and stores them on the
 * holder; unbind clears them again. The constructor must run before unbind, and each binding can
 * be unbound only once.
 */
package com.core.ssvapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SchoolGroupAdapter$VHSchoolGroup_ViewBinding implements Unbinder {
    private SchoolGroupAdapter.VHSchoolGroup target;

    public SchoolGroupAdapter$VHSchoolGroup_ViewBinding(SchoolGroupAdapter.VHSchoolGroup target, View source) {
        this.target = target;

        target.groupName = Utils.findRequiredViewAsType(source, R.id.it_group_name, "field 'groupName'", TextView.class);
        target.expandImage = Utils.findRequiredViewAsType(source, R.id.it_expand_icon, "field 'expandImage'", ImageView.class);
        target.unReadView = Utils.findRequiredViewAsType(source, R.id.it_group_unread, "field 'unReadView'", TextView.class);
    }

    @Override
    public void unbind() {
        SchoolGroupAdapter.VHSchoolGroup target = this.target;
        // A second unbind finds target already null and throws, so callers must not unbind the
        // same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupName = null;
        target.expandImage = null;
        target.unReadView = null;
    }
}
