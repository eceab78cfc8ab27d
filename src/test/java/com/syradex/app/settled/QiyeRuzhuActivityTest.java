package com.syradex.app.settled;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.QiyeStep2Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The company sign-up pager (QiyeRuzhuActivity): business and legal person, then the photos, back to the entry progress. */
@RunWith(RobolectricTestRunner.class)
public class QiyeRuzhuActivityTest {
    private static final String APPLICANT = "13800000002";

    @Test
    public void businessPageThenPhotosAreSentAndTheProgressOpens() {
        ShopServer server = signInAs(APPLICANT);
        QiyeStep2Bean uploaded = new QiyeStep2Bean();
        uploaded.business_licence_number_electronic = uploaded.business_licence_number_electronizn = uploaded.business_licence_number_electronicn
                = uploaded.door_photo = uploaded.inside_photo = "https://shop.example/files/seed/door.jpg";
        QiyeRuzhuActivity act = open(QiyeRuzhuActivity.class, new Intent().putExtra("step2", uploaded));
        View business = act.getSupportFragmentManager().getFragments().get(0).getView();
        type(business, R.id.et_jydz, "西湖区");
        type(business, R.id.et_jyfw, "水果零售");
        type(business, R.id.et_frxm, "周新");
        type(business, R.id.et_idcard_number, "330106199505051234");
        type(business, R.id.et_phone, APPLICANT);
        type(business, R.id.et_dzmc, "浙江省,杭州市,西湖区");
        type(business, R.id.et_qybm, "330106");
        type(business, R.id.et_address, "文二路 9 号");
        for (int day : new int[]{R.id.tv_qssj, R.id.tv_jssj, R.id.tv_id_ksjj, R.id.tv_id_jsjj}) {
            click(business.findViewById(day));
            confirm("确定");
        }
        click(business.findViewById(R.id.commit));
        ServerTestSupport.idleUntil("the photo page", () -> ((android.support.v4.view.ViewPager) act.findViewById(R.id.viewpager)).getCurrentItem() == 1);

        View photos = act.getSupportFragmentManager().getFragments().get(1).getView();
        click(photos.findViewById(R.id.iv_cqzm));
        pickPhoto(act);
        click(photos.findViewById(R.id.commit));
        started(act, OpenActivity.class);
        assertEquals("周新", at(server, APPLICANT, "auth", "company", "step1", "corporate"));
        assertTrue(at(server, APPLICANT, "auth", "company", "step2", "property_photo").contains("/files/"));
        assertEquals("1", at(server, APPLICANT, "joinin", "shop", "is_complete_auth"));
    }
}
