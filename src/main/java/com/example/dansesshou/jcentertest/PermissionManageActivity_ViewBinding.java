/*
 * Attaches a PermissionManageActivity to its layout. Two text inputs and a text view are fetched
 * and cast to their types. Four buttons are fetched, cast and wired to four separate no-argument
 * activity methods. The constructor binds everything, and unbind clears the fields and listeners
 * once; calling unbind again throws.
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

public class PermissionManageActivity_ViewBinding implements Unbinder {
  private PermissionManageActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's button field has been cleared. The
   * next three fields serve the same purpose.
   */
  private View btnGetVisitorListView;

  private View btnSetVisitorPermissionView;

  private View btnDeleteVisitorView;

  private View btnRemarkNameView;

  @UiThread
  public PermissionManageActivity_ViewBinding(PermissionManageActivity target) {
    // Searches the whole window, so the layout must already be set or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionManageActivity_ViewBinding(final PermissionManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong widget type throws at this point, and the message names the field.
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etVisitorId = Utils.findRequiredViewAsType(source, R.id.et_visitor_id, "field 'etVisitorId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_visitor_list, "field 'btnGetVisitorList' and method 'getVisitorList'");
    target.btnGetVisitorList = Utils.castView(view, R.id.btn_get_visitor_list, "field 'btnGetVisitorList'", Button.class);
    btnGetVisitorListView = view;
    // The handler ignores the clicked view and calls getVisitorList directly. Debouncing drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVisitorList();
      }
    });
    // Lookups follow declaration order, mixing plain fields with clickable buttons. Each lookup is
    // independent, so the order has no effect.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set_visitor_permission, "field 'btnSetVisitorPermission' and method 'setVisitorPermission'");
    target.btnSetVisitorPermission = Utils.castView(view, R.id.btn_set_visitor_permission, "field 'btnSetVisitorPermission'", Button.class);
    btnSetVisitorPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVisitorPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_visitor, "field 'btnDeleteVisitor' and method 'deleteVisitor'");
    target.btnDeleteVisitor = Utils.castView(view, R.id.btn_delete_visitor, "field 'btnDeleteVisitor'", Button.class);
    btnDeleteVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVisitor();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remark_name, "field 'btnRemarkName' and method 'remarkName'");
    target.btnRemarkName = Utils.castView(view, R.id.btn_remark_name, "field 'btnRemarkName'", Button.class);
    btnRemarkNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remarkName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionManageActivity target = this.target;
    // target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etId = null;
    target.etVisitorId = null;
    target.btnGetVisitorList = null;
    target.txt = null;
    target.btnSetVisitorPermission = null;
    target.btnDeleteVisitor = null;
    target.btnRemarkName = null;

    // Dropping each listener removes the view's reference to the activity through the anonymous
    // class.
    btnGetVisitorListView.setOnClickListener(null);
    btnGetVisitorListView = null;
    btnSetVisitorPermissionView.setOnClickListener(null);
    btnSetVisitorPermissionView = null;
    btnDeleteVisitorView.setOnClickListener(null);
    btnDeleteVisitorView = null;
    btnRemarkNameView.setOnClickListener(null);
    btnRemarkNameView = null;
  }
}
