/*
 * Wires SponsorActivity's views through ButterKnife. The constructor looks up each field's view by
 * id, failing with a named message if it is missing or of the wrong type. It attaches debounced
 * click listeners for back and the two sponsor-web targets. unbind reverses all of this exactly
 * once.
 */
package com.core.ssvapp.ui.sponsor;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.core.ssvapp.R;

public class SponsorActivity_ViewBinding implements Unbinder {
    private SponsorActivity target;

    /**
     * Kept so that unbind can remove the listener it attached to this view.
     */
    private View view7f08005a;

    private View view7f080203;

    private View view7f0800cf;

    public SponsorActivity_ViewBinding(SponsorActivity target) {
        // When no root view is given, the lookup searches the whole window via the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SponsorActivity_ViewBinding(final SponsorActivity target, View source) {
        this.target = target;

        View view;
        // The string names the field so that a missing or mis-typed view produces a readable
        // exception.
        target.mSponsorLayout = Utils.findRequiredViewAsType(source, R.id.sponsor_container, "field 'mSponsorLayout'", LinearLayout.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mTitle'", TextView.class);
        target.defaultSponsorRoot = Utils.findRequiredViewAsType(source, R.id.default_sponsor, "field 'defaultSponsorRoot'", LinearLayout.class);
        target.mDefaultSponsor = Utils.findRequiredViewAsType(source, R.id.defaul_sponsor_name, "field 'mDefaultSponsor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.arrow_back_action, "method 'clickBack'");
        view7f08005a = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call
        // clickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.sponsor_web, "method 'clickSponsorWeb'");
        view7f080203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickSponsorWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.default_sponsor_root, "method 'openSponsorWeb'");
        view7f0800cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openSponsorWeb();
            }
        });
    }

    @Override
    public void unbind() {
        SponsorActivity target = this.target;
        // A second unbind throws rather than silently running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSponsorLayout = null;
        target.mWebview = null;
        target.mScrollView = null;
        target.mLayoutGroup = null;
        target.mTitle = null;
        target.defaultSponsorRoot = null;
        target.mDefaultSponsor = null;

        // Listeners are removed so the views no longer hold references to the activity.
        view7f08005a.setOnClickListener(null);
        view7f08005a = null;
        view7f080203.setOnClickListener(null);
        view7f080203 = null;
        view7f0800cf.setOnClickListener(null);
        view7f0800cf = null;
    }
}
