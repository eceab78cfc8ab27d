/*
 * Shows gas stations near the device's current location in a pull-to-refresh list, sorted by
 * distance or price and filtered by fuel grade. Each location fix stores the coordinates and posts
 * them, with the current status and type, to the oil_local endpoint. objectListener then parses
 * the reply into mList, which the adapter shares, and refreshes the list. Header buttons change
 * status or type and request again. Tapping a row's map icon opens a bottom pop that hands that
 * station's address and coordinates to an installed navigation app.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.NearByGasStationBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.LocationUtil;
import com.syradex.app.utils.MapUtil;
import com.syradex.app.view.adapter.NearGasStationAdapter;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NearbyGasStationAct extends AppCompatActivity implements View.OnClickListener {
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
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    /**
     * Stays null until the first location fix. The null check in the location callback relies on
     * this, so that initRecycler runs only once.
     */
    private NearGasStationAdapter adapter;
    private int pageIndex = 1;
    /**
     * Passed to CallServer as the last argument of every request. Pull-to-refresh and load-more
     * set it false. The title refresh icon and both sort buttons set it true. A fuel grade pick
     * leaves it unchanged.
     */
    boolean isLoading = true;
    /**
     * Backing list owned here and handed to NearGasStationAdapter. Each successful case-0 reply
     * clears and refills it in place, so the adapter sees the new rows without being rebuilt.
     */
    List<NearByGasStationBean.DataBean> mList = new ArrayList<>();
    /**
     * Overwritten by the street of each location fix, then shown in the header's location_txt.
     */
    String city = "杭州";
    private LocationUtil locationUtil;
    /**
     * Set from each location fix and sent as lon and lat. Both stay 0.0 until the first fix, so a
     * request sent before then posts zeros.
     */
    double longitude;
    double latitude;
    /**
     * Sort key sent with each request. It starts at 1, the shortest-distance button sets it to 1
     * and the price button sets it to 2.
     */
    int status = 1;
    /**
     * Header views assigned in initRecycler. They stay null until the first location fix builds
     * the header.
     */
    private TextView location_txt, shortest_filter_btn, price_filter_btn, oil_filter_btn;
    /**
     * Fuel grade code sent with each request. showOilPop maps rows 0 to 3 to E90, E93, E97 and E0,
     * and this default E93 matches row 1.
     */
    String type = "E93";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_gas_station);
        // Fills the @BindView fields, so it must run before the title views are touched below.
        ButterKnife.bind(this);
        titleName.setText("附近加油站");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.shuaxin);
        // The list is not built here. It waits for the first location fix in initLocation.
        initLocation();
    }

    /**
     * Starts locating and, on each fix, stores the coordinates and reloads the list. The recycler
     * is built on the first fix only. location_txt is only assigned inside initRecycler, so setting
     * its text must come after that call.
     */
    private void initLocation() {
        locationUtil = new LocationUtil();
        locationUtil.startLocate(this);
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String desc, double lat, double lgt, AMapLocation aMapLocation) {
                longitude = lgt;
                latitude = lat;
                // The header shows the street reported by the fix, held in the field named city.
                city = aMapLocation.getStreet();
                Log.e("=====", "city：" + city);
                Log.e("=====", "精度：longitude：" + longitude);
                Log.e("=====", "维度：latitude：" + latitude);
                // callHttp only queues the request. onSucceed, which calls the adapter, runs later
                // when the reply arrives.
                callHttp();
                if (adapter == null) {
                    initRecycler();
                }
                location_txt.setText(city);
            }
        });
    }

    /**
     * Posts the current lon, lat, status and type with request id 0, so the reply takes the case-0
     * branch of objectListener. Callers set status, type or isLoading first, because all four
     * fields are read here at send time.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app-server.example/api/find/oil_local", RequestMethod.POST);
        request.add("lon", longitude);
        request.add("lat", latitude);
        request.add("status", status);
        request.add("type", type);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * Shared reply handler. what is the id passed to CallServer, and callHttp always sends 0.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("附近加油站", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // On code 200 the whole list is replaced, not appended, so each reply shows
                    // only the latest results. Any other code keeps the old rows and shows the
                    // server's message.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), NearByGasStationBean.class);
                        mList.clear();
                        mList.addAll(bean.getData());
                        // completeRefresh runs on both branches, so the pull-to-refresh indicator
                        // stops whatever code comes back.
                        rcyview.completeRefresh();
                        adapter.notifyDataSetChanged();
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 1:
                    if (jsonObject.optInt("code") == 200) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network failure ends the refresh and shows the exception message.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };
    /**
     * Last parsed reply. Only its data list is read, in onSucceed.
     */
    private NearByGasStationBean bean;

    /**
     * Builds the adapter over mList, a vertical layout, the header with location and filter
     * buttons, and the map-click hook. It runs once, on the first location fix. Load-more is
     * disabled here, so in practice only pull-to-refresh reaches the listener.
     */
    private void initRecycler() {
        adapter = new NearGasStationAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both callbacks clear isLoading, then re-send the same lon, lat, status and type.
                isLoading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                callHttp();
            }
        });

        // The header is inflated without a parent and added through the adapter, so it scrolls
        // with the rows. Its buttons report to this activity's onClick.
        View headview = LayoutInflater.from(this).inflate(R.layout.near_gas_station_headview, null);
        location_txt = (TextView) headview.findViewById(R.id.location_txt);
        TextView recharge_oilfees_btn = (TextView) headview.findViewById(R.id.recharge_oilfees_btn);
        shortest_filter_btn = (TextView) headview.findViewById(R.id.shortest_filter_btn);//最短排序
        price_filter_btn = (TextView) headview.findViewById(R.id.price_filter_btn);//价格排序
        oil_filter_btn = (TextView) headview.findViewById(R.id.oil_filter_btn);//切换油品
        adapter.addHeaderView(headview);
        recharge_oilfees_btn.setOnClickListener(this);
        shortest_filter_btn.setOnClickListener(this);
        price_filter_btn.setOnClickListener(this);
        oil_filter_btn.setOnClickListener(this);

        // showMapPop reads mList at the position the adapter reports.
        adapter.setOnItemMapClickListener(new NearGasStationAdapter.OnItemMapClickListener() {
            @Override
            public void onMapClick(int position) {
                showMapPop(position);
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Handles the two bound title-bar views. The refresh icon re-sends the current query with
     * isLoading set true.
     */
    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.title_right_btn:
                isLoading = true;
                pageIndex = 1;
                callHttp();
                break;
        }
    }

    /**
     * Handles the header buttons registered in initRecycler. The two sort buttons swap which one
     * gets the darker text color, set status and query again. The fuel button only opens the grade
     * pop, which queries again after a pick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_oilfees_btn:
                ActivityUtils.push(this, OilCardStraightAct.class);
                break;
            case R.id.shortest_filter_btn:
                shortest_filter_btn.setTextColor(getResources().getColor(R.color.color_4d4d4d));
                price_filter_btn.setTextColor(getResources().getColor(R.color.color_999999));
                isLoading = true;
                status = 1;
                callHttp();
                break;
            case R.id.price_filter_btn:
                shortest_filter_btn.setTextColor(getResources().getColor(R.color.color_999999));
                price_filter_btn.setTextColor(getResources().getColor(R.color.color_4d4d4d));
                isLoading = true;
                status = 2;
                callHttp();
                break;
            case R.id.oil_filter_btn:
                showOilPop();
                break;

        }
    }

    /**
     * Kept in a field so the item click can dismiss it. Each showOilPop call replaces it with a
     * new pop.
     */
    PopWindowUtil menuPop;

    //选择油品pop
    private void showOilPop() {
        menuPop = new PopWindowUtil(this);
        menuPop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtil popWindow) {
                popWindow.setFocusable(true);
                popWindow.setWidth(250);
                final List<String> stringList = new ArrayList<>();
                stringList.add("90#汽油");
                stringList.add("93#汽油");
                stringList.add("97#汽油");
                stringList.add("0#柴油");

                ListView listview = (ListView) contentView.findViewById(R.id.listview);
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(NearbyGasStationAct.this, R.layout.item_text_view, stringList);
                listview.setAdapter(arrayAdapter);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        oil_filter_btn.setText("" + stringList.get(position));
                        // The row index picks the code. For example, tapping 97#汽油 at index 2 sets
                        // type to E97, shows that label on the button, then queries again.
                        if (position == 0) {
                            type = "E90";
                        } else if (position == 1) {
                            type = "E93";
                        } else if (position == 2) {
                            type = "E97";
                        } else if (position == 3) {
                            type = "E0";
                        }
                        callHttp();
                        menuPop.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_oil_type_view).showDropDown(oil_filter_btn);
    }


    /**
     * Kept in a field so the cancel button and the three go...Map methods can dismiss the open
     * pop.
     */
    PopWindowUtil mapPop;

    //地图选择发起导航
    private void showMapPop(final int position) {
        mapPop = new PopWindowUtil(this);
        mapPop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtil popWindow) {
                popWindow.setFocusable(true);
                popWindow.setWidth(-1);
                TextView map_baidu = (TextView) contentView.findViewById(R.id.map_baidu);
                TextView map_gaode = (TextView) contentView.findViewById(R.id.map_gaode);
                TextView map_tengxun = (TextView) contentView.findViewById(R.id.map_tengxun);
                TextView cancel_btn = (TextView) contentView.findViewById(R.id.cancel_btn);
                final String mAddressStr = mList.get(position).getAddress();
                // lat and lon arrive as strings and are parsed when the pop is built, before any
                // app is chosen. A non-numeric value throws NumberFormatException here.
                final double lat = Double.parseDouble(mList.get(position).getLat());
                final double lon = Double.parseDouble(mList.get(position).getLon());
                map_baidu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goBaiduMap(mAddressStr, lat, lon);
                    }
                });
                map_gaode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goGaodeMap(mAddressStr, lat, lon);
                    }
                });
                map_tengxun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goTengxunMap(mAddressStr, lat, lon);
                    }
                });
                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mapPop.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_map_select_view).showInBottom(rcyview);
    }

    /**
     * Only when the app is installed does it dismiss the pop and hand the station to MapUtil.
     * Otherwise a toast says the app is missing and the pop stays open. The start point is passed
     * as 0.0, 0.0 with a null name, and only the destination comes from the station.
     */
    private void goBaiduMap(String mAddressStr, double latitude, double longitude) {
        if (MapUtil.isBaiduMapInstalled()) {
            if (mapPop != null) {
                mapPop.dismiss();
            }
            MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, latitude, longitude, mAddressStr);
        } else {
            Toast.makeText(this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as goBaiduMap, for the second app in the pop.
     */
    private void goGaodeMap(String mAddressStr, double latitude, double longitude) {
        if (MapUtil.isGdMapInstalled()) {
            if (mapPop != null) {
                mapPop.dismiss();
            }
            MapUtil.openGaoDeNavi(this, 0.0, 0.0, null, latitude, longitude, mAddressStr);
        } else {
            Toast.makeText(this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as goBaiduMap, for the third app in the pop.
     */
    private void goTengxunMap(String mAddressStr, double latitude, double longitude) {
        if (MapUtil.isTencentMapInstalled()) {
            if (mapPop != null) {
                mapPop.dismiss();
            }
            MapUtil.openTencentMap(this, 0.0, 0.0, null, latitude, longitude, mAddressStr);
        } else {
            Toast.makeText(this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }
}
