/*
 * Holds the app's shared constant values: preference and database names, intent extra keys and
 * actions, form item type strings, request codes, status and result codes, sound file names and a
 * list of blocked sender addresses. CommonUtils reads several of them directly, such as the
 * timestamp pattern, the sound file names and the blocked address list. Changing one of those
 * values here changes how CommonUtils formats, maps or matches.
 */
package com.core.ssvapp.utils;

public final class AppConstants {

    public static final String PREF_NAME = "ssv_android_app";
    /**
     * Sentinel of -1 for an index that is not set; because it is negative it cannot collide with a
     * real zero-based index.
     */
    public static final long NULL_INDEX = -1L;

    /**
     * Uses a 12-hour clock with the AM/PM marker before the time, so a time of 14:05 prints as "PM
     * 02:05" after the slash-separated date; CommonUtils formats with Locale.US, which keeps the
     * marker in English.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy/MM/dd a hh:mm";

    private AppConstants() {
        // This utility class is not publicly instantiable
    }

    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;

    /**
     * Notification type codes are strings, so they must be matched with equals, not ==.
     */
    public static final String NOTIFICATION_PR = "1";
    public static final String NOTIFICATION_NOTICE = "2";
    public static final String NOTIFICATION_SPONSOR = "3";
    public static final String NOTIFICATION_GROUP = "0";

    public static final int FLAG_UPDATE = 0;
    public static final int FLAG_FORCE_UPDATE = 1;

    public static final String PREFIX_HTTP = "https://";
    public static final String POSTFIX_EMAIL = "@maker.example";

    public static final String DB_NAME = "ssv_android_app.db";

    public static final String SEED_DATABASE_QUESTIONS = "seed/questions.json";
    public static final String SEED_DATABASE_OPTIONS = "seed/options.json";

    public static final String OS_ANDROID = "001";

    public static final String EXTRA_INHERITANCE_EMAIL = "EXTRA_INHERITANCE_EMAIL";
    public static final String EXTRA_BLANK_EMAIL = "EXTRA_BLANK_EMAIL";
    public static final String EXTRA_MAGAZINE = "EXTRA_MAGAZINE";
    public static final String EXTRA_SUBEMAIL = "EXTRA_SUBEMAIL";
    public static final String EXTRA_FORM_REGISTER = "EXTRA_FORM_REGISTER";
    public static final String EXTRA_FORM_UPDATE = "EXTRA_FORM_UPDATE";
    public static final String EXTRA_ACTION = "EXTRA_ACTION";
    public static final String EXTRA_REQUEST_PUSH = "EXTRA_REQUEST_PUSH";

    public static final String ACTION_REGISTER = "ACTION_REGISTER";
    public static final String ACTION_UPDATE = "ACTION_UPDATE";

    public static final String CONFIGURED_INHERITANCE = "1";
    public static final String NOT_SET_INHERITANCE = "0";

    public static final long FAV_MAIL_ON = 1L;
    public static final long FAV_MAIL_OFF = 0L;

    /**
     * The item and sub-item sets share the values text, select, radio and textarea, so one switch
     * cannot use a constant from each set with the same value as separate cases; values such as
     * DateSelect and MultiCheckbox are mixed case, and String matching is case-sensitive.
     */
    public static final String ITEM_OPTION_TEXT = "text";
    public static final String ITEM_OPTION_SELECT = "select";
    public static final String ITEM_OPTION_RADIO = "radio";
    public static final String ITEM_OPTION_TEXTAREA = "textarea";
    public static final String ITEM_OPTION_DATE = "DateSelect";
    public static final String ITEM_OPTION_MULTI_CHECKBOX = "MultiCheckbox";
    public static final String ITEM_OPTION_EMAIL = "email";
    public static final String ITEM_OPTION_MULTITEXT = "MultiText";

    public static final String ITEM_SUB_OPTION_TEXT = "text";
    public static final String ITEM_SUB_OPTION_SELECT = "select";
    public static final String ITEM_SUB_OPTION_RADIO = "radio";
    public static final String ITEM_SUB_OPTION_CHECKBOX = "checkbox";
    public static final String ITEM_SUB_OPTION_PREF = "pref";
    public static final String ITEM_SUB_OPTION_LABEL = "label";
    public static final String ITEM_SUB_OPTION_FULLNAME = "fullname";

    public static final String ITEM_SUB_OPTION_FULLKANA = "fullkana";
    public static final String ITEM_SUB_OPTION_PHONE = "phone";
    public static final String ITEM_SUB_OPTION_ZIPCODE = "zipcode";
    public static final String ITEM_SUB_OPTION_TEXTAREA = "textarea";

    public static final String ITEM_SUB_DATE_YMD = "date_ymd";
    public static final String ITEM_SUB_DATE_MD = "date_md";
    public static final String ITEM_SUB_DATE_EYMD = "date_eymd";

    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";
    public static final String EXTRA_GROUP_NAME = "EXTRA_GROUP_NAME";
    public static final String EXTRA_GROUP_LIST = "EXTRA_GROUP_LIST";
    public static final String EXTRA_BLANK_LIST = "EXTRA_BLANK_LIST";
    public static final String EXTRA_UNCHECK_LIST = "EXTRA_UNCHECK_LIST";
    public static final String EXTRA_GROUP_REMOVE_MESSAGE = "EXTRA_GROUP_REMOVE_MESSAGE";

