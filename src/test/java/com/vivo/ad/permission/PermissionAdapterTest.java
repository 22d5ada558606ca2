/*
 * Runs PermissionAdapter under Robolectric with two entries and checks one list item per entry,
 * title and description in each row, and that a passed-in row is refilled, not replaced.
 */
package com.vivo.ad.permission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.vivo.ad.model.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class PermissionAdapterTest {

    /**
     * Child 0 of a row holds the title and child 1 the description; any other row layout fails
     * these casts.
     */
    private static String text(View row, int i) {
        return ((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString();
    }

    @Test
    public void oneRowPerPermissionAndRecycledRowsReused() {
        Context context = RuntimeEnvironment.getApplication();
        ListView list = new ListView(context);
        PermissionAdapter adapter = new PermissionAdapter(
                Arrays.asList(new Permission("相机", "拍照"), new Permission("位置", "定位")), context);
        list.setAdapter(adapter);
        assertEquals(2, list.getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("相机", text(row, 0));
        // The description is expected with a trailing newline.
        assertEquals("拍照\n", text(row, 1));
        // Handing row back as convertView must return that same object, now showing position 1.
        assertSame(row, adapter.getView(1, row, list));
        assertEquals("位置", text(row, 0));
        assertEquals("定位\n", text(row, 1));
    }
}
