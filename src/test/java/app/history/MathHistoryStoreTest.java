/*
 * Checks MathHistoryStore against a LitePal database that is initialised before each test. Records
 * saved with type keys and creation times must come back per type, newest first, with their fields
 * intact. Deleting by id and by type must remove only the matching rows.
 */
package app.history;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/** Saved results are listed per calculator, newest first, and removed one by one or all of a kind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MathHistoryStoreTest {
    private final MathHistoryStore store = new MathHistoryStore();

    @Before
    public void openDatabase() {
        LitePal.initialize(ApplicationProvider.getApplicationContext());
    }

    /**
     * The title is t plus the id, so order can also be checked through titles.
     */
    private void save(String id, String type, long time) {
        MathHistoryBean bean = new MathHistoryBean();
        bean.setHistoryId(id);
        bean.setMathType(type);
        bean.setTitle("t" + id);
        bean.setCreateDate(new Date(time));
        store.save(bean);
    }

    @Test
    public void savedResultsAreListedByTypeAndDeleted() {
        save("1", "DM01", 1000);
        save("2", "DM01", 2000);
        save("3", "WEEKM01", 3000);

        List<MathHistoryBean> list = store.queryByType("DM01");
        // DM01 has two records; the one created at 2000 ms is first, the older t1 second, and the
        // time comes back unchanged.
        assertEquals(2, list.size());
        assertEquals("2", list.get(0).getHistoryId());
        assertEquals("t1", list.get(1).getTitle());
        assertEquals(2000, list.get(0).getCreateDate().getTime());

        store.deleteById("2");
        assertEquals(1, store.queryByType("DM01").size());
        // After the id delete leaves one DM01 record, the type delete removes it and leaves the
        // WEEKM01 record alone.
        store.deleteByType("DM01");
        assertEquals(0, store.queryByType("DM01").size());
        assertEquals(1, store.queryByType("WEEKM01").size());
    }
}
