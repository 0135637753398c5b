/*
 * Bottom popup with a date wheel for picking a birthday. onCreate limits the wheel to dates from 1
 * January 1924 up to the current date and starts it at 1 January 2006. It wires the close icon to
 * dismiss the popup and the ok button to BirthdayConfirmListener, which reads the wheel and writes
 * back to the UserInfoActivity kept in activity.
 */
package com.drarario.xingyaorensheng.ui.setting;

import com.bytedance.sdk.commonsdk.biz.proguard.date.DateHelper;
import com.drarario.xingyaorensheng.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Date;

class BirthdayPopup extends BottomPopupView {
    public final UserInfoActivity activity;
    public static final int DEFAULT_INDEX = 0;

    BirthdayPopup(UserInfoActivity activity, UserInfoActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_userinfo_birth;
    }

    @Override
    public final void onCreate() {
        DateWheelLayout datePicker = findViewById(R.id.datePicker);
        datePicker.setRange(
                DateHelper.target(1924, 1, 1),
                DateHelper.target(new Date()),
                null
        );
        datePicker.setDefaultValue(DateHelper.target(2006, 1, 1));
        // Changes on the wheel itself trigger nothing; the value is read only when ok is tapped.
        datePicker.setOnDateSelectedListener(new DateSelectListener());
        datePicker.setTextAlign(4);

        findViewById(R.id.iv_close).setOnClickListener(new ActionClickListener(0, this));
        findViewById(R.id.ok).setOnClickListener(new BirthdayConfirmListener(this, datePicker));
    }
}
