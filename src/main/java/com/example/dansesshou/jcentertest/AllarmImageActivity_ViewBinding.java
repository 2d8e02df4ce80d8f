/*
 * Binds AllarmImageActivity's text views, image view, password field and picture button, and
 * routes taps on the button to GetAlarmImage; unbind nulls all of them again. The button is the
 * only view this binding keeps, because it is the only one with a listener to detach.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class AllarmImageActivity_ViewBinding implements Unbinder {
  private AllarmImageActivity target;

  private View btnGetpictureView;

  @UiThread
  public AllarmImageActivity_ViewBinding(AllarmImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllarmImageActivity_ViewBinding(final AllarmImageActivity target, View source) {
    this.target = target;

    target.txUserid = Utils.findRequiredViewAsType(source, R.id.tx_userid, "field 'txUserid'", TextView.class);
    target.txAlarmid = Utils.findRequiredViewAsType(source, R.id.tx_alarmid, "field 'txAlarmid'", TextView.class);
    target.txAlarmInfo = Utils.findRequiredViewAsType(source, R.id.tx_alarm_info, "field 'txAlarmInfo'", TextView.class);
    // One lookup serves both the btnGetpicture field and the click wiring. If the id is missing,
    // the message names both the field and GetAlarmImage.
    View view = Utils.findRequiredView(source, R.id.btn_getpicture, "field 'btnGetpicture' and method 'GetAlarmImage'");
    target.btnGetpicture = Utils.castView(view, R.id.btn_getpicture, "field 'btnGetpicture'", Button.class);
    btnGetpictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GetAlarmImage();
      }
    });
    target.txTips = Utils.findRequiredViewAsType(source, R.id.tx_tips, "field 'txTips'", TextView.class);
    target.ivAlarmpicture = Utils.findRequiredViewAsType(source, R.id.iv_alarmpicture, "field 'ivAlarmpicture'", ImageView.class);
    // etPassword is cast to AutoCompleteTextView, so the layout view must be that class or a
    // subclass, or the cast check throws.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllarmImageActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txUserid = null;
    target.txAlarmid = null;
    target.txAlarmInfo = null;
    target.btnGetpicture = null;
    target.txTips = null;
    target.ivAlarmpicture = null;
    target.etPassword = null;

    // Detaching the listener drops its reference to the activity.
    btnGetpictureView.setOnClickListener(null);
    btnGetpictureView = null;
  }
}
