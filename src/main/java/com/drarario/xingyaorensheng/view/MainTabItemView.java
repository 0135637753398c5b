/*
 * Inflates its layout into itself and reads the styleable attributes into fields. It then passes
 * the initial select value to setSelectStatus, the one method that sets the icon, the title
 * colour, the View selected state and selectStatus together.
 */
package com.drarario.xingyaorensheng.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.R$styleable;

/**
 * One item of the bottom tab bar: an icon over a title. The selected state switches the icon
 * between selected_res and unselected_res and the title colour between selected_color and
 * unselected_color; isShowIcon hides the icon for a text-only tab.
 */
public class MainTabItemView extends LinearLayout {
    private final ImageView tabIcon;
    private final TextView tabName;
    /**
     * Resource ids stay 0 when the attribute is absent, and setSelectStatus then keeps whatever
     * image the icon already shows.
     */
    private int selectedRes;
    private int unselectedRes;
    private int selectedColor;
    private int unselectedColor;
    /**
     * Holds the last value passed to setSelectStatus; nothing else writes it.
     */
    private boolean selectStatus;

    public MainTabItemView(Context context) {
        this(context, null);
    }

    public MainTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R$layout.view_main_tab_item, this, true);
        tabIcon = findViewById(R$id.img_tabIcon);
        tabName = findViewById(R$id.txt_tabName);

        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.MainTabItemView);
        String text = a.getString(R$styleable.MainTabItemView_ctext);
        boolean showIcon = a.getBoolean(R$styleable.MainTabItemView_isShowIcon, true);
        boolean select = a.getBoolean(R$styleable.MainTabItemView_select, false);
        selectedColor = a.getColor(R$styleable.MainTabItemView_selected_color, Color.BLACK);
        unselectedColor = a.getColor(R$styleable.MainTabItemView_unselected_color, Color.GRAY);
        selectedRes = a.getResourceId(R$styleable.MainTabItemView_selected_res, 0);
        unselectedRes = a.getResourceId(R$styleable.MainTabItemView_unselected_res, 0);
        a.recycle();

        // getString gives null when ctext is absent, and the title then keeps the text from the
        // layout.
        if (text != null) {
            tabName.setText(text);
        }
        tabIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        setSelectStatus(select);
    }

    public void setSelectStatus(boolean select) {
        selectStatus = select;
        int res = select ? selectedRes : unselectedRes;
        if (res != 0) {
            tabIcon.setImageResource(res);
        }
        tabName.setTextColor(select ? selectedColor : unselectedColor);
        // A ViewGroup passes the selected state on to its children, so state-based drawables or
        // colours in the inflated layout follow it too.
        setSelected(select);
    }

    public boolean getSelectStatus() {
        return selectStatus;
    }

}
