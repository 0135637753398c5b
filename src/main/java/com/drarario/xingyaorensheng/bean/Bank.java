/*
 * Data holder for a bank's name; Lombok's @Data generates its accessors.
 */
package com.drarario.xingyaorensheng.bean;

import lombok.Data;

@Data
public class Bank {
    private String name;
}
