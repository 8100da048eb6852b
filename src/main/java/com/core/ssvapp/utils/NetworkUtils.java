package com.core.ssvapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
        // This utility class is not publicly instantiable
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Base URL of the server of a group's domain, from an address "local@domain" or from
     * "@domain": https:// + domain + "/". Null when the input holds no "@".
     */
    public static String getBaseUrl(String email) {
        if (email == null || !email.contains("@")) {
            return null;
        }
        return AppConstants.PREFIX_HTTP + email.substring(email.indexOf("@") + 1) + "/";
    }
}
