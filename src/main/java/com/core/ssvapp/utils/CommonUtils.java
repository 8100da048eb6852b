/*
 * Static helpers used across the app for dialogs, validation, formatting, lookups and diagnostics.
 * Several read AppConstants: both timestamp formatters use its TIMESTAMP_FORMAT, isBlackListEmail
 * scans BLACK_LIST_EMAIL and getSoundUriByType switches on its sound file names. The sound helpers
 * pair up: getSoundValueFromIdx and getSoundIdxByValue translate between a list position and a
 * stored sound value, and that position feeds getSoundUriByIndex. The domain helpers reduce mail
 * addresses to their "@domain" part and remove duplicates through a HashSet, so the order of their
 * results differs from the input order.
 */
package com.core.ssvapp.utils;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import androidx.core.content.FileProvider;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.response.ExecuteInheritanceResponse;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {

    private static final String TAG = CommonUtils.class.getSimpleName();

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Builds and shows a spinner dialog in one call; the caller owns the returned dialog and must
     * dismiss it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // show() runs before setContentView because the dialog installs its own layout when it is
        // first shown; if the layout were set earlier, progress_dialog would be replaced.
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            // A transparent window background leaves only the custom layout visible; the null
            // check covers a dialog that has no window.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        // Cancelable is true, yet touches outside are ignored and the key listener consumes back
        // presses, so neither a touch nor the back key closes the dialog.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog cannot be dismissed with it
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Canceled back events and all other keys return false and go on to the dialog's
                // default handling.
                if (!event.isCanceled()) {
                    progressDialog.isShowing();
                    return true;
                }
            }
            return false;
        });

        return progressDialog;
    }

    /**
     * Returns the platform's ANDROID_ID string; on Android 8.0 and later this value is scoped to
     * the app's signing key and user.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                        + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn);
        Matcher matcher = pattern.matcher(inputStr);

        return matcher.matches();
    }

    /**
     * Reads the asset into a buffer sized by available() with one read call and decodes it as
     * UTF-8; a missing asset makes open throw an IOException, which goes to the caller.
     */
    public static String loadJSONFromAsset(Context context, String fileName) throws IOException {
        String json;
        InputStream is = context.getAssets().open(fileName);
        int size = is.available();
        byte[] buffer = new byte[size];

        is.read(buffer);
        is.close();
        json = new String(buffer, "UTF-8");
        return json;
    }

    /**
     * Formats the current moment in the device's default time zone with
     * AppConstants.TIMESTAMP_FORMAT; Locale.US keeps the AM/PM marker in English.
     */
    public static String getTimeStamp() {
        return new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT, Locale.US)
                .format(new Date());
    }

    /**
     * This method converts pixels to dp units, depending on device density.
     */
    public static int convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi/160 gives the dp scale: 300 px at 480 dpi gives 300 / 3.0 = 100 dp, and the
        // int cast truncates, so 301 px also gives 100.
        float dp = px / (metrics.densityDpi / 160f);
        return (int) dp;
    }

    public static ArrayList<String> getListDomain(ArrayList<Group> dataSets) {
        ArrayList<String> array = new ArrayList();
        if (dataSets == null || dataSets.size() == 0) return array;
        for (Group group : dataSets) {
            int index = group.getGroupMail().indexOf("@");
            String text = group.getGroupMail().substring(index);
            array.add(text);
        }

        // The HashSet drops repeated domains, and copying them back loses the input order, so
        // callers must not rely on position.
        Set<String> uniqueItems = new HashSet<>();
        uniqueItems.addAll(array);

        array.clear();
        array.addAll(uniqueItems);

        return array;
    }

    /**
     * Keeps, in payload order, the groups whose mail contains blankEmail anywhere, not only as the
     * whole address; a null response or a null group list throws NullPointerException.
     */
    public static ArrayList<Group> getGroupsByBlankEmail(ExecuteInheritanceResponse response, String blankEmail) {
        ArrayList<Group> groups = new ArrayList<>();

        for (Group item : response.mPayload.groupList) {
            if (item.getGroupMail().contains(blankEmail)) {
                groups.add(item);
            }
        }

        return groups;
    }

    /**
     * Five domains that getListDomainExtra always adds, whether or not any stored group uses them.
     */
    private static List<String> GROUP_MUST_TO_CHECK = Arrays.asList(
            "@gw.safety.example",
            "@www.safety.example",
            "@alerts.police.example",
            "@ww4.safety.example",
            "@stage.vendor.example");

    /**
     * Does the same @-suffix extraction as the Group overload, but on stored GroupRealm blank
     * emails; it has no null guard, and an empty list returns an empty list.
     */
    public static ArrayList<String> getListDomain(List<GroupRealm> dataSets) {
        ArrayList<String> array = new ArrayList();

        for (GroupRealm obj : dataSets) {
            int index = obj.getBlankEmail().indexOf("@");
            String text = obj.getBlankEmail().substring(index);
            array.add(text);
        }

        Set<String> uniqueItems = new HashSet<>();
        uniqueItems.addAll(array);

        array.clear();
        array.addAll(uniqueItems);

        return array;
    }

    public static ArrayList<String> getListDomainExtra(List<GroupRealm> dataSets) {
        ArrayList<String> array = new ArrayList();

        for (GroupRealm obj : dataSets) {
            int index = obj.getBlankEmail().indexOf("@");
            String text = obj.getBlankEmail().substring(index);
            array.add(text);
        }

        Set<String> uniqueItems = new HashSet<>();
        uniqueItems.addAll(array);
        // Merging GROUP_MUST_TO_CHECK into the set means the result holds at least those five
        // domains even for an empty input, and a domain that a stored group also uses appears only
        // once.
        uniqueItems.addAll(GROUP_MUST_TO_CHECK);

        array.clear();
        array.addAll(uniqueItems);

        return array;
    }

    /**
     * Converts a yyyy-MM-dd HH:mm:ss string into TIMESTAMP_FORMAT; a time part of 14:05:00 becomes
     * PM 02:05 after the slash-separated date.
     */
    public static String changeDateTimeFormat(String sDateTime) {
        String mdate = "";

        SimpleDateFormat originalFormat
                = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat targetFormat
                = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT, Locale.US);

        try {
            Date sourceDate = originalFormat.parse(sDateTime);
            mdate = targetFormat.format(sourceDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the caller gets the input back unchanged, not an empty string.
            mdate = sDateTime;
        }

        return mdate;
    }

    /**
     * Parses with the default locale and time zone; because a parse failure returns 0, a result of
     * 0 cannot be told apart from the epoch itself.
     */
    public static long convertDateTimeToMili(String sDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date mDate = formatter.parse(sDate);
            long timeInMilliseconds = mDate.getTime();
            return timeInMilliseconds;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void exportDatabase(Context context) {
        Realm realm = Realm.getDefaultInstance();

        File dstFile = new File(context.getExternalCacheDir(), "export.realm");
        // Any earlier export is deleted first because Realm's writeCopyTo will not write over an
        // existing file.
        dstFile.delete();
        try {
            realm.writeCopyTo(dstFile);
        } finally {
            // The Realm instance is closed in finally, so it is released even if the copy throws;
            // the share intent is built only after the copy succeeds.
            realm.close();
        }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        String subject = "YOUR SUBJECT";
        String body = "YOUR TEXT";
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"YOUR MAIL"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        sendIntent.setType("plain/text");
        // The file is exposed through a FileProvider content URI, and
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read it; getUriForFile throws if the
        // authority and path are not configured for a provider.
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.vn.saishunkansys.app.anshinmail.provider", dstFile));
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(sendIntent, "YOUR CHOOSER TITLE"));
    }

    /**
     * The TAG parameter shadows the class field, so output goes under the caller's tag. The memory
     * class is in megabytes, availMem and threshold are raw bytes, and the Runtime figures use
     * integer division by 1024*1024, so 52,428,800 bytes logs as 50.
     */
    public static void logMemoryInfo(Context mContext, String TAG) {
        ActivityManager actManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        int memClass = actManager.getMemoryClass();

        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);

        Log.i(TAG, "\n------------ RAM -------------");
        Log.i(TAG, "mem class: " + memClass);
        Log.i(TAG, "mem avail: " + memInfo.availMem);
        Log.i(TAG, "low mem:   " + memInfo.lowMemory);
        Log.i(TAG, "threshold: " + memInfo.threshold);

        Runtime info = Runtime.getRuntime();
        long freeSize = 0L;
        long totalSize = 0L;
        long usedSize = -1L;
        freeSize = info.freeMemory();
        totalSize = info.totalMemory();
        // Used memory is the current Java heap total minus its free part, not device-wide usage.
        usedSize = totalSize - freeSize;

        Log.i(TAG, "Used Memory:  " + usedSize / (1024 * 1024));
        Log.i(TAG, "Free Memory:  " + freeSize / (1024 * 1024));
        Log.i(TAG, "Total Memory: " + totalSize / (1024 * 1024));
        Log.i(TAG, "Max Memory:   " + info.maxMemory() / (1024 * 1024));
    }

    /**
     * Checks for an exact, case-insensitive match of the whole address against
     * AppConstants.BLACK_LIST_EMAIL; null or empty input returns false, and an address that is
     * only similar does not match.
     */
    public static boolean isBlackListEmail(String email) {
        if (TextUtils.isEmpty(email)) return false;
        for (String em : AppConstants.BLACK_LIST_EMAIL) {
            if (em.equalsIgnoreCase(email)) return true;
        }
        return false;
    }

    /**
     * Positions 1 to 4 map to sound_1 to sound_4 and position 5 maps to sound_99; 0 and any other
     * value fall back to the system default notification sound, so 7, for example, plays the
     * default.
     */
    public static Uri getSoundUriByIndex(Context context, int currentSelection) {
        switch (currentSelection) {
            case 0:
                return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            case 1:
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_1);
            case 2:
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_2);
            case 3:
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_3);
            case 4:
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_4);
            case 5:
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_99);
        }
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Switching on a String throws NullPointerException for null; a name that is not one of the
     * seven constants gets the default notification sound.
     */
    public static Uri getSoundUriByType(String soundType, Context context) {
        Uri uri;
        switch (soundType) {
            case AppConstants.SOUND_TYP_INDEX_1:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_1);
                break;
            case AppConstants.SOUND_TYP_INDEX_2:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_2);
                break;
            case AppConstants.SOUND_TYP_INDEX_3:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_3);
                break;
            case AppConstants.SOUND_TYP_INDEX_4:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_4);
                break;
            case AppConstants.SOUND_TYP_INDEX_50:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_50);
                break;
            case AppConstants.SOUND_TYP_INDEX_51:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_51);
                break;
            case AppConstants.SOUND_TYP_INDEX_99:
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_99);
                break;
            default:
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        return uri;
    }

    /**
     * trim() removes only characters up to U+0020, so the regex then strips leading and trailing
     * Unicode separators such as the ideographic space U+3000; the middle of the string is left
     * unchanged.
     */
    public static String trimJPString(String string){

        String trimmed =  string.trim();

        return trimmed.replaceAll("(^\\p{Z}+|\\p{Z}+$)", "");

    }


    /**
     * Returns true when any char lies in U+FF00 to U+FFFF, where masking keeps the high byte
     * 0xFF00; fullwidth A (U+FF21) matches, ASCII A (0x41) does not, and halfwidth katakana in
     * that block also match.
     */
    public static boolean areAnyFullWidth(String str)
    {
        for(char c : str.toCharArray())
        {
            if((c & 0xFF00) == 0xFF00)
                return true;
        }
        return false;
    }

    /**
     * Stored sound value 99 sits at list position 5 and every other value is its own position, so
     * 99 -> 5 -> sound_99 in getSoundUriByIndex; getSoundValueFromIdx below is the inverse.
     */
    public static int getSoundIdxByValue(int soundType) {
        if (soundType == 99) return 5;
        return soundType;
    }

    public static int getSoundValueFromIdx(int position) {
        if (position == 5) return 99;
        return position;
    }
}
