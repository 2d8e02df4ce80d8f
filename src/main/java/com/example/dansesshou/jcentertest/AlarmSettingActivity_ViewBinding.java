/*
 * Binds AlarmSettingActivity's text, four switches and four progress bars with ButterKnife, and
 * unbind clears every field and listener again. All four switches call the same onClick(View) with
 * the clicked switch, so the activity must tell them apart by the view it receives, for example by
 * its id.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class AlarmSettingActivity_ViewBinding implements Unbinder {
  private AlarmSettingActivity target;

  private View switchAlarmView;

  private View switchDefenceView;

  private View switchMotionView;

  private View switchLightView;

  @UiThread
  public AlarmSettingActivity_ViewBinding(AlarmSettingActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmSettingActivity_ViewBinding(final AlarmSettingActivity target, View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    // The one local view variable is reused for each switch. Each value is copied into its own
    // View field before the variable is reassigned, so unbind can still reach all four switches.
    View view = Utils.findRequiredView(source, R.id.switch_alarm, "field 'switchAlarm' and method 'onClick'");
    target.switchAlarm = Utils.castView(view, R.id.switch_alarm, "field 'switchAlarm'", Switch.class);
    switchAlarmView = view;
    // Passing p0 rather than a fixed value is what lets one handler serve the alarm, defence,
    // motion and light switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_defence, "field 'switchDefence' and method 'onClick'");
    target.switchDefence = Utils.castView(view, R.id.switch_defence, "field 'switchDefence'", Switch.class);
    switchDefenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_motion, "field 'switchMotion' and method 'onClick'");
    target.switchMotion = Utils.castView(view, R.id.switch_motion, "field 'switchMotion'", Switch.class);
    switchMotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_light, "field 'switchLight' and method 'onClick'");
    target.switchLight = Utils.castView(view, R.id.switch_light, "field 'switchLight'", Switch.class);
    switchLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // ProgressBar, and it puts the quoted field name in the message.
    target.alarmProgress = Utils.findRequiredViewAsType(source, R.id.alarm_progress, "field 'alarmProgress'", ProgressBar.class);
    target.defenceProgress = Utils.findRequiredViewAsType(source, R.id.defence_progress, "field 'defenceProgress'", ProgressBar.class);
    target.motionProgress = Utils.findRequiredViewAsType(source, R.id.motion_progress, "field 'motionProgress'", ProgressBar.class);
    target.lightProgress = Utils.findRequiredViewAsType(source, R.id.light_progress, "field 'lightProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSettingActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes the guard above catch any later call.
    this.target = null;

    target.txt = null;
    target.switchAlarm = null;
    target.switchDefence = null;
    target.switchMotion = null;
    target.switchLight = null;
    target.alarmProgress = null;
    target.defenceProgress = null;
    target.motionProgress = null;
    target.lightProgress = null;

    // Each switch listener captures target, so clearing the listeners stops the views keeping the
    // destroyed activity reachable.
    switchAlarmView.setOnClickListener(null);
    switchAlarmView = null;
    switchDefenceView.setOnClickListener(null);
    switchDefenceView = null;
    switchMotionView.setOnClickListener(null);
    switchMotionView = null;
    switchLightView.setOnClickListener(null);
    switchLightView = null;
  }
}
