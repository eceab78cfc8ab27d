package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.syradex.app.bean.AssetDetailsBean;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.ProductDetailActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.util.Map;

/**
 * 出借记录. With a project id (the "id" extra, or the id of the "assetDetailsBean" extra on the
 * detail pager) it lists who lent how much to that project; without one it lists the signed-in
 * user's own investments. On the detail pager the activity's title bar is used, so its own is hidden.
 */
public class InvestmentFrag extends RecordListFrag {
    private String projectId;

    public static InvestmentFrag newInstance() {
        return new InvestmentFrag();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        projectId = getActivity().getIntent().getStringExtra("id");
        Object bean = getActivity().getIntent().getSerializableExtra("assetDetailsBean");
        if (projectId == null && bean instanceof AssetDetailsBean.DataBean) {
            projectId = ((AssetDetailsBean.DataBean) bean).getId();
        }
        if (getActivity() instanceof ProductDetailActivity) {
            viewHolder.record_header.setVisibility(View.GONE);
        } else {
            setHeader(true, projectId == null ? "我的出借" : "出借记录", null);
        }
        load();
    }

    @Override
    protected Request<JSONObject> pageRequest(int page) {
        Request<JSONObject> request;
        if (projectId != null) {
            request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/invest_list", RequestMethod.POST);
            request.add("id", projectId);
        } else {
            request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/user_invest", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
        }
        request.add("p", page);
        return request;
    }

    @Override
    protected void fillRow(JSONObject item, Map<String, Object> row) {
        String who = projectId != null ? item.optString("username") : item.optString("title");
        row.put("title", who + "  出借 " + item.optString("money") + "元");
        row.put("info", AppTools.timestampTotime(item.optString("add_time"), "yyyy-MM-dd HH:mm"));
    }
}
