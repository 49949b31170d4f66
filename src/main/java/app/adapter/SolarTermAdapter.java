/*
 * Binds solar term rows: an icon chosen from the term name, the name, the solar date, a day count
 * colored by whether the term has passed, and the lunar date after the prefix 农历.
 * setSolarTermImage runs before any text is set. A failure there leaves the row's texts unchanged,
 * since bindItem catches and logs the exception.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;
import com.renrebex.time.AppResources.ColorRes;
import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.MiscDrawableRes;
import model.SolarTerm;

public class SolarTermAdapter extends BaseListAdapter {
    public static final String TAG = "==>SolarTermAdapter";
    /**
     * The same list object handed to the base class, typed as SolarTerm.
     */
    public List<SolarTerm> solarTerms;
    public Context context;

    public SolarTermAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
        this.context = context;
        this.solarTerms = items;
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object item, int position) {
        try {
            SolarTerm data = (SolarTerm) item;
            ImageView pic = holder.itemView.findViewById(IdRes.item_st_pic);
            TextView name = holder.itemView.findViewById(IdRes.item_st_name);
            TextView date = holder.itemView.findViewById(IdRes.item_st_date);
            TextView daysDiff = holder.itemView.findViewById(IdRes.item_st_daysDiff);
            TextView lunar = holder.itemView.findViewById(IdRes.item_st_lunar);

            String solarName = data.getTerm();
            String solarDate = data.getSolarDate();
            String solarLunar = data.getLunarDate();

            setSolarTermImage(solarName, pic);
            name.setText(solarName);
            date.setText(solarDate);
            int diff = data.getDaysDiff();
            String strDiff;
            // A negative diff means the term has passed: -3 shows "（已过3天）" in gary03, while 0 or 5
            // shows "（还有0天）" or "（还有5天）" in text_gary.
            if(diff < 0) {
                // Context.getColor(int) needs API level 23 or higher.
                daysDiff.setTextColor(context.getColor(ColorRes.gary03));
                strDiff = "（已过" + Math.abs(diff) + "天）";
            } else {
                daysDiff.setTextColor(context.getColor(ColorRes.text_gary));
                strDiff = "（还有" + Math.abs(diff) + "天）";
            }

            daysDiff.setText(strDiff);
            lunar.setText("农历" + solarLunar);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Compares the name against the 24 solar term names with separate ifs rather than else-if, so
     * every check runs and the last name contained in solarName decides the image. When no name
     * matches, the view keeps its current image, which on a reused row is the previous item's. A
     * null solarName throws, and the exception reaches bindItem's catch.
     */
    public final void setSolarTermImage(String solarName, ImageView pic) {
        if( solarName.contains("小寒")) {
            pic.setImageResource(MiscDrawableRes.jq_xh);
        } if( solarName.contains("大寒")) {
            pic.setImageResource(MiscDrawableRes.jq_dh);
        } if( solarName.contains("立春")) {
            pic.setImageResource(MiscDrawableRes.jq_lc);
        } if( solarName.contains("雨水")) {
            pic.setImageResource(MiscDrawableRes.jq_ys);
        } if( solarName.contains("惊蛰")) {
            pic.setImageResource(MiscDrawableRes.jq_jz);
        } if( solarName.contains("春分")) {
            pic.setImageResource(MiscDrawableRes.jq_cf);
        } if( solarName.contains("清明")) {
            pic.setImageResource(MiscDrawableRes.jq_qm);
        } if( solarName.contains("谷雨")) {
            pic.setImageResource(MiscDrawableRes.jq_gy);
        } if( solarName.contains("立夏")) {
            pic.setImageResource(MiscDrawableRes.jq_lx);
        } if( solarName.contains("小满")) {
            pic.setImageResource(MiscDrawableRes.jq_xm);
        } if( solarName.contains("芒种")) {
            pic.setImageResource(MiscDrawableRes.jq_mz);
        } if( solarName.contains("夏至")) {
            pic.setImageResource(MiscDrawableRes.jq_xz);
        } if( solarName.contains("小暑")) {
            pic.setImageResource(MiscDrawableRes.jq_xs);
        } if( solarName.contains("大暑")) {
            pic.setImageResource(MiscDrawableRes.jq_ds);
        } if( solarName.contains("立秋")) {
            pic.setImageResource(MiscDrawableRes.jq_lq);
        } if( solarName.contains("处暑")) {
            pic.setImageResource(MiscDrawableRes.jq_cs);
        } if( solarName.contains("白露")) {
            pic.setImageResource(MiscDrawableRes.jq_bl);
        } if( solarName.contains("秋分")) {
            pic.setImageResource(MiscDrawableRes.jq_qf);
        } if( solarName.contains("寒露")) {
            pic.setImageResource(MiscDrawableRes.jq_hl);
        } if( solarName.contains("霜降")) {
            pic.setImageResource(MiscDrawableRes.jq_sj);
        } if( solarName.contains("立冬")) {
            pic.setImageResource(MiscDrawableRes.jq_ld);
        } if( solarName.contains("小雪")) {
            pic.setImageResource(MiscDrawableRes.jq_xx);
        } if( solarName.contains("大雪")) {
            pic.setImageResource(MiscDrawableRes.jq_dx);
        } if( solarName.contains("冬至")) {
            pic.setImageResource(MiscDrawableRes.jq_dz);
        }
    }
}
