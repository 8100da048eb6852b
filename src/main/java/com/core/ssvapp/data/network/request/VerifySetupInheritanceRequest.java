/*
 * Request body verifying an inheritance setup: the member email, the inheritance email and an
 * authentication code, plus the member's groups as full Group objects and sub-emails as SubEmail
 * objects. Values go in through setters, and the getters return the stored lists themselves, so
 * changes to a returned list change the request.
 */
package com.core.ssvapp.data.network.request;

import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.model.SubEmail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifySetupInheritanceRequest {
    @SerializedName("member_email")
    private String memberEmail;
    @SerializedName("inheritance_email")
    private String inheritanceEmail;
    @SerializedName("authen_code")
    private String authenCode;
    /**
     * Starts null; with Gson's default settings a null list is left out of the JSON rather than
     * sent as null or [].
     */
    @SerializedName("group_list")
    private List<Group> groupList = null;
    @SerializedName("list_subemail")
    private List<SubEmail> listSubemail = null;

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getInheritanceEmail() {
        return inheritanceEmail;
    }

    public void setInheritanceEmail(String inheritanceEmail) {
        this.inheritanceEmail = inheritanceEmail;
    }

    public String getAuthenCode() {
        return authenCode;
    }

    public void setAuthenCode(String authenCode) {
        this.authenCode = authenCode;
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    public List<SubEmail> getListSubemail() {
        return listSubemail;
    }

    public void setListSubemail(List<SubEmail> listSubemail) {
        this.listSubemail = listSubemail;
    }
}
