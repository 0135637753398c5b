/*
 * Lombok-generated data holder pairing an integer id with a name.
 */
package com.drarario.xingyaorensheng.bean;

import lombok.Data;

@Data
public class StarTabBean {
    private Integer id;
    private String name;
}
