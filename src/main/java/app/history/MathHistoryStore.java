package app.history;

import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import org.litepal.LitePal;

import java.util.List;

/**
 * 计算历史记录 (LitePal), one row per saved result, listed by its mathType.
 */
public class MathHistoryStore {

    public boolean save(MathHistoryBean bean) {
        return bean.save();
    }

    /**
     * The records of one calculator, newest first.
     */
    public List<MathHistoryBean> queryByType(String mathType) {
        return LitePal.where("mathType = ?", mathType).order("createDate desc").find(MathHistoryBean.class);
    }

    public void deleteByType(String mathType) {
        LitePal.deleteAll(MathHistoryBean.class, "mathType = ?", mathType);
    }

    public void deleteById(String historyId) {
        LitePal.deleteAll(MathHistoryBean.class, "historyId = ?", historyId);
    }
}
