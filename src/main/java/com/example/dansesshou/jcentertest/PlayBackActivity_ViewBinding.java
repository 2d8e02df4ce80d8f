/*
 * Binds a PlayBackActivity's playback button, a text view and a relative layout from its window,
 * and wires the button to the activity's onClick. unbind reverses this and throws if called twice.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class PlayBackActivity_ViewBinding implements Unbinder {
  private PlayBackActivity target;

  /**
   * Retained so unbind can clear the button's listener after it has nulled the activity's field.
   */
  private View btnPalybackView;

  @UiThread
  public PlayBackActivity_ViewBinding(PlayBackActivity target) {
    // The decor view covers the whole window, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayBackActivity_ViewBinding(final PlayBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming btnPalyback, if the id is absent; castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_palyback, "field 'btnPalyback' and method 'onClick'");
    target.btnPalyback = Utils.castView(view, R.id.btn_palyback, "field 'btnPalyback'", Button.class);
    btnPalybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txText = Utils.findRequiredViewAsType(source, R.id.tx_text, "field 'txText'", TextView.class);
    target.rlP2pview = Utils.findRequiredViewAsType(source, R.id.rl_p2pview, "field 'rlP2pview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPalyback = null;
    target.txText = null;
    target.rlP2pview = null;

    // Removes the anonymous listener that holds the activity.
    btnPalybackView.setOnClickListener(null);
    btnPalybackView = null;
  }
}
