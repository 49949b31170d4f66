/*
 * Binds HolidayItem rows that show a name, the reformatted day, a work-or-day-off badge and a
 * count of days until or since that day. Make-up workdays get a suffix chosen by comparing the day
 * with the item's target date. The sign of the day count picks both the wording and the colour.
 * Any exception while binding is logged, and the rest of that row stays as the reused view last
 * had it.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import app.model.HolidayItem;
import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.DateUtils;

import com.renrebex.time.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.CommonUtils;

public class HolidayAdapter extends BaseListAdapter {
    public final static String TAG = "==>DateItemAdapter";

    public HolidayAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object bean, int position) {
        try {
            HolidayItem item = (HolidayItem) bean;
            TextView name = holder.itemView.findViewById(R.id.item_holiday_name);
            TextView date = holder.itemView.findViewById(R.id.item_holiday_date);
            TextView dayDiff = holder.itemView.findViewById(R.id.item_holiday_diff);
            TextView work = holder.itemView.findViewById(R.id.item_holiday_work);
            String festival = item.getName();
            String solorDate = item.getDay();
            date.setText(formatDate(solorDate));
            String workDate = item.getTarget();
            // For a working day the badge reads 上班 (work) in red; otherwise it reads 放假 (day off)
            // in green.
            if (item.isWork()) {
                // A result of 1 gives the 后补班 (make-up work after) suffix; any other result gives
                // 前补班 (make-up work before).
                if (DateUtils.compareDateTime(solorDate, workDate, "yyyy-MM-dd") == 1) {
                    name.setText(festival + "后补班");
                } else {
                    name.setText(festival + "前补班");
                }
                work.setText("上班");
                work.setTextColor(context.getColor(R.color.red_work));
                work.setBackgroundResource(R.drawable.rect_work_3);
            } else {
                name.setText(festival);
                work.setText("放假");
                work.setTextColor(context.getColor(R.color.green_holiday));
                work.setBackgroundResource(R.drawable.rect_holiday_3);
            }
            String diff = item.getDaysDiff();
            // The sign decides the wording and colour, and the number is shown without it. For
            // "-3" the text is (已过3天), three days passed, in grey; for "5" it is (还有5天), five days
            // left, in black. A non-numeric value throws at parseInt and is logged.
            if (diff.contains("-")) {
                dayDiff.setText("(已过" + Math.abs(Integer.parseInt(diff)) + "天)");
                dayDiff.setTextColor(context.getColor(R.color.title_gary));
            } else {
                dayDiff.setText("(还有" + Math.abs(Integer.parseInt(diff)) + "天)");
                dayDiff.setTextColor(context.getColor(R.color.black));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * A parse failure, including null, returns "" after logging.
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
}
