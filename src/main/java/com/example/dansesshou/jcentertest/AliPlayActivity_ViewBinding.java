/*
 * Binds the single SurfaceView field ijkplayer of AliPlayActivity from its layout and sets it back
 * to null on unbind, which throws if called a second time.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class AliPlayActivity_ViewBinding implements Unbinder {
  private AliPlayActivity target;

  @UiThread
  public AliPlayActivity_ViewBinding(AliPlayActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPlayActivity_ViewBinding(AliPlayActivity target, View source) {
    this.target = target;

    target.ijkplayer = Utils.findRequiredViewAsType(source, R.id.ijkplayer, "field 'ijkplayer'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ijkplayer = null;
  }
}
