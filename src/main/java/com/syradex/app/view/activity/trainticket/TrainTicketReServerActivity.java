/*
 * Lets the user book one seat class on one train. onCreate reads the train and seat from the
 * starting intent. Passengers picked in TrainSelectPassengerActivity come back through
 * onActivityResult and are merged into the passengers list. Every change to that list goes through
 * showPassengers, which rebuilds the rows, the head count and the total. The recharge button runs
 * createOrder, which checks login, passengers and contact details, then posts the order. On a 200
 * reply, objectListener opens PayAct with the returned order number and price.
 */
package com.syradex.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.syradex.app.bean.CheckAllTicketsBean;
import com.syradex.app.bean.TrainPassengerInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.MyListView;
import com.syradex.app.view.activity.PayAct;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Train ticket booking for one seat class; total is seat price times passengers, then PayAct. */
public class TrainTicketReServerActivity extends BaseActivity {

    /**
     * Request code for the passenger picker; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int 选择乘客 = 101;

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
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.buy_tickets_intro)
    TextView buyTicketsIntro;
    @BindView(R.id.train_reserve_listview)
    MyListView trainReserveListview;
    @BindView(R.id.train_reserve_add_user)
    LinearLayout trainReserveAddUser;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.total_people_count)
    TextView total_people_count;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.train_reserve_type)
    TextView trainReserveType;
    @BindView(R.id.train_reserve_price)
    TextView trainReservePrice;
    @BindView(R.id.buy_intro_txt)
    TextView buyIntroTxt;
    @BindView(R.id.book_agreement_btn)
    TextView book_agreement_btn;
    @BindView(R.id.edit_name)
    TextView edit_name;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.train_tickers_reserve_view)
    LinearLayout train_tickers_reserve_view;
    @BindView(R.id.schedule_btn)
    RelativeLayout schedule_btn;
    @BindView(R.id.train_ticket_intro1)
    LinearLayout trainTicketIntro1;
    @BindView(R.id.train_ticket_intro2)
    TextView trainTicketIntro2;
    @BindView(R.id.train_ticket_intro3)
    RelativeLayout trainTicketIntro3;

    /**
     * Train details from the intent, possibly null. When null, the header stays blank, the
     * schedule buttons do nothing and createOrder returns without a message.
     */
    private CheckAllTicketsBean.DataBean seatData;
    private String seatName;
    private String seatPrice;
    private String date;
    /**
     * Passengers chosen so far. passengerRows holds one display string per entry in the same
     * order, so a row position is also an index into this list.
     */
    private final List<TrainPassengerInfo.DataBean> passengers = new ArrayList<>();
    private final List<String> passengerRows = new ArrayList<>();
    private ArrayAdapter<String> passengerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_reserver);
        // bind must follow setContentView, since it looks views up in the inflated layout; the
        // returned Unbinder is not kept.
        ButterKnife.bind(this);
        titleName.setText("火车票预订");
        finishBtn.setVisibility(View.GONE);
        titleRightBtn.setVisibility(View.GONE);
        Intent intent = getIntent();
        seatData = (CheckAllTicketsBean.DataBean) intent.getSerializableExtra("seatData");
        seatName = intent.getStringExtra("seatName");
        seatPrice = intent.getStringExtra("seatPrice");
        date = intent.getStringExtra("date");
        if (seatData != null) {
            trainStartCity.setText(seatData.getCurrentStartStationName());
            trainStartTime.setText(seatData.getStartTime());
            trainBanciTxt.setText(seatData.getTrainNumber());
            trainExperenceTime.setText(seatData.getRunTime());
            trainEndCity.setText(seatData.getCurrentEndStationName());
            trainEndTime.setText(seatData.getEndTime());
        }
        trainReserveType.setText(seatName);
        trainReservePrice.setText("￥" + seatPrice);
        SharedInfo.getInstance().getUserInfoBean();

        // The adapter wraps passengerRows itself, so showPassengers edits that list in place and
        // calls notifyDataSetChanged instead of creating a new adapter.
        passengerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, passengerRows);
        trainReserveListview.setAdapter(passengerAdapter);
        trainReserveListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row removes that passenger. The position matches because the rows were
                // built from passengers in order, and showPassengers then rebuilds the rows and
                // totals.
                passengers.remove(position);
                showPassengers();
            }
        });
        // Run once on the empty list so the count shows 0 people and the total is computed as 0
        // before any passenger is added.
        showPassengers();
    }

    /**
     * Parses seatPrice for the displayed total. A null or non-numeric price makes parseDouble
     * throw, which is caught here and counts as 0. For example, "553.5" gives 553.5.
     */
    private double price() {
        try {
            return Double.parseDouble(seatPrice);
        } catch (Exception e) {
            return 0;
        }
    }

    private void showPassengers() {
        passengerRows.clear();
        for (TrainPassengerInfo.DataBean p : passengers) {
            passengerRows.add(p.getName() + "  " + p.getId_card() + "（点击移除）");
        }
        passengerAdapter.notifyDataSetChanged();
        total_people_count.setText("共" + passengers.size() + "人");
        // The total is unit price times head count, for example 553.5 × 2 = 1107.0, passed through
        // AppTools.scienceTurnNum. The order itself sends seatPrice unchanged.
        moneyAll.setText("￥" + AppTools.scienceTurnNum(price() * passengers.size()));
    }

    @OnClick({R.id.ic_back, R.id.huochepiao_jiantou_hui, R.id.train_reserve_add_user, R.id.recharge, R.id.buy_intro_txt, R.id.book_agreement_btn, R.id.schedule_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.huochepiao_jiantou_hui:
            // The arrow and the schedule row both open the timetable for this train number and
            // date; without seatData the click is ignored.
            case R.id.schedule_btn:
                if (seatData != null) {
                    Intent schedule = new Intent();
                    schedule.putExtra("train_number", seatData.getTrainNumber());
                    schedule.putExtra("date", date);
                    ActivityUtils.push(this, TrainScheduleActivity.class, schedule);
                }
                break;
            case R.id.train_reserve_add_user:
                // The picker's result arrives in onActivityResult under 选择乘客.
                startActivityForResult(new Intent(this, TrainSelectPassengerActivity.class), 选择乘客);
                break;
            case R.id.buy_intro_txt:
                Intent intro = new Intent();
                intro.putExtra("url", "https://shop.example/api/index/html5?id=12");
                intro.putExtra("title", "购票退改须知");
                ActivityUtils.push(this, WebViewMarkAct.class, intro);
                break;
            case R.id.book_agreement_btn:
                Intent agreement = new Intent();
                agreement.putExtra("url", "https://shop.example/api/index/html5?id=15");
                agreement.putExtra("title", "预订须知");
                ActivityUtils.push(this, WebViewMarkAct.class, agreement);
                break;
            case R.id.recharge:
                createOrder();
                break;
        }
    }

    /**
     * Checks run in this order, and each failure stops the order. No user info opens the login
     * screen. Missing train data returns silently. Then passengers, contact name and phone are
     * each checked with a toast.
     */
    private void createOrder() {
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(this, Login2Act.class);
            return;
        }
        if (seatData == null) {
            return;
        }
        if (passengers.isEmpty()) {
            AppTools.toast("请添加乘客");
            return;
        }
        String name = edit_name.getText().toString().trim();
        String phone = edit_phone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppTools.toast("请输入联系人姓名");
            return;
        }
        // Only the length of the trimmed text is checked here.
        if (phone.length() != 11) {
            AppTools.toast("手机格式不正确");
            return;
        }
        // Passengers are sent as a JSON array of their ids, serialized into one string parameter.
        JSONArray ids = new JSONArray();
        for (TrainPassengerInfo.DataBean p : passengers) {
            ids.put(p.getId());
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/train_order_create", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("train_number", seatData.getTrainNumber());
        request.add("date", date);
        request.add("start_station", seatData.getCurrentStartStationName());
        request.add("end_station", seatData.getCurrentEndStationName());
        request.add("seat_name", seatName);
        request.add("price", seatPrice);
        request.add("passengers", ids.toString());
        request.add("contact_name", name);
        request.add("contact_phone", phone);
        // The reply goes to objectListener; the request is tagged with what 0, which the listener
        // does not read.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("火车票下单", jsonObject.toString());
            // A reply whose code is not 200 shows its message and stops. A missing code reads as 0
            // through optInt and also lands here.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            if (data == null) {
                return;
            }
            Intent intent = new Intent();
            // pay_sn and orderno both carry the returned orderno value.
            intent.putExtra("pay_sn", data.optString("orderno"));
            intent.putExtra("orderno", data.optString("orderno"));
            intent.putExtra("price", data.optString("price"));
            ActivityUtils.push(TrainTicketReServerActivity.this, PayAct.class, intent);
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
        // Ignores results from other requests, cancelled picks and results without data.
        if (requestCode == 选择乘客 && resultCode == RESULT_OK && data != null) {
            List<TrainPassengerInfo.DataBean> picked = (List<TrainPassengerInfo.DataBean>) data.getSerializableExtra("passengerList");
            if (picked != null) {
                // A passenger picked again is not added twice.
                for (TrainPassengerInfo.DataBean p : picked) {
                    boolean known = false;
                    for (TrainPassengerInfo.DataBean q : passengers) {
                        // A passenger counts as known when some existing entry has an equal
                        // non-null id, so entries without an id never match and are always added.
                        // Each new passenger joins the list at once, so repeats within the picked
                        // list itself are also dropped.
                        known |= q.getId() != null && q.getId().equals(p.getId());
                    }
                    if (!known) {
                        passengers.add(p);
                    }
                }
                // showPassengers runs once after the merge; when picked is null nothing changes.
                showPassengers();
            }
        }
    }
}
