/*
 * Binds each KindBean row: it finds the icon and title views through the holder and fills them
 * from the bean's icon and name.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.homeBean.KindBean;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;

/**
 * 倒数日分类行：图标与名称。
 */
public class KindAdapter extends BaseListAdapter<KindBean> {

    public KindAdapter(Context context, List<KindBean> items, int layoutRes) {
        super(context, items, layoutRes);
    }

    @Override
    public void bindItem(ItemViewHolder holder, KindBean item, int position) {
        ImageView icon = (ImageView) holder.getView(AppResources.IdRes.iv_itemkind_ic);
        TextView title = (TextView) holder.getView(AppResources.IdRes.tv_itemkind_title);
        // getIcon must return a drawable resource id, because setImageResource takes one.
        icon.setImageResource(item.getIcon());
        title.setText(item.getName());
    }
}
