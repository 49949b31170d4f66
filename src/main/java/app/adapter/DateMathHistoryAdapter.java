/*
 * Binds DateMathBean history rows: a 1-based index, the solar date reformatted to year年month月day日,
 * the weekday text stored on the bean, and a festival label. The label is shown only when the bean
 * reports that festival as zero days away. Failures while binding are logged, not thrown.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;

import com.renrebex.time.R;
import com.renrebex.time.part_date.dateBean.DateMathBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateMathHistoryAdapter extends BaseListAdapter {
    public final static String TAG = "==>DateMathHistoryAdapter";
    public List<DateMathBean> beans;

    public DateMathHistoryAdapter(Context context, List beans, int layoutRes) {
        super(context, beans, layoutRes);
        this.beans = beans;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object bean, int position) {
        try {
            DateMathBean date = (DateMathBean) bean;
            TextView tvIndex = holder.itemView.findViewById(R.id.item_dm_index);
            TextView tvDate = holder.itemView.findViewById(R.id.item_dm_date);
            TextView tvWeek = holder.itemView.findViewById(R.id.item_dm_week);
            TextView tvFestival = holder.itemView.findViewById(R.id.item_dm_festival);
            tvIndex.setText(position + 1 + "");
            tvDate.setText(formatDate(date.getSolarDate()));
            tvWeek.setText(date.getWeek());
            // Integer.valueOf throws on a non-numeric value. The catch then skips the festival
            // step, so the label keeps whatever visibility the reused view last had, while index,
            // date and week are already set.
            int day = Integer.valueOf(date.getFutureFestivalDay());
            if (day == 0) {
                tvFestival.setText(date.getFutureFestival());
                tvFestival.setVisibility(View.VISIBLE);
            } else {
                tvFestival.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    /**
     * Any parse failure, including null input, yields "" after logging.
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
