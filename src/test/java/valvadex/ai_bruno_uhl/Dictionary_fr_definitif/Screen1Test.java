/*
 * Checks the home screen, Screen1. It verifies that the launcher intent starts it, its title, its
 * two pictures above two rows of buttons, and one picture's size and scaling. It also checks where
 * each button leads. Management is followed one step further by starting the intent it produced,
 * which shows the target actually starts and gets its own title.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.assertOpens;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.screen;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.start;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.tap;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.view;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  @Test
  public void launcherStartsScreen1WithItsImagesAndTwoRowsOfButtons() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage resolves the launcher activity from the manifest, so this also
    // checks which screen the manifest declares as the entry point.
    Activity screen1 = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    assertEquals(Screen1.class, screen1.getClass());
    assertEquals("New_Words", screen1.getTitle());
    // Pictures appear by content description and each row of buttons as a nested list, as
    // Forms.screen reads them.
    assertEquals(List.of("Logo.PNG", "dico.PNG", List.of("New Words", "Translation", "Quizz"), List.of("Management", "Useful Links")), screen(screen1));
    // Index 1 is the second ImageView in tree order, the "dico.PNG" picture.
    ImageView image4 = view(screen1, ImageView.class, 1);
    // A non-null drawable shows the picture was actually loaded, not only named.
    assertNotNull(image4.getDrawable());
    assertEquals(150, image4.getLayoutParams().width);
    assertEquals(100, image4.getLayoutParams().height);
    assertEquals(ImageView.ScaleType.FIT_XY, image4.getScaleType());
  }

  @Test
  public void newWordsOpensScreen2() {
    assertOpens(start(Screen1.class), "New Words", "Screen2");
  }

  @Test
  public void translationOpensTransChoice() {
    assertOpens(start(Screen1.class), "Translation", "Trans_choice");
  }

  @Test
  public void quizzOpensQuizz2() {
    assertOpens(start(Screen1.class), "Quizz", "Quizz2");
  }

  @Test
  public void managementOpensClearDatabaseWhichStarts() throws Exception {
    // The intent from tapping Management is started for real, so Clear_Database runs its full
    // setup here.
    Activity management = start(tap(start(Screen1.class), "Management"));
    assertEquals(Clear_Database.class, management.getClass());
    assertEquals("Management", management.getTitle());
  }

  @Test
  public void usefulLinksOpensLinks() {
    assertOpens(start(Screen1.class), "Useful Links", "Links");
  }
}
