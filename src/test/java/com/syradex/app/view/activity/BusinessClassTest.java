package com.syradex.app.view.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import shopserver.ShopServer;

/** The store's business classes: the bound list, and applying for a new class through the picker. */
@RunWith(RobolectricTestRunner.class)
public class BusinessClassTest {

    @Test
    public void aClassPickedInThePickerIsAppliedForAndListed() {
        ShopServer server = ServerTestSupport.signIn();
        ClassListActivity classes = Robolectric.buildActivity(ClassListActivity.class).setup().get();
        answered();
        assertNotNull(text(classes, "经营类目：日用百货>厨房用品>餐具"));
        assertNull(text(classes, "经营类目：日用百货>厨房用品>锅具"));

        tap(classes, R.id.finish_btn);
        MineUi.tapInDialog("确定");
        answered();
        assertEquals("新增类目申请提交成功", ShadowToast.getTextOfLatestToast());
        RecyclerView list = classes.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertNotNull(text(classes, "经营类目：日用百货>厨房用品>锅具"));
        assertEquals(3, server.data("money").getAsJsonArray("bind_class").size());
    }
}
