// Stand-in for the component library's Form: a screen of the app, an Activity whose content is a
// vertical layout of its components. On creation it becomes the current form and runs $define().
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String appName;
  private Bitmap icon;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Builds the screen's components and registers their events. */
  public abstract void $define();

  @Override
  public Form form() {
    return this;
  }

  @Override
  public LinearLayout layout() {
    return layout;
  }

  /** The components here are ready once their properties are set: nothing more to start. */
  public void callInitialize(Object component) {
  }

  /** 1 left, 2 right, 3 center. */
  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** 1 top, 2 center, 3 bottom. */
  public void AlignVertical(int alignment) {
    layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }

  /** The name that the list of recent apps shows. */
  public void AppName(String name) {
    appName = name;
    setTaskDescription(new ActivityManager.TaskDescription(appName, icon));
  }

  /** The picture, from the assets, that the list of recent apps shows. */
  public void Icon(String path) throws IOException {
    try (InputStream in = getAssets().open(path)) {
      icon = BitmapFactory.decodeStream(in);
    }
    setTaskDescription(new ActivityManager.TaskDescription(appName, icon));
  }

  public void Title(String title) {
    setTitle(title);
  }
}
