/*
 * Carries one sponsor entry parsed by Gson from the keys id, spnname, priority and
 * appdispcatchcopysubject. It implements Serializable so it can go through Java serialization.
 */
package com.core.ssvapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsorItem implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("spnname")
    private String spnname;

    /**
     * Kept as the raw String, so comparing two priorities as text puts "10" before "9". Numeric
     * ordering needs parsing first.
     */
    @SerializedName("priority")
    private String priority;

    @SerializedName("appdispcatchcopysubject")
    private String appdispcatchcopysubject;

    public String getSpnname() {
        return spnname;
    }

    public void setSpnname(String spnname) {
        this.spnname = spnname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppdispcatchcopysubject() {
        return appdispcatchcopysubject;
    }

    public void setAppdispcatchcopysubject(String appdispcatchcopysubject) {
        this.appdispcatchcopysubject = appdispcatchcopysubject;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

}
