/*
 * Builds a screen with two images and five buttons in two horizontal rows, where each button's
 * Click opens another named screen. run declares every component, its property initializer and its
 * Click handler. When the runtime's REPL flag is set, run applies each declaration at once;
 * otherwise it queues it on four pending lists. $define calls run, binds the form under the
 * Screen1 symbol and works through those lists so components are created, initialized and started
 * in declaration order. Components, handlers and the form itself are stored in form$Mnenvironment
 * under symbols, and dispatchEvent resolves every incoming event through that environment. The
 * Scheme-visible entry points are ModuleMethods whose selector numbers route through Screen1Frame
 * back to methods here.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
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
 * Form supplies the screen behaviour, and the Runnable run() lets $define execute run(CallContext)
 * with its output discarded.
 */
public class Screen1 extends Form implements Runnable
{
  /**
   * Static handle to the live form. run sets it to null and $define sets it to this only after run
   * returns, so code reached from run sees null here.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument thunks dispatched through Screen1Frame by selector. They stay null until a
   * Screen1 is constructed, because the constructor assigns them. Each later construction replaces
   * them with methods bound to the new frame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod initScreen1Thunk = null;
  static ModuleMethod initImage3ReplThunk = null;
  static ModuleMethod initImage3Thunk = null;
  static ModuleMethod initImage4ReplThunk = null;
  static ModuleMethod initImage4Thunk = null;
  static ModuleMethod initNewWordsReplThunk = null;
  static ModuleMethod initNewWordsThunk = null;
  static ModuleMethod initTranslateReplThunk = null;
  static ModuleMethod initTranslateThunk = null;
  static ModuleMethod initQuizzReplThunk = null;
  static ModuleMethod initQuizzThunk = null;
  static ModuleMethod initManagementReplThunk = null;
  static ModuleMethod initManagementThunk = null;
  static ModuleMethod initLinksReplThunk = null;
  static ModuleMethod initLinksThunk = null;
  /**
   * Scheme symbols used as environment keys, component names, property names and coercion type
   * tags. The matching *_CLASS and *_CLASS_REPL strings name the same runtime component class, one
   * for the queued path and one for the REPL path.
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
  static final SimpleSymbol LINKS_CLICK;
  static final SimpleSymbol TYPE_TEXT;
  /**
   * Each *_POSITION is a one-element list holding the type symbol text, tagged with a source
   * position. A Click handler passes it to callYailPrimitive next to its single screen-name
   * argument, so the two lists have the same length.
   */
  static final PairWithPosition LINKS_CLICK_POSITION;
  static final FString LINKS_CLASS;
  static final SimpleSymbol LINKS;
  static final FString LINKS_CLASS_REPL;
  static final SimpleSymbol MANAGEMENT_CLICK;
  static final PairWithPosition MANAGEMENT_CLICK_POSITION;
  static final FString MANAGEMENT_CLASS;
  static final SimpleSymbol MANAGEMENT;
  static final FString MANAGEMENT_CLASS_REPL;
  static final FString HORIZONTAL_ARRANGEMENT2_CLASS;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_CLASS_REPL;
  static final SimpleSymbol QUIZZ_CLICK;
  static final PairWithPosition QUIZZ_CLICK_POSITION;
  static final FString QUIZZ_CLASS;
  static final SimpleSymbol QUIZZ;
  static final FString QUIZZ_CLASS_REPL;
  static final SimpleSymbol TRANSLATE_CLICK;
  static final PairWithPosition TRANSLATE_CLICK_POSITION;
  static final FString TRANSLATE_CLASS;
  static final SimpleSymbol TRANSLATE;
  static final FString TRANSLATE_CLASS_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol NEW_WORDS_CLICK;
  static final PairWithPosition NEW_WORDS_CLICK_POSITION;
  static final FString NEW_WORDS_CLASS;
  static final SimpleSymbol TEXT;
  static final IntNum NUMBER_MINUS_2;
  static final SimpleSymbol NEW_WORDS;
  static final FString NEW_WORDS_CLASS_REPL;
  static final FString HORIZONTAL_ARRANGEMENT1_CLASS;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT1_CLASS_REPL;
  static final FString IMAGE4_CLASS;
  static final SimpleSymbol TYPE_BOOLEAN;
  static final SimpleSymbol SCALE_PICTURE_TO_FIT;
  static final IntNum NUMBER_150;
  static final SimpleSymbol WIDTH;
  static final IntNum NUMBER_100;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol IMAGE4;
  static final FString IMAGE4_CLASS_REPL;
  static final FString IMAGE3_CLASS;
  static final SimpleSymbol PICTURE;
  static final SimpleSymbol IMAGE3;
  static final FString IMAGE3_CLASS_REPL;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol ICON;
  static final SimpleSymbol APP_NAME;
  static final IntNum NUMBER_2;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final SimpleSymbol TYPE_NUMBER;
  static final IntNum NUMBER_3;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;

