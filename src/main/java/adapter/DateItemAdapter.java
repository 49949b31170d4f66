/*
 * Binds calculation-result records into list rows. Each row shows a CalculateResultBean's input,
 * result and time, gets a randomly colored index marker, and has a delete control. The adapter
 * does not delete anything itself: it forwards the click to the OnDeleteListener given through
 * setListener, so the owner must remove the item and refresh the list.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_count.countbean.CalculateResultBean;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;

import java.util.List;
import java.util.Random;

public class DateItemAdapter extends BaseListAdapter {
    /**
     * Null until setListener is called, and delete clicks are ignored while it is null.
     */
    public OnDeleteListener listener;

    public interface OnDeleteListener {
        void onDelete(CalculateResultBean result, int position);
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }
    public static final String TAG = "==>DateItemAdapter";

    public DateItemAdapter(Context context, List items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    @Override
    public void bindItem(ItemViewHolder helper, Object item, int position) {
        try{
            // The cast assumes every item is a CalculateResultBean; any other type, or a missing
            // view id, throws into the catch below and leaves the row partly bound.
            final CalculateResultBean itemData = (CalculateResultBean) item;

            View rectIndex = helper.itemView.findViewById(AppResources.IdRes.v_ch_index);
            TextView date = helper.itemView.findViewById(AppResources.IdRes.item_ch_input);
            TextView result = helper.itemView.findViewById(AppResources.IdRes.item_ch_result);
            TextView dayNum = helper.itemView.findViewById(AppResources.IdRes.item_ch_date);
            TextView delete = helper.itemView.findViewById(AppResources.IdRes.item_ch_dalete);
            // A new color is drawn on every bind, so a row that is rebound can change color.
            rectIndex.setBackgroundResource(randomRectIndex());
            date.setText(itemData.getInput());
            result.setText(itemData.getResult());
            dayNum.setText(itemData.getTime());
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position captured when this row was bound, not one read at
                        // click time.
                        listener.onDelete(itemData,position);
                    }
                }
            });
        }catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }



    /**
     * Picks each of three marker drawables with equal odds: nextInt(3) yields 0, 1 or 2, mapped to
     * green, blue and yellow, so the default branch is never taken.
     */
    public final int randomRectIndex() {
        Random random = new Random();
        int num = random.nextInt(3);
        int resId;
        switch (num) {
            case 0:
                resId = AppResources.ShapeDrawableRes.rect_index_green;
                break;
            case 1:
                resId = AppResources.ShapeDrawableRes.rect_index_blue;
                break;
            case 2:
                resId = AppResources.ShapeDrawableRes.rect_index_yellow;
                break;
            default:
                resId = AppResources.ShapeDrawableRes.rect_index_green;
        }
        return resId;
    }
}
