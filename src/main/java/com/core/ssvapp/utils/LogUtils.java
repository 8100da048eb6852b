/*
 * Both logging methods have empty bodies, so calls produce no output.
 */
package com.core.ssvapp.utils;

public class LogUtils {

    public static void logETag(final String TAG, final String message) {
    }

    public static void logE(final String message) {
    }
}
