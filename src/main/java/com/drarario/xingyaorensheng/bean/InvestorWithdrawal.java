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
    /**
     * A record's card (bank and last digits), its state (0 while it is being paid out) and time, as the record page answers them.
     */
    private String bankName;
    private Integer status;
    private String createTime;
}
