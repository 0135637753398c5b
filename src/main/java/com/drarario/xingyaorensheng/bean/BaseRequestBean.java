/*
 * Request body whose string fields and nested roles list Gson writes under the keys in their
 * annotations. Each role carries its own list of permission objects.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseRequestBean {
    /**
     * Explicit no-arg constructor; every field starts null.
     */
    public BaseRequestBean() {

    }

    @SerializedName("code")
    public String code;
    @SerializedName("id")
    public String id;
    @SerializedName("password")
    public String password;
    @SerializedName("phone")
    public String phone;
    @SerializedName("recommend")
    public String recommend;
    @SerializedName("userName")
    public String userName;
    @SerializedName("roles")
    public List<RolesDTO> roles;
    @SerializedName("command")
    public String command;

    public static class RolesDTO {
        @SerializedName("id")
        public String id;
        @SerializedName("roleName")
        public String roleName;
        @SerializedName("permissions")
        public List<PermissionsDTO> permissions;

        public static class PermissionsDTO {
            @SerializedName("id")
            public String id;
            @SerializedName("permissionsName")
            public String permissionsName;
        }
    }

    /**
     * Prints only some fields and leaves out phone and command. roles prints through
     * List.toString, and RolesDTO and PermissionsDTO do not override toString, so each role shows
     * as its class name and hash.
     */
    @Override
    public String toString() {
        return "BaseRequestBean{" +
                "code='" + code + '\'' +
                ", id='" + id + '\'' +
                ", password='" + password + '\'' +
                ", roles=" + roles +
                ", recommend=" + recommend +
                ", userName='" + userName + '\'' +
                '}';
    }
}
