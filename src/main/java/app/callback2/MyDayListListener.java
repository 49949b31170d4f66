/*
 * Callback that hands a loaded list of MyDayBean to its requester.
 */
package app.callback2;

import com.renrebex.time.part_home.homeBean.MyDayBean;

import java.util.List;

public interface MyDayListListener {
    void onMyDaysLoaded(List<MyDayBean> days);
}
