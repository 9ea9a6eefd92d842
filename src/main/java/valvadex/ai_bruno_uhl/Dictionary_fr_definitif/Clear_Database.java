/*
 * Defines one screen with four buttons, a TinyDB and a Notifier, and sets it up in stages. The
 * constructor creates one ModuleMethod per procedure on a ClearDatabaseFrame. $define calls
 * run(CallContext), which sets properties and adds components directly when running inside the
 * REPL. Otherwise run queues form properties, component descriptors and events in LLists and binds
 * the Click handlers in the form environment. $define then registers the events, binds global
 * variables, forces the queued promises, creates the components, runs their init thunks and calls
 * callInitialize on each. At run time, dispatchEvent finds a handler by its event name. Check
 * shows every stored value joined together, and the other buttons open other screens.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form makes this a screen for the component runtime, and Runnable lets run() start setup without
 * a caller-supplied CallContext.
 */
public class Clear_Database extends Form implements Runnable {
   /**
    * Cleared at the start of run and set to this in $define once run returns or its exception has
    * been reported.
    */
   public static Clear_Database instance;
   /**
    * Returns null when called. $define binds *the-null-value* from it.
    */
   static ModuleMethod nullThunkProc = null;
   /**
    * Each component has a REPL and a non-REPL init procedure with the same body. run passes the
    * first to addComponentWithinRepl and the second to addToComponents. These fields are static
    * but reassigned by every constructor.
    */
   static ModuleMethod homepageReplInitProc = null;
   static ModuleMethod homepageInitProc = null;
   static ModuleMethod formInitProc = null;
   static ModuleMethod clearDbReplInitProc = null;
   static ModuleMethod clearDbInitProc = null;
   static ModuleMethod checkReplInitProc = null;
   static ModuleMethod checkInitProc = null;
   static ModuleMethod eraseReplInitProc = null;
   static ModuleMethod eraseInitProc = null;
   static final SimpleSymbol lookupHandlerSymbol;
   static final SimpleSymbol dispatchEventSymbol;
   static final SimpleSymbol sendErrorSymbol;
   static final SimpleSymbol addToFormDoAfterCreationSymbol;
   static final SimpleSymbol addToGlobalVarsSymbol;
   static final SimpleSymbol addToComponentsSymbol;
   static final SimpleSymbol addToEventsSymbol;
   static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
   static final SimpleSymbol isBoundInFormEnvironmentSymbol;
   static final SimpleSymbol lookupInFormEnvironmentSymbol;
   static final SimpleSymbol addToFormEnvironmentSymbol;
   static final SimpleSymbol androidLogFormSymbol;
   /**
    * Class names of the components; Invoke.make in $define instantiates the named class.
    */
   static final FString notifierType;
   static final FString notifierReplType;
   static final FString tinyDbType;
   static final FString tinyDbReplType;
   static final SimpleSymbol homepageClickName;
   static final SimpleSymbol textType;
   /**
    * Argument type lists passed with each primitive or component call, built with source positions
    * for error reports.
    */
   static final PairWithPosition homepageClickArgTypes;
   static final FString homepageType;
   static final IntNum homepageWidth;
   static final SimpleSymbol homepageName;
   static final FString homepageReplType;
   static final SimpleSymbol eraseWordClickName;
   static final PairWithPosition eraseWordClickArgTypes;
   static final FString eraseWordType;
   static final IntNum eraseWordWidth;
   static final SimpleSymbol eraseWordName;
   static final FString eraseWordReplType;
   static final SimpleSymbol checkClickName;
   static final PairWithPosition valueAlertArgTypes;
   static final PairWithPosition joinSource;
   static final PairWithPosition getValueArgSource;
   static final SimpleSymbol getValueMethod;
   static final PairWithPosition emptyAlertArgTypes;
   static final SimpleSymbol showAlertMethod;
   static final SimpleSymbol notifier1Name;
   static final PairWithPosition isListEmptyArgTypes;
   static final SimpleSymbol getTagsMethod;
   static final SimpleSymbol tinyDb1Name;
   static final FString checkType;
   static final IntNum checkWidth;
   static final SimpleSymbol checkName;
   static final FString checkReplType;
   static final SimpleSymbol clickEventName;
   static final SimpleSymbol clearDbClickName;
   static final PairWithPosition clearDbClickArgTypes;
   static final FString clearDbType;
   static final SimpleSymbol textProperty;
   static final IntNum clearDbWidth;
   static final SimpleSymbol widthProperty;
   static final SimpleSymbol clearDbName;
   static final FString clearDbReplType;
   static final SimpleSymbol titleProperty;
   static final SimpleSymbol appNameProperty;
   static final SimpleSymbol numberType;
   static final IntNum alignHorizontalValue;
   static final SimpleSymbol alignHorizontalProperty;
   static final SimpleSymbol theNullValueSymbol;
   static final SimpleSymbol getMessageSymbol;
   static final SimpleSymbol clearDatabaseSymbol;
   /**
    * Set to FALSE by run.
    */
   public Boolean $Stdebug$Mnform$St;
   public Button Check;
   public Button Clear_DB;
   public Button Erase_word;
   public Button Homepage;
   public Notifier Notifier1;
   public TinyDB TinyDB1;
   /**
    * Queues filled by run through the addTo methods. Each push conses onto the front, so the
    * newest item comes first. $define reverses this list, the global variable list and the
    * after-creation list before walking them.
    */
   public LList components$Mnto$Mncreate;
   /**
    * $define walks this list without reversing it, so events are registered in the opposite order
    * from how run queued them.
    */
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, its components and its Click handlers. dispatchEvent and
    * lookupHandler read from it.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Procedure objects for the instance methods, all dispatched through one ClearDatabaseFrame by
    * selector. The four Click ones are bound in the form environment as event handlers.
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
   public final ModuleMethod Clear_DB$Click;
   public final ModuleMethod Check$Click;
   public final ModuleMethod Erase_word$Click;
   public final ModuleMethod Homepage$Click;

