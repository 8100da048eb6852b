/*
 * Gathers the server API's relative paths as string constants in one final class, so request code
 * refers to names instead of literal URLs. Segments in braces, such as {member_email} or {sendid},
 * are placeholders to be replaced with request values. The name inside the braces is what a caller
 * substituting by name must match.
 */
package com.core.ssvapp.data.network;

public final class ApiEndPoint {

    /**
     * Unlike the other paths it has no /v1 prefix, and it ends with a slash.
     */
    public static final String ENDPOINT_LOGIN =
            "/android/jsonarray/";

    /**
     * The same {member_email} placeholder recurs in the delete-user, group list, subemail list,
     * sponsor detail, inheritance delete and magazine paths. The sound lookup path instead names
     * the value {memail}.
     */
    public static final String ENDPOINT_CHECK_EXITS_USER =
            "/v1/auth/memail/{member_email}";

    public static final String ENDPOINT_NEW_MEMBER =
            "/v1/auth";

    public static final String ENDPOINT_UPDATE_DEVICE =
            "/v1/updatedeviceinformation";

    public static final String ENDPOINT_GET_NOTICE_DEFAULT =
            "/v1/notice/post";

    public static final String ENDPOINT_GET_REAL_EMAIL =
            "/v1/servercheck";

    public static final String ENDPOINT_GET_LIST_EMAIL =
            "/v1/getlistpush";

    /**
     * Placeholders appear as sendid then memberid, and ENDPOINT_SET_SAFE uses the same two names
     * in the same order.
     */
    public static final String ENDPOINT_GET_EMAIL_CONTENT =
            "/v1/mail/getcontentemail/sendid/{sendid}/memberid/{memberid}";

    public static final String ENDPOINT_MARK_FAVORITE_MAIL =
            "/v1/star/setstar";

    public static final String ENDPOINT_CONFIRM_OPEN_MAIL =
            "/v1/receiveemail/confirmemail";

    public static final String ENDPOINT_DELETE_LIST_MAIL =
            "/v1/getlistpush/deletemsg";

    /**
     * The member placeholder here is spelled {memeber_id}, and it comes before sendid, the reverse
     * of the content and safe paths. Substitution by name must use this exact spelling.
     */
    public static final String ENDPOINT_DELETE_PUSH =
            "/v1/getlistpush/deletepush/memberid/{memeber_id}/sendid/{sendid}";

    public static final String ENDPOINT_SET_SAFE =
            "/v1/receiveemail/index/sendid/{sendid}/memberid/{memberid}";

    public static final String ENDPOINT_GET_CURRENT_SOUND =
            "/v1/sound/getsound/memail/{memail}";

    public static final String ENDPOINT_SET_CURRENT_SOUND =
            "/v1/sound/setsound";

    public static final String ENDPOINT_DELETE_USER_NS =
            "/v1/auth/memberemail/{member_email}";

    public static final String ENDPOINT_DELETE_USER_CS =
            "/v1/member/logout/memberemail/{member_email}";

    public static final String ENDPOINT_UPDATE_LAST_LOGIN =
            "/v1/updatememberlastlogin";

    public static final String ENDPOINT_GET_FORM_REGISTER =
            "/v1/member/getformregister";

    public static final String ENDPOINT_PUSH_FORM_REGISTER =
            "/v1/member/pushformregister";

    public static final String ENDPOINT_SYNC_GROUP =
            "/v1/syncgroupList";

    public static final String ENDPOINT_GET_GROUPLIST =
            "/v1/checkexistgroups/index/memail/{member_email}";

    public static final String ENDPOINT_WITHDRAWAL_GROUP =
            "/v1/member/withdrawalgroup";

    /**
     * Needs both a group id and a mail value in the path, while ENDPOINT_PUSH_FORM_UPDATE carries
     * no placeholders.
     */
    public static final String ENDPOINT_GET_FORM_UPDATE =
            "/v1/member/getformupdate/groupid/{groupid}/mail/{mail}";

