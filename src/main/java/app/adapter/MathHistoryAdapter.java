/*
 * Shows past calculations, each row with its date, title, parameters and result. Taps on a row's
 * delete view go to an OnItemDeleteListener as the row position. The adapter removes nothing
 * itself; the listener set through setOnItemDeleteListener decides what happens.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;
import com.renrebex.time.AppResources.IdRes;
import ui.click.ThrottledClickListener;

/**
 * 计算历史记录
 */
public class MathHistoryAdapter extends BaseListAdapter {
    public static final String TAG = "==>MathHistoryAdapter";
    public List<MathHistoryBean> histories;
    /**
     * Null until setOnItemDeleteListener is called; delete taps before then are ignored.
     */
    public MathHistoryAdapter.OnItemDeleteListener listener;
    public Context context;

    public interface OnItemDeleteListener {
        void onDelete(int position);
    }

    public MathHistoryAdapter(Context context, List dates, int layoutRes) {
        super(context, dates, layoutRes);
        this.context = context;
        this.histories = dates;
    }

    /**
     * Returns whatever listener the adapter holds at call time, which may be null.
     */
    public static MathHistoryAdapter.OnItemDeleteListener getListener(MathHistoryAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        try {
            final MathHistoryBean data = (MathHistoryBean) item;
            TextView title = holder.itemView.findViewById(IdRes.item_his_title);
            TextView time = holder.itemView.findViewById(IdRes.item_his_time);
            TextView params = holder.itemView.findViewById(IdRes.item_his_params);
            TextView result = holder.itemView.findViewById(IdRes.item_his_result);
            TextView del = holder.itemView.findViewById(IdRes.item_his_delete);

            time.setText(data.getMathDate());
            title.setText(data.getTitle());
            params.setText(data.getParams());
            result.setText(data.getResult());

            // The position reported is the one this row had when it was bound.
            del.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    // The field is read at tap time, so a listener set after binding still
                    // receives the tap.
                    if(listener != null) {
                        listener.onDelete(position);
                    }
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public void setOnItemDeleteListener(MathHistoryAdapter.OnItemDeleteListener listener) {
        this.listener = listener;
    }
}
