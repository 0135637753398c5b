/*
 * Binds each episode-range group of the catalog dialog to a row that shows its range as text,
 * styled by whether the group is selected, with a click handler on every row. The range direction
 * is read from the dialog's selectFlags[0] on each bind, so reloading the list after that flag
 * changes flips every label.
 */
package com.drarario.xingyaorensheng.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.CatalogListTitleBean;

public final class CatalogTitleAdapter extends BaseQuickAdapter
{
    public final CatalogDialog dialog;

    public CatalogTitleAdapter(CatalogDialog dialog)
    {
        super(R.layout.item_dialog_title_count_item, null);
        this.dialog = dialog;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj)
    {
        CatalogListTitleBean catalogListTitleBean = (CatalogListTitleBean)obj;
        TextView textView = (TextView)baseViewHolder.getView(R.id.tv_title);
        // With the flag set the label runs last-to-first: indexStart 1 with 30 episodes reads
        // "30-1", otherwise "1-30". With no episodes the end works out to indexStart - 1.
        if (dialog.selectFlags[0])
        {
            int startIndex = catalogListTitleBean.getIndexStart();
            textView.setText((startIndex + catalogListTitleBean.getSubList().size() - 1) + "-" + catalogListTitleBean.getIndexStart());
        }
        else
        {
            int startIndex = catalogListTitleBean.getIndexStart();
            textView.setText(startIndex + "-" + (catalogListTitleBean.getIndexStart() + catalogListTitleBean.getSubList().size() - 1));
        }
        // Only the bean's own select flag decides the look: bold in the darker color when
        // selected, plain in the lighter color otherwise.
        if (catalogListTitleBean.isSelect())
        {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(getContext().getColor(R.color.colorBlack2));
        }
        else
        {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(getContext().getColor(R.color.colorBlack9));
        }
        textView.setOnClickListener(new AdapterItemClickListener(this, catalogListTitleBean, 2));
    }


}
