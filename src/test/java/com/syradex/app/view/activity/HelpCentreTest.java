package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.Screens;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The customer-service centre, the opinion form and the help questions. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    @Test
    public void serviceCentreShowsTheContactsCopiesWeChatAndOpensTheOpinionForm() {
        ServerTestSupport.signIn();
        MyKeFuCenterAct centre = Robolectric.buildActivity(MyKeFuCenterAct.class).setup().get();
        TextView phone = centre.findViewById(R.id.kefu_phone);
        ServerTestSupport.idleUntil("the contacts", () -> "400-800-1234".equals(phone.getText().toString()));
        assertEquals("800012345", ((TextView) centre.findViewById(R.id.qq)).getText().toString());
        assertEquals("service@shop.example", ((TextView) centre.findViewById(R.id.email)).getText().toString());
        assertEquals("周一至周日 9:00-21:00", ((TextView) centre.findViewById(R.id.service_time)).getText().toString());
        Screens.click(centre.findViewById(R.id.weixin_view));
        ClipboardManager clip = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop_kefu", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Screens.click(centre.findViewById(R.id.fankui_view));
        assertTrue(Screens.started(centre, YiJianAct.class) != null);
    }

    @Test
    public void anOpinionIsTakenWithThanks() {
        ServerTestSupport.signIn();
        YiJianAct form = Robolectric.buildActivity(YiJianAct.class).setup().get();
        ((EditText) form.findViewById(R.id.yijian_et_yijian)).setText("希望增加批量发货");
        Screens.click(form.findViewById(R.id.yijian_tv_go));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void helpShowsCategoriesAndCommonQuestionsAndACategorysOwn() {
        ServerTestSupport.signIn();
        QuestionAnwserAct help = Robolectric.buildActivity(QuestionAnwserAct.class).setup().get();
        ServerTestSupport.idleUntil("categories and questions", () -> Screens.text(help).contains("资金问题") && Screens.text(help).contains("买家申请退款怎么办？"));
        assertFalse(Screens.text(help).contains("在 订单-退款 中处理买家的申请。"));
        Screens.tap(help.findViewById(R.id.recycler_view), "买家申请退款怎么办？");
        assertTrue(Screens.text(help).contains("在 订单-退款 中处理买家的申请。"));

        Screens.tap(help.findViewById(R.id.head_recycler), "账户问题");
        Intent next = Screens.started(help, QuestionAnwserDetaiAct.class);
        assertEquals(1, next.getIntExtra("class_id", 0));
        QuestionAnwserDetaiAct detail = Robolectric.buildActivity(QuestionAnwserDetaiAct.class, next).setup().get();
        ServerTestSupport.idleUntil("the category's questions", () -> Screens.text(detail).contains("如何更换绑定手机？"));
        assertTrue(Screens.text(detail).contains("账户问题"));
        assertFalse(Screens.text(detail).contains("提现多久到账？"));
    }
}
