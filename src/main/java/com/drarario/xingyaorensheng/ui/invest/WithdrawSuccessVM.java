/*
 * Adds nothing to BaseViewModel, so all its behavior is inherited.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class WithdrawSuccessVM extends BaseViewModel {
}
