/*
 * Pairs a short's name with its investor's name, with Lombok-generated accessors.
 */
package com.drarario.xingyaorensheng.bean;

import lombok.Data;

@Data
public class InvestorInvestmentVO {
    private String name;
    private String  investorName;
}
