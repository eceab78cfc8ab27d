/*
 * Exercises the seller's seeding-post (种草) screens against the test shop server through the
 * ContentUi and Screens helpers. One test likes, changes the visibility of, deletes and views
 * posts, then checks the server's "posts" records. One shares a post by copied link, through an
 * unavailable platform, and as a card sent to a friend's chat. Two publish an image post and a
 * video post whose files upload before publishing, and check the URLs the stored post keeps. The
 * last shows that a signed-out user's photo pick is refused. Every test signs in, or signs out,
 * before opening a screen.
 */
package com.syradex.app.view.activity.zhongcao;

import static com.syradex.app.addact.Screens.*;
import static com.syradex.app.view.activity.ContentUi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.EntryTestSupport;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.message.ChatActivity;
import com.syradex.app.message.CustomMsgBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import shopserver.ShopServer;

/** Seeding posts (种草): the list with likes, visibility and delete, the photo viewer, sharing one, publishing one. */
@RunWith(RobolectricTestRunner.class)
public class SeedingPostsTest {
    /**
     * Text of the seeded post most checks act on; its server record has id 1, and the 36 reads its
     * row shows become 37 once it is opened in the photo viewer.
     */
    private static final String POST = "周末在家手冲一杯，香气满屋";

    @Test
    public void postsAreLikedMadeVisibleToAllDeletedAndViewed() {
        ShopServer server = ServerTestSupport.signIn();
        ActivityZhongCaoHome home = open(ActivityZhongCaoHome.class);
        RecyclerView rows = home.findViewById(R.id.rcyview);
        assertNotNull(withText(row(rows, POST), "36阅读"));
        tap(rows, POST, R.id.dianzan_ll);
        // The like is sent asynchronously, so the test waits until the row shows the new like
        // count of 2.
        until("the like", () -> withText(row(rows, POST), "2") != null);
        tap(rows, "马克杯开箱视频", R.id.sandian);
        // The first entry of the row's three-dot popup changes who can see the post; the toast
        // reports the new setting.
        tap(popup().findViewById(R.id.tv1));
        toasted("已设为全员可见");
        tap(rows, "马克杯开箱视频", R.id.sandian);
        tap(popup().findViewById(R.id.tv2));
        // The delete is asynchronous, so the test waits until the row is no longer shown before
        // checking the records.
        until("the delete", () -> !shows(rows, "马克杯开箱视频"));
        assertEquals(0, record(server, "posts", "id", "1").get("is_fans").getAsInt());
        assertNull(record(server, "posts", "id", "2"));

        tap(rows, POST, R.id.image_l1);
        ActivityLookPhoto look = next(home, ActivityLookPhoto.class);
        // Tapping the first image opens the viewer on image 1 of the post's 3.
        assertEquals("1/3", text(look, R.id.text));
        tap(look.findViewById(R.id.dianzan_ll));
        // This tap takes back the like given on the list, so the post's fabulous list keeps only
        // member 1002's like.
        toasted("已取消点赞");
        JsonObject post = record(server, "posts", "id", "1");
        assertEquals(37, post.get("read_num").getAsInt());
        assertEquals("[\"1002\"]", post.get("fabulous").toString());
    }

    @Test
    public void aPostIsSharedByLinkAndAsACardInAChat() {
        ServerTestSupport.signIn();
        ActivityZhongCaoHome home = open(ActivityZhongCaoHome.class);
        RecyclerView rows = home.findViewById(R.id.rcyview);
        tap(rows, POST, R.id.ll_shan);
        tap(popup().findViewById(R.id.tv7));
        toasted("复制成功");
        tap(rows, POST, R.id.ll_shan);
        // The share popup's tv6 entry gets a toast saying the share platform is unavailable
        // instead of opening one.
        tap(popup().findViewById(R.id.tv6));
        toasted("分享平台不可用");
        tap(rows, POST, R.id.ll_shan);
        tap(popup().findViewById(R.id.tv5));
        ActivityGuoXiaoMyFriends1 friends = next(home, ActivityGuoXiaoMyFriends1.class);
        // The name's own text view may carry no click listener, so the loop climbs its parents to
        // the first view that does and taps that one.
        View friend = withText(row(friends.findViewById(R.id.rcyview), "李雷"), "李雷");
        while (!friend.hasOnClickListeners()) friend = (View) friend.getParent();
        tap(friend);
        tap(friends.buttom1);
        Intent chat = shadowOf(friends).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens for friend 3002 with a card whose title is the store's name.
        assertEquals("3002", ((ChatInfo) chat.getSerializableExtra(ChatActivity.CHAT_INFO)).getId());
        assertEquals("林记杂货铺", ((CustomMsgBean) chat.getSerializableExtra(ChatActivity.ITEMDATA)).getTitle());
        SuperRecyclerView list = friends.findViewById(R.id.rcyview);
        // The item count is taken before loading more and must be the same afterwards, so the
        // extra load adds no rows.
        int groups = list.getAdapter().getItemCount();
        ServerTestSupport.loadMore(list);
        assertEquals(groups, list.getAdapter().getItemCount());
    }

