package com.drarario.xingyaorensheng.bean;

import lombok.Data;

@Data
public class InvestorBankcard {
    /**
     * Long stays null for a card not saved yet.
     */
    private Long id;
    private String name;
    private String idCard;
    /**
     * Encoded as the server sends it; callers decode it before showing it.
     */
    private String cardNumber;
    private String openBank;
    private String openSubBank;
    private String mobile;
}
