/*
 * Keeps one shared Toast, so each new message cancels the one still showing before a long toast
 * appears; cancel() dismisses the current toast, if any.
 */
package com.core.ssvapp.utils;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    private static final int SHORT_TOAST_DURATION = 2000;

    private static Toast sToast;

    private Toaster(Context context) {
        // This utility class is not publicly instantiable
    }

    public static void makeLongToast(Context context, String message, long durationMilis) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, message,Toast.LENGTH_LONG);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
        }
    }
}
