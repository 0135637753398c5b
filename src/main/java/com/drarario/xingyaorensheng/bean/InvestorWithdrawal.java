package com.drarario.xingyaorensheng.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Serializable, because it travels to the verification screen as the intent extra "withdrawal".
 */
@Data
public class InvestorWithdrawal implements Serializable {
    /**
     * Stays null until a card is picked, which blocks the withdrawal.
     */
    private Long bankCardId;
    private BigDecimal wdAmount;
    private String verifyCode;
}