  /**
   * Set to Boolean.FALSE at the start of run.
   */
  public Boolean $Stdebug$Mnform$St;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Image Image3;
  public Image Image4;
  public Button Links;
  public Button Management;
  public Button New_words;
  public Button Quizz;
  /**
   * Pending work queued by run outside the REPL. Entries are consed onto the front, so each list
   * holds its newest entry first. $define reverses the component, global-variable and
   * after-creation lists before walking them, but walks the event list as it is.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, each created component and each Click handler. Both the
   * container lookup in $define and the checks in dispatchEvent read this one environment.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the value produced by each global-variable thunk in $define, keyed by the variable's
   * symbol.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public Button translate;
  /**
   * Scheme-callable wrappers over this form's helpers. Each holds a selector that Screen1Frame's
   * apply and match methods switch on.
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
  public final ModuleMethod New_words$Click;
  public final ModuleMethod translate$Click;
  public final ModuleMethod Quizz$Click;
  public final ModuleMethod Management$Click;
  public final ModuleMethod Links$Click;

  static 
  {
    try {
      // Each constant is passed through readResolve so it is the symbol instance shared for that
      // name. Environment lookups keyed by these constants depend on matching the symbols that
      // string$To$Symbol produces in dispatchEvent and lookupHandler.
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
      LINKS_CLICK = (SimpleSymbol) new SimpleSymbol("Links$Click").readResolve();
      TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      LINKS_CLICK_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Screen1.yail", 405580);
      LINKS_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      LINKS = (SimpleSymbol) new SimpleSymbol("Links").readResolve();
      LINKS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      MANAGEMENT_CLICK = (SimpleSymbol) new SimpleSymbol("Management$Click").readResolve();
      MANAGEMENT_CLICK_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Screen1.yail", 360533);
      MANAGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      MANAGEMENT = (SimpleSymbol) new SimpleSymbol("Management").readResolve();
      MANAGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      QUIZZ_CLICK = (SimpleSymbol) new SimpleSymbol("Quizz$Click").readResolve();
      QUIZZ_CLICK_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Screen1.yail", 303181);
      QUIZZ_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      QUIZZ = (SimpleSymbol) new SimpleSymbol("Quizz").readResolve();
      QUIZZ_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TRANSLATE_CLICK = (SimpleSymbol) new SimpleSymbol("translate$Click").readResolve();
      TRANSLATE_CLICK_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Screen1.yail", 258131);
      TRANSLATE_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      TRANSLATE = (SimpleSymbol) new SimpleSymbol("translate").readResolve();
      TRANSLATE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      NEW_WORDS_CLICK = (SimpleSymbol) new SimpleSymbol("New_words$Click").readResolve();
      NEW_WORDS_CLICK_POSITION = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Screen1.yail", 213070);
      NEW_WORDS_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      NUMBER_MINUS_2 = IntNum.make(-2);
      NEW_WORDS = (SimpleSymbol) new SimpleSymbol("New_words").readResolve();
      NEW_WORDS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      IMAGE4_CLASS = new FString("com.google.appinventor.components.runtime.Image");
      TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SCALE_PICTURE_TO_FIT = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      NUMBER_150 = IntNum.make(150);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NUMBER_100 = IntNum.make(100);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      IMAGE4 = (SimpleSymbol) new SimpleSymbol("Image4").readResolve();
      IMAGE4_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Image");
      IMAGE3_CLASS = new FString("com.google.appinventor.components.runtime.Image");
      PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      IMAGE3 = (SimpleSymbol) new SimpleSymbol("Image3").readResolve();
      IMAGE3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Image");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      NUMBER_2 = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      NUMBER_3 = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared) {
      // Any failure while building the constants propagates through rethrow as the original
      // throwable, not wrapped.
      throw rethrow(undeclared);
    }
  }


  /**
   * Registers the module, then wires every ModuleMethod to one frame whose owner is this instance.
   * The selector numbers used here must match the case labels in Screen1Frame, or calls fall
   * through to the ModuleBody defaults.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    Screen1Frame $frame = new Screen1Frame();
    // The frame's instance cases call back through owner, so it is set before any method that
    // could be applied.
    $frame.owner = this;
    this.android$Mnlog$Mnform = new ModuleMethod($frame, 1, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    // Selector 3 is handled by both apply1 and apply2 in Screen1Frame, so this one method serves
    // the lookup with or without an explicit default.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($frame, 7, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($frame, 8, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod($frame, 11, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod($frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod($frame, 14, LOOKUP_HANDLER, 8194);
    // Selector 15 returns null, and $define binds that result to *the-null-value* in the
    // global-variable environment.
    ModuleMethod moduleMethod = new ModuleMethod($frame, 15, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime8900109651564447184.scm:542");
    Screen1.nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod($frame, 16, "$define", 0);
    Screen1.initScreen1Thunk = new ModuleMethod($frame, 17, null, 0);
    Screen1.initImage3ReplThunk = new ModuleMethod($frame, 18, null, 0);
    Screen1.initImage3Thunk = new ModuleMethod($frame, 19, null, 0);
    Screen1.initImage4ReplThunk = new ModuleMethod($frame, 20, null, 0);
    Screen1.initImage4Thunk = new ModuleMethod($frame, 21, null, 0);
    Screen1.initNewWordsReplThunk = new ModuleMethod($frame, 22, null, 0);
    Screen1.initNewWordsThunk = new ModuleMethod($frame, 23, null, 0);
    this.New_words$Click = new ModuleMethod($frame, 24, NEW_WORDS_CLICK, 0);
    Screen1.initTranslateReplThunk = new ModuleMethod($frame, 25, null, 0);
    Screen1.initTranslateThunk = new ModuleMethod($frame, 26, null, 0);
    this.translate$Click = new ModuleMethod($frame, 27, TRANSLATE_CLICK, 0);
    Screen1.initQuizzReplThunk = new ModuleMethod($frame, 28, null, 0);
    Screen1.initQuizzThunk = new ModuleMethod($frame, 29, null, 0);
    this.Quizz$Click = new ModuleMethod($frame, 30, QUIZZ_CLICK, 0);
    Screen1.initManagementReplThunk = new ModuleMethod($frame, 31, null, 0);
    Screen1.initManagementThunk = new ModuleMethod($frame, 32, null, 0);
    this.Management$Click = new ModuleMethod($frame, 33, MANAGEMENT_CLICK, 0);
    Screen1.initLinksReplThunk = new ModuleMethod($frame, 34, null, 0);
    Screen1.initLinksThunk = new ModuleMethod($frame, 35, null, 0);
    this.Links$Click = new ModuleMethod($frame, 36, LINKS_CLICK, 0);
  }

  /**
   * Declares the screen. For each piece, the REPL flag picks one of two paths: apply it now
   * against the runtime's current form, or record it for $define. $result receives the values
   * returned by the immediate REPL calls. When this is entered through run(), that consumer is a
   * VoidConsumer, so those values are dropped.
   */
  public final void run(CallContext $ctx) throws Throwable
  {
    Consumer $result = $ctx.consumer;
    // Running the runtime module sets up its statics, such as the REPL flag read below, before
    // anything here uses them.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    ((Runnable) runtimeModule).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names derive from the form symbol. Screen1 gives Screen1 for components and
    // handlers, and Screen1 plus -global-vars, that is Screen1-global-vars, for globals.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1;
    // Resetting all four lists to empty keeps a repeated run from replaying entries queued by an
    // earlier one.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtimeModule = require.find("com.google.youngandroid.runtime");
    ((Runnable) runtimeModule).run();
    // Only Boolean.FALSE selects the queued path. Any other flag value, following Scheme
    // truthiness, takes the REPL branch.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, NUMBER_3, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_VERTICAL, NUMBER_2, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Dictionary", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "bouton-drapeau-francais-anglais.jpg", TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "New_Words", TYPE_TEXT), $result);
    } else {
      // Outside the REPL, the screen properties are wrapped in a Promise. $define forces it after
      // globals are bound and before any component is created.
      addToFormDoAfterCreation(new Promise(initScreen1Thunk));
    }
    Image3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, IMAGE3_CLASS_REPL, IMAGE3, initImage3ReplThunk), $result);
    } else {
      // Queued as the list (container type name thunk). $define reads the parts back with car,
      // cadr, caddr and cadddr, so this argument order fixes where each part sits.
      addToComponents(SCREEN1, IMAGE3_CLASS, IMAGE3, initImage3Thunk);
    }
    Image4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, IMAGE4_CLASS_REPL, IMAGE4, initImage4ReplThunk), $result);
    } else {
      addToComponents(SCREEN1, IMAGE4_CLASS, IMAGE4, initImage4Thunk);
    }
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT1_CLASS_REPL, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE), $result);
    } else {
      // Boolean.FALSE marks a component without a property initializer. The initializer pass in
      // $define skips such entries instead of applying them.
      addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT1_CLASS, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE);
    }
    New_words = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // New_words names HorizontalArrangement1 as its container, and that container must already
      // be bound when New_words is created. The queue at this point reads New_words,
      // HorizontalArrangement1, Image4, Image3. Reversing it gives Image3, Image4,
      // HorizontalArrangement1, New_words, so the arrangement is created first.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, NEW_WORDS_CLASS_REPL, NEW_WORDS, initNewWordsReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, NEW_WORDS_CLASS, NEW_WORDS, initNewWordsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under NEW_WORDS_CLICK in the form environment. lookupHandler later
      // builds its key from the component and event names, so both must name the same symbol for a
      // Click to reach this handler.
      runtime.addToCurrentFormEnvironment(NEW_WORDS_CLICK, this.New_words$Click);
    } else {
      addToFormEnvironment(NEW_WORDS_CLICK, this.New_words$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path registers delegation on the runtime's current form at once. Otherwise the
      // pair (New_words . Click) waits in events$Mnto$Mnregister until $define registers it on
      // this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "New_words", "Click");
    } else {
      addToEvents(NEW_WORDS, CLICK);
    }
    translate = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, TRANSLATE_CLASS_REPL, TRANSLATE, initTranslateReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, TRANSLATE_CLASS, TRANSLATE, initTranslateThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TRANSLATE_CLICK, this.translate$Click);
    } else {
      addToFormEnvironment(TRANSLATE_CLICK, this.translate$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "translate", "Click");
    } else {
      addToEvents(TRANSLATE, CLICK);
    }
    Quizz = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, QUIZZ_CLASS_REPL, QUIZZ, initQuizzReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, QUIZZ_CLASS, QUIZZ, initQuizzThunk);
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
    // The second row is declared after HorizontalArrangement1 and everything inside it, and holds
    // Management and Links. Those two are queued after it, so the same reversal creates the row
    // before them.
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT2_CLASS_REPL, HORIZONTAL_ARRANGEMENT2, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT2_CLASS, HORIZONTAL_ARRANGEMENT2, Boolean.FALSE);
    }
    Management = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, MANAGEMENT_CLASS_REPL, MANAGEMENT, initManagementReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, MANAGEMENT_CLASS, MANAGEMENT, initManagementThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MANAGEMENT_CLICK, this.Management$Click);
    } else {
      addToFormEnvironment(MANAGEMENT_CLICK, this.Management$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Management", "Click");
    } else {
      addToEvents(MANAGEMENT, CLICK);
    }
    Links = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, LINKS_CLASS_REPL, LINKS, initLinksReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, LINKS_CLASS, LINKS, initLinksThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LINKS_CLICK, this.Links$Click);
    } else {
      addToFormEnvironment(LINKS_CLICK, this.Links$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Links", "Click");
    } else {
      addToEvents(LINKS, CLICK);
    }
    // Called only after every declaration above has been either applied or queued.
    runtime.initRuntime();
  }

  /**
   * Applies the screen properties in order: horizontal alignment 3, vertical alignment 2, app
   * name, icon file and title, each coerced to its type tag. The REPL branch of run makes the same
   * calls inline. The result is that of the final Title setter.
   */
  static Object initScreen1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_HORIZONTAL, NUMBER_3, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ALIGN_VERTICAL, NUMBER_2, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Dictionary", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "bouton-drapeau-francais-anglais.jpg", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "New_Words", TYPE_TEXT);
  }

  /**
   * The Repl and queued initializers set identical properties. The REPL one is handed to
   * addComponentWithinRepl, while the other is applied by the initializer pass of $define after
   * all components exist.
   */
  static Object initImage3Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(IMAGE3, PICTURE, "Logo.PNG", TYPE_TEXT);
  }

  static Object initImage3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(IMAGE3, PICTURE, "Logo.PNG", TYPE_TEXT);
  }

  /**
   * Sets Height 100 and Width 150 before the picture file, then turns on ScalePictureToFit, so the
   * image is scaled into a 150 by 100 box. The method returns the last setter's result.
   */
  static Object initImage4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(IMAGE4, HEIGHT, NUMBER_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE4, WIDTH, NUMBER_150, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE4, PICTURE, "dico.PNG", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(IMAGE4, SCALE_PICTURE_TO_FIT, Boolean.TRUE, TYPE_BOOLEAN);
  }

  static Object initImage4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(IMAGE4, HEIGHT, NUMBER_100, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE4, WIDTH, NUMBER_150, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(IMAGE4, PICTURE, "dico.PNG", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(IMAGE4, SCALE_PICTURE_TO_FIT, Boolean.TRUE, TYPE_BOOLEAN);
  }

  /**
   * Sets Width to -2 before the label text. translate, Quizz and Links use the same width value,
   * while Management sets only its text.
   */
  static Object initNewWordsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NEW_WORDS, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(NEW_WORDS, TEXT, "New Words", TYPE_TEXT);
  }

  static Object initNewWords() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NEW_WORDS, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(NEW_WORDS, TEXT, "New Words", TYPE_TEXT);
  }

  /**
   * Makes this form the runtime's current form first, then calls the open-another-screen primitive
   * with the single argument Screen2. The position list supplies that argument's type tag and the
   * source position the runtime attaches to the call.
   */
  public Object New_words$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), NEW_WORDS_CLICK_POSITION, "open another screen");
  }

  static Object initTranslateRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TRANSLATE, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TRANSLATE, TEXT, "Translation", TYPE_TEXT);
  }

  static Object initTranslate() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TRANSLATE, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TRANSLATE, TEXT, "Translation", TYPE_TEXT);
  }

  /**
   * Same pattern as New_words$Click, with Trans_choice as the target. The string must match a
   * screen name of the app for the call to open anything.
   */
  public Object translate$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Trans_choice"), TRANSLATE_CLICK_POSITION, "open another screen");
  }

  static Object initQuizzRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(QUIZZ, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(QUIZZ, TEXT, "Quizz", TYPE_TEXT);
  }

  static Object initQuizz() throws Throwable {
    runtime.setAndCoerceProperty$Ex(QUIZZ, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(QUIZZ, TEXT, "Quizz", TYPE_TEXT);
  }

  /**
   * Opens the screen named Quizz2, after making this form current for the runtime.
   */
  public Object Quizz$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Quizz2"), QUIZZ_CLICK_POSITION, "open another screen");
  }

  static Object initManagementRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(MANAGEMENT, TEXT, "Management", TYPE_TEXT);
  }

  static Object initManagement() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(MANAGEMENT, TEXT, "Management", TYPE_TEXT);
  }

  /**
   * Opens the screen named Clear_Database. The call goes through callYailPrimitive with the
   * position list, like the other Click handlers.
   */
  public Object Management$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Clear_Database"), MANAGEMENT_CLICK_POSITION, "open another screen");
  }

  static Object initLinksRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LINKS, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(LINKS, TEXT, "Useful Links", TYPE_TEXT);
  }

  static Object initLinks() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LINKS, WIDTH, NUMBER_MINUS_2, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(LINKS, TEXT, "Useful Links", TYPE_TEXT);
  }

  /**
   * Opens the screen named Links. This is a separate screen name string, passed as text, even
   * though it is spelled like this button's component name.
   */
  public Object Links$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Links"), LINKS_CLICK_POSITION, "open another screen");
  }
  
  public void androidLogForm(Object message) {
  }

  /**
   * The log message is formatted, including the whole environment and value, before the binding is
   * stored. Storing a symbol that is already bound replaces its earlier value.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns the default when run has not yet created the environment or the symbol is unbound.
   * With the default Boolean.FALSE, a symbol bound to Boolean.FALSE cannot be told apart from a
   * miss.
   */
  public Object lookupInFormEnvironment(final Symbol symbol, final Object default$Mnvalue) {
      final boolean hasEnvironment = this.form$Mnenvironment != null;
      if (hasEnvironment && this.form$Mnenvironment.isBound(symbol)) {
          return this.form$Mnenvironment.get(symbol);
      }
      return default$Mnvalue;
  }
  
  /**
   * One-argument form used by dispatchEvent and lookupHandler. A miss yields Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  /**
   * Unlike lookupInFormEnvironment, this does not check for a missing environment, so run must
   * have created form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
      return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
      this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends the pair (componentName . eventName). $define reads car as the component name and cdr
   * as the event name.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Each call prepends one four-element descriptor. Names are not deduplicated: queuing the same
   * name twice creates two objects, and the later one ends up in the field and the binding.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Prepends (var thunk). $define applies the thunk and binds the value it returns, not the thunk
   * itself.
   */
  public void addToGlobalVars(final Object var, final Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Holds promises queued by run. $define forces them in the order they were added, after
   * reversing the list.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Passes the error's string form, or null when error is null.
   */
  public void sendError(final Object error) {
      RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  public void processException(final Object ex) {
      try {
          // Calls getMessage on ex through Scheme's named-part lookup instead of a Java method
          // call. The message string, or null, is passed on.
          final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
          // The title argument is the error type for a YailRuntimeError and Runtime Error for
          // anything else. End Application is passed as the final argument.
          RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      }
      catch (Throwable undeclared) {
          // A failure from the message lookup or the alert leaves unchanged through rethrow.
          throw rethrow(undeclared);
      }
  }
  
  /**
   * Resolves an event in three steps. The component name must be bound, the bound object must be
   * the instance that raised the event, and the handler found by full event name is then applied.
   * Returns true only when the handler runs to completion.
   */
  @Override
  public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
      final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      // An unbound name means this form does not hold the component, so delegation for this
      // component and event pair is unregistered before returning false.
      if (!this.isBoundInFormEnvironment(componentSymbol)) {
          EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
          return false;
      }
      // The check uses identity, not equality. If a different object is bound under the same name,
      // the event goes unhandled here.
      if (this.lookupInFormEnvironment(componentSymbol) != component) {
          return false;
      }
      final Object handler = this.lookupHandler(componentName, eventName);
      try {
          // The argument array becomes a Scheme list. A Click with no arguments gives the empty
          // list, so a zero-argument handler such as New_words$Click is called with nothing.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
      }
      catch (Throwable t) {
          androidLogForm(t.getMessage());
          t.printStackTrace();
          processException(t);
          return false;
      }
  }
  
  public Object lookupHandler(final Object componentName, final Object eventName) {
      // Converts both names to strings, keeping null as null, and asks EventDispatcher for the
      // full event name. That name becomes a symbol and is looked up in the form environment. An
      // unbound name gives Boolean.FALSE.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
  }

  /**
   * Brings the form up in a fixed order: run the declarations, bind the form itself, register
   * queued events, bind globals and force after-creation promises. Components are then created,
   * initialized and passed to callInitialize in three separate passes. Only a YailRuntimeError
   * from those later stages becomes an alert; other throwables leave through rethrow.
   */
  @Override
  public void $define() {
      try {
          // Makes Scheme the default language for everything run and the later passes evaluate.
          Language.setDefaults(Scheme.getInstance());
          try {
              // This is the no-argument run, which discards written values. An Exception from it
              // is shown, but the rest of $define still proceeds.
              run();
          } catch (Exception exception) {
              androidLogForm(exception.getMessage());
              processException(exception);
          }
          Screen1 = this;
          // Binding the form under Screen1 lets components whose container symbol is Screen1 find
          // their container in the creation pass below. These are Image3, Image4 and both
          // arrangements.
          addToFormEnvironment(SCREEN1, this);
          Object events = this.events$Mnto$Mnregister;
          // Each entry is a (component . event) pair, registered with this form as the delegate.
          while (events != LList.Empty) {
              final Pair pair = (Pair) events;
              final Object eventInfo = pair.getCar();
              final Object componentName = lists.car.apply1(eventInfo);
              final Object eventName = lists.cdr.apply1(eventInfo);
              EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
              events = pair.getCdr();
          }
          try {
              // This screen queues no globals, so after this call the list holds only
              // (*the-null-value* nullValueThunk). Applying that thunk yields null, and null is
              // bound in the global-variable environment.
              addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
              Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
              while (varValPairs != LList.Empty) {
                  final Pair pair = (Pair) varValPairs;
                  final Object varVal = pair.getCar();
                  final Object var = lists.car.apply1(varVal);
                  final Object valThunk = lists.cadr.apply1(varVal);
                  addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                  varValPairs = pair.getCdr();
              }
              // Forcing the promise queued by run applies the screen properties here, before any
              // component exists.
              Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
              while (thunks != LList.Empty) {
                  final Pair pair = (Pair) thunks;
                  misc.force(pair.getCar());
                  thunks = pair.getCdr();
              }
              // Reversal restores declaration order, so each container comes before the components
              // placed in it.
              final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
              // Create every component inside its container and store it in its field.
              Object descriptors = componentDescriptors;
              while (descriptors != LList.Empty) {
                  final Pair pair = (Pair) descriptors;
                  final Object componentInfo = pair.getCar();
                  final Object componentName = lists.caddr.apply1(componentInfo);
                  lists.cadddr.apply1(componentInfo);
                  final Object componentType = lists.cadr.apply1(componentInfo);
                  final Object containerName = lists.car.apply1(componentInfo);
                  // The container is looked up by the symbol stored in the descriptor, which must
                  // be bound by now: the form itself or a component created earlier in this pass.
                  final Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
                  // Instantiates the class named by componentType, passing the container as the
                  // constructor argument.
                  final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                  // Writes the object to the public field of the same name, so every queued
                  // component symbol must match a field of this class, as Image3 does.
                  SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                  addToFormEnvironment((Symbol) componentName, componentObject);
                  descriptors = pair.getCdr();
              }
              // Run the property initializers of the created components.
              descriptors = componentDescriptors;
              while (descriptors != LList.Empty) {
                  final Pair pair = (Pair) descriptors;
                  final Object componentInfo = pair.getCar();
                  lists.caddr.apply1(componentInfo);
                  final Object initThunk = lists.cadddr.apply1(componentInfo);
                  // Entries with Boolean.FALSE, the two arrangements here, have no initializer and
                  // are skipped. Every component already exists, so an initializer that refers to
                  // another component by name finds it.
                  if (initThunk != Boolean.FALSE) {
                      Scheme.applyToArgs.apply1(initThunk);
                  }
                  descriptors = pair.getCdr();
              }
              descriptors = componentDescriptors;
              while (descriptors != LList.Empty) {
                  final Pair pair = (Pair) descriptors;
                  final Object componentInfo = pair.getCar();
                  final Object componentName = lists.caddr.apply1(componentInfo);
                  lists.cadddr.apply1(componentInfo);
                  // Third pass: each component is read back from its field and handed to
                  // callInitialize, only after all properties have been set.
                  callInitialize(SlotGet.field.apply2(this, componentName));
                  descriptors = pair.getCdr();
              }
          } catch (YailRuntimeError exception) {
              // Only this runtime error type is shown as an alert. Any other throwable from these
              // stages reaches the outer catch.
              processException(exception);
          }
      } catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
  }
  
  /**
   * Joins the names of the given symbols into one symbol. Names are prepended while walking and
   * then reversed in place to restore order. For symbols Links and $Click, names becomes ($Click
   * Links), then (Links $Click), giving Links$Click. Every element must be a Symbol, or the cast
   * fails.
   */
  public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
      final LList symbols = LList.makeList(array, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
          final Pair pair = (Pair) rest;
          rest = pair.getCdr();
          names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Target of nullValueThunk. It supplies the null bound to *the-null-value*.
   */
  static Object nullValue() {
      return null;
  }

  /**
   * Runnable entry used by $define. It swaps in a VoidConsumer so values written by run($ctx) are
   * dropped, captures any throwable instead of letting it leave at once, and hands it with the
   * saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext $ctx = CallContext.getInstance();
    Consumer consumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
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
    // The cast is unchecked at runtime, so the original throwable propagates as it is, checked or
    // not. Callers write throw rethrow(x) only so the compiler sees the statement end the block.
    throw (T) thrown;
  }
  
}
