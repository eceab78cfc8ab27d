/*
 * points holds the last loaded count, and exchange() checks the typed number against it before
 * posting. One listener handles both what codes. current is nulled in onDestroyView and checked
 * first, so replies after the view is gone change nothing.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 当前积分 tab of JiFenExchangeActivity: the current points, reloaded on every resume, and the
 * exchange of a number of them. what: 0 points, 1 exchange (reloads the points on success).
 */
public class CurrentJifenFragment extends Fragment {
    private TextView current;
    private EditText num;
    /**
     * Stays 0 until the first load, so any exchange before that ends in the shortage toast.
     */
    private int points;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_current_jifen, container, false);
        current = v.findViewById(R.id.jifen_tv_current);
        num = v.findViewById(R.id.jifen_et_num);
        v.findViewById(R.id.jifen_tv_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exchange();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume.
        loadPoints();
    }

    private void loadPoints() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/integral", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private void exchange() {
        int n;
        try {
            // Only whole numbers parse; "1.5" or empty text becomes 0.
            n = Integer.parseInt(num.getText().toString().trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        // With 120 points, 200 gives the shortage toast and 100 sends the request.
        if (n <= 0) {
            AppTools.toast("请输入兑换积分数");
        } else if (n > points) {
            AppTools.toast("积分不足");
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/integral_conversion", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            // The parsed int is sent, so " 050 " goes as 50.
            request.add("integral", n);
            CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // A null label means the view is gone; the reply is ignored.
            if (current == null) return;
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            if (what == 0) {
                JSONObject data = jsonObject.optJSONObject("data");
                // Missing data counts as 0 points.
                points = data == null ? 0 : data.optInt("integral");
                current.setText(String.valueOf(points));
            } else {
                AppTools.toast("兑换成功");
                // The input is cleared before the count is fetched again.
                num.setText("");
                loadPoints();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure only toasts; points keeps its last value.
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone for the listener.
        current = null;
    }
}
