/*
 * Request body naming a title by its id and typeId, serialized by Gson.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class IntroduceBodyBean {
    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
}
