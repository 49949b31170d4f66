/*
 * Fills one count-down row per CountDownBean: the title and date go straight into their TextViews,
 * and DateUtils.daysFromToday turns the date into a signed day count that picks the label and
 * supplies the number.
 */
package adapter;

import android.content.Context;
import android.widget.TextView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.homeBean.CountDownBean;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.DateUtils;

/**
 * 倒数日行：标题、日期，以及距今天数（已经 / 还有）。
 */
public class CountDownAdapter extends BaseListAdapter<CountDownBean> {

    public CountDownAdapter(Context context, List<CountDownBean> items, int layoutRes) {
        super(context, items, layoutRes);
    }

    @Override
    public void bindItem(ItemViewHolder holder, CountDownBean item, int position) {
        ((TextView) holder.getView(AppResources.IdRes.tv_item_countTitle)).setText(item.getTitle());
        ((TextView) holder.getView(AppResources.IdRes.tv_item_countDate)).setText(item.getDate());
        // A negative count shows 已经 with its absolute value, so -3 reads 已经 3. Zero or a positive
        // count shows 还有, so 5 reads 还有 5.
        int days = DateUtils.daysFromToday(item.getDate());
        ((TextView) holder.getView(AppResources.IdRes.rl_item_countOver)).setText(days < 0 ? "已经" : "还有");
        ((TextView) holder.getView(AppResources.IdRes.rl_item_countCount)).setText(String.valueOf(Math.abs(days)));
    }
}
