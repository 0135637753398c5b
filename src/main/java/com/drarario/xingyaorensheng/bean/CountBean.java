/*
 * Lombok generates a getter and setter for each of the four public fields.
 */
package com.drarario.xingyaorensheng.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CountBean {
    public boolean isSelect;
    public boolean isLock;
    public int index;
    public String title;
}
