package com.core.ssvapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.core.ssvapp.ui.select.SelectActivity;

public final class ViewUtils {

    private ViewUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Opens Select as the only screen of a new task, as after the member was logged out.
     */
    public static void gotoSelectActivity(Activity activity) {
        Intent intent = new Intent(activity, SelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void openUrl(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
