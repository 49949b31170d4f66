/*
 * Round-trips a one-element DayModel list through JsonUtils.toJson and fromJsonList, then checks
 * that the size and the name, date and weekday fields come back unchanged.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.renrebex.time.part_home.homeBean.DayModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** DataStore keeps its lists as this JSON between launches. */
public class JsonUtilsTest {

    @Test
    public void festivalListSurvivesItsJson() {
        List<DayModel> days = Arrays.asList(new DayModel("春节", "2025-01-29", "乙巳年", "星期三"));
        List<DayModel> back = JsonUtils.fromJsonList(JsonUtils.toJson(days), DayModel.class);
        assertEquals(1, back.size());
        assertEquals("春节", back.get(0).getName());
        assertEquals("2025-01-29", back.get(0).getDate());
        assertEquals("星期三", back.get(0).getWeek());
    }
}
