/*
 * A Realm-persisted account record holding the member email, an api_key and secret_pass pair, sync
 * flags, three unread counters and a last-used time. The no-argument constructor gives each new
 * object a timestamp id, zeroed counters, false flags and empty emails, while api_key,
 * secret_pass, last_sync and inheritanceEmail start null. The pull-request and notice counters can
 * also be changed by delta through the two update methods, which keep them from going below zero.
 */
package com.core.ssvapp.data.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AccountRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String member_email;
    private String old_email;
    private String api_key;
    private String secret_pass;
    private String last_sync;
    /**
     * Unlike the other two counters this one has no update method, so only setTotal_unread changes
     * it and nothing keeps it from going negative.
     */
    private int total_unread;
    private int total_unread_pr;
    private int total_unread_notice;
    private boolean is_inheritance;
    private boolean sync_group;
    private boolean sync_subemail;
    private long last_used;
    private String inheritanceEmail;



    /**
     * Returns the same field as is_inheritance().
     */
    public boolean isIs_inheritance() {
        return is_inheritance;
    }

    public String getLast_sync() {
        return last_sync;
    }

    public void setLast_sync(String last_sync) {
        this.last_sync = last_sync;
    }

    public String getInheritanceEmail() {
        return inheritanceEmail;
    }

    public int getTotal_unread_pr() {
        return total_unread_pr;
    }

    public void setTotal_unread_pr(int total_unread_pr) {
        this.total_unread_pr = total_unread_pr;
    }

    public int getTotal_unread_notice() {
        return total_unread_notice;
    }

    public void setTotal_unread_notice(int total_unread_notice) {
        this.total_unread_notice = total_unread_notice;
    }

    public void setInheritanceEmail(String inheritanceEmail) {
        this.inheritanceEmail = inheritanceEmail;
    }

    public AccountRealm() {
        // The id is the creation time in milliseconds as text, so two objects made in the same
        // millisecond get equal ids unless setId changes one.
        this.id = String.valueOf(System.currentTimeMillis());
        this.member_email= "";
        this.old_email = "";
        this.total_unread = 0;
        this.total_unread_notice = 0;
        this.total_unread_pr = 0;
        this.is_inheritance = false;
        this.sync_group = false;
        this.sync_subemail = false;
        // last_used starts at the creation time, in the same milliseconds unit as the id.
        this.last_used = System.currentTimeMillis();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_email() {
        return member_email;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public String getOld_email() {
        return old_email;
    }

    public void setOld_email(String old_email) {
        this.old_email = old_email;
    }

    public int getTotal_unread() {
        return total_unread;
    }

    public void setTotal_unread(int total_unread) {
        this.total_unread = total_unread;
    }

    public boolean is_inheritance() {
        return is_inheritance;
    }

    public void setIs_inheritance(boolean is_inheritance) {
        this.is_inheritance = is_inheritance;
    }

    public boolean isSync_group() {
        return sync_group;
    }

    public void setSync_group(boolean sync_group) {
        this.sync_group = sync_group;
    }

    public boolean isSync_subemail() {
        return sync_subemail;
    }

    public void setSync_subemail(boolean sync_subemail) {
        this.sync_subemail = sync_subemail;
    }

    public long getLast_used() {
        return last_used;
    }

    public void setLast_used(long last_used) {
        this.last_used = last_used;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getSecret_pass() {
        return secret_pass;
    }

    public void setSecret_pass(String secret_pass) {
        this.secret_pass = secret_pass;
    }

    /**
     * Adds a signed delta and clamps at zero, e.g. 3 with -5 gives -2 and is stored as 0, while 3
     * with +2 gives 5.
     */
    public void updatePrTotalUnread(int number) {
        total_unread_pr = total_unread_pr + number;
        if(total_unread_pr < 0) {
            total_unread_pr = 0;
        }
    }

    /**
     * Same clamp as the pull-request counter, e.g. 1 with -1 gives 0 and 0 with -4 stays at 0.
     */
    public void updateNoticeTotalUnread(int number){
        total_unread_notice = total_unread_notice + number;
        if(total_unread_notice < 0){
            total_unread_notice = 0;
        }
    }

}
