package com.drarario.xingyaorensheng.bean;

/**
 * Condition type of the bank card page request. Callers set no condition, so it has no fields.
 */
public class InvestorBankcardVO {
}
