/*
 * View model with no members beyond what BaseViewModel supplies.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class InvestorBankCardVM extends BaseViewModel {
}
