/*
 * Opens ProductMoreAct with Robolectric after signing in, waits for the project list to fill,
 * clicks its first row and checks that the started intent targets AssetDetailsAct with a non-empty
 * project id.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The investment projects list, and a project opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    @Test
    public void projectsAreListedAndOneOpensItsDetail() {
        ServerTestSupport.signIn();
        ProductMoreAct more = Robolectric.buildActivity(ProductMoreAct.class).setup().get();
        ListView list = more.findViewById(R.id.product_lv);
        ServerTestSupport.idleUntil("the projects", () -> list.getAdapter().getCount() > 1);
        // performItemClick with a null view and position 0 fires the list's item listener as a tap
        // on the first row would.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(more).getNextStartedActivity();
        assertEquals(AssetDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertFalse(detail.getStringExtra("id").isEmpty());
        // The annual rate label is checked on the adapter's first item text rather than on a row
        // view.
        assertTrue(list.getAdapter().getItem(0).toString().contains("年化"));
    }
}