    /**
     * Request codes run from 1 through 16 with no repeats, which lets one result handler tell the
     * requests apart; a new code must not reuse one of these.
     */
    public static final int REQUEST_ADD_GROUP = 1;
    public static final int REQUEST_SCAN_QRCODE = 2;
    public static final int REQUEST_RELOAD_DATA = 3;
    public static final int REQUEST_WITHDRAWL_GROUP = 4;
    public static final int REQUEST_VERIFY_INHERITANCE = 5;
    public static final int REQUEST_UPDATE_GROUP = 6;
    public static final int REQUEST_UNSUBSCRIBE_EMAIL = 7;
    public static final int REQUEST_SUBSCRIBE_EMAIL = 8;
    public static final int REQUEST_EXTERNAL_STORE = 9;
    public static final int REQUEST_REMOVE_INHER = 10;
    public static final int REQUEST_INHERITANCE = 11;
    public static final int REQUEST_LOGOUT = 12;
    public static final int REQUEST_USER_EXIST = 13;
    public static final int REQUEST_UPDATE_ABS = 14;
    public static final int REQUEST_ADD_ABS = 15;
    public static final int REQUEST_PUSH_NOTIFICATION = 16;

    public static final String STATUS_CODE_FAILED = "failed";
    public static final String STATUS_CODE_SUCCESS = "success";

    /**
     * Result codes are strings, not ints, so they cannot go in an int switch and must be matched
     * as text.
     */
    public static final String RC_200 = "200";
    public static final String RC_201 = "201";
    public static final String RC_203 = "203";
    public static final String RC_205 = "205";
    public static final String RC_206 = "206";
    public static final String RC_207 = "207";
    public static final String RC_208 = "208";
    public static final String RC_301 = "301";
    public static final String RC_191 = "191";
    public static final String RC_305 = "305";

    public static final String EXTRA_SPONSOR_ID = "EXTRA_SPONSOR_ID";
    public static final String EXTRA_SPONSOR_NAME = "EXTRA_SPONSOR_NAME";
    public static final String EXTRA_SPONSOSR_LIST = "EXTRA_SPONSOSR_LIST";
    public static final String EXTRA_SPONSOR_DEFAULT = "EXTRA_SPONSOR_DEFAULT";

    public static final String EXTRA_MAIL_IDS = "EXTRA_MAIL_IDS";

    /**
     * The product is computed in int arithmetic before widening to long: 1000*60*60*24*7 =
     * 604,800,000 ms, which fits under the int maximum of about 2.1 billion; four weeks
     * (2,419,200,000) would overflow before the widening.
     */
    public static final long ONE_WEEK = 1000 * 60 * 60 * 24 * 7;

    public static final String DEFAULT_COLOR_BG = "#FFFFFF";

    /**
     * Menu states 0 to 3 reuse numbers that other int sets here also use, such as TYPE_CHECKBOX,
     * so a value alone does not say which set it belongs to.
     */
    public static final int MENU_CLOSE = 0;
    public static final int MENU_INIT = 1;
    public static final int MENU_SELECT_ALL = 2;
    public static final int MENU_UNSELECT_ALL = 3;

    public static final int TYPE_CHECKBOX = 0;
    public static final int TYPE_RADIO = 1;

    public static final int MAX_SUBSCRIBE_EMAIL = 3;

    /**
     * Index 0 is the slot that CommonUtils.getSoundUriByIndex maps to the system default
     * notification sound.
     */
    public static final int SOUND_TYPE_INDEX_DEFAULT = 0;

    /**
     * CommonUtils.getSoundUriByType matches these file names to the raw resources with the same
     * number; any other string falls back to the default notification sound.
     */
    public static final String SOUND_TYP_INDEX_1 = "sound_1.mp3";
    public static final String SOUND_TYP_INDEX_2 = "sound_2.mp3";
    public static final String SOUND_TYP_INDEX_3 = "sound_3.mp3";
    public static final String SOUND_TYP_INDEX_4 = "sound_4.mp3";
    public static final String SOUND_TYP_INDEX_50 = "sound_50.mp3";
    public static final String SOUND_TYP_INDEX_51 = "sound_51.mp3";
    public static final String SOUND_TYP_INDEX_99 = "sound_99.mp3";

    public static final String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";
    public static final String EXTRA_QR_CODE = "EXTRA_QR_CODE";
    public static final String EXTRA_EMAIL_ID = "EXTRA_EMAIL_ID";
    public static final String EXTRA_API_KEY = "EXTRA_API_KEY";

    /**
     * Declared static but not final, so the array reference and its elements can change at run
     * time; CommonUtils.isBlackListEmail reads it on every call and matches whole addresses,
     * ignoring case.
     */
    public static String[] BLACK_LIST_EMAIL = {
            "reply@safety.example",
            "reply@alerts.police.example",
            "reply@alerts.school.example",
            "reply-police@alerts.police.example"};
}
