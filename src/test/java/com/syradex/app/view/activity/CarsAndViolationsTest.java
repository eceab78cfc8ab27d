/*
 * Exercises the car, violation and violation-order screens under Robolectric against a signed-in
 * ShopServer, using MineUi's static helpers. Each step taps or types, waits with answered() for
 * the server's reply, and opens the next screen from the intent the last one started, so the calls
 * follow the user's path. After each change the test reads the server's life section back through
 * life to confirm what was stored.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.pickImage;
import static com.syradex.app.mine.MineUi.shown;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.tapInDialog;
import static com.syradex.app.mine.MineUi.text;
import static com.syradex.app.mine.MineUi.toast;
import static com.syradex.app.mine.MineUi.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.CarInquiryDeailBean;
import com.syradex.app.bean.WeiZhangOrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Cars: adding, editing and deleting one; a car's violations ordered up to the pay step, papers uploaded where needed; violation orders listed, cancelled and shown. */
@RunWith(RobolectricTestRunner.class)
public class CarsAndViolationsTest {

    /**
     * Returns the i-th object of one array in the server's life section as it is now. The index
     * counts from 0, so life(server, "cars", 2) is the third car.
     */
    private static JsonObject life(ShopServer server, String kind, int i) {
        return server.data("life").getAsJsonArray(kind).get(i).getAsJsonObject();
    }

    @Test
    public void aCarIsAddedEditedAndDeleted() {
        ShopServer server = ServerTestSupport.signIn();
        ViolationsInquiryActivity cars = open(ViolationsInquiryActivity.class);
        answered();
        tap(cars, R.id.add_car);
        AddCarAct add = open(AddCarAct.class, next(cars));
        // The size chosen here is stored as type 2 on the new car, as checked below.
        tap(add, R.id.big_car);
        type(add, R.id.et_car_num, "浙B66666");
        type(add, R.id.et_car_shibie_num, "LFV3A23C5K3012345");
        type(add, R.id.et_fadongji_num, "DKX123456");
        type(add, R.id.et_jiashizhen, "330102199001011234");
        type(add, R.id.et_dangan, "330100777777");
        type(add, R.id.et_name, "林小明");
        type(add, R.id.et_phone, "13800000001");
        tap(add, R.id.confirm_btn);
        answered();
        assertEquals("添加成功", toast());
        // The added car lands at index 2, after the cars the server already held.
        assertEquals("浙B66666", life(server, "cars", 2).get("car_number").getAsString());
        assertEquals(2, life(server, "cars", 2).get("type").getAsInt());

        // The car list is reopened from the intent the add screen started. Its first car shows
        // 浙A12345, and that car is then edited and deleted.
        cars = open(ViolationsInquiryActivity.class, next(add));
        answered();
        assertEquals("浙A12345", shown(cars, R.id.car_number));
        tap(cars, R.id.edit_btn);
        tapInDialog("确定");
        // After confirming, the edit screen opens prefilled with the first car's stored engine
        // number.
        AddCarAct edit = open(AddCarAct.class, next(cars));
        assertEquals("EA211876543", shown(edit, R.id.et_fadongji_num));
        type(edit, R.id.et_phone, "13800000003");
        tap(edit, R.id.confirm_btn);
        answered();
        assertEquals("修改成功", toast());
        assertEquals("13800000003", life(server, "cars", 0).get("phone").getAsString());

        // Deleting the first car brings 浙A8T765 to the front and leaves two cars on the server,
        // one of them the car added above.
        tap(cars, R.id.delete_btn);
        tapInDialog("确定");
        answered();
        assertEquals("删除成功", toast());
        assertEquals("浙A8T765", shown(cars, R.id.car_number));
        assertEquals(2, server.data("life").getAsJsonArray("cars").size());
    }

