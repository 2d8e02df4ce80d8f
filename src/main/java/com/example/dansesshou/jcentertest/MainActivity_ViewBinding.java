/*
 * Binds MainActivity's layout. The constructor looks up sixteen views by id, stores them in the
 * activity's fields, and gives each of the fourteen buttons a debounced click listener that calls
 * one no-argument activity method. Each button view is also saved in a private field here, because
 * unbind nulls the activity's fields before detaching listeners and still needs the views.
 * Construction and unbind run on the UI thread, and unbind is allowed only once.
 */
package com.example.dansesshou.jcentertest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gwelldemo.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private MainActivity target;

  /**
   * Each of the fourteen View fields keeps one button so its listener can be removed in unbind,
   * independent of the activity's own fields.
   */
  private View btnPlayBackView;

  private View btnGetalarmPictureView;

  private View btnSensorView;

  private View btnAlarmlistView;

  private View btnSerialappView;

  private View btnAlarmEmailView;

  private View btnSettingView;

  private View btnAliplayView;

  private View btnInView;

  private View btnMoniterView;

  private View btnPanoMoniterView;

  private View btnAddDeviceView;

  private View btnShareDeviceView;

  private View btnPermissionView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view spans the whole window, so the activity's layout must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it, so those listeners keep the
   * activity reachable from its views until unbind removes them.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, with the quoted description in its message,
    // if the id is not in the layout; castView likewise throws if the view is not a Button.
    View view = Utils.findRequiredView(source, R.id.btn_play_back, "field 'btnPlayBack' and method 'onClick'");
    target.btnPlayBack = Utils.castView(view, R.id.btn_play_back, "field 'btnPlayBack'", Button.class);
    btnPlayBackView = view;
    // DebouncingOnClickListener disables all debounced listeners on a click and re-enables them
    // through a post to the main thread, so taps on any of these buttons arriving before that post
    // runs are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The same local variable is reused for every button; each value is copied into its own field
    // first, so the later reassignment loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_getalarm_picture, "field 'btnGetalarmPicture' and method 'GetAllarmImage'");
    target.btnGetalarmPicture = Utils.castView(view, R.id.btn_getalarm_picture, "field 'btnGetalarmPicture'", Button.class);
    btnGetalarmPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GetAllarmImage();
      }
    });
    // Display views such as this TextView get only a typed lookup and no listener, so unbind just
    // nulls them.
    target.txAlert = Utils.findRequiredViewAsType(source, R.id.tx_alert, "field 'txAlert'", TextView.class);
    // The layout id here does not follow the field name, so renaming either the id or the field
    // means editing this lookup and its cast.
    view = Utils.findRequiredView(source, R.id.sensor, "field 'btnSensor' and method 'onClicksensor'");
    target.btnSensor = Utils.castView(view, R.id.sensor, "field 'btnSensor'", Button.class);
    btnSensorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicksensor();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alarmlist, "field 'btnAlarmlist' and method 'AlarmList'");
    target.btnAlarmlist = Utils.castView(view, R.id.btn_alarmlist, "field 'btnAlarmlist'", Button.class);
    btnAlarmlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlarmList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_serialapp, "field 'btnSerialapp' and method 'onSerialApp'");
    target.btnSerialapp = Utils.castView(view, R.id.btn_serialapp, "field 'btnSerialapp'", Button.class);
    btnSerialappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSerialApp();
      }
    });
    // activityMain is looked up as a LinearLayout; if the layout's view with this id changes type,
    // findRequiredViewAsType throws during construction.
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_alarm_email, "field 'btnAlarmEmail' and method 'AlarmEmail'");
    target.btnAlarmEmail = Utils.castView(view, R.id.btn_alarm_email, "field 'btnAlarmEmail'", Button.class);
    btnAlarmEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AlarmEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onSetting'");
    target.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", Button.class);
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aliplay, "field 'btnAliplay' and method 'onAliPlay'");
    target.btnAliplay = Utils.castView(view, R.id.btn_aliplay, "field 'btnAliplay'", Button.class);
    btnAliplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAliPlay();
      }
    });
    // As with the sensor button, the id and the field name differ; clicks go to toDeviceTest.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnIn' and method 'toDeviceTest'");
    target.btnIn = Utils.castView(view, R.id.btn_test, "field 'btnIn'", Button.class);
    btnInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeviceTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_moniter, "field 'btnMoniter' and method 'toMoniter'");
    target.btnMoniter = Utils.castView(view, R.id.btn_moniter, "field 'btnMoniter'", Button.class);
    btnMoniterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoniter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_panorma, "field 'btnPanoMoniter' and method 'onPanMoni'");
    target.btnPanoMoniter = Utils.castView(view, R.id.btn_panorma, "field 'btnPanoMoniter'", Button.class);
    btnPanoMoniterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPanMoni();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_device, "field 'btnAddDevice' and method 'onAddDevice'");
    target.btnAddDevice = Utils.castView(view, R.id.btn_add_device, "field 'btnAddDevice'", Button.class);
    btnAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_device, "field 'btnShareDevice' and method 'onShareDevice'");
    target.btnShareDevice = Utils.castView(view, R.id.btn_share_device, "field 'btnShareDevice'", Button.class);
    btnShareDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareDevice();
      }
    });
    // This is the last binding; the constructor fails at the first missing or mistyped view,
    // leaving earlier fields set and later ones untouched.
    view = Utils.findRequiredView(source, R.id.btn_permission, "field 'btnPermission' and method 'onPermissionManage'");
    target.btnPermission = Utils.castView(view, R.id.btn_permission, "field 'btnPermission'", Button.class);
    btnPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPermissionManage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first while the fields below stay reachable
    // through the local.
    MainActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references; activity code that touches
    // them after unbind will see null.
    target.btnPlayBack = null;
    target.btnGetalarmPicture = null;
    target.txAlert = null;
    target.btnSensor = null;
    target.btnAlarmlist = null;
    target.btnSerialapp = null;
    target.activityMain = null;
    target.btnAlarmEmail = null;
    target.btnSetting = null;
    target.btnAliplay = null;
    target.btnIn = null;
    target.btnMoniter = null;
    target.btnPanoMoniter = null;
    target.btnAddDevice = null;
    target.btnShareDevice = null;
    target.btnPermission = null;

    // Removing each listener breaks the view-to-activity link formed by the captured target, and
    // then the field is cleared as well.
    btnPlayBackView.setOnClickListener(null);
    btnPlayBackView = null;
    btnGetalarmPictureView.setOnClickListener(null);
    btnGetalarmPictureView = null;
    btnSensorView.setOnClickListener(null);
    btnSensorView = null;
    btnAlarmlistView.setOnClickListener(null);
    btnAlarmlistView = null;
    btnSerialappView.setOnClickListener(null);
    btnSerialappView = null;
    btnAlarmEmailView.setOnClickListener(null);
    btnAlarmEmailView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnAliplayView.setOnClickListener(null);
    btnAliplayView = null;
    btnInView.setOnClickListener(null);
    btnInView = null;
    btnMoniterView.setOnClickListener(null);
    btnMoniterView = null;
    btnPanoMoniterView.setOnClickListener(null);
    btnPanoMoniterView = null;
    btnAddDeviceView.setOnClickListener(null);
    btnAddDeviceView = null;
    btnShareDeviceView.setOnClickListener(null);
    btnShareDeviceView = null;
    btnPermissionView.setOnClickListener(null);
    // After this every reference this object held is null and it cannot be rebound; a fresh
    // binding needs a new instance.
    btnPermissionView = null;
  }
}
