/*
 * Fills one row per MyDayBean: the title and date are copied as they are, and
 * DateUtils.daysFromToday turns the date into a signed count that chooses the label and the
 * number.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.homeBean.MyDayBean;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.DateUtils;

/**
 * 纪念日行：标题、日期，以及距今天数（已经 / 还有）。
 */
public class MyDayAdapter extends BaseListAdapter<MyDayBean> {

    public MyDayAdapter(Context context, List<MyDayBean> items, int layoutRes) {
        super(context, items, layoutRes);
    }

    @Override
    public void bindItem(ItemViewHolder holder, MyDayBean item, int position) {
        ((TextView) holder.getView(AppResources.IdRes.tv_item_mydayTitle)).setText(item.getTitle());
        ((TextView) holder.getView(AppResources.IdRes.tv_item_mydayDate)).setText(item.getDate());
        // Below zero shows 已经 and the absolute value, so -12 reads 已经 12. Zero and above show 还有,
        // so 0 reads 还有 0.
        int days = DateUtils.daysFromToday(item.getDate());
        ((TextView) holder.getView(AppResources.IdRes.rl_item_mydayOver)).setText(days < 0 ? "已经" : "还有");
        ((TextView) holder.getView(AppResources.IdRes.rl_item_mydayCount)).setText(String.valueOf(Math.abs(days)));
    }
}
