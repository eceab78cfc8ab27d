/*
 * Exercises the video screens against a test server. The home list groups videos by day, each day
 * row holding its own list, and a video can be deleted from it. A video is published with goods
 * picked one at a time, a cover and an uploaded file, and an existing one can be edited. Upload
 * progress is read from the add form's private path fields, which start empty and fill once an
 * upload finishes. The last test checks that picking a video is refused when signed out.
 */
package com.syradex.app.view.activity.shipin;

import static com.syradex.app.addact.Screens.*;
import static com.syradex.app.view.activity.ContentUi.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.syradex.app.EntryTestSupport;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.zhongcao.SelectProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import shopserver.ShopServer;

/** Videos (视频): the list by day with deleting one, and publishing one with its goods or editing one. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    @Test
    public void videosAreListedByDayAndOneIsDeleted() {
        ShopServer server = ServerTestSupport.signIn();
        ActivityShiPinHome home = open(ActivityShiPinHome.class);
        RecyclerView rows = home.findViewById(R.id.rcyview);
        // Each day row nests its own RecyclerView, and this day holds 2 videos.
        RecyclerView day = row(rows, "2026-12-14").findViewById(R.id.pintuan_recycler);
        assertEquals(2, day.getAdapter().getItemCount());
        tap(rows, "2026-12-10", R.id.ll_delect);
        toasted("删除成功");
        until("the reload", () -> !shows(rows, "2026-12-10"));
        // The delete removes video id 3 from the server, leaving 2 records, and its day vanishes
        // once the list reloads.
        assertNull(record(server, "videos", "id", "3"));
        assertEquals(2, records(server, "videos").size());
    }

    @Test
    public void aVideoIsPublishedWithTwoGoodsAndAnotherEdited() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        ActivityShiPinHome home = open(ActivityShiPinHome.class);
        RecyclerView rows = home.findViewById(R.id.rcyview);
        // Waits for the home list to load before add is tapped.
        row(rows, "2026-12-10");
        tap(home.findViewById(R.id.add_zhongcao));
        AddShiPinActivity add = next(home, AddShiPinActivity.class);
        answered();
        for (String name : new String[]{"手冲咖啡壶", "棉麻围裙"}) {
            tap(add.findViewById(R.id.tv_shangpin));
            pick(add, SelectProductActivity.class, p -> tap(p.findViewById(R.id.recycler_view), name, R.id.item_view));
        }
        // The goods label counts the picks, so two picks read as two added.
        assertEquals("已添加2个", text(add, R.id.tv_shangpin));
        // a first video of the name the published one has is stored apart from it
        tap(add.findViewById(R.id.iv_add_vidio));
        picked(add, "old/talk.mp4", new byte[]{1, 2, 3});
        // The path field stays empty until the upload finishes, so its value marks completion.
        until("the video upload", () -> !ReflectionHelpers.<String>getField(add, "vidioOssPath").isEmpty());
        String first = ReflectionHelpers.getField(add, "vidioOssPath");
        tap(add.findViewById(R.id.delect_vidio));
        assertEquals(View.GONE, add.findViewById(R.id.delect_vidio).getVisibility());
        tap(add.findViewById(R.id.puhlish_btn));
        // Clearing the video empties it again, and publishing is refused with the upload-video
        // prompt.
        toasted("请上传视频");
        // the video is picked while the cover (a large one) still uploads
        tap(add.findViewById(R.id.video_cover));
        tap(inDialog(R.id.photo));
        // The cover is 16 << 20 bytes, which is 16 MiB, so its upload is still running when the
        // video is picked.
        picked(add, "talk.jpg", new byte[16 << 20]);
        tap(add.findViewById(R.id.iv_add_vidio));
        pickFile(add, "talk.mp4");
        // Publishing needs both uploads, so the wait requires both fields to be filled.
        until("the uploads", () -> !ReflectionHelpers.<String>getField(add, "video_Oss_cover_url").isEmpty()
                && !ReflectionHelpers.<String>getField(add, "vidioOssPath").isEmpty());
        String talk = ReflectionHelpers.getField(add, "vidioOssPath");
        // The earlier upload stays stored with its bytes, and the new video gets a different path
        // although both end in the same file name.
        assertArrayEquals(new byte[]{1, 2, 3}, stored(first));
        assertTrue(talk.matches("http://oss.shop.example/[-0-9a-f]{36}/talk.mp4") && !talk.equals(first));
        tap(add.findViewById(R.id.puhlish_btn));
        until("the video", add::isFinishing);
        JsonObject video = record(server, "videos", "video_url", talk);
        // Goods ids are joined by commas in the order they were picked.
        assertEquals("3011,3031", video.get("goods_id").getAsString());
        assertTrue(video.get("video_cover").getAsString().matches("http://oss.shop.example/[-0-9a-f]{36}/talk.jpg"));
        // The stored video_name is the uploaded path itself.
        assertEquals(talk, video.get("video_name").getAsString());

        RecyclerView day = row(rows, "2026-12-10").findViewById(R.id.pintuan_recycler);
        // The day's first video opens the same add form in edit mode.
        tap(day.getChildAt(0));
        AddShiPinActivity edit = next(home, AddShiPinActivity.class);
        // The edit form loads the video's one existing good after it opens, so its count is
        // awaited.
        until("the video's goods", () -> "已添加1个".equals(text(edit, R.id.tv_shangpin)));
        tap(edit.findViewById(R.id.tv_shangpin));
        pick(edit, SelectProductActivity.class, p -> tap(p.findViewById(R.id.recycler_view), "陶瓷马克杯", R.id.item_view));
        tap(edit.findViewById(R.id.puhlish_btn));
        until("the edit", edit::isFinishing);
        // The existing good 3031 stays first and the newly picked 3021 is appended.
        assertEquals("3031,3021", record(server, "videos", "id", "3").get("goods_id").getAsString());
    }

    @Test
    public void aVideoPickedWithoutUploadCredentialsIsRefused() {
        EntryTestSupport.signedOut();
        AddShiPinActivity add = open(AddShiPinActivity.class);
        // Signed out, the form shows the login prompt when it opens but stays usable.
        toasted("请登录");
        tap(add.findViewById(R.id.iv_add_vidio));
        pickFile(add, "talk.mp4");
        // Without upload credentials the picked file is refused with the not-ready toast.
        toasted("上传未就绪，请稍后重试");
    }
}
