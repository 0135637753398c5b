/*
 * Empty view model supplying the type parameter for RealNameInfoActivity.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class RealNameInfoVM extends BaseViewModel {
}
