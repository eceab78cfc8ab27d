package com.syradex.app;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Feedback with a picture, and the prompt for a blank reason. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsSentWithItsPicture() {
        ShopServer server = ServerTestSupport.signIn();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ((EditText) report.findViewById(R.id.select_classify_txt)).setText("希望增加批量发货");
        tap(((RecyclerView) report.findViewById(R.id.img_recycler)).getChildAt(0).findViewById(R.id.add));
        MineUi.tapInDialog(R.id.photo);
        MineUi.pickImage(report, "feedback.jpg");
        answered();
        tap(report, R.id.puhlish_btn);
        answered();
        assertEquals("举报成功，我们已经收到您的反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        JsonArray feedback = server.data("money").getAsJsonArray("feedback");
        assertEquals("希望增加批量发货", feedback.get(2).getAsJsonObject().get("feedback").getAsString());
        assertTrue(feedback.get(2).getAsJsonObject().get("image").getAsString().endsWith("/feedback.jpg"));
    }

    @Test
    public void aBlankReasonIsRefusedBeforeAnyRequest() {
        ShopServer server = ServerTestSupport.signIn();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ((EditText) report.findViewById(R.id.select_classify_txt)).setText("   ");
        tap(report, R.id.puhlish_btn);
        assertEquals("请输入举报的原因", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.data("money").getAsJsonArray("feedback").size());
    }
}
