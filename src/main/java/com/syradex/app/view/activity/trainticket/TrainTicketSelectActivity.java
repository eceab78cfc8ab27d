/*
 * Lets the user pick a departure and destination station, a travel date and a ticket kind, then
 * opens the matching result list. The selected tab sets type, which chooses the station URL, the
 * history key, the order type and the search screen; switching tabs clears both stations and their
 * codes. Station lists and the flight item id come back through objectListener, which routes each
 * reply by its request id. A station reply opens a picker that fills one side's name and code, and
 * an item reply is cached in airItemId. Each search is saved per tab, so chooseHistory can restore
 * a route with its codes.
 */
package com.syradex.app.view.activity.trainticket;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.activity.airlinetickets.CheckAllAirLineTicketsActivity;
import com.syradex.app.view.activity.carTickets.CheckAllCarTicketsActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Ticket search for trains, coaches and flights (one tab each). */
public class TrainTicketSelectActivity extends BaseActivity {

    /**
     * Tab positions, in the same order as TABS and STATION_URLS, because type is taken straight
     * from the tab position and used as an index into both.
     */
    private static final int TRAIN = 0;
    private static final int CAR = 1;
    private static final int AIR = 2;
    private static final String[] TABS = {"火车票", "汽车票", "飞机票"};
    /**
     * Station-list endpoint for each tab, indexed by type; loadStations uses a separate endpoint
     * for coach destinations.
     */
    private static final String[] STATION_URLS = {
            "https://shop.example/api/fuli/train_stations_list",
            "https://shop.example/api/fuli/coach_stations_list",
            "https://shop.example/api/fuli/air_stations_list"};
    /**
     * Request ids given to CallServer and handed back to objectListener, which uses them to tell a
     * start-station list, an end-station list and the flight item reply apart.
     */
    private static final int STATIONS_START = 10;
    private static final int STATIONS_END = 11;
    private static final int AIR_ITEM = 12;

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
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.start_city)
    TextView startCity;
    @BindView(R.id.exchange_btn)
    ImageView exchangeBtn;
    @BindView(R.id.end_city)
    TextView endCity;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.start_time2)
    TextView startTime2;
    @BindView(R.id.select_time_view)
    LinearLayout selectTimeView;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.select_fe_view)
    LinearLayout selectFeView;
    @BindView(R.id.check_btn)
    TextView checkBtn;
    @BindView(R.id.my_order_view)
    RelativeLayout my_order_view;

    /**
     * Current tab position, read by every request, history key and navigation branch.
     */
    private int type = TRAIN;
    /**
     * Travel date as yyyy-MM-dd, the form sent in the search intent.
     */
    private String date;
    /**
     * Codes of the picked list items; empty when the list gives only plain names or a history
     * entry had none. The swap, history and picker code keep them paired with the text views.
     */
    private String startCode = "";
    private String endCode = "";
    /**
     * Id of the first flight item, fetched on the first switch to the flight tab; it stays null
     * until that reply arrives.
     */
    private String airItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_select);
        ButterKnife.bind(this);
        titleName.setText("交通出行");
        finishBtn.setVisibility(View.GONE);
        titleRightBtn.setVisibility(View.GONE);
        for (String tab : TABS) {
            xtablayout.addTab(xtablayout.newTab().setText(tab));
        }
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // This runs before the listener is set, so it clears nothing and sends no request; type
        // already starts as TRAIN.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Relies on tab order: position 2 becomes AIR, so STATION_URLS[2] and the key
                // "ticket_history_2" are the ones used.
                type = tab.getPosition();
                // Stations of one kind of ticket mean nothing for another.
                startCity.setText("");
                endCity.setText("");
                startCode = "";
                endCode = "";
                // Only the first visit to the flight tab requests the item list, and later visits
                // reuse the cached id. If that reply brings no item, airItemId stays null and the
                // next visit asks again.
                if (type == AIR && airItemId == null) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/fuli/air_items_list", RequestMethod.POST);
                    CallServer.getRequestInstance().add(TrainTicketSelectActivity.this, AIR_ITEM, request, objectListener, true, false);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        // The default date is tomorrow, although the picker opens on today.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        setDate(tomorrow);
    }

    private void setDate(Calendar calendar) {
        // startTime2 gets the full weekday name of the same day, formatted with the Chinese
        // locale.
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        startTime.setText(date);
        startTime2.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(calendar.getTime()));
    }

    /**
     * Requests the station list for the current tab; what (STATIONS_START or STATIONS_END) travels
     * with the request, so the reply fills the right side.
     */
    private void loadStations(int what) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                type == CAR && what == STATIONS_END ? "https://shop.example/api/fuli/coach_deststations_list" : STATION_URLS[type],
                RequestMethod.POST);
        // Coach destinations depend on the departure, so the chosen start name is posted;
        // onViewClicked has already made sure it is not empty.
        if (type == CAR && what == STATIONS_END) {
            request.add("start_addr", startCity.getText().toString());
        }
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, true);
    }

    @OnClick({R.id.ic_back, R.id.start_city, R.id.exchange_btn, R.id.end_city, R.id.select_time_view, R.id.select_fe_view, R.id.check_btn, R.id.my_order_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.start_city:
                loadStations(STATIONS_START);
                break;
            case R.id.end_city:
                // Only coaches need a departure first, because their destination list is filtered
                // by it.
                if (type == CAR && TextUtils.isEmpty(startCity.getText())) {
                    AppTools.toast("请先选择出发地");
                    return;
                }
                loadStations(STATIONS_END);
                break;
            // Names and codes are swapped together, so each code stays paired with its station.
            case R.id.exchange_btn:
                CharSequence start = startCity.getText();
                startCity.setText(endCity.getText());
                endCity.setText(start);
                String code = startCode;
                startCode = endCode;
                endCode = code;
                break;
            case R.id.select_time_view:
                Calendar now = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        Calendar picked = Calendar.getInstance();
                        // The picker's month is zero-based like Calendar's, so it is passed
                        // unchanged; the time of day stays at now, which the yyyy-MM-dd format
                        // drops.
                        picked.set(year, month, day);
                        setDate(picked);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // One second before the current time, so the current day stays selectable as the
                // earliest date.
                dialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
                dialog.show();
                break;
            case R.id.select_fe_view:
                chooseHistory();
                break;
            case R.id.check_btn:
                search();
                break;
            case R.id.my_order_view:
                Intent orders = new Intent();
                orders.putExtra("title", TABS[type] + "订单");
                // The order type is the tab position plus one: trains 1, coaches 2, flights 3.
                orders.putExtra("order_type", type + 1);
                ActivityUtils.push(this, TrainTicketsOrderListAct.class, orders);
                break;
        }
    }

    /**
     * Checks that both stations are set and differ, records the route, then opens the result list
     * for the current tab with start, end and date; the flight branch also passes both station
     * codes.
     */
    private void search() {
        String start = startCity.getText().toString();
        String end = endCity.getText().toString();
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            AppTools.toast("请选择出发地和目的地");
            return;
        }
        if (start.equals(end)) {
            AppTools.toast("出发地和目的地不能相同");
            return;
        }
        // Saved before navigation with the codes held now, so the history records each search that
        // was actually started.
        saveHistory(start, end);
        Intent intent = new Intent();
        intent.putExtra("start_addr", start);
        intent.putExtra("end_addr", end);
        intent.putExtra("date", date);
        switch (type) {
            case TRAIN:
                ActivityUtils.push(this, CheckAllTicketsActivity.class, intent);
                break;
            case CAR:
                intent.putExtra("item_id", airItemId);
                ActivityUtils.push(this, CheckAllCarTicketsActivity.class, intent);
                break;
            case AIR:
                intent.putExtra("airStartCode", startCode);
                intent.putExtra("airEndCode", endCode);
                intent.putExtra("item_id", airItemId);
                ActivityUtils.push(this, CheckAllAirLineTicketsActivity.class, intent);
                break;
        }
    }

    /**
     * Up to five recent routes per tab, kept as "start|end|startCode|endCode" lines.
     */
    private List<String> history() {
        // Stored per tab under "ticket_history_" plus the tab position, one route per line.
        String saved = (String) SPUtil.get(this, "ticket_history_" + type, "");
        List<String> list = new ArrayList<>();
        // An empty stored string splits into one empty element, which the check skips, so the
        // result is an empty list.
        for (String line : saved.split("\n")) {
            if (!TextUtils.isEmpty(line)) {
                list.add(line);
            }
        }
        return list;
    }

    /**
     * Moves the route to the front, first removing an identical older entry so it appears once.
     * With five entries and a new route, the new one goes to index 0 and the sixth, oldest entry
     * is dropped.
     */
    private void saveHistory(String start, String end) {
        List<String> list = history();
        String line = start + "|" + end + "|" + startCode + "|" + endCode;
        list.remove(line);
        list.add(0, line);
        while (list.size() > 5) {
            list.remove(list.size() - 1);
        }
        SPUtil.putAndApply(this, "ticket_history_" + type, TextUtils.join("\n", list));
    }

    private void chooseHistory() {
        final List<String> list = history();
        if (list.isEmpty()) {
            AppTools.toast("暂无历史查询");
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // The limit -1 keeps trailing empty fields: "A|B||" gives four parts with two empty
            // codes. Without it the array would have two elements, and parts[2] below would throw.
            String[] parts = list.get(i).split("\\|", -1);
            names[i] = parts[0] + " - " + parts[1];
        }
        new AlertDialog.Builder(this)
                .setTitle("历史查询")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // list is final, so this listener reads the same entries whose names were
                        // shown, and which stays aligned with them.
                        String[] parts = list.get(which).split("\\|", -1);
                        startCity.setText(parts[0]);
                        endCity.setText(parts[1]);
                        startCode = parts[2];
                        endCode = parts[3];
                    }
                })
                .show();
    }

    /**
     * Builds a picker from the reply's data array; what decides whether the choice fills the start
     * side or the end side.
     */
    private void showStations(final int what, JSONArray array) {
        if (array == null || array.length() == 0) {
            AppTools.toast("暂无站点");
            return;
        }
        final String[] names = new String[array.length()];
        final String[] codes = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Items may be objects with name and code, or bare strings; a string item becomes its
            // own name with an empty code.
            names[i] = item == null ? array.optString(i) : item.optString("name");
            codes[i] = item == null ? "" : item.optString("code");
        }
        new AlertDialog.Builder(this)
                .setTitle(what == STATIONS_START ? "选择出发地" : "选择目的地")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (what == STATIONS_START) {
                            startCity.setText(names[which]);
                            startCode = codes[which];
                        } else {
                            endCity.setText(names[which]);
                            endCode = codes[which];
                        }
                    }
                })
                .show();
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("交通出行", jsonObject.toString());
            // Any code other than 200 shows the server's message and stops, leaving the stations
            // and the item id unchanged.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            if (what == AIR_ITEM) {
                JSONArray items = jsonObject.optJSONArray("data");
                // Only the first item's id is used; an empty or missing data array leaves
                // airItemId as it was.
                JSONObject first = items == null ? null : items.optJSONObject(0);
                if (first != null) {
                    airItemId = first.optString("id");
                }
            } else {
                showStations(what, jsonObject.optJSONArray("data"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
