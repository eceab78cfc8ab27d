package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.Screens;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.WzConfirmOrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** The documents a traffic-violation order asks for, uploaded on the way to the pay step. */
@RunWith(RobolectricTestRunner.class)
public class UploadDocumentsTest {

    private static WzConfirmOrderBean.DataBean.FilesBean file(String key, String name) {
        WzConfirmOrderBean.DataBean.FilesBean f = new WzConfirmOrderBean.DataBean.FilesBean();
        f.setKey_name(key);
        f.setKey_val(name);
        return f;
    }

    @Test
    public void aPhotoAndANameAreKeptAndThePayStepGetsTheOrder() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        WzConfirmOrderBean.DataBean order = new WzConfirmOrderBean.DataBean();
        order.setOrderno("WZ202403080001");
        List<WzConfirmOrderBean.DataBean.FilesBean> files = new ArrayList<>();
        files.add(file("A", "驾驶证照片"));
        files.add(file("Z", "车主姓名"));
        order.setFiles(files);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadDocumentsAct.class)
                .putExtra("confirmOrderBean", order).putExtra("price", "215.5");
        UploadDocumentsAct upload = Robolectric.buildActivity(UploadDocumentsAct.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = upload.findViewById(R.id.upload_recycler);

        File photo = new File(upload.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Screens.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img));
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name_edit)).setText("林小明");
        Screens.click(upload.findViewById(R.id.upload_commit));

        Intent[] pay = new Intent[1];
        ServerTestSupport.idleUntil("the pay step", () -> pay[0] != null || (pay[0] = Screens.started(upload, PayAct.class)) != null);
        assertEquals("WZ202403080001", pay[0].getStringExtra("pay_sn"));
        JsonObject kept = server.data("messages").getAsJsonArray("wz_documents").get(0).getAsJsonObject();
        assertEquals("WZ202403080001", kept.get("orderno").getAsString());
        assertEquals("林小明", kept.getAsJsonObject("files").get("Z").getAsString());
        assertEquals(true, kept.getAsJsonObject("files").get("A").getAsString().matches("https://shop.example/files/\\d+/licence.jpg"));
    }
}
