/*
 * Second step of a multi-step form hosted by UnipayRuzhuActivity. It shows six image slots,
 * uploads each photo as soon as it is picked, and finally posts a submit request. onCreateView
 * reads store_type and a QiyeStep2Bean from the host's intent, picks one of two layouts, relabels
 * or hides slots by store type, and preloads any existing image URLs with Glide. A tap on a slot
 * opens PictureSelector with that slot's request code. onActivityResult previews the compressed
 * file and calls upLoadFont, and that request code becomes the `what` the shared objectListener
 * switches on. The commit button stays disabled while a submit is in flight and is re-enabled on
 * any submit response or on a failure whose URL names a step endpoint.
 */
package com.syradex.app.unipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syradex.app.R;
import com.syradex.app.bean.QiyeStep2Bean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class UnipayRuzhu2Fragment extends Fragment {
    @BindView(R.id.id_card_front)
    ImageView idCardFront;
    @BindView(R.id.id_card_back)
    ImageView idCardBack;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_jjcs)
    ImageView ivJjcs;
    @BindView(R.id.iv_shinei)
    ImageView ivShinei;
    @BindView(R.id.iv_fuzhuzhengming)
    ImageView ivFuzhuzhengming;
    @BindView(R.id.last)
    Button last;
    @BindView(R.id.commit)
    Button commit;
    Unbinder unbinder;
    @BindView(R.id.tv_yingyezhizhao)
    TextView tv_yingyezhizhao;
    /**
     * These request codes serve both as PictureSelector request codes and as NoHttp `what` ids, so
     * they must all differ; 提交数据 is used only by the submit request.
     */
    private static final int 营业执照 = 335;
    /**
     * Per-slot upload flags, indexes 0 to 5. onSucceed sets one only when the server answers code
     * 10000.
     */
    boolean[] picStatus = new boolean[6];
    QiyeStep2Bean step2Bean;
    @BindView(R.id.tv_fuzhu)
    TextView tv_fuzhu;
    @BindView(R.id.ll_fuzhu)
    LinearLayout llFuzhu;
    @BindView(R.id.ll_mentouzhao)
    LinearLayout ll_mentouzhao;
    @BindView(R.id.ll_shinei)
    LinearLayout ll_shinei;
    /**
     * Read from the intent as 0, 1 or 2, and 0 when the extra is missing. Any other value gets the
     * second layout and the companyStep2 path at submit.
     */
    int Store_type;
    String[] hints;
    private static final int 身份证正面 = 203;
    private static final int 身份证背面 = 330;
    private static final int 门头照片 = 6262;
    private static final int 门店内景 = 400;
    private static final int 辅助证明 = 2404;
    /**
     * Never passed to selectImg. It is only the upload `what` used when a slot uploads
     * hold_id_card: the 营业执照 slot under type 1, or the 辅助证明 slot under type 2.
     */
    private static final int 手持身份证 = 2414;
    private static final int 提交数据 = 2051;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires the fragment to be attached, since getActivity supplies both the store type and
        // the saved step data.
        Intent intent = getActivity().getIntent();
        Store_type = intent.getIntExtra("store_type", 0);
        View view = null;
        // Type 0 has its own layout and every other value shares fragment_unipay_qiyeruzhu2, so
        // both layouts must contain every id bound with @BindView or binding throws.
        if (Store_type == 0) {
            view = inflater.inflate(R.layout.fragment_unipay_qiyeruzhu2qiye, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_unipay_qiyeruzhu2, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        // Null when no step2 extra was passed; in that case nothing is preloaded and every slot
        // starts empty.
        step2Bean = intent.getParcelableExtra("step2");

        // Only the sixth label depends on type: 2 gets 手持身份证, everything else gets 辅助证明.
        hints = new String[]{"身份证正面", "身份证背面", "营业执照", "门头照片", "门店内景", Store_type == 2 ? "手持身份证" : "辅助证明"};
        // Type 0 hides the sixth slot, type 2 relabels it, and type 1 relabels the third slot and
        // hides the sixth. For example, store_type 1 shows five slots, with the third labelled
        // 手持身份证.
        if (Store_type == 0) {
            llFuzhu.setVisibility(View.GONE);
        } else if (Store_type == 2) {
            tv_fuzhu.setText("手持身份证");
        } else if (Store_type == 1) {
            tv_yingyezhizhao.setText("手持身份证");
            llFuzhu.setVisibility(View.GONE);
        }
        if (step2Bean != null) {
            if (!TextUtils.isEmpty(step2Bean.business_licence_number_electronizn)) {
                Glide.with(getActivity()).load(step2Bean.business_licence_number_electronizn).into(idCardFront);
            }
            if (!TextUtils.isEmpty(step2Bean.business_licence_number_electronicn)) {
                Glide.with(getActivity()).load(step2Bean.business_licence_number_electronicn).into(idCardBack);
            }
            String imgGeren = "";
            // The third image view shows hold_id_card for type 1, the same field onActivityResult
            // uploads from that slot under type 1.
            if (Store_type == 1) {
                imgGeren = step2Bean.hold_id_card;
            } else {
                imgGeren = step2Bean.business_licence_number_electronic;
            }
            if (!TextUtils.isEmpty(imgGeren)) {
                Glide.with(getActivity()).load(imgGeren).into(ivYyzz);
            }
            if (!TextUtils.isEmpty(step2Bean.door_photo)) {
                Glide.with(getActivity()).load(step2Bean.door_photo).into(ivJjcs);
            }
            if (!TextUtils.isEmpty(step2Bean.inside_photo)) {
                Glide.with(getActivity()).load(step2Bean.inside_photo).into(ivShinei);
            }
            String imgUrl;
            // Likewise, the sixth view shows hold_id_card for type 2 and assist_pic otherwise,
            // matching the upload field chosen for that slot.
            if (Store_type == 2) {
                imgUrl = step2Bean.hold_id_card;
            } else {
                imgUrl = step2Bean.assist_pic;
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(getActivity()).load(imgUrl).into(ivFuzhuzhengming);
            }
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields when the view goes away; onCreateView binds again when a new
        // view is built.
        unbinder.unbind();
    }

    /**
     * type comes back as requestCode in onActivityResult. The picker allows one image, camera
     * capture, compression and no crop, so results are read with getCompressPath.
     */
    private void selectImg(int type) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(UnipayRuzhu2Fragment.this).openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.selectionMode(PictureConfig.MULTIPLE).maxSelectNum(1).imageSpanCount(3);
        pictureSelectionModel.previewImage(true).isCamera(true).isZoomAnim(true).sizeMultiplier(0.5f).enableCrop(false).withAspectRatio(1, 1).compress(true).forResult(type);
    }

    /**
     * All eight clickable ids share this handler. last casts the host to UnipayRuzhuActivity, so
     * any other host activity would throw here.
     */
    @OnClick({R.id.id_card_front, R.id.id_card_back, R.id.iv_yyzz, R.id.iv_jjcs, R.id.iv_shinei, R.id.iv_fuzhuzhengming, R.id.commit,R.id.last})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_card_front:
                selectImg(身份证正面);
                break;
            case R.id.id_card_back:
                selectImg(身份证背面);
                break;
            case R.id.iv_yyzz:
                selectImg(营业执照);
                break;
            case R.id.iv_jjcs:
                selectImg(门头照片);
                break;
            case R.id.iv_shinei:
                selectImg(门店内景);
                break;
            case R.id.iv_fuzhuzhengming:
                selectImg(辅助证明);
                break;
            case R.id.commit:
                // Disabled before sending to block repeated submits; objectListener turns it back
                // on when the submit response arrives.
                commit.setEnabled(false);
                commit.setClickable(false);
                commitData();
                break;
            case R.id.last:
                ((UnipayRuzhuActivity) getActivity()).last();
                break;
        }
    }

    /**
     * Picks the endpoint path by store type and posts with the saved token in the X-DS-KEY header;
     * the reply reaches objectListener under 提交数据. For example, type 1 posts to personalStep2, and
     * an unknown type such as 5 falls back to companyStep2.
     */
    private void commitData() {
        String postFIxUrl = "";
        switch (Store_type) {
            case 0:
                postFIxUrl = "Sellerjoininc4c/companyStep2";
                break;
            case 1:
                postFIxUrl = "Sellerjoininc4c/personalStep2";
                break;
            case 2:
                postFIxUrl = "Sellerjoininc4c/individualStep2";
                break;
            default:
                postFIxUrl = "Sellerjoininc4c/companyStep2";
                break;
        }
        // Falls back to an empty string when no token has been saved.
        String user_token = (String) SPUtil.get(getActivity(), "user_token", "");
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/" + postFIxUrl, RequestMethod.POST);

        // The 30000 ms connect timeout is set only on the submit request; the uploads keep the
        // client's default.
        jsonObjectRequest.setConnectTimeout(30000);
        jsonObjectRequest.addHeader("X-DS-KEY", user_token);
        CallServer.getRequestInstance().add(getActivity(), 提交数据, jsonObjectRequest, objectListener, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so the slot keeps its earlier preview and flag.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> img_data;
            if (requestCode == 身份证正面) {
                img_data = PictureSelector.obtainMultipleResult(data);
                if (img_data != null && img_data.size() > 0) {
                    // Only the first result is used; maxSelectNum(1) limits the list to one item
                    // anyway.
                    String img_Img = img_data.get(0).getCompressPath();
                    Glide.with(getActivity()).load(img_Img).into(idCardFront);
                    upLoadFont(img_Img, "business_licence_number_electronizn", 身份证正面);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 身份证背面) {
                img_data = PictureSelector.obtainMultipleResult(data);
                if (img_data != null && img_data.size() > 0) {
                    String img_Img = img_data.get(0).getCompressPath();
                    upLoadFont(img_Img, "business_licence_number_electronicn", 身份证背面);
                    Glide.with(getActivity()).load(img_Img).into(idCardBack);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 营业执照) {
                img_data = PictureSelector.obtainMultipleResult(data);
                if (img_data != null && img_data.size() > 0) {
                    String img_Img = img_data.get(0).getCompressPath();
                    // Under type 1 this slot uploads as hold_id_card with code 手持身份证, so its
                    // success lands in picStatus[5] rather than picStatus[2].
                    if (Store_type == 1) {
                        upLoadFont(img_Img, "hold_id_card", 手持身份证);
                    } else {
                        upLoadFont(img_Img, "business_licence_number_electronic", 营业执照);
                    }
                    Glide.with(getActivity()).load(img_Img).into(ivYyzz);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 门头照片) {
                img_data = PictureSelector.obtainMultipleResult(data);
                if (img_data != null && img_data.size() > 0) {
                    String img_Img = img_data.get(0).getCompressPath();
                    upLoadFont(img_Img, "door_photo", 门头照片);
                    Glide.with(getActivity()).load(img_Img).into(ivJjcs);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 门店内景) {
                img_data = PictureSelector.obtainMultipleResult(data);
                if (img_data != null && img_data.size() > 0) {
                    String img_Img = img_data.get(0).getCompressPath();
                    upLoadFont(img_Img, "inside_photo", 门店内景);
                    Glide.with(getActivity()).load(img_Img).into(ivShinei);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else if (requestCode == 辅助证明) {
                img_data = PictureSelector.obtainMultipleResult(data);
                if (img_data != null && img_data.size() > 0) {
                    String img_Img = img_data.get(0).getCompressPath();
                    // Under type 2 the sixth slot uploads as hold_id_card; onSucceed maps both
                    // 辅助证明 and 手持身份证 to picStatus[5].
                    if (Store_type == 2) {
                        upLoadFont(img_Img, "hold_id_card", 手持身份证);
                    } else {
                        upLoadFont(img_Img, "assist_pic", 辅助证明);
                    }
                    Glide.with(getActivity()).load(img_Img).into(ivFuzhuzhengming);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            }
        }
    }

    /**
     * Sends one file as the multipart field name, which tells the server which picture it is. type
     * is echoed back as `what` so the listener knows which flag to set. Picking the same slot
     * again starts another upload.
     */
    public void upLoadFont(String path, String name, int type) {
        final String user_token = (String) SPUtil.get(getActivity(), "user_token", "");
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/" + "Sellerjoininc4c/merchantPicUpload", RequestMethod.POST);
        jsonObjectRequest.addHeader("X-DS-KEY", user_token);
        jsonObjectRequest.add(name, new File(path));
        CallServer.getRequestInstance().add(getActivity(), type, jsonObjectRequest, objectListener, true, true);
    }

    /**
     * One listener handles every request this fragment makes and dispatches on `what`.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // optInt and optString return 0 and an empty string when a key is absent, so a body
            // without a code counts as a failure and shows an empty toast.
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 身份证正面:
                    // Code 10000 is the only value treated as success, in every branch.
                    if (jsonObject.optInt("code") == 10000) {
                        picStatus[0] = true;
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 身份证背面:
                    if (jsonObject.optInt("code") == 10000) {
                        picStatus[1] = true;
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 营业执照:
                    if (jsonObject.optInt("code") == 10000) {
                        picStatus[2] = true;
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 门头照片:
                    if (jsonObject.optInt("code") == 10000) {
                        picStatus[3] = true;
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 门店内景:
                    if (jsonObject.optInt("code") == 10000) {
                        picStatus[4] = true;
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 辅助证明:
                // Both codes share index 5, the sixth slot, whichever field name the upload used.
                case 手持身份证:
                    if (jsonObject.optInt("code") == 10000) {
                        picStatus[5] = true;
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 提交数据:
                    // Re-enabled before the code is checked, so the user can retry after a
                    // rejected submit.
                    commit.setEnabled(true);
                    commit.setClickable(true);
                    if (jsonObject.optInt("code") == 10000) {
                        // Type 2 moves on to the host's next step only when step1Bean.acctype is
                        // "0". Otherwise, and for every other type, it posts "success" with tag
                        // "auth" on EventBus and closes the activity.
                        if (Store_type == 2) {
                            if ("0".equals(((UnipayRuzhuActivity) getActivity()).step1Bean.acctype)) {
                                ((UnipayRuzhuActivity)getActivity()).next();
                            } else {
                                EventBus.getDefault().post("success","auth");
                                getActivity().finish();
                            }
                        } else {
                            EventBus.getDefault().post("success","auth");
                            getActivity().finish();
                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only submit failures, recognised by their URL path, re-enable the button; a failed
            // upload leaves no flag set and shows nothing here.
            if (!TextUtils.isEmpty(url) && (url.contains("companyStep") || url.contains("personalStep") || url.contains("individualStep"))) {
                commit.setEnabled(true);
                commit.setClickable(true);
            }
        }
    };
}
