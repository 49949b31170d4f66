/*
 * Callback that hands a loaded list of CountDownBean to its requester.
 */
package app.callback2;

import com.renrebex.time.part_home.homeBean.CountDownBean;

import java.util.List;

public interface CountDownListListener {
    void onCountDownsLoaded(List<CountDownBean> countDowns);
}
