/*
 * Binds AlarmEmailActivity's views with ButterKnife. The constructor looks up each view by id in
 * the given root, assigns it to the activity's fields and wires the save button to onClick; unbind
 * reverses this. A binding may be unbound only once, and a second call throws
 * IllegalStateException.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class AlarmEmailActivity_ViewBinding implements Unbinder {
  private AlarmEmailActivity target;

  private View btnSaveView;

  @UiThread
  public AlarmEmailActivity_ViewBinding(AlarmEmailActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmEmailActivity_ViewBinding(final AlarmEmailActivity target, View source) {
    this.target = target;

    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
    target.etSender = Utils.findRequiredViewAsType(source, R.id.et_sender, "field 'etSender'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etSmtp = Utils.findRequiredViewAsType(source, R.id.et_smtp, "field 'etSmtp'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
    target.etEncryption = Utils.findRequiredViewAsType(source, R.id.et_encryption, "field 'etEncryption'", EditText.class);
    // The save button is looked up once and kept both as the typed field and as btnSaveView; the
    // latter exists only so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run a posted reset,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txInfo = Utils.findRequiredViewAsType(source, R.id.tx_info, "field 'txInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etId = null;
    target.etPwd = null;
    target.etReceiver = null;
    target.etSender = null;
    target.etPassword = null;
    target.etSmtp = null;
    target.etPort = null;
    target.etEncryption = null;
    target.btnSave = null;
    target.txInfo = null;

    // Removing the listener matters because the anonymous listener holds target, which would
    // otherwise stay reachable from the view.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
