/*
 * Drives a resource version check through message codes. Code 0 copies the bundled resources into
 * the data directory and then reads the local version, code 2 only reads it, and both then post
 * code 1. Code 1 posts a request and compares the remote version with the local one. It posts 2
 * when the remote one is newer and 3 on failure. All state is shared through static fields of
 * InstallHandler, and every follow-up message is sent to InstallHandler.handle1.
 */
package com.talvatia.mobile.util;

import android.os.Handler;
import android.os.Message;

import com.talvatia.mobile.http.HttpClient;
import com.talvatia.mobile.http.HttpInterface;
import com.talvatia.mobile.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The message codes are 0 (copy, then read), 2 (read only), 1 (ask the server) and 3 (request or
 * parse failed).
 */
class ResourceVersionHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 复制资源到data目录并读取本地版本
                // The result is kept in InstallHandler.flag; when it is false nothing is read or
                // sent, so the chain stops here.
                InstallHandler.flag = ZipUtil.copyToData(InstallHandler.mcontext);
                if (InstallHandler.flag) {
                    InstallHandler.json = ZipUtil.ReadFile(ZipUtil.getRootPath(InstallHandler.mcontext), "version.json");
                    JSONObject js;
                    try {
                        // A parse error is only printed, so native_version keeps whatever value it
                        // held before and code 1 is still sent.
                        js = new JSONObject(InstallHandler.json);
                        InstallHandler.native_version = js.getString("version");
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                    // A fresh Message each time, because a Message may not be sent twice.
                    Message msg1 = new Message();
                    msg1.what = 1;
                    InstallHandler.handle1.sendMessage(msg1);
                }
                break;
            case 2:// 读取本地版本
                // Same read as in case 0 but without the copy, for when the files are already in
                // the data directory.
                InstallHandler.json = ZipUtil.ReadFile(ZipUtil.getRootPath(InstallHandler.mcontext), "version.json");
                JSONObject js1;
                try {
                    js1 = new JSONObject(InstallHandler.json);
                    InstallHandler.native_version = js1.getString("version");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Message msg1 = new Message();
                msg1.what = 1;
                InstallHandler.handle1.sendMessage(msg1);
                break;
            case 1:// 访问网络时
                // Fills InstallHandler.dataMap, which is passed as the request's post parameters
                // just below.
                InstallHandler.initDataMap();
                
                HttpClient.getXMLWithPostUrl("fly/fly.sxf", InstallHandler.dataMap, new HttpInterface(){
                    @Override
                    public void requestFailed(HttpResponse resData) {
                        // A failed request is reported as code 3.
                        Message msg2 = new Message();
                        msg2.what = 3;
                        InstallHandler.handle1.sendMessage(msg2);                        
                    }

                    @Override
                    public void requestSuccess(HttpResponse resData) {
                        try {
                        JSONObject js;
                            // The response body must be JSON holding the remote version under
                            // PostRequestParams.KEY_REMOTE_PARAM.remote.
                            js = new JSONObject(resData.getResMessage());
                            String remote_version = js
                                    .getString(PostRequestParams.KEY_REMOTE_PARAM.remote);
                            // Both versions are compared as doubles, so "1.2" against "1.10" reads
                            // as 1.2 > 1.1 and counts as newer.
                            double native_version_d = Double.parseDouble(InstallHandler.native_version);
                            double remote_version_d = Double.parseDouble(remote_version);
                            // Only a strictly newer remote version sends 2; an equal or older one
                            // sends nothing.
                            if (remote_version_d > native_version_d) {
                                Message msg2 = new Message();
                                msg2.what = 2;
                                InstallHandler.handle1.sendMessage(msg2);
                            } else if (remote_version_d == native_version_d) {
                                // 不更新
                            }

                        } catch (Exception e) {
                            // Any exception, whether bad JSON, a missing key or a version that is
                            // not a number, is reported as code 3.
                            Message msg2 = new Message();
                            msg2.what = 3;
                            InstallHandler.handle1.sendMessage(msg2);  
                            return;
                        } 
                    }
                });
                break;
        }
    }
}
