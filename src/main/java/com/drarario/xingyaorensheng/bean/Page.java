package com.drarario.xingyaorensheng.bean;

import java.util.List;

import lombok.Data;

/**
 * Paged reply of the investor endpoints; total is the server's count of all records, not the size
 * of records.
 */
@Data
public class Page<T> {
    private List<T> records;
    private long total;
}
