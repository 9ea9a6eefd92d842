/*
 * Checks the Management screen, Clear_Database, under Robolectric: its title, its four buttons in
 * order and their widths, where each button leads, and what Check Database reports from the
 * "TinyDB1" shared preferences. Each test starts a fresh activity through Forms.start and taps
 * through Forms.tap. A tap goes through the real click handler and then idles the main looper, so
 * toasts and started activities are recorded before the asserts read them.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.assertOpens;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.button;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.screen;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.start;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.store;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.tap;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClearDatabaseTest {
  @Test
  public void startsWithFourButtonsEachFortyPercentOfTheScreenWide() {
    Activity management = start(Clear_Database.class);
    assertEquals("Management", management.getTitle());
    assertEquals(List.of("Clear Database ?", "Check Database", "Erase Word", "Homepage"), screen(management));
    // Multiplying before dividing keeps integer precision. On a 320-pixel-wide display this gives
    // 320 * 40 / 100 = 128, the same value AndroidViewComponent.size gives for a width of -1040.
    int fortyPercent = management.getResources().getDisplayMetrics().widthPixels * 40 / 100;
    for (String text : List.of("Clear Database ?", "Check Database", "Erase Word", "Homepage")) {
      assertEquals(fortyPercent, button(management, text).getLayoutParams().width);
    }
    int[] firstView = new int[2];
    button(management, "Clear Database ?").getLocationInWindow(firstView);
    // getLocationInWindow fills x then y, so index 1 is the button's top. It must be at or below
    // the action bar's height, meaning the content is not drawn under the bar.
    assertTrue(firstView[1] >= management.getActionBar().getHeight());
  }

  @Test
  public void clearDatabaseOpensConfirmClDB() {
    assertOpens(start(Clear_Database.class), "Clear Database ?", "Confirm_clDB");
  }

  @Test
  public void checkDatabaseSaysWhenItHoldsNoValue() {
    // tap returns null when no activity was asked to start, so Check Database stays on this screen
    // and only shows a toast.
    assertNull(tap(start(Clear_Database.class), "Check Database"));
    assertEquals("No value in Database", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void checkDatabaseJoinsEveryValueInTagOrder() {
    store("chien", "dog");
    store("chat", "cat");
    tap(start(Clear_Database.class), "Check Database");
    // The values are joined with no separator, and "cat" comes first although "chien" was stored
    // first, because its tag "chat" sorts before "chien".
    assertEquals("catdog", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void eraseWordOpensEraseScreen() {
    assertOpens(start(Clear_Database.class), "Erase Word", "Erase_screen");
  }

  @Test
  public void homepageOpensScreen1() {
    assertOpens(start(Clear_Database.class), "Homepage", "Screen1");
  }
}
