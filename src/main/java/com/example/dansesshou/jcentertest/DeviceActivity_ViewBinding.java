/*
 * Connects a DeviceActivity to its layout. The constructor fills nine view fields by id, and two
 * buttons get debounced click listeners that call sendLogPort and StopSendLog on the activity. The
 * button views are also kept in this object's own fields, so unbind can still detach their
 * listeners after it has nulled the activity's fields. unbind must follow the constructor and may
 * be called once; a second call throws.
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

public class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View btnSendlogView;

  private View btnStopsendlogView;

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    // Using the decor view as the search root means lookups span the entire window and fail unless
    // the layout is already inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    target.txDeviceinfo = Utils.findRequiredViewAsType(source, R.id.tx_deviceinfo, "field 'txDeviceinfo'", TextView.class);
    // The description string appears only in the exception thrown when the id is absent from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.btn_sendlog, "field 'btnSendlog' and method 'sendLogPort'");
    target.btnSendlog = Utils.castView(view, R.id.btn_sendlog, "field 'btnSendlog'", Button.class);
    btnSendlogView = view;
    // The debouncing listener blocks further debounced clicks until a re-enable posted to the main
    // thread runs, so a second tap delivered before then is dropped and sendLogPort runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendLogPort();
      }
    });
    target.ryContent = Utils.findRequiredViewAsType(source, R.id.ry_content, "field 'ryContent'", RecyclerView.class);
    target.txGetport = Utils.findRequiredViewAsType(source, R.id.tx_getport, "field 'txGetport'", TextView.class);
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
    // Reusing the local view variable loses nothing, because its previous value is already saved
    // in btnSendlogView.
    view = Utils.findRequiredView(source, R.id.btn_stopsendlog, "field 'btnStopsendlog' and method 'StopSendLog'");
    target.btnStopsendlog = Utils.castView(view, R.id.btn_stopsendlog, "field 'btnStopsendlog'", Button.class);
    btnStopsendlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.StopSendLog();
      }
    });
    target.txLog = Utils.findRequiredViewAsType(source, R.id.tx_log, "field 'txLog'", TextView.class);
    target.txUertips = Utils.findRequiredViewAsType(source, R.id.tx_uertips, "field 'txUertips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.txDeviceinfo = null;
    target.btnSendlog = null;
    target.ryContent = null;
    target.txGetport = null;
    target.etIp = null;
    target.etPort = null;
    target.btnStopsendlog = null;
    target.txLog = null;
    target.txUertips = null;

    btnSendlogView.setOnClickListener(null);
    btnSendlogView = null;
    btnStopsendlogView.setOnClickListener(null);
    btnStopsendlogView = null;
  }
}
