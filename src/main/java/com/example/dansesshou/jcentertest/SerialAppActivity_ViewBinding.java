/*
 * Connects a SerialAppActivity's ID field, password field and two command text boxes to its
 * layout, and sends taps on either send button to a single onClick(View) handler. Because both
 * buttons share that handler, the clicked view is passed through so the activity can tell them
 * apart. The constructor saves each button view so unbind can detach both listeners after clearing
 * the activity's fields.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class SerialAppActivity_ViewBinding implements Unbinder {
  private SerialAppActivity target;

  private View sendStringView;

  private View sendBytesView;

  @UiThread
  public SerialAppActivity_ViewBinding(SerialAppActivity target) {
    // Searches from the window's decor view, which requires the activity's content view to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerialAppActivity_ViewBinding(final SerialAppActivity target, View source) {
    this.target = target;

    View view;
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCmdString = Utils.findRequiredViewAsType(source, R.id.et_cmd_string, "field 'etCmdString'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_string, "field 'sendString' and method 'onClick'");
    target.sendString = Utils.castView(view, R.id.send_string, "field 'sendString'", Button.class);
    sendStringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the tapped button, so the shared handler can tell send_string apart from
        // send_bytes.
        target.onClick(p0);
      }
    });
    target.etCmdBytes = Utils.findRequiredViewAsType(source, R.id.et_cmd_bytes, "field 'etCmdBytes'", EditText.class);
    // Reuses the local view variable, which is safe because the first button is already saved in
    // sendStringView.
    view = Utils.findRequiredView(source, R.id.send_bytes, "field 'sendBytes' and method 'onClick'");
    target.sendBytes = Utils.castView(view, R.id.send_bytes, "field 'sendBytes'", Button.class);
    sendBytesView = view;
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
    SerialAppActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails immediately instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etId = null;
    target.etPwd = null;
    target.etCmdString = null;
    target.sendString = null;
    target.etCmdBytes = null;
    target.sendBytes = null;

    // Both listeners are cleared so neither button keeps a reference to the activity through its
    // anonymous listener, which captures target.
    sendStringView.setOnClickListener(null);
    sendStringView = null;
    sendBytesView.setOnClickListener(null);
    sendBytesView = null;
  }
}
