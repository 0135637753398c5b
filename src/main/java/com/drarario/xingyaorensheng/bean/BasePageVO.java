/*
 * Generic paging holder; Lombok generates accessors, equals, hashCode, toString and no-arg and
 * all-args constructors.
 */
package com.drarario.xingyaorensheng.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BasePageVO<T> {
    Integer pageNum;

    Integer pageSize;

    T condition;

}
