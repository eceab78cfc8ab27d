/*
 * Looks up the views of an AddScrambleActivity layout, stores them in the activity's fields and
 * connects five of them to the activity's single onClick handler. unbind undoes this work. The
 * constructor has to run after the activity's content is in place, because every lookup is
 * required and fails when an id is missing or the view has the wrong type. Only the five clickable
 * views are kept in fields here, so that unbind can remove their listeners. The other views are
 * stored only on the target. After unbind the binding holds no target, and a second unbind throws.
 */
package com.syradex.app.view.activity.qiangpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class AddScrambleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set to null by unbind, and that null value is
   * how a repeated unbind is detected.
   */
  private AddScrambleActivity target;

  /**
   * The clickable views are kept here only so that unbind can clear their click listeners. Each
   * one is also stored in a field on the target.
   */
  private View selectShopLlView;
  private View selectStartTimeLlView;
  private View selectEndTimeLlView;
  private View redEnvelopesLLView;
  private View scrambleSubmitView;

  @UiThread
  public AddScrambleActivity_ViewBinding(AddScrambleActivity target) {
    // Searches from the window's decor view, so the whole activity hierarchy is covered. The
    // activity's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScrambleActivity_ViewBinding(final AddScrambleActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that is thrown when the id is absent
    // from source or the cast fails.
    view = Utils.findRequiredView(source, R.id.addscramble_selectShopLl, "field 'selectShopLl' and method 'onClick'");
    target.selectShopLl = Utils.castView(view, R.id.addscramble_selectShopLl, "field 'selectShopLl'", LinearLayout.class);
    selectShopLlView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once. All five clickable views share target.onClick, which has to tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addscramble_selectStartTimeLl, "field 'selectStartTimeLl' and method 'onClick'");
    target.selectStartTimeLl = Utils.castView(view, R.id.addscramble_selectStartTimeLl, "field 'selectStartTimeLl'", LinearLayout.class);
    selectStartTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addscramble_selectEndTimeLl, "field 'selectEndTimeLl' and method 'onClick'");
    target.selectEndTimeLl = Utils.castView(view, R.id.addscramble_selectEndTimeLl, "field 'selectEndTimeLl'", LinearLayout.class);
    selectEndTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step and are not kept by the binding.
    target.successNumberEt = Utils.findRequiredViewAsType(source, R.id.addscramble_successNumberEt, "field 'successNumberEt'", EditText.class);
    target.failNumberEt = Utils.findRequiredViewAsType(source, R.id.addscramble_failNumberEt, "field 'failNumberEt'", EditText.class);
    target.shoNameTv = Utils.findRequiredViewAsType(source, R.id.act_addscramble_shoNameTv, "field 'shoNameTv'", TextView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.act_addScramble_listview, "field 'rcyview'", SuperRecyclerView.class);
    target.selectStartTimeTv = Utils.findRequiredViewAsType(source, R.id.addscramble_selectStartTimeTv, "field 'selectStartTimeTv'", TextView.class);
    target.selectEndTimeTv = Utils.findRequiredViewAsType(source, R.id.addscramble_selectEndTimeTv, "field 'selectEndTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addscramble_redEnvelopesLL, "field 'redEnvelopesLL' and method 'onClick'");
    target.redEnvelopesLL = Utils.castView(view, R.id.addscramble_redEnvelopesLL, "field 'redEnvelopesLL'", LinearLayout.class);
    redEnvelopesLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redTv = Utils.findRequiredViewAsType(source, R.id.act_addScramble_redTv, "field 'redTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_add_scrambleSubmit, "field 'scrambleSubmit' and method 'onClick'");
    target.scrambleSubmit = Utils.castView(view, R.id.act_add_scrambleSubmit, "field 'scrambleSubmit'", Button.class);
    scrambleSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddScrambleActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later unbind hits the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views of the destroyed
    // layout.
    target.selectShopLl = null;
    target.selectStartTimeLl = null;
    target.selectEndTimeLl = null;
    target.successNumberEt = null;
    target.failNumberEt = null;
    target.shoNameTv = null;
    target.rcyview = null;
    target.selectStartTimeTv = null;
    target.selectEndTimeTv = null;
    target.redEnvelopesLL = null;
    target.redTv = null;
    target.scrambleSubmit = null;

    // Removing each listener releases the anonymous listener's reference to the activity.
    selectShopLlView.setOnClickListener(null);
    selectShopLlView = null;
    selectStartTimeLlView.setOnClickListener(null);
    selectStartTimeLlView = null;
    selectEndTimeLlView.setOnClickListener(null);
    selectEndTimeLlView = null;
    redEnvelopesLLView.setOnClickListener(null);
    redEnvelopesLLView = null;
    scrambleSubmitView.setOnClickListener(null);
    scrambleSubmitView = null;
  }
}
