/*
 * Connects a PanoramaActivity to views in its layout. Each required view is looked up by resource
 * id, cast to its declared widget type and stored in the activity's field. Six buttons get click
 * listeners that all call the same activity method. The constructor needs the layout to exist, and
 * unbind reverses everything once; a second unbind throws.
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

public class PanoramaActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PanoramaActivity target;

  /**
   * Holds the screenshot button apart from the activity's field, so unbind can still remove its
   * listener after it has cleared the activity's fields. The five View fields below do the same
   * for the other buttons.
   */
  private View btnScreenshotView;

  private View btnChangeFourSplitView;

  private View btnChangeTwoSplitView;

  private View btnChangeMixView;

  private View btnChangeColumnView;

  private View btnChangeCircleView;

  @UiThread
  public PanoramaActivity_ViewBinding(PanoramaActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. If this runs before the layout is set, the first lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaActivity_ViewBinding(final PanoramaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws if
    // the view is not a Button. A layout mismatch therefore fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_screenshot, "field 'btnScreenshot' and method 'onViewClicked'");
    target.btnScreenshot = Utils.castView(view, R.id.btn_screenshot, "field 'btnScreenshot'", Button.class);
    btnScreenshotView = view;
    // All six buttons pass the clicked view to onViewClicked, so the activity must tell them apart
    // by the view, for example by its id. The debouncing listener drops repeat clicks that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_four_split, "field 'btnChangeFourSplit' and method 'onViewClicked'");
    target.btnChangeFourSplit = Utils.castView(view, R.id.btn_change_four_split, "field 'btnChangeFourSplit'", Button.class);
    btnChangeFourSplitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_two_split, "field 'btnChangeTwoSplit' and method 'onViewClicked'");
    target.btnChangeTwoSplit = Utils.castView(view, R.id.btn_change_two_split, "field 'btnChangeTwoSplit'", Button.class);
    btnChangeTwoSplitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_mix, "field 'btnChangeMix' and method 'onViewClicked'");
    target.btnChangeMix = Utils.castView(view, R.id.btn_change_mix, "field 'btnChangeMix'", Button.class);
    btnChangeMixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_column, "field 'btnChangeColumn' and method 'onViewClicked'");
    target.btnChangeColumn = Utils.castView(view, R.id.btn_change_column, "field 'btnChangeColumn'", Button.class);
    btnChangeColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_circle, "field 'btnChangeCircle' and method 'onViewClicked'");
    target.btnChangeCircle = Utils.castView(view, R.id.btn_change_circle, "field 'btnChangeCircle'", Button.class);
    btnChangeCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutElse = Utils.findRequiredViewAsType(source, R.id.layout_else, "field 'layoutElse'", LinearLayout.class);
    target.activityMonitoer = Utils.findRequiredViewAsType(source, R.id.activity_monitoer, "field 'activityMonitoer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoramaActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScreenshot = null;
    target.btnChangeFourSplit = null;
    target.btnChangeTwoSplit = null;
    target.btnChangeMix = null;
    target.btnChangeColumn = null;
    target.btnChangeCircle = null;
    target.tvContent = null;
    target.layoutElse = null;
    target.activityMonitoer = null;

    // Each listener's anonymous class holds the activity, so removing it stops the views from
    // keeping the activity reachable.
    btnScreenshotView.setOnClickListener(null);
    btnScreenshotView = null;
    btnChangeFourSplitView.setOnClickListener(null);
    btnChangeFourSplitView = null;
    btnChangeTwoSplitView.setOnClickListener(null);
    btnChangeTwoSplitView = null;
    btnChangeMixView.setOnClickListener(null);
    btnChangeMixView = null;
    btnChangeColumnView.setOnClickListener(null);
    btnChangeColumnView = null;
    btnChangeCircleView.setOnClickListener(null);
    btnChangeCircleView = null;
  }
}
