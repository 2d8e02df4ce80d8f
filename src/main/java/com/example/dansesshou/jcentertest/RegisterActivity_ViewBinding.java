/*
 * Binds the views of a RegisterActivity layout into that activity's fields and wires the register
 * button to the activity's no-argument onClick. The constructor looks up each view by resource ID
 * under a root view. Later, unbind nulls those fields and detaches the click listener. It may run
 * only once, since it clears the target and throws on a second call.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's button field has been
   * nulled.
   */
  private View btnRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AutoCompleteTextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRepassword = Utils.findRequiredViewAsType(source, R.id.et_repassword, "field 'etRepassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.registerProgress = Utils.findRequiredViewAsType(source, R.id.register_progress, "field 'registerProgress'", ProgressBar.class);
    target.registerForm = Utils.findRequiredViewAsType(source, R.id.register_form, "field 'registerForm'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.etRepassword = null;
    target.btnRegister = null;
    target.registerProgress = null;
    target.registerForm = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