    @Test
    public void aPostIsPublishedWithItsImageUploadedFirst() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        ActivityZhongCaoHome home = open(ActivityZhongCaoHome.class);
        row(home.findViewById(R.id.rcyview), POST);
        tap(home.findViewById(R.id.add_zhongcao));
        AddZhongCaoActivity add = next(home, AddZhongCaoActivity.class);
        answered();
        type(add, R.id.select_classify_txt, "新到的马克杯，早餐好搭档");
        // The counter shows 12 characters typed out of 200: 新到的马克杯 (6), the comma (1) and 早餐好搭档
        // (5).
        assertEquals("12/200", text(add, R.id.title_num));
        tap(add.findViewById(R.id.tv_shangpin));
        // Opens the product picker, taps 陶瓷马克杯's item, and returns to the add screen with that
        // product linked.
        pick(add, SelectProductActivity.class, p -> tap(p.findViewById(R.id.recycler_view), "陶瓷马克杯", R.id.item_view));
        assertEquals("链接商品:陶瓷马克杯", text(add, R.id.tv_shangpin));
        // a first photo whose upload fails (its file is gone), then one that uploads
        tap(add.findViewById(R.id.iv_photo));
        tap(inDialog(R.id.photo));
        // gone.jpg is never written to the cache directory, so this pick has no file to upload.
        picked(add, new File(add.getCacheDir(), "gone.jpg"));
        tap(add.findViewById(R.id.iv_photo));
        tap(inDialog(R.id.photo));
        pickFile(add, "mug.jpg");
        // OSSImage is read by reflection because the uploaded image URLs are kept only in that
        // private field; the waits below watch its size.
        List<String> uploaded = ReflectionHelpers.getField(add, "OSSImage");
        until("the upload", () -> uploaded.size() == 1);
        tap(add.findViewById(R.id.puhlish_btn));
        toasted("请上传图片");
        // another photo of the same name is stored apart, and deleting it leaves the first
        tap(add.findViewById(R.id.iv_photo));
        tap(inDialog(R.id.photo));
        // Same file name as the first upload, but in another folder and with different bytes.
        picked(add, "other/mug.jpg", new byte[]{1, 2, 3});
        until("the second upload", () -> uploaded.size() == 2);
        String mug = uploaded.get(0), second = uploaded.get(1);
        // The two stored URLs must differ even though both files are named mug.jpg.
        assertNotEquals(mug, second);
        RecyclerView photos = add.findViewById(R.id.img_recycler);
        // The photo list is measured and laid out by hand at 1080×1920 so that its child views
        // exist for getChildAt to reach the delete buttons.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);
        tap(photos.getChildAt(2).findViewById(R.id.delete));
        // Deleting the photo at child 2 must remove the second upload from storage; the test waits
        // until nothing is stored under its URL.
        until("the second's delete", () -> stored(second) == null);
        // The first upload's bytes are still stored unchanged after the other file is deleted.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}, stored(mug));
        // Laid out again after the delete, so the child indexes match the list as it is now.
        photos.layout(0, 0, 1080, 1920);
        tap(photos.getChildAt(0).findViewById(R.id.delete));
        tap(add.findViewById(R.id.puhlish_btn));
        // A successful publish finishes the add screen, so the wait on isFinishing marks the post
        // as sent.
        until("the post", add::isFinishing);
        JsonObject post = record(server, "posts", "dynamic_content", "新到的马克杯，早餐好搭档");
        assertEquals("[\"" + mug + "\"]", post.get("image").toString());
        // A stored URL is the storage host, a 36-character folder of hex digits and dashes, and
        // the file's own name.
        assertTrue(mug.matches("http://oss.shop.example/[-0-9a-f]{36}/mug.jpg"));
        // 3021 is the goods id of the linked product, 陶瓷马克杯.
        assertEquals("3021", post.get("goods_id").getAsString());
    }

    @Test
    public void aVideoPostKeepsTheCoverPickedBeforeItsVideo() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        AddZhongCaoActivity add = open(AddZhongCaoActivity.class);
        answered();
        type(add, R.id.select_classify_txt, "马克杯开箱");
        tap(add.findViewById(R.id.tv_shangpin));
        pick(add, SelectProductActivity.class, p -> tap(p.findViewById(R.id.recycler_view), "陶瓷马克杯", R.id.item_view));
        tap(add.findViewById(R.id.select2));
        // the video is picked while the cover (a large one) still uploads
        tap(add.findViewById(R.id.video_cover));
        tap(inDialog(R.id.photo));
        // The cover is 16 << 20 = 16,777,216 zero bytes, large enough that its upload is still
        // running when the video is picked.
        picked(add, "cover.jpg", new byte[16 << 20]);
        tap(add.findViewById(R.id.iv_add_vidio));
        pickFile(add, "clip.mp4");
        // The post is sent only after both the cover URL and the video path fields are filled.
        until("the uploads", () -> !ReflectionHelpers.<String>getField(add, "video_Oss_cover_url").isEmpty()
                && !ReflectionHelpers.<String>getField(add, "vidioOssPath").isEmpty());
        tap(add.findViewById(R.id.puhlish_btn));
        until("the post", add::isFinishing);
        JsonObject post = record(server, "posts", "dynamic_content", "马克杯开箱");
        assertTrue(post.get("video").getAsString().matches("http://oss.shop.example/[-0-9a-f]{36}/clip.mp4"));
        assertTrue(post.get("video_cover").getAsString().matches("http://oss.shop.example/[-0-9a-f]{36}/cover.jpg"));
    }

    @Test
    public void aPhotoPickedWithoutUploadCredentialsIsRefused() {
        EntryTestSupport.signedOut();
        AddZhongCaoActivity add = open(AddZhongCaoActivity.class);
        // Opening the add screen signed out shows 请登录, and no upload credentials are obtained.
        toasted("请登录");
        tap(add.findViewById(R.id.iv_photo));
        tap(inDialog(R.id.photo));
        pickFile(add, "mug.jpg");
        // Without credentials, the picked photo is refused with a toast rather than uploaded.
        toasted("上传未就绪，请稍后重试");
    }
}
