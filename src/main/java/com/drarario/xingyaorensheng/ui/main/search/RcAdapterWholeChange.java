/*
 * Binds search suggestions to item_keyword rows, coloring each literal match of the current
 * keyword inside the suggestion text.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.SearchTipsBack;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RcAdapterWholeChange extends BaseQuickAdapter<SearchTipsBack, BaseViewHolder> {
    /**
     * Read during each bind, so a new value shows only on rows bound after it is set.
     */
    public String keyword;

    public RcAdapterWholeChange(ArrayList resource) {
        super(R.layout.item_keyword, resource);
    }

    @Override
    public final void convert(BaseViewHolder helper, SearchTipsBack item) {
        SearchTipsBack word = item;
        if (keyword != null) {
            int highColor = getContext().getColor(R.color.main_important_color);
            SpannableString spanStr = new SpannableString(word.value);
            // Quoting makes the keyword match literally and case-sensitively; for keyword "a+" in
            // "a+b", only indices 0 to 2 are colored.
            Pattern p = Pattern.compile(Pattern.quote(keyword));
            Matcher m = p.matcher(spanStr);
            // Matches do not overlap: keyword "aa" in "aaa" colors only the first two characters.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                ForegroundColorSpan span = new ForegroundColorSpan(highColor);
                spanStr.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.tv_word, spanStr);
        } else helper.setText(R.id.tv_word, word.value);
    }
}
