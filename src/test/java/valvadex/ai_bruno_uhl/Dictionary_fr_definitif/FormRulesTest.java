/*
 * Tests rules that the generated forms share rather than any one screen. It checks how a failing
 * event handler is reported and ended, how a blocks error is titled, and how dispatchEvent matches
 * a component to the name it was bound under. It also checks the arities of the Kawa procedures
 * that Screen1, Clear_Database and Translation each expose. Each form is started with Forms.start
 * and then called directly, while Robolectric's shadows record alert dialogs and started
 * activities.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.start;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.tap;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {
  @Test
  public void aFailingHandlerShowsARuntimeErrorWhoseButtonEndsTheScreen() {
    // An int is stored under "chat" where the handlers expect strings, so Check Database's handler
    // fails and the form's runtime error dialog is shown.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit().putInt("chat", 1).commit();
    Clear_Database management = start(Clear_Database.class);
    tap(management, "Check Database");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    // The click posts its work to the main looper, and idling runs it so that isFinishing is
    // already true when it is asserted.
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(management.isFinishing());
  }

  @Test
  public void aBlocksErrorIsTitledWithItsType() {
    // The second constructor argument is the error type. It becomes the dialog title, while the
    // first becomes its message.
    start(Translation.class).processException(new YailRuntimeError("The value x is not a number", "Bad arguments"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments", shadowOf(alert).getTitle());
    assertEquals("The value x is not a number", shadowOf(alert).getMessage());
  }

  @Test
  public void anEventRunsAHandlerOnlyForTheComponentBoundUnderItsName() {
    Screen1 home = start(Screen1.class);
    // The Links component is passed under the name "Quizz", so no handler runs and false is
    // returned; the next line passes the right component under the wrong name.
    assertFalse(home.dispatchEvent(home.Links, "Quizz", "Click", new Object[0]));
    assertFalse(home.dispatchEvent(home.Quizz, "Image5", "Click", new Object[0]));
    // Neither mismatched call started an activity, so the intent seen after the matching call
    // below comes only from it.
    assertNull(shadowOf(home).getNextStartedActivity());
    assertTrue(home.dispatchEvent(home.Quizz, "Quizz", "Click", new Object[0]));
    assertEquals(Forms.PACKAGE + ".Quizz2", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void eachFormsDispatchAndExceptionProceduresTakeTheArgumentsTheirMethodsDo() throws Throwable {
    Screen1 home = start(Screen1.class);
    Clear_Database management = start(Clear_Database.class);
    Translation translation = start(Translation.class);
    // apply4 calls each form's procedure with the same four arguments the dispatchEvent method
    // takes, and a handled event comes back as Boolean.TRUE.
    assertEquals(Boolean.TRUE, home.dispatchEvent.apply4(home.Quizz, "Quizz", "Click", new Object[0]));
    assertEquals(Boolean.TRUE, management.dispatchEvent.apply4(management.Homepage, "Homepage", "Click", new Object[0]));
    assertEquals(Boolean.TRUE, translation.dispatchEvent.apply4(translation.Quizz, "Quizz", "Click", new Object[0]));
    for (ModuleMethod processException : List.of(home.process$Mnexception, management.process$Mnexception, translation.process$Mnexception)) {
      processException.apply1(new IllegalStateException("No database"));
      assertEquals("No database", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
      // Clearing the recorded dialogs means the next form's getLatestAlertDialog cannot return the
      // previous form's dialog.
      ShadowAlertDialog.reset();
    }
  }

  @Test
  public void eachFormsLookupTakesASymbolAndAnOptionalDefault() throws Throwable {
    Screen1 home = start(Screen1.class);
    Clear_Database management = start(Clear_Database.class);
    Translation translation = start(Translation.class);
    for (ModuleMethod lookup : List.of(home.lookup$Mnin$Mnform$Mnenvironment, management.lookup$Mnin$Mnform$Mnenvironment, translation.lookup$Mnin$Mnform$Mnenvironment)) {
      // An unbound symbol with no default gives Boolean.FALSE. Given a default, the default comes
      // back, and a plain String instead of a symbol throws WrongType.
      assertEquals(Boolean.FALSE, lookup.apply1(misc.string$To$Symbol("Nothing")));
      assertEquals("none", lookup.apply2(misc.string$To$Symbol("Nothing"), "none"));
      assertThrows(WrongType.class, () -> lookup.apply1("Homepage"));
    }
    // A bound name returns the component object itself.
    assertEquals(translation.TextBox1, translation.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("TextBox1")));
  }
}
