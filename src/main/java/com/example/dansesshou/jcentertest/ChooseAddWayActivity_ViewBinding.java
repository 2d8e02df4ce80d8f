/*
 * Wires ChooseAddWayActivity's two buttons to onSmartLinkClick and onScanAddClick without storing
 * either button in the activity. The views are kept here only so unbind can take their listeners
 * off.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class ChooseAddWayActivity_ViewBinding implements Unbinder {
  private ChooseAddWayActivity target;

  private View smartLinkBtnView;

  private View scanBtnView;

  @UiThread
  public ChooseAddWayActivity_ViewBinding(ChooseAddWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddWayActivity_ViewBinding(final ChooseAddWayActivity target, View source) {
    this.target = target;

    // A missing id throws, with the method name in the message because no field is bound.
    View view = Utils.findRequiredView(source, R.id.smartink_btn, "method 'onSmartLinkClick'");
    smartLinkBtnView = view;
    // Debounced, so a quick double tap calls onSmartLinkClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmartLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onScanAddClick'");
    scanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // With no activity fields bound, unbind only detaches listeners, which also releases their
    // hold on the activity.
    smartLinkBtnView.setOnClickListener(null);
    smartLinkBtnView = null;
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
  }
}