   static {
      try {
         // readResolve returns the interned symbol, so each of these matches any other symbol with
         // the same name, including ones built later with string->symbol.
         lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
         notifierReplType = new FString("com.google.appinventor.components.runtime.Notifier");
         tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
         tinyDbReplType = new FString("com.google.appinventor.components.runtime.TinyDB");
         homepageClickName = (SimpleSymbol)(new SimpleSymbol("Homepage$Click")).readResolve();
         textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         homepageClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 237646);
         homepageType = new FString("com.google.appinventor.components.runtime.Button");
         homepageWidth = IntNum.make(-1040);
         homepageName = (SimpleSymbol)(new SimpleSymbol("Homepage")).readResolve();
         homepageReplType = new FString("com.google.appinventor.components.runtime.Button");
         eraseWordClickName = (SimpleSymbol)(new SimpleSymbol("Erase_word$Click")).readResolve();
         eraseWordClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 192595);
         eraseWordType = new FString("com.google.appinventor.components.runtime.Button");
         eraseWordWidth = IntNum.make(-1040);
         eraseWordName = (SimpleSymbol)(new SimpleSymbol("Erase_word")).readResolve();
         eraseWordReplType = new FString("com.google.appinventor.components.runtime.Button");
         checkClickName = (SimpleSymbol)(new SimpleSymbol("Check$Click")).readResolve();
         valueAlertArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 148175);
         joinSource = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 147999), "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 147993);
         getValueArgSource = PairWithPosition.make(textType, PairWithPosition.make((SimpleSymbol)(new SimpleSymbol("any")).readResolve(), LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 147984), "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 147978);
         getValueMethod = (SimpleSymbol)(new SimpleSymbol("GetValue")).readResolve();
         emptyAlertArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 147717);
         showAlertMethod = (SimpleSymbol)(new SimpleSymbol("ShowAlert")).readResolve();
         notifier1Name = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
         isListEmptyArgTypes = PairWithPosition.make((SimpleSymbol)(new SimpleSymbol("list")).readResolve(), LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 147593);
         getTagsMethod = (SimpleSymbol)(new SimpleSymbol("GetTags")).readResolve();
         tinyDb1Name = (SimpleSymbol)(new SimpleSymbol("TinyDB1")).readResolve();
         checkType = new FString("com.google.appinventor.components.runtime.Button");
         checkWidth = IntNum.make(-1040);
         checkName = (SimpleSymbol)(new SimpleSymbol("Check")).readResolve();
         checkReplType = new FString("com.google.appinventor.components.runtime.Button");
         clickEventName = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         clearDbClickName = (SimpleSymbol)(new SimpleSymbol("Clear_DB$Click")).readResolve();
         clearDbClickArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1454344444242_0.3545336374239666-0/youngandroidproject/../src/valvadex/ai_example_user/Dictionary_fr_definitif/Clear_Database.yail", 102483);
         clearDbType = new FString("com.google.appinventor.components.runtime.Button");
         textProperty = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         clearDbWidth = IntNum.make(-1040);
         widthProperty = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         clearDbName = (SimpleSymbol)(new SimpleSymbol("Clear_DB")).readResolve();
         clearDbReplType = new FString("com.google.appinventor.components.runtime.Button");
         titleProperty = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         appNameProperty = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         alignHorizontalValue = IntNum.make(3);
         alignHorizontalProperty = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
         theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         clearDatabaseSymbol = (SimpleSymbol)(new SimpleSymbol("Clear_Database")).readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Describes the screen. $define's loops read the lists filled here, so this must run first.
    * $result only receives values from REPL-branch calls.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // Loads and runs the shared runtime module before any runtime call below uses it.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable;
      try {
         runtimeRunnable = (Runnable)runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runtimeRunnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Per-screen state is rebuilt from scratch: environments named "Clear_Database" and
      // "Clear_Database-global-vars", and four empty queues.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Clear_Database.clearDatabaseSymbol));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Clear_Database.clearDatabaseSymbol), "-global-vars");
      // The null check only guards the toString call on the appended name.
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      instance = null;
      this.form$Mnname$Mnsymbol = Clear_Database.clearDatabaseSymbol;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnableAgain;
      try {
         runtimeRunnableAgain = (Runnable)runtimeModuleAgain;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
      }
      runtimeRunnableAgain.run();
      // In the REPL the screen properties are set immediately. Otherwise formInitProc is wrapped
      // in a Promise and queued, so $define forces it after global variables are bound.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(Clear_Database.clearDatabaseSymbol, Clear_Database.alignHorizontalProperty, Clear_Database.alignHorizontalValue, Clear_Database.numberType);
         runtime.setAndCoerceProperty$Ex(Clear_Database.clearDatabaseSymbol, Clear_Database.appNameProperty, "Dictionary", Clear_Database.textType);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(Clear_Database.clearDatabaseSymbol, Clear_Database.titleProperty, "Management", Clear_Database.textType), $result);
      } else {
         this.addToFormDoAfterCreation(new Promise(formInitProc));
      }

      // Each button goes through three steps: add or queue it, bind its handler under a name such
      // as Clear_DB$Click, and register or queue its Click event. The field is nulled here, and
      // $define fills it by name.
      this.Clear_DB = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Clear_Database.clearDatabaseSymbol, Clear_Database.clearDbReplType, Clear_Database.clearDbName, clearDbReplInitProc), $result);
      } else {
         this.addToComponents(Clear_Database.clearDatabaseSymbol, Clear_Database.clearDbType, Clear_Database.clearDbName, clearDbInitProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Clear_Database.clearDbClickName, this.Clear_DB$Click);
      } else {
         this.addToFormEnvironment(Clear_Database.clearDbClickName, this.Clear_DB$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clear_DB", "Click");
      } else {
         this.addToEvents(Clear_Database.clearDbName, Clear_Database.clickEventName);
      }

      this.Check = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Clear_Database.clearDatabaseSymbol, Clear_Database.checkReplType, Clear_Database.checkName, checkReplInitProc), $result);
      } else {
         this.addToComponents(Clear_Database.clearDatabaseSymbol, Clear_Database.checkType, Clear_Database.checkName, checkInitProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Clear_Database.checkClickName, this.Check$Click);
      } else {
         this.addToFormEnvironment(Clear_Database.checkClickName, this.Check$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Check", "Click");
      } else {
         this.addToEvents(Clear_Database.checkName, Clear_Database.clickEventName);
      }

      this.Erase_word = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Clear_Database.clearDatabaseSymbol, Clear_Database.eraseWordReplType, Clear_Database.eraseWordName, eraseReplInitProc), $result);
      } else {
         this.addToComponents(Clear_Database.clearDatabaseSymbol, Clear_Database.eraseWordType, Clear_Database.eraseWordName, eraseInitProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Clear_Database.eraseWordClickName, this.Erase_word$Click);
      } else {
         this.addToFormEnvironment(Clear_Database.eraseWordClickName, this.Erase_word$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Erase_word", "Click");
      } else {
         this.addToEvents(Clear_Database.eraseWordName, Clear_Database.clickEventName);
      }

      this.Homepage = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Clear_Database.clearDatabaseSymbol, Clear_Database.homepageReplType, Clear_Database.homepageName, homepageReplInitProc), $result);
      } else {
         this.addToComponents(Clear_Database.clearDatabaseSymbol, Clear_Database.homepageType, Clear_Database.homepageName, homepageInitProc);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(Clear_Database.homepageClickName, this.Homepage$Click);
      } else {
         this.addToFormEnvironment(Clear_Database.homepageClickName, this.Homepage$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Homepage", "Click");
      } else {
         this.addToEvents(Clear_Database.homepageName, Clear_Database.clickEventName);
      }

      this.TinyDB1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // TinyDB1 and Notifier1 get Boolean.FALSE as their init thunk, which $define's init pass
         // skips.
         Values.writeValues(runtime.addComponentWithinRepl(Clear_Database.clearDatabaseSymbol, Clear_Database.tinyDbReplType, Clear_Database.tinyDb1Name, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Clear_Database.clearDatabaseSymbol, Clear_Database.tinyDbType, Clear_Database.tinyDb1Name, Boolean.FALSE);
      }

      this.Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Clear_Database.clearDatabaseSymbol, Clear_Database.notifierReplType, Clear_Database.notifier1Name, Boolean.FALSE), $result);
      } else {
         this.addToComponents(Clear_Database.clearDatabaseSymbol, Clear_Database.notifierType, Clear_Database.notifier1Name, Boolean.FALSE);
      }

      // Called last, after every component and event has been described.
      runtime.initRuntime();
   }

   /**
    * Sets the same three properties as the REPL branch of run. It is reached through
    * formInitProc's Promise when $define forces the after-creation list.
    */
   static Object initForm() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.clearDatabaseSymbol, Clear_Database.alignHorizontalProperty, Clear_Database.alignHorizontalValue, Clear_Database.numberType);
      runtime.setAndCoerceProperty$Ex(Clear_Database.clearDatabaseSymbol, Clear_Database.appNameProperty, "Dictionary", Clear_Database.textType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.clearDatabaseSymbol, Clear_Database.titleProperty, "Management", Clear_Database.textType);
   }

   static Object initClearDbRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.clearDbName, Clear_Database.widthProperty, Clear_Database.clearDbWidth, Clear_Database.numberType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.clearDbName, Clear_Database.textProperty, "Clear Database ?", Clear_Database.textType);
   }

   static Object initClearDb() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.clearDbName, Clear_Database.widthProperty, Clear_Database.clearDbWidth, Clear_Database.numberType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.clearDbName, Clear_Database.textProperty, "Clear Database ?", Clear_Database.textType);
   }

   /**
    * setThisForm makes this the runtime's current form before the screen named Confirm_clDB is
    * opened.
    */
   public Object Clear_DB$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Confirm_clDB"), Clear_Database.clearDbClickArgTypes, "open another screen");
   }

   static Object initCheckRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.checkName, Clear_Database.widthProperty, Clear_Database.checkWidth, Clear_Database.numberType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.checkName, Clear_Database.textProperty, "Check Database", Clear_Database.textType);
   }

   static Object initCheck() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.checkName, Clear_Database.widthProperty, Clear_Database.checkWidth, Clear_Database.numberType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.checkName, Clear_Database.textProperty, "Check Database", Clear_Database.textType);
   }

   /**
    * Reads the tag list twice: once to test whether it is empty, and again to iterate over it.
    * Example: tags storing "un" and "deux" produce the alert "undeux", in the order GetTags
    * returns them. With no tags, the alert says there is no value.
    */
   public Object Check$Click() throws Throwable {
      // A fresh frame on each click holds the text being built, so separate clicks never share
      // partial results.
      ClearDatabaseCheckFrame frame = new ClearDatabaseCheckFrame();
      runtime.setThisForm();
      Object result;
      // Any result other than Boolean.FALSE counts as an empty list.
      if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu, LList.list1(runtime.callComponentMethod(Clear_Database.tinyDb1Name, Clear_Database.getTagsMethod, LList.Empty, LList.Empty)), Clear_Database.isListEmptyArgTypes, "is list empty?") != Boolean.FALSE) {
         result = runtime.callComponentMethod(Clear_Database.notifier1Name, Clear_Database.showAlertMethod, LList.list1("No value in Database"), Clear_Database.emptyAlertArgTypes);
      } else {
         // Joins the stored value of every tag and shows the result
         frame.dbValue = "";
         runtime.yailForEach(frame.appendItemProc, runtime.callComponentMethod(Clear_Database.tinyDb1Name, Clear_Database.getTagsMethod, LList.Empty, LList.Empty));
         result = runtime.callComponentMethod(Clear_Database.notifier1Name, Clear_Database.showAlertMethod, LList.list1(frame.dbValue), Clear_Database.valueAlertArgTypes);
      }
      return result;
   }

   static Object initErase() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.eraseWordName, Clear_Database.widthProperty, Clear_Database.eraseWordWidth, Clear_Database.numberType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.eraseWordName, Clear_Database.textProperty, "Erase Word", Clear_Database.textType);
   }

   static Object initEraseRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.eraseWordName, Clear_Database.widthProperty, Clear_Database.eraseWordWidth, Clear_Database.numberType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.eraseWordName, Clear_Database.textProperty, "Erase Word", Clear_Database.textType);
   }

   public Object Erase_word$Click() throws Throwable {
      // Makes this the current form, then opens Erase_screen by name.
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Erase_screen"), Clear_Database.eraseWordClickArgTypes, "open another screen");
   }

   static Object initHomepageRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.homepageName, Clear_Database.widthProperty, Clear_Database.homepageWidth, Clear_Database.numberType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.homepageName, Clear_Database.textProperty, "Homepage", Clear_Database.textType);
   }

   static Object initHomepage() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Clear_Database.homepageName, Clear_Database.widthProperty, Clear_Database.homepageWidth, Clear_Database.numberType);
      return runtime.setAndCoerceProperty$Ex(Clear_Database.homepageName, Clear_Database.textProperty, "Homepage", Clear_Database.textType);
   }

   public Object Homepage$Click() throws Throwable {
      // Makes this the current form, then opens Screen1 by name.
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Clear_Database.homepageClickArgTypes, "open another screen");
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Environment.put replaces any existing binding, so binding a name twice keeps the later value.
    * This is how a component object takes over a name.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue before run has created the environment, and also for unbound names.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      boolean hasEnvironment = this.form$Mnenvironment != null;
      return hasEnvironment && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Needs run to have created the environment; unlike lookupInFormEnvironment, it has no null
    * check.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * $define reads the car of each pair as the component name and the cdr as the event name.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * The order of the list fields matters: $define reads the container with car, the type with
    * cadr, the name with caddr and the init thunk with cadddr.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * $define reads var with car and the thunk with cadr, and calls the thunk with no arguments.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Accepts any object that misc.force can take. Forcing a Promise runs its procedure once.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * A null error is passed on as null rather than as the text "null".
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * getMessage is called through Kawa's named-part lookup. A YailRuntimeError supplies its own
    * error type as the alert title; anything else gets "Runtime Error". The dialog's button reads
    * "End Application". A failure inside this method is rethrown unchecked.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Clear_Database.getMessageSymbol));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredSymbol)) {
         if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // LList.makeList copies args from index 0 into a Scheme list, so an event with no
               // arguments calls the handler with none.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }
      return handled;
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Null names are passed through as null instead of being converted with toString.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   @Override
   public void $define() {
      try {
         // The Kawa language defaults must be set before run evaluates anything.
         Language.setDefaults(Scheme.getInstance());

         try {
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         instance = this;
         // Binding the form under Clear_Database is what lets each descriptor's container symbol
         // resolve to this object in the creation loop below.
         this.addToFormEnvironment(Clear_Database.clearDatabaseSymbol, this);
         LList events = this.events$Mnto$Mnregister;

         Pair eventPair;
         // Registers each queued (component . event) pair for delegation to this form.
         for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               eventPair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }

            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }

         try {
            // Pushed onto the front, so after the reverse it is bound after any variables queued
            // earlier.
            this.addToGlobalVars(Clear_Database.theNullValueSymbol, nullThunkProc);
            LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

            Pair varValPair;
            for (Object rest = varValPairs; rest != LList.Empty; rest = varValPair.getCdr()) {
               try {
                  varValPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object varVal = varValPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair thunkPair;
            // Forces the queued promises in the order they were queued. Outside the REPL, this is
            // where initForm sets the form properties.
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               misc.force(thunkPair.getCar());
            }

            // All three passes below walk this one reversed list: Clear_DB, Check, Erase_word,
            // Homepage, TinyDB1, Notifier1.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);

            Pair descriptorPair;
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = descriptorPair.getCdr()) {
               try {
                  descriptorPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = descriptorPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // Every descriptor here names the screen as its container, which resolves to the
               // form bound above.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Constructs the class named by componentType with the container as the constructor
               // argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the component in the public field with the same name, such as Check. The
               // field names must therefore match the component names.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            Pair initPair;
            // Init thunks run in a second pass, only after every component exists.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // Descriptors with Boolean.FALSE as the thunk have no properties to set.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair componentPair;
            // Third pass: callInitialize runs on each component field, in creation order.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = componentPair.getCdr()) {
               try {
                  componentPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = componentPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Joins the names of the given symbols into one symbol, so a and b give ab. Names are consed in
    * reverse and then reversed in place to restore argument order. A non-symbol argument raises a
    * WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }

         rest = pair.getCdr();
         Object car = pair.getCar();

         Symbol symbol;
         try {
            symbol = (Symbol)car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }

         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));

      CharSequence sequence;
      try {
         sequence = (CharSequence)joined;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
   }

   static Object returnNull() {
      return null;
   }

   public Clear_Database() {
      // A single frame receives every procedure call. Each selector passed to a ModuleMethod below
      // must match a case in ClearDatabaseFrame's match and apply switches.
      ModuleInfo.register(this);
      ClearDatabaseFrame frame = new ClearDatabaseFrame();
      frame.form = this;
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, Clear_Database.androidLogFormSymbol, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Clear_Database.addToFormEnvironmentSymbol, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Clear_Database.lookupInFormEnvironmentSymbol, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Clear_Database.isBoundInFormEnvironmentSymbol, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Clear_Database.addToGlobalVarEnvironmentSymbol, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, Clear_Database.addToEventsSymbol, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Clear_Database.addToComponentsSymbol, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Clear_Database.addToGlobalVarsSymbol, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Clear_Database.addToFormDoAfterCreationSymbol, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 12, Clear_Database.sendErrorSymbol, 4097);
      // This procedure is named by a plain string rather than by one of the interned symbol
      // fields.
      this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 14, Clear_Database.dispatchEventSymbol, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 15, Clear_Database.lookupHandlerSymbol, 8194);
      ModuleMethod nullThunk = new ModuleMethod(frame, 16, null, 0);
      nullThunk.setProperty("source-location", "/tmp/runtime8900109651564447184.scm:542");
      nullThunkProc = nullThunk;
      this.$define = new ModuleMethod(frame, 17, "$define", 0);
      formInitProc = new ModuleMethod(frame, 18, null, 0);
      clearDbReplInitProc = new ModuleMethod(frame, 19, null, 0);
      clearDbInitProc = new ModuleMethod(frame, 20, null, 0);
      this.Clear_DB$Click = new ModuleMethod(frame, 21, Clear_Database.clearDbClickName, 0);
      checkReplInitProc = new ModuleMethod(frame, 22, null, 0);
      checkInitProc = new ModuleMethod(frame, 23, null, 0);
      this.Check$Click = new ModuleMethod(frame, 24, Clear_Database.checkClickName, 0);
      eraseReplInitProc = new ModuleMethod(frame, 25, null, 0);
      eraseInitProc = new ModuleMethod(frame, 26, null, 0);
      this.Erase_word$Click = new ModuleMethod(frame, 27, Clear_Database.eraseWordClickName, 0);
      homepageReplInitProc = new ModuleMethod(frame, 28, null, 0);
      homepageInitProc = new ModuleMethod(frame, 29, null, 0);
      this.Homepage$Click = new ModuleMethod(frame, 30, Clear_Database.homepageClickName, 0);
   }

   /**
    * Uses Boolean.FALSE as the value for unbound names.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable error;
      try {
         this.run(context);
         error = null;
      } catch (Throwable caught) {
         error = caught;
      }
      ModuleBody.runCleanup(context, error, consumer);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable escape without a throws clause. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
