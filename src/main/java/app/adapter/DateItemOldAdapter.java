/*
 * Binds DateItem rows using the item_dmold_* row views: a 1-based index, the day rewritten as
 * year年month月day日, a weekday from DateUtils and a holiday label when one exists. Rows are fed 30
 * at a time by appendPage, and pageIndex holds how far through the source list it has got. clear
 * empties the list given to the constructor and resets pageIndex. Exceptions in each method are
 * logged and swallowed.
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

public class DateItemOldAdapter extends BaseListAdapter {
    public final static String TAG = "==>DateItemAdapter";
    /**
     * Count of slices appended so far; reset to 0 only by clear.
     */
    public int pageIndex;
    public List<DateItem> dates;

    public DateItemOldAdapter(Context context, List dates, int layoutRes) {
        super(context, dates, layoutRes);
        this.dates = dates;
        pageIndex = 0;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object bean, int position) {
        try {
            DateItem date = (DateItem) bean;
            TextView tvIndex = holder.itemView.findViewById(R.id.item_dmold_index);
            TextView tvDate = holder.itemView.findViewById(R.id.item_dmold_date);
            TextView tvWeek = holder.itemView.findViewById(R.id.item_dmold_week);
            TextView tvFestival = holder.itemView.findViewById(R.id.item_dmold_festival);
            // Shown as a 1-based number.
            tvIndex.setText(position + 1 + "");
            tvDate.setText(formatDate(date.getDay()));
            String festival = date.getHoliday();
            // The label is hidden explicitly when empty, so a recycled view never keeps a previous
            // item's holiday.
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
     * pageIndex is reset after clearing, so the next appendPage starts again from the first slice.
     */
    public void clear(){
        try {
            dates.clear();
            pageIndex = 0;
            notifyDataSetChanged();
        }catch (Exception e){
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * A parse failure, including null, is logged and yields "" rather than an exception.
     */
    private String formatDate(String date) {
        DateFormat sdFormate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat sdFormater = new SimpleDateFormat("yyyy年MM月dd日",Locale.getDefault());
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
     * addList is the complete source and srcList receives successive 30-item windows of it. For 45
     * items pageMax is 2: the first call adds 0–30 and notifies 30 insertions at 0, and the second
     * adds 30–45 and notifies 15 at 30. Calls after the last window change nothing.
     */
    public void appendPage(List<DateItem> srcList, List<DateItem> addList) {
        try {
            int size = addList.size();
            // A size that divides evenly by 30 still adds one to pageMax, so the final window for
            // it is empty.
            int pageMax = size / 30 + 1;
            Logger.debug(TAG,"pageMax:"+pageMax);
            Logger.debug(TAG,"pageIndex:"+pageIndex);
            // Advanced first; the branches below read it as the 1-based number of the slice being
            // added now.
            pageIndex++;
            if (pageIndex == 1) {//首页
                if (pageMax > 1) {//有多页
                    srcList.addAll(addList.subList(0,30));
                    notifyItemRangeInserted(0,30);
                } else {//单页
                    srcList.addAll(addList);
                    notifyItemRangeInserted(0,addList.size());
                }
            } else {
                if (pageMax > pageIndex) {//中间页
                    srcList.addAll(addList.subList((pageIndex - 1) * 30,pageIndex * 30));
                    notifyItemRangeInserted((pageIndex - 1) * 30,30);
                } else if (pageMax == pageIndex) {//末页
                    srcList.addAll(addList.subList((pageIndex - 1) * 30,addList.size()));
                    notifyItemRangeInserted((pageIndex - 1) * 30,addList.size() - (pageIndex - 1) * 30);
                }
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }
}
