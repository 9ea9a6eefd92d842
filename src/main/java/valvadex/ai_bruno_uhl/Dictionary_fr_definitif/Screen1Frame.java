/*
 * Routes calls on Screen1's ModuleMethods back to Java code, choosing by selector number and by
 * argument count. For each count, a matchN method checks argument types, stores the arguments and
 * the count in the CallContext and returns 0, or returns a negative rejection code. The matching
 * applyN method then makes the call, either on owner or on a static method of Screen1. Procedures
 * with no useful result return Values.empty, boolean results become Boolean.TRUE or Boolean.FALSE,
 * and selectors not listed fall through to the ModuleBody defaults.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody
{
  /**
   * Set by the Screen1 constructor before any ModuleMethod is created. Instance cases call back
   * through it, so it must be non-null before they are applied. The static initializer cases do
   * not use it.
   */
  Screen1 owner;
  
  /**
   * One-argument cases: logging, lookup without a default, the bound test, queuing an
   * after-creation thunk, sending an error and showing an exception. The casts to Symbol rely on
   * match1 having accepted only symbols for those selectors.
   */
  public Object apply1(final ModuleMethod moduleMethod, Object o) throws Throwable {
      switch (moduleMethod.selector) {
          default: {
              return super.apply1(moduleMethod, o);
          }
          case 12: {
              this.owner.processException(o);
              return Values.empty;
          }
          case 11: {
              this.owner.sendError(o);
              return Values.empty;
          }
          case 10: {
              this.owner.addToFormDoAfterCreation(o);
              return Values.empty;
          }
          case 5: {
              // The Java boolean becomes a Scheme boolean object so the result can be returned as
              // an Object.
              return this.owner.isBoundInFormEnvironment((Symbol)o) ? Boolean.TRUE : Boolean.FALSE;
          }
          case 3: {
              return this.owner.lookupInFormEnvironment((Symbol)o);
          }
          case 1: {
              this.owner.androidLogForm(o);
              return Values.empty;
          }
        }
    }
  
  public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
      // -786431 rejects the first argument. match4 counts up from this: -786430 rejects the
      // second argument, and so on.
      switch (moduleMethod.selector) {
          default: {
              return super.match1(moduleMethod, o, callContext);
          }
          case 12:
              // Selector 12 is accepted only when the argument is an exception.
              if (o instanceof Throwable) {
                  // Accepting a call stores the argument in value1, the method in proc and the
                  // argument count 1 in pc, then returns 0.
                  callContext.value1 = o;
                  callContext.proc = moduleMethod;
                  callContext.pc = 1;
                  return 0;
              }
              return -786431;
          // Selectors 11, 10 and 1 accept any object, including null, because their targets take a
          // plain Object.
          case 11:
              callContext.value1 = o;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return 0;
          case 10:
              callContext.value1 = o;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return 0;
          // The bound test and the lookup require a Symbol, matching the casts apply1 performs for
          // selectors 5 and 3.
          case 5:
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.proc = moduleMethod;
                  callContext.pc = 1;
                  return 0;
              }
              return -786431;
          case 3:
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.proc = moduleMethod;
                  callContext.pc = 1;
                  return 0;
              }
              return -786431;
          case 1:
              callContext.value1 = o;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return 0;
        }
    }
  
  /**
   * Two-argument cases. Selector 3 here is the lookup with an explicit default, the same selector
   * as the one-argument lookup in apply1. Selectors 9 and 7 queue entries and selector 14 finds a
   * handler.
   */
  public Object apply2(final ModuleMethod moduleMethod, Object o, final Object o2) throws Throwable {
      switch (moduleMethod.selector) {
          default: {
              return super.apply2(moduleMethod, o, o2);
          }
          case 14: {
              return this.owner.lookupHandler(o, o2);
          }
          case 9: {
              this.owner.addToGlobalVars(o, o2);
              return Values.empty;
          }
          case 7: {
              this.owner.addToEvents(o, o2);
              return Values.empty;
          }
          case 6: {
              this.owner.addToGlobalVarEnvironment((Symbol)o, o2);
              return Values.empty;
          }
          case 3: {
              return this.owner.lookupInFormEnvironment((Symbol)o, o2);
          }
          case 2: {
              this.owner.addToFormEnvironment((Symbol)o, o2);
              return Values.empty;
          }
        }
    }
  
  public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
      // Starts at 0, so every accepted case returns 0. Only the Symbol checks for selectors 6, 3
      // and 2 can produce the rejection code.
      int match2 = 0;
      switch (moduleMethod.selector) {
          default: {
              match2 = super.match2(moduleMethod, o, o2, callContext);
              break;
          }
          case 14:
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.proc = moduleMethod;
              callContext.pc = 2;
              break;
          case 9:
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.proc = moduleMethod;
              callContext.pc = 2;
              break;
          case 7:
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.proc = moduleMethod;
              callContext.pc = 2;
              break;
          case 6:
              // Case 6 returns immediately, while cases 3 and 2 assign the code and break; both
              // give the same result.
              if (!(o instanceof Symbol)) {
                  return -786431;
              }
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.proc = moduleMethod;
              callContext.pc = 2;
              break;
          case 3:
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.value2 = o2;
                  callContext.proc = moduleMethod;
                  callContext.pc = 2;
                  break;
              }
              match2 = -786431;
              break;
          case 2:
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.value2 = o2;
                  callContext.proc = moduleMethod;
                  callContext.pc = 2;
                  break;
              }
              match2 = -786431;
              break;
        }
      return match2;
    }
  
  /**
   * Selector 13 converts each argument to the type dispatchEvent declares. A failed cast becomes a
   * WrongType naming dispatchEvent and the argument's position from 1 to 4, so the error points at
   * the bad argument.
   */
  public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
      switch (moduleMethod.selector) {
          default: {
              return super.apply4(moduleMethod, o, o2, o3, o4);
          }
          case 13: {
              Component component;
              try {
                  // A null argument passes these casts, whereas match4's instanceof checks reject
                  // it, so the two paths differ on null.
                  component = (Component)o;
              }
              catch (ClassCastException ex) {
                  throw new WrongType(ex, "dispatchEvent", 1, o);
              }
              String registeredName;
              try {
                  registeredName = (String)o2;
              }
              catch (ClassCastException ex) {
                  throw new WrongType(ex, "dispatchEvent", 2, o2);
              }
              String eventName;
              try {
                  eventName = (String)o3;
              }
              catch (ClassCastException ex2) {
                  throw new WrongType(ex2, "dispatchEvent", 3, o3);
              }
              Object[] args;
              try {
                  args = (Object[])o4;
              }
              catch (ClassCastException ex3) {
                  throw new WrongType(ex3, "dispatchEvent", 4, o4);
              }
              return this.owner.dispatchEvent(component, registeredName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          }
          // Selector 8 queues a component descriptor without checking any of its four arguments.
          case 8: {
              this.owner.addToComponents(o, o2, o3, o4);
              return Values.empty;
          }
        }
    }
  
  public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
      int match4 = 0;
      switch (moduleMethod.selector) {
          default: {
              match4 = super.match4(moduleMethod, o, o2, o3, o4, callContext);
              break;
          }
          case 13:
              // Arguments are checked in order and stored as each one passes, so a rejection
              // leaves the earlier ones in the CallContext. For example, a Component followed by
              // an Integer where the name belongs leaves value1 set and returns the code for the
              // second argument.
              if (!(o instanceof Component)) {
                  return -786431;
              }
              callContext.value1 = o;
              if (!(o2 instanceof String)) {
                  return -786430;
              }
              callContext.value2 = o2;
              if (!(o3 instanceof String)) {
                  return -786429;
              }
              callContext.value3 = o3;
              if (!(o4 instanceof Object[])) {
                  return -786428;
              }
              callContext.value4 = o4;
              callContext.proc = moduleMethod;
              callContext.pc = 4;
              break;
          case 8:
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.value3 = o3;
              callContext.value4 = o4;
              callContext.proc = moduleMethod;
              callContext.pc = 4;
              break;
        }
      return match4;
    }
  
  /**
   * Zero-argument cases. Selector 15 returns null, 16 runs $define on owner, and 24, 27, 30, 33
   * and 36 are the Click handlers on owner. The remaining selectors from 17 to 35 are the static
   * property initializers.
   */
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
      switch (moduleMethod.selector) {
          default: {
              return super.apply0(moduleMethod);
          }
          case 36: {
              return this.owner.Links$Click();
          }
          case 35: {
              return Screen1.initLinks();
          }
          case 34: {
              return Screen1.initLinksRepl();
          }
          case 33: {
              return this.owner.Management$Click();
          }
          case 32: {
              return Screen1.initManagement();
          }
          case 31: {
              return Screen1.initManagementRepl();
          }
          case 30: {
              return this.owner.Quizz$Click();
          }
          case 29: {
              return Screen1.initQuizz();
          }
          case 28: {
              return Screen1.initQuizzRepl();
          }
          case 27: {
              return this.owner.translate$Click();
          }
          case 26: {
              return Screen1.initTranslate();
          }
          case 25: {
              return Screen1.initTranslateRepl();
          }
          case 24: {
              return this.owner.New_words$Click();
          }
          case 23: {
              return Screen1.initNewWords();
          }
          case 22: {
              return Screen1.initNewWordsRepl();
          }
          case 21: {
              return Screen1.initImage4();
          }
          case 20: {
              return Screen1.initImage4Repl();
          }
          case 19: {
              return Screen1.initImage3();
          }
          case 18: {
              return Screen1.initImage3Repl();
          }
          case 17: {
              return Screen1.initScreen1();
          }
          case 16: {
              // $define returns nothing, so this case yields Values.empty.
              this.owner.$define();
              return Values.empty;
          }
          case 15: {
              return Screen1.nullValue();
          }
        }
    }
  
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
      int match0 = 0;
      // There are no arguments to check, so each listed selector is accepted with pc 0 and a
      // return of 0. Any other selector goes to the superclass.
      switch (moduleMethod.selector) {
          default: {
              match0 = super.match0(moduleMethod, callContext);
              break;
          }
          case 36:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 35:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 34:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 33:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 32:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 31:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 30:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 29:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 28:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 27:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 26:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 25:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 24:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 23:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 22:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 21:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 20:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 19:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 18:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 17:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 16:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
          case 15:
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              break;
        }
      return match0;
    }
}
