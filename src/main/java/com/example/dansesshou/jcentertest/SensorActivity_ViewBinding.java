/*
 * Fills a SensorActivity's device ID, password, sensor list and explanation fields from its layout
 * and routes taps on the OK button to the activity's onClick. All lookups happen once, in the
 * constructor. Unbind reverses them and rejects a second call by checking for a cleared target.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class SensorActivity_ViewBinding implements Unbinder {
  private SensorActivity target;

  private View txOkView;

  @UiThread
  public SensorActivity_ViewBinding(SensorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensorActivity_ViewBinding(final SensorActivity target, View source) {
    this.target = target;

    View view;
    target.txDeviceId = Utils.findRequiredViewAsType(source, R.id.tx_device_id, "field 'txDeviceId'", EditText.class);
    target.txDevicePwd = Utils.findRequiredViewAsType(source, R.id.tx_device_pwd, "field 'txDevicePwd'", EditText.class);
    // The button is fetched as a plain View first so that one reference can be cast into the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tx_ok, "field 'txOk' and method 'onClick'");
    target.txOk = Utils.castView(view, R.id.tx_ok, "field 'txOk'", Button.class);
    txOkView = view;
    // The debouncing listener filters out rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rcSensor = Utils.findRequiredViewAsType(source, R.id.rc_sensor, "field 'rcSensor'", RecyclerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txDeviceId = null;
    target.txDevicePwd = null;
    target.txOk = null;
    target.rcSensor = null;
    target.tvExplain = null;

    // The listener is removed through the saved view because the activity's field was already set
    // to null above.
    txOkView.setOnClickListener(null);
    txOkView = null;
  }
}
