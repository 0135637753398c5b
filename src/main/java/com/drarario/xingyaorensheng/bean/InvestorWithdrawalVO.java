package com.drarario.xingyaorensheng.bean;

/**
 * Condition type of the withdrawal record page request. Callers set no condition, so it has no
 * fields.
 */
public class InvestorWithdrawalVO {
}
