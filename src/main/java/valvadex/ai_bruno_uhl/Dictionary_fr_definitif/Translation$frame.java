/*
 * Routes calls that arrive by selector number to the Translation form's procedures, grouped by how
 * many arguments they take (zero, one, two or four). Each matchN method checks the argument types
 * for a selector, stores the arguments in the CallContext and sets proc and pc. Each applyN method
 * casts the same arguments and calls the target on $main or a static Translation method. Selectors
 * not listed for an arity go to ModuleBody, so a procedure reached through the wrong arity is
 * handled there.
 */
package valvadex.ai_bruno_uhl.Dictionary_fr_definitif;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes every procedure of the Translation form by its selector number to a method on $main or a
 * static method. The apply and match methods for one arity must list the same selectors, or a call
 * that matches cannot be applied.
 */
public class Translation$frame extends ModuleBody
{
  /**
   * Form instance the dispatched methods act on. It must be set before any selector that calls
   * through $main, or that call throws NullPointerException; the static methods do not need it.
   */
  Translation $main;

  /**
   * Handles the one-argument procedures. Targets that return nothing yield Values.empty, and
   * boolean results are boxed so that every branch returns an Object.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // Java picks the case by its label, not its position, so the default placed first does not
    // hide the numbered cases below it.
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      try
      {
        // The cast sits in a try so that a wrong type surfaces as a WrongType naming the procedure
        // and argument position 1, rather than as a bare ClassCastException.
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean is turned into the shared Boolean constants because the method must
      // return an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    case 12:
      this.$main.processException(arg);
      return Values.empty;
    // Selector 29 has no body here and leaves the switch to reach the matchTag call below, so a
    // new case must be placed above this last label.
    case 29:
    }
    // matchTag is static, so selector 29 works even before $main is set.
    return Translation.matchTag(arg);
  }

  // A negative result reports a wrong argument type at the given position.
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // Accepting a call means storing the argument in value1, setting proc to the method and pc to
    // 1 (the argument count), and returning 0.
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
      // This check matches the Symbol cast in apply1, and -786431 marks argument 1 as the wrong
      // one.
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5:
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12:
      // For selector 12, only an exception is accepted as the argument.
      if (!(arg instanceof Throwable))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 29:
    }
    // Reached only by selector 29, which accepts an argument of any type.
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Handles the two-argument procedures. Selectors 2 and 6 only store the pair on $main; selectors
   * 3 and 14 return a value.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    // Selector 8 takes four arguments in apply4, so a two-argument call to it goes to the
    // superclass, as does selector 4.
    case 4:
    case 8:
    default:
      return super.apply2(method, arg1, arg2);
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // This overload of lookupInFormEnvironment takes the second argument along with the Symbol,
      // unlike the one-argument form in apply1.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14:
    }
    // Only selector 14 reaches this line, and neither argument is cast.
    return this.$main.lookupHandler(arg1, arg2);
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    case 4:
    case 8:
    case 10:
    case 11:
    case 12:
    case 13:
    default:
      return super.match2(method, arg1, arg2, context);
    case 2:
      // Only the first argument is checked; the second is stored whatever its type.
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
    }
    // Shared accept path for selector 14, which takes any two values.
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Selector 8 hands its four arguments to addToComponents untouched. Selector 13 casts each
   * argument to its dispatchEvent parameter type, and WrongType records the position, from 1 to 4,
   * of the first argument that fails.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    }
    Component component;
    try
    {
      // A Java cast lets null through, so apply4 passes a null argument on to dispatchEvent,
      // whereas match4 rejects it because instanceof is false for null.
      component = (Component)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, arg1);
    }
    String componentName;
    try
    {
      componentName = (String)arg2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 2, arg2);
    }
    String eventName;
    try
    {
      eventName = (String)arg3;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 3, arg3);
    }
    Object[] args;
    try
    {
      args = (Object[])arg4;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 4, arg4);
    }
    // The boolean from dispatchEvent is boxed to a shared Boolean constant.
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Checks the four arguments for selector 13 one at a time. The error code grows by one with each
   * position: -786431 for argument 1 up to -786428 for argument 4, so an arg3 that is not a String
   * gives -786429.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13:
    }
    if (!(arg1 instanceof Component))
      return -786431;
    // Each argument is stored as soon as it passes, so after a rejection the context still holds
    // the earlier, valid arguments.
    context.value1 = arg1;
    if (!(arg2 instanceof String))
      return -786430;
    context.value2 = arg2;
    if (!(arg3 instanceof String))
      return -786429;
    context.value3 = arg3;
    if (!(arg4 instanceof Object[]))
      return -786428;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Runs the zero-argument procedures, mostly static methods and the click handlers on $main.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    // Selector 29 takes one argument (see apply1), so a zero-argument call to it goes to the
    // superclass.
    case 29:
    default:
      return super.apply0(method);
    case 15:
      return Translation.nullValue();
    case 16:
      // $define runs on the form instance and returns no value, so the caller gets Values.empty.
      this.$main.$define();
      return Values.empty;
    case 17:
      // The static init methods below come in pairs: one with the Repl suffix and one without.
      return Translation.initTranslation();
    case 18:
      return Translation.initLabel1Repl();
    case 19:
      return Translation.initLabel1();
    case 20:
      return Translation.initTextBox1Repl();
    case 21:
      return Translation.initTextBox1();
    case 22:
      return Translation.initLabel2Repl();
    case 23:
      return Translation.initLabel2();
    case 24:
      return Translation.initResultRepl();
    case 25:
      return Translation.initResult();
    case 26:
      return Translation.initialTranslation();
    case 27:
      return Translation.initTranslateRepl();
    case 28:
      return Translation.initTranslate();
    case 30:
      // The click handlers are instance methods, so they need $main to be set, unlike the static
      // init methods around them.
      return this.$main.Translate$Click();
    case 31:
      return Translation.initResetRepl();
    case 32:
      return Translation.initReset();
    case 33:
      return this.$main.Reset$Click();
    case 34:
      return Translation.initHomepageRepl();
    case 35:
      return Translation.initHomepage();
    case 36:
      return this.$main.Homepage$Click();
    case 37:
      return Translation.initNewWordsRepl();
    case 38:
      return Translation.initNewWords();
    case 39:
      return this.$main.New_words$Click();
    case 40:
      return Translation.initQuizzRepl();
    case 41:
      return Translation.initQuizz();
    case 42:
    }
    // Reached only by selector 42, the last click handler.
    return this.$main.Quizz$Click();
  }

  /**
   * A zero-argument call stores nothing but proc and pc = 0. The accepted selectors are 15 to 28
   * and 30 to 42, the same set that apply0 handles itself.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 15:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42:
    }
    // Selector 42 falls through to this shared accept path, while selector 29 is absent here and
    // so goes to the superclass, as it does in apply0.
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
