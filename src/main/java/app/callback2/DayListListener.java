/*
 * Callback that hands a loaded list of DayModel to its requester.
 */
package app.callback2;

import com.renrebex.time.part_home.homeBean.DayModel;

import java.util.List;

public interface DayListListener {
    void onDaysLoaded(List<DayModel> days);
}
