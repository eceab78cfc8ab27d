/*
 * Shows a long-duration support-library snackbar on a BasicFragmentActivity's content root, from
 * either text or a string resource.
 */
package com.syradex.app.utils;

import android.support.annotation.StringRes;

import com.syradex.app.view.activity.BasicFragmentActivity;

public class Snackbar {
  public static void show(BasicFragmentActivity context,CharSequence msg ){
      // The bar attaches to the activity's content root.
      android.support.design.widget.Snackbar.make(context.getContentRoot(),msg,android.support.design.widget.Snackbar.LENGTH_LONG).show();
  }
  public static void show(BasicFragmentActivity context,@StringRes int stringId ){
      // Same as the text form, but the message comes from a string resource id.
      android.support.design.widget.Snackbar.make(context.getContentRoot(),stringId,android.support.design.widget.Snackbar.LENGTH_LONG).show();
  }
}
