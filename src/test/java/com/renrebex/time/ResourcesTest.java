/*
 * Checks under Robolectric, with a plain Application, that the resource ids held as constants in
 * the nested classes of AppResources match the app's packaged resource table. The first test reads
 * every static field by reflection and compares its name with the entry name the table gives for
 * its value. The second test loads an animation, a theme attribute and a library layout through
 * those ids.
 */
package com.renrebex.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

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
                // getInt(null) reads a static int field; an instance field or a field of another
                // type in a nested class makes this call throw.
                int id = field.getInt(null);
                // Entry names may hold dots, which field names can't, so dots become underscores
                // before the compare: an entry Theme.Z.TimeCalculator would match the field
                // Theme_Z_TimeCalculator.
                assertEquals(group.getSimpleName() + "." + field.getName(),
                        field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                checked++;
            }
        }
        // The total over all groups is pinned, so adding or removing a constant in AppResources
        // means updating this count.
        assertEquals(1807, checked);
    }

    /** anim and attr trade type ids after aapt: animations load and theme attributes still resolve. */
    @Test
    public void animationsAndThemeAttributesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(AppResources.StyleRes.Theme_Z_TimeCalculator);
        assertNotNull(AnimationUtils.loadAnimation(context, AppResources.AnimRes.load_animation));
        TypedArray values = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        assertEquals(context.getColor(AppResources.ColorRes.theme), values.getColor(0, 0));
        // The TypedArray is given back to the framework once its one value has been read.
        values.recycle();
        View view = LayoutInflater.from(context).inflate(com.google.android.material.R.layout.design_bottom_sheet_dialog, null);
        assertNotNull(view.findViewById(com.google.android.material.R.id.design_bottom_sheet));
    }
}
