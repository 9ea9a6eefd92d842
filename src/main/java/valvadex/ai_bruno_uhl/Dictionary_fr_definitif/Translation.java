/*
 * Builds a translation screen of three labels, a text box, five buttons, a TinyDB and a Notifier,
 * then answers clicks on the buttons: Translate looks the typed word up, Reset clears the fields,
 * and three others open other screens. The constructor binds every procedure to a selector number
 * in Translation$frame. run(CallContext) either applies each property, component, global variable
 * and handler at once when the runtime reports REPL mode, or conses it onto one of four instance
 * lists. $define() calls run(), registers the queued events, creates the global variables, forces
 * the deferred form thunks, then creates, initializes and calls Initialize on the components in
 * three passes. Events arrive at dispatchEvent, which finds the handler by component and event
 * name in form$Mnenvironment and passes failures to processException.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Translation looks a word up in TinyDB1, which keeps each French word as a tag and its English
 * word as the value: a French word gives its value, an English word gives its tag. run() records
 * what to build, and $define() builds it.
 */
public class Translation extends Form implements Runnable
{
  /**
   * This is null while run() executes. $define() sets it to this instance once run() has finished.
   */
  public static Translation Translation;
  /**
   * Each constructor call overwrites these static procedures, binding them to that instance's
   * frame.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Wrapped in a Promise by run() on the queued path and forced by $define() together with the
   * other after-creation thunks.
   */
  static ModuleMethod initTranslationThunk = null;
  /**
   * The Repl thunks are handed to runtime.addComponentWithinRepl in REPL mode; their plain
   * counterparts become the fourth element of a component descriptor and are applied in
   * $define()'s second pass.
   */
  static ModuleMethod initLabel1ReplThunk = null;
  static ModuleMethod initLabel1Thunk = null;
  static ModuleMethod initTextBox1ReplThunk = null;
  static ModuleMethod initTextBox1Thunk = null;
  static ModuleMethod initLabel2ReplThunk = null;
  static ModuleMethod initLabel2Thunk = null;
  static ModuleMethod initResultReplThunk = null;
  static ModuleMethod initResultThunk = null;
  /**
   * Queued through addToGlobalVars; $define() applies it to get the starting value of the global
   * variable translation.
   */
  static ModuleMethod initialTranslationThunk = null;
  static ModuleMethod initTranslateReplThunk = null;
  static ModuleMethod initTranslateThunk = null;
  /**
   * Passed to runtime.yailForEach in Translate$Click, which applies it to each tag returned by
   * TinyDB1's GetTags.
   */
  static ModuleMethod matchTagProc = null;
  static ModuleMethod initResetReplThunk = null;
  static ModuleMethod initResetThunk = null;
  static ModuleMethod initHomepageReplThunk = null;
  static ModuleMethod initHomepageThunk = null;
  static ModuleMethod initNewWordsReplThunk = null;
  static ModuleMethod initNewWordsThunk = null;
  static ModuleMethod initQuizzReplThunk = null;
  static ModuleMethod initQuizzThunk = null;
  /**
   * Symbols are interned in the static block, so comparisons by identity against symbols made
   * elsewhere hold.
   */
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  /**
   * Class names are kept as FString values; $define() gives the non-REPL one to Invoke.make as the
   * type to instantiate, and the _REPL copy goes to runtime.addComponentWithinRepl.
   */
  static final FString NOTIFIER1_CLASS;
  static final FString NOTIFIER1_CLASS_REPL;
  static final FString TINYDB1_CLASS;
  static final FString TINYDB1_CLASS_REPL;
  static final SimpleSymbol QUIZZ_CLICK;
  static final SimpleSymbol TYPE_TEXT;
  /**
   * Each PairWithPosition constant is a list of argument type symbols tagged with a source file
   * and a numeric offset; callYailPrimitive and callComponentMethod receive it next to the actual
   * arguments.
   */
  static final PairWithPosition QUIZZ_CLICK_POSITION;
  static final FString QUIZZ_CLASS;
  static final SimpleSymbol QUIZZ;
  static final FString QUIZZ_CLASS_REPL;
  static final SimpleSymbol NEW_WORDS_CLICK;
  static final PairWithPosition NEW_WORDS_CLICK_POSITION;
  static final FString NEW_WORDS_CLASS;
  static final SimpleSymbol NEW_WORDS;
  static final FString NEW_WORDS_CLASS_REPL;
  static final SimpleSymbol HOMEPAGE_CLICK;
  static final PairWithPosition HOMEPAGE_CLICK_POSITION;
  static final FString HOMEPAGE_CLASS;
  static final SimpleSymbol HOMEPAGE;
  static final FString HOMEPAGE_CLASS_REPL;
  static final SimpleSymbol RESET_CLICK;
  static final FString RESET_CLASS;
  static final SimpleSymbol RESET;
  static final FString RESET_CLASS_REPL;
  static final SimpleSymbol TRANSLATE_CLICK;
  static final PairWithPosition SHOW_ALERT_POSITION;
  static final SimpleSymbol SHOW_ALERT;
  static final SimpleSymbol NOTIFIER1;
  static final PairWithPosition IS_TEXT_EMPTY_POSITION;
  static final SimpleSymbol GET_TAGS;
  static final PairWithPosition VALUE_EQUALS_POSITION;
  static final PairWithPosition GET_VALUE_POSITION;
  static final SimpleSymbol GET_VALUE;
  static final SimpleSymbol TINYDB1;
  static final PairWithPosition TAG_EQUALS_POSITION;
  static final FString TRANSLATE_CLASS;
  /**
   * Used as the Width of all five buttons.
   */
  static final IntNum NUMBER_MINUS_1040;
  static final SimpleSymbol TRANSLATE;
  static final FString TRANSLATE_CLASS_REPL;
  static final SimpleSymbol CLICK;
  /**
   * Lowercase translation, distinct from TRANSLATION: it names the global variable that holds the
   * word found by the last lookup, not the form.
   */
  static final SimpleSymbol GLOBAL_TRANSLATION;
  static final FString RESULT_CLASS;
  static final SimpleSymbol RESULT;
  static final FString RESULT_CLASS_REPL;
  static final FString LABEL2_CLASS;
  static final SimpleSymbol LABEL2;
  static final FString LABEL2_CLASS_REPL;
  static final FString TEXTBOX1_CLASS;
  static final SimpleSymbol HINT;
  /**
   * Used as the Width of TextBox1 and Result.
   */
  static final IntNum NUMBER_MINUS_2;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol TEXTBOX1;
  static final FString TEXTBOX1_CLASS_REPL;
  static final FString LABEL1_CLASS;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol LABEL1;
  static final FString LABEL1_CLASS_REPL;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TYPE_NUMBER;
  /**
   * Value given to the form's AlignHorizontal property.
   */
  static final IntNum NUMBER_3;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  /**
   * Added as a global variable by $define() with nullValueThunk as its value thunk, so it holds
   * null.
   */
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  /**
   * Names the form itself: it names both environments, is stored in form$Mnname$Mnsymbol, is the
   * container of every component, and is bound to this instance in $define().
   */
  static final SimpleSymbol TRANSLATION;

