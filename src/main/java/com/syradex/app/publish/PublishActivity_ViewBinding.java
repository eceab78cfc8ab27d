/*
 * Connects a PublishActivity to the views of its layout using Butter Knife. The constructor looks
 * up each view by resource id, casts it to the type of the matching activity field and stores it
 * there. For sixteen of those views it also installs a click listener that passes the tapped view
 * to target.onViewClicked. Each clickable view is also kept in a private field of this binding so
 * unbind can later detach its listener. The constructors run on the UI thread once the layout
 * exists, and unbind may run only once, because a second call throws.
 */
package com.syradex.app.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PublishActivity target;

  /**
   * Clickable views are kept here so unbind can still reach them to clear listeners after the
   * activity's own fields have been set to null.
   */
  private View icBackView;
  private View selectSpecTxtView;
  private View selectClassifyTxtView;
  private View selectDetailImgTxtView;
  private View puhlishBtnView;
  private View isFapiaoTxtView;
  private View selectPublishTypeTxtView;
  private View isYuyueTxtView;
  private View selectYuyueTimeTxtView;
  /**
   * This is separate from target.selectPulishTimeView despite the shared name; it is the binding's
   * own handle, used only by unbind.
   */
  private View selectPulishTimeView;
  private View tuijianTxtView;
  private View uploadIconView;
  private View tvYuyueView;
  private View tvYuyue1View;
  private View tvTuijianView;
  private View tvTuijian1View;

  /**
   * Both constructors are marked main-thread only because they read views and install listeners on
   * them.
   */
  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's view tree, which means setContentView has to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    // Kept so unbind can null exactly the fields this constructor fills.
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is absent
    // under source. The description names both the field and the handler, so the error shows what
    // depends on the view.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so a change of view class in the
    // layout must be matched by the field type on the activity.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances. A second tap
    // on any bound view is dropped until the main thread has run the task queued by the first
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as the argument, so the activity
        // has to tell the sources apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in a single call. A missing id or a wrong class
    // throws just as it does for the clickable views.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.title_edit1 = Utils.findRequiredViewAsType(source, R.id.title_edit1, "field 'title_edit1'", EditText.class);
    // Each clickable view follows the same four steps: find it, cast it into the activity field,
    // remember it in a binding field, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.select_spec_txt, "field 'selectSpecTxt' and method 'onViewClicked'");
    target.selectSpecTxt = Utils.castView(view, R.id.select_spec_txt, "field 'selectSpecTxt'", TextView.class);
    selectSpecTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_classify_txt, "field 'selectClassifyTxt' and method 'onViewClicked'");
    target.selectClassifyTxt = Utils.castView(view, R.id.select_classify_txt, "field 'selectClassifyTxt'", TextView.class);
    selectClassifyTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_detail_img_txt, "field 'select_detail_img_txt' and method 'onViewClicked'");
    target.select_detail_img_txt = Utils.castView(view, R.id.select_detail_img_txt, "field 'select_detail_img_txt'", TextView.class);
    selectDetailImgTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.puhlish_btn, "field 'puhlishBtn' and method 'onViewClicked'");
    target.puhlishBtn = Utils.castView(view, R.id.puhlish_btn, "field 'puhlishBtn'", Button.class);
    puhlishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // priceTxt and marketPriceTxt are bound as EditText while zhekouTxt is only a TextView. The
    // activity's field types must match these classes or binding fails at startup.
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", EditText.class);
    target.marketPriceTxt = Utils.findRequiredViewAsType(source, R.id.marketPrice_txt, "field 'marketPriceTxt'", EditText.class);
    target.zhekouTxt = Utils.findRequiredViewAsType(source, R.id.zhekou_txt, "field 'zhekouTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_fapiao_txt, "field 'isFapiaoTxt' and method 'onViewClicked'");
    target.isFapiaoTxt = Utils.castView(view, R.id.is_fapiao_txt, "field 'isFapiaoTxt'", TextView.class);
    isFapiaoTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.postageTxt = Utils.findRequiredViewAsType(source, R.id.postage_txt, "field 'postageTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_publish_type_txt, "field 'selectPublishTypeTxt' and method 'onViewClicked'");
    target.selectPublishTypeTxt = Utils.castView(view, R.id.select_publish_type_txt, "field 'selectPublishTypeTxt'", TextView.class);
    selectPublishTypeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_yuyue_txt, "field 'isYuyueTxt' and method 'onViewClicked'");
    target.isYuyueTxt = Utils.castView(view, R.id.is_yuyue_txt, "field 'isYuyueTxt'", TextView.class);
    isYuyueTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_yuyue_time_txt, "field 'selectYuyueTimeTxt' and method 'onViewClicked'");
    target.selectYuyueTimeTxt = Utils.castView(view, R.id.select_yuyue_time_txt, "field 'selectYuyueTimeTxt'", TextView.class);
    selectYuyueTimeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain container lookup. Unlike selectPulishTimeView just below, it gets no click listener.
    target.selectReserveTimeView = Utils.findRequiredViewAsType(source, R.id.select_reserve_time_view, "field 'selectReserveTimeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_pulish_time_view, "field 'selectPulishTimeView' and method 'onViewClicked'");
    target.selectPulishTimeView = Utils.castView(view, R.id.select_pulish_time_view, "field 'selectPulishTimeView'", LinearLayout.class);
    selectPulishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectPublishTimeTxt = Utils.findRequiredViewAsType(source, R.id.select_publish_time_txt, "field 'selectPublishTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuijian_txt, "field 'tuijianTxt' and method 'onViewClicked'");
    target.tuijianTxt = Utils.castView(view, R.id.tuijian_txt, "field 'tuijianTxt'", TextView.class);
    tuijianTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_icon, "field 'upload_icon' and method 'onViewClicked'");
    target.upload_icon = Utils.castView(view, R.id.upload_icon, "field 'upload_icon'", ImageView.class);
    uploadIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five input fields are bound as EditText in a row, and none of them is clickable here.
    target.costPriceTxt = Utils.findRequiredViewAsType(source, R.id.cost_price_txt, "field 'costPriceTxt'", EditText.class);
    target.kucunEdit = Utils.findRequiredViewAsType(source, R.id.kucun_edit, "field 'kucunEdit'", EditText.class);
    target.kucunYujingEdit = Utils.findRequiredViewAsType(source, R.id.kucun_yujing_edit, "field 'kucunYujingEdit'", EditText.class);
    target.huohaoEdit = Utils.findRequiredViewAsType(source, R.id.huohao_edit, "field 'huohaoEdit'", EditText.class);
    target.g_jingle_edit = Utils.findRequiredViewAsType(source, R.id.g_jingle_edit, "field 'g_jingle_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tv_yuyue' and method 'onViewClicked'");
    target.tv_yuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tv_yuyue'", TextView.class);
    tvYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue1, "field 'tv_yuyue1' and method 'onViewClicked'");
    target.tv_yuyue1 = Utils.castView(view, R.id.tv_yuyue1, "field 'tv_yuyue1'", TextView.class);
    tvYuyue1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tv_tuijian' and method 'onViewClicked'");
    target.tv_tuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    tvTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuijian1, "field 'tv_tuijian1' and method 'onViewClicked'");
    target.tv_tuijian1 = Utils.castView(view, R.id.tv_tuijian1, "field 'tv_tuijian1'", TextView.class);
    tvTuijian1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both recycler views are only found and cast. Setting up their adapters and layout managers
    // is left to the activity.
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerView.class);
    target.imgRecycler1 = Utils.findRequiredViewAsType(source, R.id.img_recycler1, "field 'imgRecycler1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared. The lines below can still reach
    // the activity, while any later unbind sees null.
    PublishActivity target = this.target;
    // A second call fails fast instead of touching a cleared binding, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 37 view fields on the activity so it no longer holds views of the torn-down
    // layout. Any activity code that runs after unbind must cope with these nulls.
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.titleNum = null;
    target.titleEdit = null;
    target.title_edit1 = null;
    target.selectSpecTxt = null;
    target.selectClassifyTxt = null;
    target.select_detail_img_txt = null;
    target.puhlishBtn = null;
    target.priceTxt = null;
    target.marketPriceTxt = null;
    target.zhekouTxt = null;
    target.isFapiaoTxt = null;
    target.postageTxt = null;
    target.selectPublishTypeTxt = null;
    target.isYuyueTxt = null;
    target.selectYuyueTimeTxt = null;
    target.selectReserveTimeView = null;
    target.selectPulishTimeView = null;
    target.selectPublishTimeTxt = null;
    target.tuijianTxt = null;
    target.upload_icon = null;
    target.costPriceTxt = null;
    target.kucunEdit = null;
    target.kucunYujingEdit = null;
    target.huohaoEdit = null;
    target.g_jingle_edit = null;
    target.tv_yuyue = null;
    target.tv_yuyue1 = null;
    target.tv_tuijian = null;
    target.tv_tuijian1 = null;
    target.imgRecycler = null;
    target.imgRecycler1 = null;

    // Removing each listener drops the anonymous listener, which captures target, from the view.
    // The binding's handle is then cleared as well.
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectSpecTxtView.setOnClickListener(null);
    selectSpecTxtView = null;
    selectClassifyTxtView.setOnClickListener(null);
    selectClassifyTxtView = null;
    selectDetailImgTxtView.setOnClickListener(null);
    selectDetailImgTxtView = null;
    puhlishBtnView.setOnClickListener(null);
    puhlishBtnView = null;
    isFapiaoTxtView.setOnClickListener(null);
    isFapiaoTxtView = null;
    selectPublishTypeTxtView.setOnClickListener(null);
    selectPublishTypeTxtView = null;
    isYuyueTxtView.setOnClickListener(null);
    isYuyueTxtView = null;
    selectYuyueTimeTxtView.setOnClickListener(null);
    selectYuyueTimeTxtView = null;
    selectPulishTimeView.setOnClickListener(null);
    selectPulishTimeView = null;
    tuijianTxtView.setOnClickListener(null);
    tuijianTxtView = null;
    uploadIconView.setOnClickListener(null);
    uploadIconView = null;
    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
    tvYuyue1View.setOnClickListener(null);
    tvYuyue1View = null;
    tvTuijianView.setOnClickListener(null);
    tvTuijianView = null;
    tvTuijian1View.setOnClickListener(null);
    tvTuijian1View = null;
  }
}
