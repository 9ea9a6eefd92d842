/*
 * Test helpers that drive the app's screens as a user would. They start activities through
 * Robolectric's full lifecycle, read the view tree into nested lists and find views by type and
 * tree order. They also tap buttons, type text and seed the "TinyDB1" shared preferences that the
 * screens read. tap idles the main looper before reading the next started activity, so callers see
 * the handler's toasts and intents.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as a user does: screens started by Android, their views tapped and typed into. */
final class Forms {
  /**
   * Expected component names in assertOpens and FormRulesTest are built from this.
   */
  static final String PACKAGE = "valvadex.ai_bruno_uhl.Dictionary_fr_definitif";

  static <T extends Activity> T start(Class<T> screen) {
    // setup runs create, start, postCreate, resume and visible, so the views exist and carry their
    // layout params before any assert.
    return Robolectric.buildActivity(screen).setup().get();
  }

  /** Starts the activity that the intent names, as Android does for the app's own screens. */
  static Activity start(Intent intent) throws ClassNotFoundException {
    // The intent is passed on, so the started screen sees it. An intent that names no component
    // makes getComponent return null and this throws.
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
  }

  /** The screen's content: a picture's name, a view's text, a row as a list. */
  static List<Object> screen(Activity activity) {
    // Only the first child of the content frame, the form's root layout, is walked.
    return children((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  /**
   * Rows become nested lists, image views give their content description, and any other view is
   * cast to TextView. For Screen1 this yields two picture names followed by two lists of button
   * texts.
   */
  private static List<Object> children(ViewGroup group) {
    List<Object> shown = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      shown.add(view instanceof ViewGroup ? children((ViewGroup) view)
          : view instanceof ImageView ? view.getContentDescription() : ((TextView) view).getText().toString());
    }
    return shown;
  }

  /**
   * Index counts matches in depth-first order, parent before children. An index past the last
   * match throws IndexOutOfBoundsException.
   */
  static <V extends View> V view(Activity activity, Class<V> type, int index) {
    List<V> found = new ArrayList<>();
    collect(activity.findViewById(android.R.id.content), type, found);
    return found.get(index);
  }

  private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    // The ViewGroup test in the condition makes the loop run zero times for a leaf view.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      collect(((ViewGroup) view).getChildAt(i), type, found);
    }
  }

  static Button button(Activity activity, String text) {
    // No upper bound is set: buttons are tried by index until the text matches. A text that is not
    // shown ends in the IndexOutOfBoundsException from view.
    for (int i = 0; ; i++) {
      Button button = view(activity, Button.class, i);
      if (button.getText().toString().equals(text)) {
        return button;
      }
    }
  }

  static void type(Activity activity, String word) {
    // Only the first EditText in tree order is typed into.
    view(activity, EditText.class, 0).setText(word);
  }

  /** Taps the button and returns the screen that Android was asked to start, if any. */
  static Intent tap(Activity activity, String text) {
    button(activity, text).performClick();
    ShadowLooper.idleMainLooper();
    // Reading the next started activity consumes it and gives null if the tap started none.
    return shadowOf(activity).getNextStartedActivity();
  }

  static void assertOpens(Activity activity, String text, String screen) {
    // flattenToShortString abbreviates a class inside the package, for example PACKAGE +
    // "/.Screen2".
    assertEquals(PACKAGE + "/." + screen, tap(activity, text).getComponent().flattenToShortString());
  }

  static void store(String tag, String value) {
    // commit writes synchronously, so the value is in place before the next screen is started and
    // reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit().putString(tag, value).commit();
  }
}
