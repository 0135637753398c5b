/*
 * Adds nothing to BaseViewModel. It only gives ShareActivity its view-model type.
 */
package com.drarario.xingyaorensheng.ui.main.share;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class ShareVM extends BaseViewModel {
}