    @Test
    public void aPickedViolationIsOrderedUpToThePayStep() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        CarInquiryDetailAct violations = open(CarInquiryDetailAct.class, new Intent().putExtra("carId", 1));
        answered();
        // Pay with no violation picked shows the 请选择违章记录 toast.
        tap(violations, R.id.pay_btn);
        assertEquals("请选择违章记录", toast());
        tap(text(violations, "上城区解放路"));
        tap(violations, R.id.pay_btn);
        Intent picked = next(violations);
        // a violation that owes no late fee may come without one
        CarInquiryDeailBean.DataBean info = (CarInquiryDeailBean.DataBean) picked.getSerializableExtra("wzInfo");
        info.setZhinajin(null);
        MyTrafficVQApplyOrderAct apply = open(MyTrafficVQApplyOrderAct.class, picked.putExtra("wzInfo", info));
        // The apply screen still totals 220.0 after the late fee was set to null.
        assertEquals("合计: ￥220.0", shown(apply, R.id.wz_total_money));
        tap(apply, R.id.recharge);
        answered();
        // This violation goes straight to PayAct with the order the server just created, matched
        // by order number to the first stored violation order.
        Intent pay = next(apply);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        WeiZhangOrderInfo order = (WeiZhangOrderInfo) pay.getSerializableExtra("weizhang_order");
        JsonObject kept = life(server, "wz_orders", 0);
        assertEquals(kept.get("orderno").getAsString(), order.getOrderno());
        assertEquals("220.00", kept.get("total").getAsString());
        assertEquals("1", kept.get("record_id").getAsString());
        PayAct paying = open(PayAct.class, pay);
        answered();
        assertEquals("￥220.00", shown(paying, R.id.pay_money));

        // Reopened, the first address shown is 滨江区江南大道, the violation picked next.
        violations = open(CarInquiryDetailAct.class, new Intent().putExtra("carId", 1));
        answered();
        assertEquals("滨江区江南大道", shown(violations, R.id.car_q_address));

        tap(text(violations, "滨江区江南大道"));
        tap(violations, R.id.pay_btn);
        apply = open(MyTrafficVQApplyOrderAct.class, next(violations));
        tap(apply, R.id.recharge);
        answered();
        // This violation needs papers, so submitting opens the upload screen rather than PayAct;
        // its total there is 115.0.
        UploadDocumentsAct papers = open(UploadDocumentsAct.class, next(apply));
        assertEquals("合计: ￥115.0", shown(papers, R.id.upload_price_txt));
        tap(papers, R.id.upload_commit);
        // Committing with no photos is refused, and the toast names the first missing paper.
        assertEquals("请上传驾驶证照片", toast());
        for (String paper : new String[]{"驾驶证照片", "行驶证照片"}) {
            // Each paper's label and image button share a parent, so the button is found from the
            // label's parent.
            tap(((View) text(papers, paper).getParent()).findViewById(R.id.img));
            pickImage(papers, paper + ".jpg");
        }
        ((TextView) ((View) text(papers, "车主姓名").getParent()).findViewById(R.id.name_edit)).setText("林小明");
        tap(papers, R.id.upload_commit);
        answered();
        assertEquals(PayAct.class.getName(), next(papers).getComponent().getClassName());
        JsonObject documented = life(server, "wz_orders", 0);
        // The documented order now comes first in wz_orders, with record_id 2.
        assertEquals("2", documented.get("record_id").getAsString());
        // The order detail is opened by the stored order's id with type 5, and its pay button also
        // leads to PayAct.
        MyTrafficVQOrderDetailAct detail = open(MyTrafficVQOrderDetailAct.class, new Intent().putExtra("id", documented.get("id").getAsInt()).putExtra("type", 5));
        answered();
        tap(detail, R.id.pay_btn);
        assertEquals(PayAct.class.getName(), next(detail).getComponent().getClassName());
    }

    @Test
    public void violationOrdersAreListedOneIsCancelledAndAnotherShown() {
        ShopServer server = ServerTestSupport.signIn();
        MyTrafficVQueryOrdeListrAct orders = open(MyTrafficVQueryOrdeListrAct.class, new Intent().putExtra("title", "违章查询订单"));
        answered();
        // The list has orders, so the empty view is hidden.
        assertEquals(View.GONE, orders.findViewById(R.id.ll_no_data).getVisibility());
        tap(orders, R.id.order_btn1);
        tapInDialog("确定");
        answered();
        assertEquals("取消成功", toast());
        // Cancelling sets the first stored order's status to 4.
        assertEquals(4, life(server, "wz_orders", 0).get("status").getAsInt());
        // After the cancel, the 待付款 tab is empty, so the no-data view shows.
        tap(text(orders, "待付款"));
        answered();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.ll_no_data).getVisibility());

        // Order 702 is opened directly by id, and its detail shows the status, car, total and
        // order number.
        MyTrafficVQOrderDetailAct detail = open(MyTrafficVQOrderDetailAct.class, new Intent().putExtra("id", 702).putExtra("type", 5));
        answered();
        assertEquals("处理中", shown(detail, R.id.order_status_txt));
        assertEquals("浙A12345", shown(detail, R.id.wz_car_num));
        assertEquals("合计: ￥165.00", shown(detail, R.id.wz_total_money));
        assertEquals("OW20240112140001", shown(detail, R.id.order_number));
    }
}
