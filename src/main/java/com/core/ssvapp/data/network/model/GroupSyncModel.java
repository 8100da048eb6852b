/*
 * Receives a group record paired with its root group's record from JSON, each side carrying id,
 * name, email, descriptions and domain. With no setters and no constructor, values arrive only
 * through Gson filling the private fields by reflection, and a plainly constructed instance keeps
 * every field null. The getters hand the strings out unchanged, and toString renders all ten
 * fields for logging.
 */
package com.core.ssvapp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class GroupSyncModel {
    @SerializedName("group_id")
    private String group_id;
    @SerializedName("group_name")
    private String group_name;
    @SerializedName("group_email")
    private String group_email;
    @SerializedName("group_descriptions")
    private String group_descriptions;
    @SerializedName("group_domain")
    private String group_domain;
    /**
     * The five root_group_ fields repeat the five group_ fields, with a root_group_ prefix on each
     * JSON key.
     */
    @SerializedName("root_group_id")
    private String root_group_id;
    @SerializedName("root_group_name")
    private String root_group_name;
    @SerializedName("root_group_email")
    private String root_group_email;
    @SerializedName("root_group_descriptions")
    private String root_group_descriptions;
    @SerializedName("root_group_domain")
    private String root_group_domain;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_email() {
        return group_email;
    }

    public String getGroup_descriptions() {
        return group_descriptions;
    }

    public String getRoot_group_id() {
        return root_group_id;
    }

    public String getRoot_group_name() {
        return root_group_name;
    }

    public String getRoot_group_email() {
        return root_group_email;
    }

    public String getRoot_group_descriptions() {
        return root_group_descriptions;
    }

    public String getRoot_group_domain() {
        return root_group_domain;
    }

    public String getGroup_domain() {
        return group_domain;
    }

    @Override
    public String toString() {
        // String concatenation turns a missing value into the text null inside the quotes; a
        // record without group_name prints group_name='null', which reads the same as a server
        // sending that literal string.
        return "GroupSyncModel{" +
                "group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", group_email='" + group_email + '\'' +
                ", group_descriptions='" + group_descriptions + '\'' +
                ", group_domain='" + group_domain + '\'' +
                ", root_group_id='" + root_group_id + '\'' +
                ", root_group_name='" + root_group_name + '\'' +
                ", root_group_email='" + root_group_email + '\'' +
                ", root_group_descriptions='" + root_group_descriptions + '\'' +
                ", root_group_domain='" + root_group_domain + '\'' +
                '}';
    }
}
