package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged list reply. Callers read only records; it stays null when the JSON lacks the key.
 */
public class ListBack<T> {
    @SerializedName("records")
    public List<T> records;
}
