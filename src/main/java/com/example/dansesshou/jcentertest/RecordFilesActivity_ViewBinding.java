/*
 * Binds a RecordFilesActivity's two text inputs, confirm button, loading text and RecyclerView
 * from its window, and wires the button to the activity's onClick. unbind clears all of them once
 * and throws if called again.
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

public class RecordFilesActivity_ViewBinding implements Unbinder {
  private RecordFilesActivity target;

  /**
   * Keeps the confirm button after the activity's field is cleared, so unbind can still remove its
   * listener.
   */
  private View txOkView;

  @UiThread
  public RecordFilesActivity_ViewBinding(RecordFilesActivity target) {
    // Searches the whole window, so the layout must be set before this runs or the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordFilesActivity_ViewBinding(final RecordFilesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the activity's
    // fields are non-null after construction.
    target.txDeviceId = Utils.findRequiredViewAsType(source, R.id.tx_device_id, "field 'txDeviceId'", EditText.class);
    target.txDevicePwd = Utils.findRequiredViewAsType(source, R.id.tx_device_pwd, "field 'txDevicePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ok, "field 'txOk' and method 'onClick'");
    target.txOk = Utils.castView(view, R.id.tx_ok, "field 'txOk'", Button.class);
    txOkView = view;
    // Debounced, so rapid repeat taps are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txLoading = Utils.findRequiredViewAsType(source, R.id.tx_loading, "field 'txLoading'", TextView.class);
    target.rcRecordfiles = Utils.findRequiredViewAsType(source, R.id.rc_recordfiles, "field 'rcRecordfiles'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFilesActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txDeviceId = null;
    target.txDevicePwd = null;
    target.txOk = null;
    target.txLoading = null;
    target.rcRecordfiles = null;

    // Without this, the anonymous listener on the still-live button would keep the activity
    // reachable.
    txOkView.setOnClickListener(null);
    txOkView = null;
  }
}
