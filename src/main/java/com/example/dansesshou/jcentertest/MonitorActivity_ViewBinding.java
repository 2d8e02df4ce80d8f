/*
 * Binds views from a MonitorActivity layout to the activity's fields and routes clicks on eight
 * buttons to the activity's handler methods. The constructor looks up each view by resource id
 * under a source view, casts it, and assigns it to the target. For clickable buttons it also keeps
 * its own view reference so the listener can be detached later. unbind reverses everything. It
 * must follow construction and may run only once, since a second call throws.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class MonitorActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared, which is how unbind detects a
   * repeat call.
   */
  private MonitorActivity target;

  /**
   * Per-button references kept apart from the activity's fields, so unbind can still reach each
   * view to remove its listener after those fields are nulled.
   */
  private View btnCallView;

  private View btnSdView;

  private View btnHdView;

  private View btnLdView;

  private View btnScreenshotView;

  private View btnMuteView;

  private View btnRecordView;

  private View btnPalybackView;

  @UiThread
  public MonitorActivity_ViewBinding(MonitorActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // content view is set, otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text names the field in that error.
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Looked up and cast in two steps because the same view object is needed for the field, for
    // the stored reference and for the listener; the description names both the field and the
    // handler for error messages.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'CallOnClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    btnCallView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, then forwards the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CallOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sd, "field 'btnSd' and method 'SDOnclick'");
    target.btnSd = Utils.castView(view, R.id.btn_sd, "field 'btnSd'", Button.class);
    btnSdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SDOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hd, "field 'btnHd' and method 'HDOnClick'");
    target.btnHd = Utils.castView(view, R.id.btn_hd, "field 'btnHd'", Button.class);
    btnHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HDOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ld, "field 'btnLd' and method 'LDOnClick'");
    target.btnLd = Utils.castView(view, R.id.btn_ld, "field 'btnLd'", Button.class);
    btnLdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LDOnClick();
      }
    });
    target.txAcount = Utils.findRequiredViewAsType(source, R.id.tx_acount, "field 'txAcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_screenshot, "field 'btnScreenshot' and method 'ScreenShotClock'");
    target.btnScreenshot = Utils.castView(view, R.id.btn_screenshot, "field 'btnScreenshot'", Button.class);
    btnScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ScreenShotClock();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'MuteOnClick'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", Button.class);
    btnMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MuteOnClick();
      }
    });
    // btnTalk gets a field but no click handler here, so any input handling for it must be set up
    // by the activity itself.
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutElse = Utils.findRequiredViewAsType(source, R.id.layout_else, "field 'layoutElse'", LinearLayout.class);
    target.activityMonitoer = Utils.findRequiredViewAsType(source, R.id.activity_monitoer, "field 'activityMonitoer'", LinearLayout.class);
    // The record button maps to the activity's no-argument onClick rather than to a name matching
    // the button.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onClick'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_palyback, "field 'btnPalyback' and method 'onPalyBack'");
    target.btnPalyback = Utils.castView(view, R.id.btn_palyback, "field 'btnPalyback'", Button.class);
    btnPalybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPalyBack();
      }
    });
    // Lookups run in source order, so a missing id aborts construction with the fields above
    // already assigned and their listeners already set.
    target.rlP2pview = Utils.findRequiredViewAsType(source, R.id.rl_p2pview, "field 'rlP2pview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call sees null and throws instead of repeating the teardown.
    this.target = null;

    target.etId = null;
    target.etPwd = null;
    target.btnCall = null;
    target.btnSd = null;
    target.btnHd = null;
    target.btnLd = null;
    target.txAcount = null;
    target.btnScreenshot = null;
    target.btnMute = null;
    target.btnTalk = null;
    target.tvContent = null;
    target.layoutElse = null;
    target.activityMonitoer = null;
    target.btnRecord = null;
    target.btnPalyback = null;
    target.rlP2pview = null;

    // Removing each listener drops the anonymous listener, which captures the target activity,
    // from the view.
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnSdView.setOnClickListener(null);
    btnSdView = null;
    btnHdView.setOnClickListener(null);
    btnHdView = null;
    btnLdView.setOnClickListener(null);
    btnLdView = null;
    btnScreenshotView.setOnClickListener(null);
    btnScreenshotView = null;
    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    btnPalybackView.setOnClickListener(null);
    btnPalybackView = null;
  }
}
