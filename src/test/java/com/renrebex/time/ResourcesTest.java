package com.renrebex.time;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** Every id that AppResources hard-codes names, in the packaged resource table, the resource of its field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void everyPinnedIdResolvesToItsName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> group : AppResources.class.getDeclaredClasses()) {
            for (Field field : group.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(group.getSimpleName() + "." + field.getName(),
                        field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                checked++;
            }
        }
        assertEquals(1807, checked);
    }
}