  /**
   * Always set to false in run().
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are set to null in run() and assigned by name through SlotSet in $define(),
   * so each field name must match its component symbol exactly.
   */
  public Button Homepage;
  public Label Label1;
  public Label Label2;
  public Button New_words;
  /**
   * Used only for the alert shown when a lookup finds nothing.
   */
  public Notifier Notifier1;
  public Button Quizz;
  public Button Reset;
  public Label Result;
  public TextBox TextBox1;
  /**
   * Only read on this screen, through GetTags and GetValue; nothing here stores into it.
   */
  public TinyDB TinyDB1;
  public Button Translate;
  /**
   * These four lists are reset to empty in run(), built newest-first by the addTo* methods, and
   * consumed by $define().
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, handler names and TRANSLATION to their objects; dispatchEvent and
   * lookupHandler read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the values of the queued global variables in $define().
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each method dispatches through Translation$frame by the selector number given in the
   * constructor.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Translate$Click;
  public final ModuleMethod Reset$Click;
  public final ModuleMethod Homepage$Click;
  public final ModuleMethod New_words$Click;
  public final ModuleMethod Quizz$Click;

  static
  {
    try {
      // readResolve returns the shared interned symbol rather than the freshly built one.
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      NOTIFIER1_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      TINYDB1_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINYDB1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      QUIZZ_CLICK = (SimpleSymbol) new SimpleSymbol("Quizz$Click").readResolve();
      TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      QUIZZ_CLICK_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 557139);
      QUIZZ_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      QUIZZ = (SimpleSymbol) new SimpleSymbol("Quizz").readResolve();
      QUIZZ_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      NEW_WORDS_CLICK = (SimpleSymbol) new SimpleSymbol("New_words$Click").readResolve();
      NEW_WORDS_CLICK_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 512083);
      NEW_WORDS_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      NEW_WORDS = (SimpleSymbol) new SimpleSymbol("New_words").readResolve();
      NEW_WORDS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HOMEPAGE_CLICK = (SimpleSymbol) new SimpleSymbol("Homepage$Click").readResolve();
      HOMEPAGE_CLICK_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 467027);
      HOMEPAGE_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      HOMEPAGE = (SimpleSymbol) new SimpleSymbol("Homepage").readResolve();
      HOMEPAGE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      RESET_CLICK = (SimpleSymbol) new SimpleSymbol("Reset$Click").readResolve();
      RESET_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      RESET = (SimpleSymbol) new SimpleSymbol("Reset").readResolve();
      RESET_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TRANSLATE_CLICK = (SimpleSymbol) new SimpleSymbol("Translate$Click").readResolve();
      SHOW_ALERT_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 381075);
      SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      IS_TEXT_EMPTY_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 380952);
      GET_TAGS = (SimpleSymbol) new SimpleSymbol("GetTags").readResolve();
      VALUE_EQUALS_POSITION = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 348424), "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 348420);
      GET_VALUE_POSITION = PairWithPosition.make(TYPE_TEXT, PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 340230), "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 340224);
      GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      TINYDB1 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      TAG_EQUALS_POSITION = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 319496), "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Translation.yail", 319492);
      TRANSLATE_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      NUMBER_MINUS_1040 = IntNum.make(-1040);
      TRANSLATE = (SimpleSymbol) new SimpleSymbol("Translate").readResolve();
      TRANSLATE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      GLOBAL_TRANSLATION = (SimpleSymbol) new SimpleSymbol("translation").readResolve();
      RESULT_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      RESULT = (SimpleSymbol) new SimpleSymbol("Result").readResolve();
      RESULT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TEXTBOX1_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      NUMBER_MINUS_2 = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      TEXTBOX1 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      TEXTBOX1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      NUMBER_3 = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      TRANSLATION = (SimpleSymbol) new SimpleSymbol("Translation").readResolve();
    } catch (Throwable undeclared) {
      // A failure here is rethrown unchecked, so the class fails to load.
      throw rethrow(undeclared);
    }
  }


  /**
   * Every selector number below must match a case in Translation$frame's apply/match switches.
   * Renumbering one side alone calls the wrong method.
   */
  public Translation()
  {
    // Registers this module with the Kawa runtime before any method object refers to it.
    ModuleInfo.register(this);
    // One frame serves every procedure of this instance and picks the body to run by selector
    // number.
    Translation$frame $frame = new Translation$frame();
    // $main must be set before any ModuleMethod is applied, because the frame forwards to it.
    $frame.$main = this;
    // The last argument packs the maximum argument count above bit 12 and the minimum below it.
    this.android$Mnlog$Mnform = new ModuleMethod($frame, 1, ANDROID_LOG_FORM, 4097);
    // 8194 is 2<<12 | 2, so this procedure takes exactly two arguments; 4097 above is 1<<12 | 1,
    // exactly one.
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    // 8193 is 2<<12 | 1: one or two arguments, matching the two lookupInFormEnvironment overloads.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($frame, 7, ADD_TO_EVENTS, 8194);
    // 16388 is 4<<12 | 4: exactly four arguments, the four fields of a component descriptor.
    this.add$Mnto$Mncomponents = new ModuleMethod($frame, 8, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod($frame, 11, SEND_ERROR, 4097);
    // Named by a plain string rather than by one of the interned symbol constants.
    this.process$Mnexception = new ModuleMethod($frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod($frame, 14, LOOKUP_HANDLER, 8194);
    // Thunk with no name and no arguments. $define() stores its result as *the-null-value*.
    ModuleMethod moduleMethod = new ModuleMethod($frame, 15, null, 0);
    // Only this thunk gets a source-location property.
    moduleMethod.setProperty("source-location", "/tmp/runtime8900109651564447184.scm:542");
    nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod($frame, 16, "$define", 0);
    // Thunks with a null name are anonymous; run() and $define() reach them only through the
    // static fields they are stored in.
    initTranslationThunk = new ModuleMethod($frame, 17, null, 0);
    initLabel1ReplThunk = new ModuleMethod($frame, 18, null, 0);
    initLabel1Thunk = new ModuleMethod($frame, 19, null, 0);
    initTextBox1ReplThunk = new ModuleMethod($frame, 20, null, 0);
    initTextBox1Thunk = new ModuleMethod($frame, 21, null, 0);
    initLabel2ReplThunk = new ModuleMethod($frame, 22, null, 0);
    initLabel2Thunk = new ModuleMethod($frame, 23, null, 0);
    initResultReplThunk = new ModuleMethod($frame, 24, null, 0);
    initResultThunk = new ModuleMethod($frame, 25, null, 0);
    initialTranslationThunk = new ModuleMethod($frame, 26, null, 0);
    initTranslateReplThunk = new ModuleMethod($frame, 27, null, 0);
    initTranslateThunk = new ModuleMethod($frame, 28, null, 0);
    // The only procedure of one argument: the body of the loop over TinyDB1's tags.
    matchTagProc = new ModuleMethod($frame, 29, null, 4097);
    // Handlers are created with arity 0, so an event has to arrive with an empty args array for
    // the apply in dispatchEvent to match.
    this.Translate$Click = new ModuleMethod($frame, 30, TRANSLATE_CLICK, 0);
    initResetReplThunk = new ModuleMethod($frame, 31, null, 0);
    initResetThunk = new ModuleMethod($frame, 32, null, 0);
    this.Reset$Click = new ModuleMethod($frame, 33, RESET_CLICK, 0);
    initHomepageReplThunk = new ModuleMethod($frame, 34, null, 0);
    initHomepageThunk = new ModuleMethod($frame, 35, null, 0);
    this.Homepage$Click = new ModuleMethod($frame, 36, HOMEPAGE_CLICK, 0);
    initNewWordsReplThunk = new ModuleMethod($frame, 37, null, 0);
    initNewWordsThunk = new ModuleMethod($frame, 38, null, 0);
    this.New_words$Click = new ModuleMethod($frame, 39, NEW_WORDS_CLICK, 0);
    initQuizzReplThunk = new ModuleMethod($frame, 40, null, 0);
    initQuizzThunk = new ModuleMethod($frame, 41, null, 0);
    this.Quizz$Click = new ModuleMethod($frame, 42, QUIZZ_CLICK, 0);
  }

  /**
   * Records every property, component, variable and handler. In REPL mode each is applied at
   * once; otherwise it is queued for $define().
   */
  public final void run(CallContext $ctx) throws Throwable
  {
    // Results written in REPL mode go to this consumer; the no-argument run() sets it to
    // VoidConsumer beforehand, so they are dropped there.
    Consumer $result = $ctx.consumer;
    // The runtime module must run before its static fields, such as the REPL flag, are read.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    ((Runnable) runtimeModule).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments take their names from the form symbol: this one becomes Translation, the
    // next one Translation-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(TRANSLATION));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(TRANSLATION), "-global-vars");
    // The null check only guards the toString call.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Translation = null;
    form$Mnname$Mnsymbol = TRANSLATION;
    // All four queues are emptied on each run, so a second run() starts them afresh instead of
    // appending to the old entries.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is found and run a second time here, right before its REPL flag is first
    // read.
    runtimeModule = require.find("com.google.youngandroid.runtime");
    ((Runnable) runtimeModule).run();
    // In REPL mode the three form properties are set at once and only the Title result is written
    // out; otherwise initTranslationThunk is wrapped in a Promise and deferred.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(TRANSLATION, ALIGN_HORIZONTAL, NUMBER_3, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(TRANSLATION, APP_NAME, "Dictionary", TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(TRANSLATION, TITLE, "Translation", TYPE_TEXT), $result);
    } else {
      addToFormDoAfterCreation(new Promise(initTranslationThunk));
    }
    // On the queued path the field stays null until the first component pass of $define() fills
    // it.
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, LABEL1_CLASS_REPL, LABEL1, initLabel1ReplThunk), $result);
    } else {
      // Descriptors are stored newest first; $define() reverses them, so Label1 is created first
      // and Notifier1 last.
      addToComponents(TRANSLATION, LABEL1_CLASS, LABEL1, initLabel1Thunk);
    }
    TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, TEXTBOX1_CLASS_REPL, TEXTBOX1, initTextBox1ReplThunk), $result);
    } else {
      addToComponents(TRANSLATION, TEXTBOX1_CLASS, TEXTBOX1, initTextBox1Thunk);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, LABEL2_CLASS_REPL, LABEL2, initLabel2ReplThunk), $result);
    } else {
      addToComponents(TRANSLATION, LABEL2_CLASS, LABEL2, initLabel2Thunk);
    }
    Result = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, RESULT_CLASS_REPL, RESULT, initResultReplThunk), $result);
    } else {
      addToComponents(TRANSLATION, RESULT_CLASS, RESULT, initResultThunk);
    }
    // The global variable translation starts as "": at once in REPL mode, else when $define()
    // creates the queued variables.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_TRANSLATION, initialTranslation());
    } else {
      addToGlobalVars(GLOBAL_TRANSLATION, initialTranslationThunk);
    }
    Translate = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, TRANSLATE_CLASS_REPL, TRANSLATE, initTranslateReplThunk), $result);
    } else {
      addToComponents(TRANSLATION, TRANSLATE_CLASS, TRANSLATE, initTranslateThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Bound under the symbol Translate$Click, which is the symbol lookupHandler rebuilds from
      // "Translate" and "Click".
      runtime.addToCurrentFormEnvironment(TRANSLATE_CLICK, this.Translate$Click);
    } else {
      addToFormEnvironment(TRANSLATE_CLICK, this.Translate$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode registers the event with the runtime's current form; the queued path leaves
      // registration to $define(), which registers it with this instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Translate", "Click");
    } else {
      // Stored as the pair (Translate . Click).
      addToEvents(TRANSLATE, CLICK);
    }
    Reset = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, RESET_CLASS_REPL, RESET, initResetReplThunk), $result);
    } else {
      addToComponents(TRANSLATION, RESET_CLASS, RESET, initResetThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(RESET_CLICK, this.Reset$Click);
    } else {
      addToFormEnvironment(RESET_CLICK, this.Reset$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Reset", "Click");
    } else {
      addToEvents(RESET, CLICK);
    }
    Homepage = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, HOMEPAGE_CLASS_REPL, HOMEPAGE, initHomepageReplThunk), $result);
    } else {
      addToComponents(TRANSLATION, HOMEPAGE_CLASS, HOMEPAGE, initHomepageThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(HOMEPAGE_CLICK, this.Homepage$Click);
    } else {
      addToFormEnvironment(HOMEPAGE_CLICK, this.Homepage$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Homepage", "Click");
    } else {
      addToEvents(HOMEPAGE, CLICK);
    }
    New_words = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, NEW_WORDS_CLASS_REPL, NEW_WORDS, initNewWordsReplThunk), $result);
    } else {
      addToComponents(TRANSLATION, NEW_WORDS_CLASS, NEW_WORDS, initNewWordsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(NEW_WORDS_CLICK, this.New_words$Click);
    } else {
      addToFormEnvironment(NEW_WORDS_CLICK, this.New_words$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "New_words", "Click");
    } else {
      addToEvents(NEW_WORDS, CLICK);
    }
    Quizz = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, QUIZZ_CLASS_REPL, QUIZZ, initQuizzReplThunk), $result);
    } else {
      addToComponents(TRANSLATION, QUIZZ_CLASS, QUIZZ, initQuizzThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(QUIZZ_CLICK, this.Quizz$Click);
    } else {
      addToFormEnvironment(QUIZZ_CLICK, this.Quizz$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Quizz", "Click");
    } else {
      addToEvents(QUIZZ, CLICK);
    }
    // FALSE in the thunk position means no property initializer; $define() skips it.
    TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, TINYDB1_CLASS_REPL, TINYDB1, Boolean.FALSE), $result);
    } else {
      addToComponents(TRANSLATION, TINYDB1_CLASS, TINYDB1, Boolean.FALSE);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TRANSLATION, NOTIFIER1_CLASS_REPL, NOTIFIER1, Boolean.FALSE), $result);
    } else {
      addToComponents(TRANSLATION, NOTIFIER1_CLASS, NOTIFIER1, Boolean.FALSE);
    }
    // Called last, after every component and handler has been recorded.
    runtime.initRuntime();
  }

  /**
   * Body of nullValueThunk; it always returns null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Translation properties for the queued path. Keep them identical to the REPL branch in run().
   */
  static Object initTranslation() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TRANSLATION, ALIGN_HORIZONTAL, NUMBER_3, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TRANSLATION, APP_NAME, "Dictionary", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(TRANSLATION, TITLE, "Translation", TYPE_TEXT);
  }

  /**
   * Each component has a REPL and a queued initializer with the same body. A change to one must be
   * copied to the other.
   */
  static Object initLabel1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Word to translate", TYPE_TEXT);
  }

  /**
   * Queued counterpart, stored in the Label1 descriptor and applied in $define()'s second pass.
   */
  static Object initLabel1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Word to translate", TYPE_TEXT);
  }

  /**
   * Sets Width before Hint; setAndCoerceProperty$Ex coerces each value to the given type symbol
   * before assigning it.
   */
  static Object initTextBox1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TEXTBOX1, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX1, HINT, "Enter a word", TYPE_TEXT);
  }

  static Object initTextBox1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TEXTBOX1, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX1, HINT, "Enter a word", TYPE_TEXT);
  }

  static Object initLabel2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Translation", TYPE_TEXT);
  }

  static Object initLabel2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL2, TEXT, "Translation", TYPE_TEXT);
  }

  /**
   * Result starts with empty text, so nothing shows until a lookup succeeds.
   */
  static Object initResultRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RESULT, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(RESULT, TEXT, "", TYPE_TEXT);
  }

  static Object initResult() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RESULT, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(RESULT, TEXT, "", TYPE_TEXT);
  }

  /**
   * The initial value of the global variable translation.
   */
  static Object initialTranslation() {
    // An empty string rather than null, so the "is text empty?" test in Translate$Click treats the
    // starting state like a failed lookup.
    return "";
  }

  /**
   * The five buttons share the width NUMBER_MINUS_1040 and differ only in their text.
   */
  static Object initTranslateRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TRANSLATE, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TRANSLATE, TEXT, "Translate", TYPE_TEXT);
  }

  static Object initTranslate() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TRANSLATE, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TRANSLATE, TEXT, "Translate", TYPE_TEXT);
  }

  /**
   * One tag of TinyDB1. When the tag is the entered word, translation becomes its value; when its
   * value is the entered word, translation becomes the tag. It captures nothing, so it is static.
   */
  static Object matchTag(Object tag) throws Throwable {
    // Compares the tag with the TextBox1 text, read afresh for each tag. Example: with tags
    // chat→cat and chien→dog, typing chat matches here at the tag chat and sets translation to
    // cat.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(tag, runtime.getProperty(TEXTBOX1, TEXT)), TAG_EQUALS_POSITION, "=") != Boolean.FALSE) {
      // GetValue is called with "" as the default for a missing tag, and translation takes
      // whatever it returns.
      return runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_TRANSLATION, runtime.callComponentMethod(TINYDB1, GET_VALUE, LList.list2(tag, ""), GET_VALUE_POSITION));
    }
    // Reached only when the tag differs from the text, and reads the value a second time. Example:
    // typing dog fails the first test for both tags, but at chien the value dog matches, so
    // translation becomes chien.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callComponentMethod(TINYDB1, GET_VALUE, LList.list2(tag, ""), GET_VALUE_POSITION), runtime.getProperty(TEXTBOX1, TEXT)), VALUE_EQUALS_POSITION, "=") != Boolean.FALSE) {
      return runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_TRANSLATION, tag);
    }
    // Values.empty leaves translation unchanged, so when several tags match, the one visited last
    // wins.
    return Values.empty;
  }

  /**
   * Looks the entered word up in every tag, then shows what was found, or says that nothing was.
   */
  public Object Translate$Click() throws Throwable {
    // Makes this form current so that the global-variable calls below act on this form's
    // variables.
    runtime.setThisForm();
    // Cleared first; without this a word found by an earlier click would survive a lookup that
    // finds nothing.
    runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_TRANSLATION, "");
    // GetTags takes no arguments and no type list; each returned tag goes through matchTag in
    // turn.
    runtime.yailForEach(matchTagProc, runtime.callComponentMethod(TINYDB1, GET_TAGS, LList.Empty, LList.Empty));
    // An empty translation means no tag or value matched, or the match itself yielded "".
    if (runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_TRANSLATION)), IS_TEXT_EMPTY_POSITION, "is text empty?") != Boolean.FALSE) {
      // The alert is the result, and Result is left untouched, so the text of an earlier
      // successful lookup stays on screen.
      return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT, LList.list1("No translation found"), SHOW_ALERT_POSITION);
    }
    // Reads translation again and coerces it to text before showing it.
    return runtime.setAndCoerceProperty$Ex(RESULT, TEXT, runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_TRANSLATION), TYPE_TEXT);
  }

  static Object initResetRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RESET, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(RESET, TEXT, "Reset", TYPE_TEXT);
  }

  static Object initReset() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RESET, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(RESET, TEXT, "Reset", TYPE_TEXT);
  }

  /**
   * Empties the entered word and the result.
   */
  public Object Reset$Click() throws Throwable {
    runtime.setThisForm();
    // The global variable translation is not cleared here; the next Translate click clears it
    // before looking up.
    runtime.setAndCoerceProperty$Ex(TEXTBOX1, TEXT, "", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(RESULT, TEXT, "", TYPE_TEXT);
  }

  static Object initHomepageRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HOMEPAGE, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HOMEPAGE, TEXT, "Homepage", TYPE_TEXT);
  }

  static Object initHomepage() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HOMEPAGE, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(HOMEPAGE, TEXT, "Homepage", TYPE_TEXT);
  }

  /**
   * Returns to the screen named "Screen1".
   */
  public Object Homepage$Click() throws Throwable {
    runtime.setThisForm();
    // "open another screen" takes the screen name as its only argument, which
    // HOMEPAGE_CLICK_POSITION types as text.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), HOMEPAGE_CLICK_POSITION, "open another screen");
  }

  static Object initNewWordsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NEW_WORDS, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(NEW_WORDS, TEXT, "New Words", TYPE_TEXT);
  }

  static Object initNewWords() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NEW_WORDS, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(NEW_WORDS, TEXT, "New Words", TYPE_TEXT);
  }

  /**
   * Opens the screen named "Screen2".
   */
  public Object New_words$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), NEW_WORDS_CLICK_POSITION, "open another screen");
  }

  static Object initQuizzRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(QUIZZ, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(QUIZZ, TEXT, "Quizz", TYPE_TEXT);
  }

  static Object initQuizz() throws Throwable {
    runtime.setAndCoerceProperty$Ex(QUIZZ, WIDTH, NUMBER_MINUS_1040, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(QUIZZ, TEXT, "Quizz", TYPE_TEXT);
  }

  /**
   * Opens the screen named "Quizz2".
   */
  public Object Quizz$Click() throws Throwable {
    runtime.setThisForm();
    // The name "Quizz2" is the target screen and is distinct from the Quizz button on this screen.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Quizz2"), QUIZZ_CLICK_POSITION, "open another screen");
  }

  /**
   * Discards the message. Callers still format their strings before calling it.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binding a symbol that is already bound replaces its value, so the last added component or
   * handler wins.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns default$Mnvalue when the environment does not exist yet or the symbol is unbound.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object default$Mnvalue) {
      // Guards the window before run() has created the environment, when the default is returned.
      final boolean hasEnvironment = this.form$Mnenvironment != null;
      if (hasEnvironment && this.form$Mnenvironment.isBound(symbol)) {
          return this.form$Mnenvironment.get(symbol);
      }
      return default$Mnvalue;
  }

  /**
   * The default is Boolean.FALSE, which dispatchEvent compares against a component by identity.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Requires form$Mnenvironment to be set, which run() does first.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
      return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
      // Global variables live in their own environment, apart from components and handlers, so a
      // variable named like a component does not overwrite it.
      this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Stores a (component . event) pair at the head of the list. $define() walks the list without
   * reversing it, so the newest pair is registered first.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
      // Example: after the five buttons are recorded the list is ((Quizz . Click) (New_words .
      // Click) (Homepage . Click) (Reset . Click) (Translate . Click)).
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Descriptor layout is (container, class name, component name, init thunk or FALSE). $define()
   * reads it with car/cadr/caddr/cadddr.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
      // Example entry: (Translation, the TinyDB class name, TinyDB1, FALSE).
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stores (name, value thunk) at the head of the list. $define() reverses the list, so variables
   * are evaluated in the order they were added.
   */
  public void addToGlobalVars(final Object var, final Object valThunk) {
      // run() queues only translation; $define() adds *the-null-value* after it.
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * The list is reversed before forcing, so thunks run in the order they were added.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
      // Holds Promise objects; misc.force evaluates each one once.
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null argument is passed on as null instead of being turned into a string.
   */
  public void sendError(final Object error) {
      RetValManager.sendError((error == null) ? null : error.toString());
  }

  /**
   * Reads the message via the object's getMessage, then shows an alert. The error type comes from
   * YailRuntimeError, otherwise it is "Runtime Error".
   */
  public void processException(final Object ex) {
      try {
          // getMessage is found by name at run time, so any object with such a method can be
          // reported, not only a Throwable.
          final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
          // A null message stays null rather than becoming the text "null".
          RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      }
      catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
  }

  /**
   * Returns true only when a handler ran to completion.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
      // The name is turned into a symbol so it matches the interned symbols that run() and
      // $define() bound.
      final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      // A component name that is not bound to this form gets its event unregistered, so this form
      // stops receiving it.
      if (!this.isBoundInFormEnvironment(componentSymbol)) {
          EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
          return false;
      }
      // Identity check. A component with the same name that is not the bound instance is ignored.
      if (this.lookupInFormEnvironment(componentSymbol) != component) {
          return false;
      }
      // Example: "Translate" and "Click" yield the procedure bound as Translate$Click.
      final Object handler = this.lookupHandler(componentName, eventName);
      try {
          // The args array becomes a Scheme list starting at index 0 before the handler is applied
          // to it.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
      }
      catch (Throwable t) {
          // The failure is logged, its stack trace printed and an alert shown; the event is then
          // reported as unhandled.
          androidLogForm(t.getMessage());
          t.printStackTrace();
          processException(t);
          return false;
      }
  }

  /**
   * Example: ("Reset", "Click") gives the symbol Reset$Click. An unbound name yields Boolean.FALSE.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
      // Null names are passed on as null rather than as the text "null".
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }

  /**
   * Builds the screen in a fixed order: run(), events, global variables, deferred thunks, then
   * three passes over the components.
   */
  @Override
  public void $define() {
      try {
          // Sets Scheme as the default language before run(), so the procedures evaluate under
          // Scheme rules.
          Language.setDefaults(Scheme.getInstance());
          try {
              // This is the no-argument run(), which discards any values written by the REPL
              // branches.
              run();
          } catch (Exception exception) {
              androidLogForm(exception.getMessage());
              processException(exception);
          }
          // Translation must be bound before the component passes, because every component here
          // has TRANSLATION as its container.
          Translation = this;
          addToFormEnvironment(TRANSLATION, this);
          // With the queue from run(), pairs are registered in the order Quizz, New_words,
          // Homepage, Reset, Translate.
          Object events = this.events$Mnto$Mnregister;
          while (events != LList.Empty) {
              final Pair pair = (Pair) events;
              final Object eventInfo = pair.getCar();
              final Object componentName = lists.car.apply1(eventInfo);
              final Object eventName = lists.cdr.apply1(eventInfo);
              EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
              events = pair.getCdr();
          }
          try {
              // Added last, so after the reverse *the-null-value* follows the variable translation.
              addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
              // After the reverse the order is translation, then *the-null-value*; applying their
              // thunks gives translation "" and *the-null-value* null.
              Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
              while (varValPairs != LList.Empty) {
                  final Pair pair = (Pair) varValPairs;
                  final Object varVal = pair.getCar();
                  final Object var = lists.car.apply1(varVal);
                  final Object valThunk = lists.cadr.apply1(varVal);
                  // The cast requires each queued name to be a Symbol; both names queued here are
                  // SimpleSymbols.
                  addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                  varValPairs = pair.getCdr();
              }
              // The one thunk queued is the Promise around initTranslation, so AlignHorizontal,
              // AppName and Title are set before any component exists.
              Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
              while (thunks != LList.Empty) {
                  final Pair pair = (Pair) thunks;
                  misc.force(pair.getCar());
                  thunks = pair.getCdr();
              }
              // The reversed list is kept and walked three times, so every pass sees the
              // components in the order run() recorded them.
              final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
              // Create every component inside its container and store it in its field.
              Object descriptors = componentDescriptors;
              while (descriptors != LList.Empty) {
                  final Pair pair = (Pair) descriptors;
                  final Object componentInfo = pair.getCar();
                  final Object componentName = lists.caddr.apply1(componentInfo);
                  final Object componentType = lists.cadr.apply1(componentInfo);
                  final Object containerName = lists.car.apply1(componentInfo);
                  // Every container here is TRANSLATION, bound to this form above, so each
                  // component is built with the form as its parent.
                  final Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
                  // Invoke.make instantiates the named class, passing the container as the
                  // constructor argument.
                  final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                  // Example: the descriptor for TinyDB1 stores the new object in the public field
                  // TinyDB1.
                  SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                  // Binding by name lets dispatchEvent's identity check and the handlers' property
                  // and method calls find the object.
                  addToFormEnvironment((Symbol) componentName, componentObject);
                  descriptors = pair.getCdr();
              }
              // Properties are set only after every component exists.
              descriptors = componentDescriptors;
              while (descriptors != LList.Empty) {
                  final Pair pair = (Pair) descriptors;
                  final Object initThunk = lists.cadddr.apply1(pair.getCar());
                  // FALSE marks a component with no initializer, such as TinyDB1 and Notifier1.
                  if (initThunk != Boolean.FALSE) {
                      // Runs in creation order, so Label1's text is set before TextBox1's width
                      // and hint, and so on down to Quizz.
                      Scheme.applyToArgs.apply1(initThunk);
                  }
                  descriptors = pair.getCdr();
              }
              descriptors = componentDescriptors;
              while (descriptors != LList.Empty) {
                  final Pair pair = (Pair) descriptors;
                  // Each component is read back from its field by name and passed to
                  // callInitialize, again in creation order.
                  callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(pair.getCar())));
                  descriptors = pair.getCdr();
              }
          } catch (YailRuntimeError exception) {
              processException(exception);
          }
      } catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
  }

  /**
   * Runs the module body with results discarded, then lets runCleanup restore the saved consumer
   * and deal with any failure.
   */
  @Override
  public void run()
  {
    CallContext $ctx = CallContext.getInstance();
    Consumer consumer = $ctx.consumer;
    // Swaps in VoidConsumer so values written by the REPL branches are discarded.
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      // The failure is captured rather than thrown at once, so runCleanup gets the saved consumer
      // and the throwable together.
      run($ctx);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup($ctx, failure, consumer);
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is thrown unchanged and the declared
    // RuntimeException return is never reached.
    throw (T) thrown;
  }

}