    public static final String ENDPOINT_PUSH_FORM_UPDATE =
            "/v1/member/pushformupdate";

    public static final String ENDPOINT_UNSUB_EMAIL =
            "/v1/unsubscribeemailList";

    public static final String ENDPOINT_GET_APPVERSION =
            "/v1/getappversion";

    public static final String ENDPOINT_GET_SUBEMAIL_LIST =
            "/v1/subemail/index/memail/{member_email}";

    public static final String ENDPOINT_GET_SPONSOR =
            "/v1/getlistspn/get";

    /**
     * Has three placeholders, sponsor id, member email and group id in that order. The path is
     * incomplete until all three are filled.
     */
    public static final String ENDPOINT_GET_SPONSOR_DETAIL =
            "/v1/getlistspn/getdetailspn/spnid/{sponsor_id}/memail/{member_email}/groupid/{group_id}";

    public static final String ENDPOINT_EXECUTE_TRANSFER_INFO =
            "/v1/executetransfer";

    public static final String ENDPOINT_GET_TRANSFER_INFO =
            "/v1/gettransferinfo";

    public static final String ENDPOINT_SET_TRANSFER_INFO =
            "/v1/settransferinfo";

    public static final String ENPOINT_SETUP_INHERITANCE =
            "/v1/setupinheritance";

    public static final String ENDPOINT_CHECK_EXIST_INHERITANCE =
            "/v1/checkexistinheremail";

    public static final String ENDPOINT_SYNC_SUBEMAIL =
            "/v1/syncsubscibeemaillist";

    public static final String ENDPOINT_ADD_SUBEMAIL =
            "/v1/addsubemail";

    public static final String ENDPOINT_VERIFY_SUBEMAIL =
            "/v1/verifysubscibeemail";

    /**
     * Carries two addresses in the path: the member's first, then the inheritance one.
     */
    public static final String ENDPOINT_DELETE_INHERITANCE_EMAIL =
            "/v1/unsubinheritance/memail/{member_email}/iemail/{inheritance_email}";

    /**
     * This path and ENDPOINT_CHECK_PROTECTED_GROUP lack the leading slash used elsewhere. How they
     * join with a base URL depends on the client that resolves them.
     */
    public static final String ENDPOINT_AUTH_PROTECTED_GROUP =
            "v1/auth/confirmpass";

    /**
     * The shown code does not restrict what {type} may hold. The value is placed in the path as
     * given.
     */
    public static final String ENDPOINT_CHECK_PROTECTED_GROUP =
            "v1/auth/checkprotectedgroup/groupmail/{groupmail}/type/{type}";

    /**
     * The five ENDPOINT_ABSENLATE_ paths share the /v1/absentlate prefix, and none of them has a
     * placeholder.
     */
    public static final String ENDPOINT_ABSENLATE_INDEX =
            "/v1/absentlate/index";

    public static final String ENDPOINT_ABSENLATE_REGISTER =
            "/v1/absentlate/pushabsreg";

    public static final String ENDPOINT_ABSENLATE_VIEW =
            "/v1/absentlate/getabsdata";

    public static final String ENDPOINT_ABSENLATE_GET_FORM =
            "/v1/absentlate/getabsreg";

    public static final String ENDPOINT_ABSENLATE_CANCEL =
            "/v1/absentlate/delabsdata";

    public static final String ENDPOINT_REQUEST_ADD_SUBEMAIIL =
            "/v1/requestaddsubscibeemail";

    /**
     * Looks up by a group's blank email and then the member's email, in that order.
     */
    public static final String ENDPOINT_GET_MAGAZINE =
            "/v1/checkchildgroup/index/blankemail/{blank_email}/memail/{member_email}";

    public static final String ENDPOINT_REQUEST_CLONE =
            "/v1/clonedataoldmember/post";

    public static final String ENDPOINT_REQUEST_EXECUTE_INHERITANCE =
            "/v1/executeinheritance";
}
