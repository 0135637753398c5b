/*
 * Generic reply wrapper that Gson fills from the JSON keys named in @SerializedName; callers can
 * only read it, because it has getters and no setters.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every reply: {"code":int,"msg":string,"data":T}. Only code 200 is success.
 */
public class BaseData<T> {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Data is rendered with its own toString, so a null data shows as "null".
        return "BaseData{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
