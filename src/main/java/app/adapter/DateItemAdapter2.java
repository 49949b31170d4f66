/*
 * Shows a list of DateItem rows, each with a 1-based row number, the day rewritten from yyyy-MM-dd
 * to yyyy年MM月dd日, and the week text, and fills the list 30 items per call to appendPage. The
 * pageIndex field carries the page count from one appendPage call to the next. clear resets it to
 * 0 while emptying dates, so clear comes before paging a new source from its start. Each public
 * method logs and swallows any exception.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;
import app.util.Logger;
import com.renrebex.time.AppResources.IdRes;
import app.model.DateItem;

/**
 *
 * 日期屏显列表
 */
public class DateItemAdapter2 extends BaseListAdapter {
    public static final String TAG = "==>DateItemAdapter";
    public List<DateItem> dates;
    public Context context;

    public int pageIndex;

    public DateItemAdapter2(Context context, List dates, int layoutRes) {
        super(context, dates, layoutRes);
        this.context = context;
        this.dates = dates;
    }

    /**
     * Builds both formats on each call. When parsing fails, the exception is logged and an empty
     * string is returned, so the row shows blank date text.
     */
    private String formatDate(String s) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        String result = "";

        try {
            result = sdf2.format(sdf.parse(s));
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }

        return result;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        try {
            final DateItem dateItem = (DateItem) item;
            TextView index = holder.itemView.findViewById(IdRes.item_wd_index);
            TextView date = holder.itemView.findViewById(IdRes.item_wd_date);
            TextView week = holder.itemView.findViewById(IdRes.item_wd_week);

            index.setText("" + (position + 1) );
            date.setText(formatDate(dateItem.getDay()));
            week.setText(dateItem.getWeek());

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public void clear() {
        try {
            dates.clear();
            pageIndex = 0;
            notifyDataSetChanged();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    // 分页追加数据 通知UI
    public void appendPage(List<DateItem> target, List<DateItem> source) {
        try {
            // One more than the number of whole pages in source: 75 items give 75/30+1 = 3 pages
            // of 30, 30 and 15.
            int pageMax = (source.size() / 30) + 1;
            Logger.debug(TAG, "pageMax:" + pageMax);
            Logger.debug(TAG, "pageIndex:" + pageIndex);

            // Incremented before the branches, so the first call after clear handles page 1.
            pageIndex ++;
            if(pageIndex == 1) {
                if( pageMax > 1 ) {
                    target.addAll(source.subList(0, 30)); //返回集合的子列表，可以理解为索引从0~30
                    notifyItemRangeInserted(0, 30);
                } else {
                    target.addAll(source);
                    notifyItemRangeInserted(0, source.size());
                }
            } else if( pageMax > pageIndex ) {
                // 子集合：索引从(pageIndex-1)*30 到 pageIndex*30
                // 通知插入位置: pageIndex*30 , 长度: 30
                target.addAll(source.subList(pageIndex * 30 - 30, pageIndex * 30));
                // Page k takes source indexes (k-1)*30 to k*30-1 and reports them at start
                // (k-1)*30, which matches only when target already holds exactly the earlier
                // pages; page 2 inserts 30..59.
                notifyItemRangeInserted(pageIndex * 30 - 30, 30);
            } else if( pageMax == pageIndex ) { //最后一页
                // 子集合：索引从(pageIndex-1)*30到最后元素下标
                target.addAll(source.subList(pageIndex * 30 - 30, source.size()));
                // For 75 items on page 3 this takes indexes 60..74 and reports 75-90+30 = 15
                // inserted rows. Calls past the last page match no branch but still raise
                // pageIndex.
                notifyItemRangeInserted(pageIndex * 30 - 30, (source.size() - pageIndex * 30 + 30) );
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }
}
