/*
 * Binds AllarmImageListActivity's summary text, RecyclerView and password field from its layout
 * and nulls them again on unbind. There are no click handlers, so no views are kept besides
 * target.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class AllarmImageListActivity_ViewBinding implements Unbinder {
  private AllarmImageListActivity target;

  @UiThread
  public AllarmImageListActivity_ViewBinding(AllarmImageListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllarmImageListActivity_ViewBinding(AllarmImageListActivity target, View source) {
    this.target = target;

    target.txAlarmsum = Utils.findRequiredViewAsType(source, R.id.tx_alarmsum, "field 'txAlarmsum'", TextView.class);
    target.rcAllarm = Utils.findRequiredViewAsType(source, R.id.rc_allarm, "field 'rcAllarm'", RecyclerView.class);
    target.etPas = Utils.findRequiredViewAsType(source, R.id.et_pas, "field 'etPas'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllarmImageListActivity target = this.target;
    // Unbinding twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txAlarmsum = null;
    target.rcAllarm = null;
    target.etPas = null;
  }
}
