/*
 * Toggles the catalog dialog between normal and reversed episode order. It reverses the group list
 * and each group's episodes in place, then reloads both adapters. The one-element reversed array
 * is the shared flag, and true means the list is currently reversed. Because the reversal happens
 * in place, everything holding these list objects sees the new order.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.CatalogListTitleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReverseOrderListener
        implements View.OnClickListener
{
    public final CatalogDialog dialog;
    public final boolean[] reversed;
    public final List list;
    public final CatalogListTitleBean[] titleBeans;
    public final CatalogTitleAdapter titleAdapter;

    public ReverseOrderListener(CatalogDialog dialog, boolean[] reversed, ArrayList list,
                         CatalogListTitleBean[] titleBeans, CatalogTitleAdapter titleAdapter)
    {
        this.dialog = dialog;
        this.reversed = reversed;
        this.list = list;
        this.titleBeans = titleBeans;
        this.titleAdapter = titleAdapter;
    }

    @Override
    public final void onClick(View view)
    {
        // Both branches flip the groups and the episodes inside each group
        if (reversed[0])
        {
            Collections.reverse(list);
            for (int i = 0; i < list.size(); i++)
                Collections.reverse(((CatalogListTitleBean) list.get(i)).getSubList());
            dialog.countAdapter.setList(titleBeans[0].getSubList());
            titleAdapter.setList(list);
            // Only this branch sets the icon; the other branch leaves it unchanged and updates
            // just the text, to 正序.
            dialog.daoIcon.setImageResource(R.drawable.icon_count_dao);
            dialog.daoText.setText("倒序");
            reversed[0] = false;
            return;
        }
        Collections.reverse(list);
        for (int j = 0; j < list.size(); j++)
            Collections.reverse(((CatalogListTitleBean) list.get(j)).getSubList());
        dialog.countAdapter.setList(titleBeans[0].getSubList());
        titleAdapter.setList(list);
        dialog.daoText.setText("正序");
        reversed[0] = true;
    }
}
