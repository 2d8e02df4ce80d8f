/*
 * Binds the views of a ShareDeviceActivity layout into the activity's fields and routes clicks on
 * three buttons to its handler methods, using Butterknife's helpers. The constructor looks up each
 * required view by id under a source view, casts it, and keeps the three clickable views in its
 * own fields so that unbind can later detach their listeners. unbind is meant to run once after
 * construction: it clears the activity's fields and listeners, and a second call throws.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class ShareDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that detects a second unbind.
   */
  private ShareDeviceActivity target;

  private View btnView;

  private View btnPhoneEmailView;

  private View btnLinkView;

  @UiThread
  public ShareDeviceActivity_ViewBinding(ShareDeviceActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDeviceActivity_ViewBinding(final ShareDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etPhoneEmail = Utils.findRequiredViewAsType(source, R.id.et_phone_email, "field 'etPhoneEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // A debouncing listener keeps rapid repeated taps from each reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_email, "field 'btnPhoneEmail' and method 'onShareByPhoneOrEmail'");
    target.btnPhoneEmail = Utils.castView(view, R.id.btn_phone_email, "field 'btnPhoneEmail'", Button.class);
    btnPhoneEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareByPhoneOrEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'btnLink' and method 'onShareByLink'");
    target.btnLink = Utils.castView(view, R.id.btn_link, "field 'btnLink'", Button.class);
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareByLink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDeviceActivity target = this.target;
    // Checked before anything is cleared, so a repeated call fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etId = null;
    target.etPhoneEmail = null;
    target.btn = null;
    target.txt = null;
    target.ivQrcode = null;
    target.btnPhoneEmail = null;
    target.btnLink = null;

    // Removing the listeners means the views stop holding the anonymous classes that reference the
    // activity.
    btnView.setOnClickListener(null);
    btnView = null;
    btnPhoneEmailView.setOnClickListener(null);
    btnPhoneEmailView = null;
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
  }
}
