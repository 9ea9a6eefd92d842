/*
 * Exercises the Translation screen against two stored word pairs. The translate helper types a
 * word, taps Translate and reads the result label, which is the fourth entry of Forms.screen. The
 * tests check lookup in both directions, the toast for an unknown word, and that Reset empties
 * both fields. They also check that Homepage, New Words and Quizz open their screens.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.assertOpens;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.screen;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.start;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.store;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.tap;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.type;
import static valvadex.ai_bruno_uhl.Dictionary_fr_definitif.Forms.view;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
  @Before
  public void storeWords() {
    store("chat", "cat");
    store("chien", "dog");
  }

  /** Types the word, taps Translate, and gives the result shown. */
  private static String translate(Activity translation, String word) {
    type(translation, word);
    // Translate must stay on this screen, so no activity may be started.
    assertNull(tap(translation, "Translate"));
    // Entry 3 follows the "Word to translate" label, the text box and the "Translation" label, and
    // holds the result.
    return screen(translation).get(3).toString();
  }

  @Test
  public void startsWithItsLabelsTextBoxAndButtons() {
    Activity translation = start(Translation.class);
    assertEquals("Translation", translation.getTitle());
    // The two empty strings are the empty text box and the empty result label.
    assertEquals(List.of("Word to translate", "", "Translation", "", "Translate", "Reset", "Homepage", "New Words", "Quizz"), screen(translation));
    assertEquals("Enter a word", view(translation, EditText.class, 0).getHint().toString());
  }

  @Test
  public void translateGivesTheEnglishOfAFrenchWordAndTheFrenchOfAnEnglishOne() {
    Activity translation = start(Translation.class);
    assertEquals("cat", translate(translation, "chat"));
    // "dog" is a stored value, not a tag, so the screen answers with its tag "chien"; lookup works
    // from either side of a pair.
    assertEquals("chien", translate(translation, "dog"));
  }

  @Test
  public void translateSaysWhenTheWordIsNotFound() {
    Activity translation = start(Translation.class);
    // With no match the result label stays empty and only the toast reports the failure.
    assertEquals("", translate(translation, "oiseau"));
    assertEquals("No translation found", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void resetEmptiesTheWordAndTheResult() {
    Activity translation = start(Translation.class);
    // A successful translation first fills both fields, so emptying them below shows the effect of
    // Reset.
    translate(translation, "chat");
    tap(translation, "Reset");
    assertEquals("", view(translation, EditText.class, 0).getText().toString());
    assertEquals("", screen(translation).get(3));
  }

  @Test
  public void homepageOpensScreen1WhichStarts() throws Exception {
    // Following the Homepage intent confirms Screen1 actually starts, not just that it was
    // requested.
    Activity home = start(tap(start(Translation.class), "Homepage"));
    assertEquals(Screen1.class, home.getClass());
    assertEquals("New_Words", home.getTitle());
  }

  @Test
  public void newWordsOpensScreen2() {
    assertOpens(start(Translation.class), "New Words", "Screen2");
  }

  @Test
  public void quizzOpensQuizz2() {
    assertOpens(start(Translation.class), "Quizz", "Quizz2");
  }
}
