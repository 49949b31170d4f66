/*
 * Binds DateItem rows into a numbered list of dates. Each row shows the reformatted day, a weekday
 * from DateUtils and an optional holiday label. appendPage feeds the list in slices of 30 from a
 * full source list, and pageIndex counts the slices already taken, so calls must come in sequence.
 * clear empties the bound list and resets pageIndex, so the next appendPage starts from the first
 * slice again. Every method catches and logs its own exceptions rather than throwing them.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.model.DateItem;
import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;

import com.renrebex.time.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateItemAdapter extends BaseListAdapter {
    public final static String TAG = "==>DateItemAdapter";
    public List<DateItem> dates;
    /**
     * Number of appendPage calls since construction or the last clear; 0 means nothing has been
     * appended yet.
     */
    public int pageIndex;

    public DateItemAdapter(Context context, List dates, int layoutRes) {
        super(context, dates, layoutRes);
        this.dates = dates;
        pageIndex = 0;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object bean, int position) {
        try {
            DateItem date = (DateItem) bean;
            TextView tvIndex = holder.itemView.findViewById(R.id.item_dm_index);
            TextView tvDate = holder.itemView.findViewById(R.id.item_dm_date);
            TextView tvWeek = holder.itemView.findViewById(R.id.item_dm_week);
            TextView tvFestival = holder.itemView.findViewById(R.id.item_dm_festival);
            // position is zero-based, so the first row shows 1.
            tvIndex.setText(position + 1 + "");
            tvDate.setText(formatDate(date.getDay()));
            String festival = date.getHoliday();
            // Visibility is set in both branches because a reused row view may still show the
            // label from an earlier item.
            if (!CommonUtils.isEmptyString(festival)) {
                tvFestival.setText(festival + "·");
                tvFestival.setVisibility(View.VISIBLE);
            } else {
                tvFestival.setVisibility(View.GONE);
            }
            tvWeek.setText(DateUtils.getChineseWeekday(date.getWeek()));
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * This empties the list passed to the constructor. pageIndex is reset, so later appendPage
     * calls start again from the first page.
     */
    public void clear() {
        try {
            dates.clear();
            pageIndex = 0;
            notifyDataSetChanged();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Turns a yyyy-MM-dd string into the year年month月day日 form with the same digits. On any parse
     * failure, including null input, the error is logged and an empty string is returned. Both
     * formats are built anew on each call.
     */
    public final String formatDate(String date) {
        DateFormat sdFormate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat sdFormater = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        String formatdate = "";
        try {
            Date date2 = sdFormate.parse(date);
            formatdate = sdFormater.format(date2);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return formatdate;
    }

    /**
     * Each call appends the next slice of up to 30 items of addList, the whole source, to srcList
     * and reports the inserted range. The ranges assume srcList holds exactly the earlier slices.
     * With 75 items pageMax is 3: the calls add 0–30, then 30–60, then 60–75 (15 items), and any
     * later call adds nothing.
     */
    public void appendPage(List<DateItem> srcList, List<DateItem> addList) {
        try {
            int size = addList.size();
            // Integer division plus one, so an exact multiple such as 30 gives pageMax 2, and the
            // second call then adds the empty 30–30 slice.
            int pageMax = size / 30 + 1;
            Logger.debug(TAG, "pageMax:" + pageMax);
            Logger.debug(TAG, "pageIndex:" + pageIndex);
            // Incremented before slicing, so pageIndex 1 means this call takes the first slice.
            pageIndex++;
            if (pageIndex == 1) {//首页
                if (pageMax > 1) {//有多页
                    srcList.addAll(addList.subList(0, 30));
                    notifyItemRangeInserted(0, 30);
                } else {//单页
                    srcList.addAll(addList);
                    notifyItemRangeInserted(0, addList.size());
                }
            } else {
                if (pageMax > pageIndex) {//中间页
                    srcList.addAll(addList.subList((pageIndex - 1) * 30, pageIndex * 30));
                    notifyItemRangeInserted((pageIndex - 1) * 30, 30);
                } else if (pageMax == pageIndex) {//末页
                    srcList.addAll(addList.subList((pageIndex - 1) * 30, addList.size()));
                    notifyItemRangeInserted((pageIndex - 1) * 30, addList.size() - (pageIndex - 1) * 30);
                }
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }
}
