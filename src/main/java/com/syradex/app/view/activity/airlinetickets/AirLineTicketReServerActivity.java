/*
 * Books seats on one flight for a list of chosen passengers. onCreate reads the flight bean, the
 * cabin index, the cabin price and the "jijian_fee" fee from extras and shows them; chooseSeat can
 * later switch the cabin and its price. Passengers come back from TrainSelectPassengerActivity and
 * are merged without duplicates, and tapping a listed passenger removes it. showPassengers redraws
 * the list and total after each change. createOrder checks login, cabin, passengers and contact
 * before posting the order, and a reply with code 200 and data opens PayAct.
 */
package com.syradex.app.view.activity.airlinetickets;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.CheckAllAirLineListBean;
import com.syradex.app.bean.TrainPassengerInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.MyListView;
import com.syradex.app.view.activity.PayAct;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.activity.trainticket.TrainSelectPassengerActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Flight booking for one cabin; total is (price + fee) per passenger, then PayAct. */
public class AirLineTicketReServerActivity extends BaseActivity {

    /**
     * Request code for the passenger picker, matched in onActivityResult.
     */
    private static final int 选择乘机人 = 101;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.train_reserve_type)
    TextView trainReserveType;
    @BindView(R.id.train_reserve_price)
    TextView trainReservePrice;
    @BindView(R.id.buy_intro_txt)
    TextView buyIntroTxt;
    @BindView(R.id.train_ticket_intro3)
    RelativeLayout trainTicketIntro3;
    @BindView(R.id.train_number_yingzuo_price)
    TextView trainNumberYingzuoPrice;
    @BindView(R.id.ticket_type)
    TextView ticketType;
    @BindView(R.id.oil_price)
    TextView oilPrice;
    @BindView(R.id.llview1)
    LinearLayout llview1;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.train_reserve_add_user)
    LinearLayout trainReserveAddUser;
    @BindView(R.id.train_reserve_listview)
    MyListView trainReserveListview;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.book_agreement_btn)
    LinearLayout bookAgreementBtn;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.total_people_count)
    TextView totalPeopleCount;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.cangwei_view)
    RelativeLayout cangwei_view;
    @BindView(R.id.price_detail)
    TextView price_detail;
    @BindView(R.id.train_tickers_reserve_view)
    LinearLayout trainTickersReserveView;
    @BindView(R.id.bottom_view)
    RelativeLayout bottom_view;

    /**
     * Flight from the "seatData" extra; when null, the flight views stay blank and chooseSeat and
     * createOrder do nothing.
     */
    private CheckAllAirLineListBean.DataBean seatData;
    /**
     * Index of the booked cabin in the flight's seat list; starts from the "position" extra (0 if
     * absent) and changes in chooseSeat.
     */
    private int position;
    /**
     * Per-passenger fare; starts from the "seatPrice" extra and is replaced by the chosen cabin's
     * par price.
     */
    private double seatPrice;
    /**
     * Per-passenger fee from the "jijian_fee" extra; it stays fixed for this screen.
     */
    private double fee;
    /**
     * Passengers to book, in list order; passengerRows holds one display string per entry at the
     * same index, which removal by row tap relies on.
     */
    private final List<TrainPassengerInfo.DataBean> passengers = new ArrayList<>();
    private final List<String> passengerRows = new ArrayList<>();
    private ArrayAdapter<String> passengerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airline_ticket_reserver);
        ButterKnife.bind(this);
        titleName.setText("机票预订");
        finishBtn.setVisibility(View.GONE);
        titleRightBtn.setVisibility(View.GONE);
        Intent intent = getIntent();
        seatData = (CheckAllAirLineListBean.DataBean) intent.getSerializableExtra("seatData");
        position = intent.getIntExtra("position", 0);
        // Missing or non-numeric extras become 0, so the total can still be computed.
        seatPrice = parse(intent.getStringExtra("seatPrice"));
        fee = parse(intent.getStringExtra("jijian_fee"));
        if (seatData != null) {
            trainStartTime.setText(seatData.getDepTime());
            trainStartCity.setText(seatData.getOrgCityName());
            trainEndTime.setText(seatData.getArriTime());
            trainEndCity.setText(seatData.getDstCityName());
            trainBanciTxt.setText(seatData.getFlightCompanyName() + seatData.getFlightCompanyCode());
            trainExperenceTime.setText(seatData.getDate());
            ticketType.setText(seatData.getPlaneType());
            oilPrice.setText("机建+燃油￥" + AppTools.scienceTurnNum(fee));
        }
        // Runs whether or not seatData is present; with no cabin found, only the fare text is set.
        showSeat();

        passengerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, passengerRows);
        trainReserveListview.setAdapter(passengerAdapter);
        trainReserveListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The row index equals the passenger index because showPassengers builds the rows
                // in passengers order.
                passengers.remove(index);
                showPassengers();
            }
        });
        // The first call shows zero passengers and a total of 0.
        showPassengers();
    }

    /**
     * Double.parseDouble throws on null and on bad text; both cases return 0.
     */
    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns null when any level of the seat list is missing or position is past its end.
     */
    private CheckAllAirLineListBean.DataBean.AirSeatsBean.AirSeatBean seat() {
        if (seatData == null || seatData.getAirSeats() == null || seatData.getAirSeats().getAirSeat() == null
                || position >= seatData.getAirSeats().getAirSeat().size()) {
            return null;
        }
        return seatData.getAirSeats().getAirSeat().get(position);
    }

    private void showSeat() {
        CheckAllAirLineListBean.DataBean.AirSeatsBean.AirSeatBean seat = seat();
        if (seat != null) {
            trainReserveType.setText(seat.getSeatMsg() + " " + seat.getDiscount() + "折");
            trainNumberYingzuoPrice.setText("￥" + seat.getParPrice());
        }
        trainReservePrice.setText("￥" + AppTools.scienceTurnNum(seatPrice));
    }

    private void showPassengers() {
        passengerRows.clear();
        for (TrainPassengerInfo.DataBean p : passengers) {
            passengerRows.add(p.getName() + "  " + p.getId_card() + "（点击移除）");
        }
        passengerAdapter.notifyDataSetChanged();
        totalPeopleCount.setText("共" + passengers.size() + "人");
        // Example: fare 500, fee 50 and two passengers give (500 + 50) × 2 = 1100.
        moneyAll.setText("￥" + AppTools.scienceTurnNum((seatPrice + fee) * passengers.size()));
    }

    @OnClick({R.id.ic_back, R.id.buy_intro_txt, R.id.train_reserve_add_user, R.id.book_agreement_btn, R.id.recharge, R.id.cangwei_view, R.id.price_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.buy_intro_txt:
                Intent intro = new Intent();
                intro.putExtra("url", "https://mall.example/api/index/html5?id=13");
                intro.putExtra("title", "飞机票通知提醒");
                ActivityUtils.push(this, WebViewMarkAct.class, intro);
                break;
            case R.id.book_agreement_btn:
                Intent agreement = new Intent();
                agreement.putExtra("url", "https://shop.example/api/index/html5?id=14");
                agreement.putExtra("title", "预订须知");
                ActivityUtils.push(this, WebViewMarkAct.class, agreement);
                break;
            case R.id.train_reserve_add_user:
                Intent select = new Intent(this, TrainSelectPassengerActivity.class);
                // Passes type 2 to the shared passenger picker; its result comes back in
                // onActivityResult.
                select.putExtra("type", 2);
                startActivityForResult(select, 选择乘机人);
                break;
            case R.id.cangwei_view:
                chooseSeat();
                break;
            case R.id.price_detail:
                // Shows the same figures as the bottom total, split into parts: fare × count, fee
                // × count and their sum.
                new AlertDialog.Builder(this)
                        .setTitle("价格明细")
                        .setMessage("票价：￥" + AppTools.scienceTurnNum(seatPrice) + " × " + passengers.size() + "人"
                                + "\n机建+燃油：￥" + AppTools.scienceTurnNum(fee) + " × " + passengers.size() + "人"
                                + "\n合计：￥" + AppTools.scienceTurnNum((seatPrice + fee) * passengers.size()))
                        .setPositiveButton("确定", null)
                        .show();
                break;
            case R.id.recharge:
                createOrder();
                break;
        }
    }

    /**
     * Lists the flight's cabins that still have tickets; the chosen one is priced as the adapter
     * prices it (its par price; the taxes come on top as the fee).
     */
    private void chooseSeat() {
        if (seatData == null || seatData.getAirSeats() == null || seatData.getAirSeats().getAirSeat() == null) {
            return;
        }
        final List<CheckAllAirLineListBean.DataBean.AirSeatsBean.AirSeatBean> seats = seatData.getAirSeats().getAirSeat();
        String[] names = new String[seats.size()];
        for (int i = 0; i < seats.size(); i++) {
            names[i] = seats.get(i).getSeatMsg() + " " + seats.get(i).getDiscount() + "折 ￥" + seats.get(i).getParPrice();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择舱位")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A cabin whose status is "0" is refused with a toast, and the current
                        // choice stays.
                        if ("0".equals(seats.get(which).getSeatStatus())) {
                            AppTools.toast("暂无该时间段的票");
                            return;
                        }
                        position = which;
                        // The par price replaces the fare, so the cabin views and the total are
                        // redrawn; an unreadable price makes the fare 0.
                        seatPrice = parse(seats.get(which).getParPrice());
                        showSeat();
                        showPassengers();
                    }
                })
                .show();
    }

    private void createOrder() {
        // Checks stop at the first failure, in this order: login, cabin, passengers, contact name,
        // then an 11-character phone.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(this, Login2Act.class);
            return;
        }
        CheckAllAirLineListBean.DataBean.AirSeatsBean.AirSeatBean seat = seat();
        if (seatData == null || seat == null) {
            return;
        }
        if (passengers.isEmpty()) {
            AppTools.toast("请添加乘机人");
            return;
        }
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppTools.toast("请输入联系人姓名");
            return;
        }
        if (phone.length() != 11) {
            AppTools.toast("手机格式不正确");
            return;
        }
        // Passengers are sent only by id, as a JSON array string.
        JSONArray ids = new JSONArray();
        for (TrainPassengerInfo.DataBean p : passengers) {
            ids.put(p.getId());
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/payi/air_payi", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("item_id", seatData.getItem_id());
        request.add("date", seatData.getDate());
        request.add("flight_company_code", seatData.getFlightCompanyCode());
        request.add("org_city", seatData.getOrgCityName());
        request.add("dst_city", seatData.getDstCityName());
        request.add("seat_msg", seat.getSeatMsg());
        // Price and fee go out in the same AppTools.scienceTurnNum form shown on screen; no total
        // is sent.
        request.add("price", AppTools.scienceTurnNum(seatPrice));
        request.add("fee", AppTools.scienceTurnNum(fee));
        request.add("passengers", ids.toString());
        request.add("contact_name", name);
        request.add("contact_phone", phone);
        // what is 0 because the listener only ever handles this order request.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("机票下单", jsonObject.toString());
            // Error codes show the server message and leave the form as it was, ready for another
            // try.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            if (data == null) {
                return;
            }
            Intent intent = new Intent();
            // The new order number goes out as both pay_sn and orderno, and this screen is not
            // finished here.
            intent.putExtra("pay_sn", data.optString("orderno"));
            intent.putExtra("orderno", data.optString("orderno"));
            intent.putExtra("price", data.optString("price"));
            ActivityUtils.push(AirLineTicketReServerActivity.this, PayAct.class, intent);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 选择乘机人 && resultCode == RESULT_OK && data != null) {
            // The picker returns its choice under "passengerList".
            List<TrainPassengerInfo.DataBean> picked = (List<TrainPassengerInfo.DataBean>) data.getSerializableExtra("passengerList");
            if (picked != null) {
                for (TrainPassengerInfo.DataBean p : picked) {
                    boolean known = false;
                    for (TrainPassengerInfo.DataBean q : passengers) {
                        // A picked passenger matches a listed one only by an equal non-null id, so
                        // one with a null id is always added; for example, with ids 7 and 9
                        // listed, picking 9 and 12 adds only 12.
                        known |= q.getId() != null && q.getId().equals(p.getId());
                    }
                    if (!known) {
                        passengers.add(p);
                    }
                }
                // Redraws once after the merge, which updates the count and total.
                showPassengers();
            }
        }
    }
}
