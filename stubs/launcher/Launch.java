// Stand-in for the phone: its launcher and the user's finger, since no device runs here. It
// starts the activity that the manifest marks MAIN/LAUNCHER (or -Dscreen=NAME) and prints the
// screen, then, for each comma-separated item of -Dtaps, types "=word" into the first text box or
// taps the button with that text, and prints what appeared.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String screen = System.getProperty("screen");
    Activity activity = start(screen == null || screen.isEmpty()
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, app.getPackageName() + "." + screen));
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (tap.startsWith("=")) {
        // Sets the first text box's whole text at once, with none of a phone keyboard's key events
        // or focus; with no text box, get(0) throws.
        views(activity, EditText.class).get(0).setText(tap.substring(1));
        System.out.println("typed: " + tap.substring(1));
      } else if (!tap.isEmpty()) {
        activity = tap(activity, tap);
      }
    }
  }

  private static Activity tap(Activity activity, String text) throws Exception {
    int toasts = ShadowToast.shownToastCount();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    Button button = null;
    // Only a Button whose whole text equals the item can be tapped, and the last such match wins;
    // a phone's finger can tap any view.
    for (Button candidate : views(activity, Button.class)) {
      if (candidate.getText().toString().equals(text)) {
        button = candidate;
      }
    }
    if (button == null) {
      System.out.println("no button: " + text);
      return activity;
    }
    System.out.println("tap: " + text);
    button.performClick();
    ShadowLooper.idleMainLooper();
    if (ShadowToast.shownToastCount() > toasts) {
      System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
    AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
    if (latest != null && latest != dialog) {
      System.out.println("alert: " + shadowOf(latest).getTitle() + ": " + shadowOf(latest).getMessage());
    }
    Intent started = shadowOf(activity).getNextStartedActivity();
    if (started == null) {
      return activity;
    }
    System.out.println("opens: " + started.getComponent().flattenToShortString());
    // On a phone, startActivity throws ActivityNotFoundException for an intent that no activity
    // resolves; here such an intent is only printed, and the current screen stays.
    return activity.getPackageManager().resolveActivity(started, 0) == null ? activity : start(started);
  }

  private static Activity start(Intent intent) throws Exception {
    Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    System.out.println("== " + activity.getTitle());
    for (View view : views(activity, View.class)) {
      if (view instanceof ImageView) {
        System.out.println("picture: " + view.getContentDescription());
      } else if (view instanceof EditText) {
        System.out.println("text box: " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
      } else if (view instanceof Button) {
        System.out.println("[" + ((Button) view).getText() + "]");
      } else if (view instanceof TextView) {
        System.out.println(((TextView) view).getText());
      }
    }
    return activity;
  }

  /** The views of that class on the screen, in order. */
  private static <V extends View> List<V> views(Activity activity, Class<V> type) {
    List<V> found = new ArrayList<>();
    collect(activity.findViewById(android.R.id.content), type, found);
    return found;
  }

  private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, found);
      }
    }
  }
}
