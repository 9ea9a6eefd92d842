/*
 * Routes the Kawa procedure calls of a Clear_Database screen to Java methods, using the selector
 * number each ModuleMethod received in the Clear_Database constructor. A call takes two steps.
 * First, a matchN method for the right argument count checks the argument types where needed,
 * stores the arguments in the CallContext and returns 0. Then the applyN method with the same
 * count switches on the selector again and calls either an instance method of the form or a static
 * init procedure. Selectors not handled here go to the ModuleBody defaults.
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
 * Dispatches the module methods of Clear_Database by selector.
 */
public class ClearDatabaseFrame extends ModuleBody {

    /**
     * The screen that the instance cases call. The Clear_Database constructor sets it right after
     * creating this frame and before building any ModuleMethod on it, so it is already set when
     * the first call arrives.
     */
    Clear_Database form;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 16 to 30 take no arguments: the null thunk, $define, the component property
        // initialisers and the four Click handlers. Each records only the method, and pc is set to
        // the count of stored arguments, as in the other match methods.
        switch (moduleMethod.selector) {
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Unknown selectors fall back to ModuleBody's default handling.
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        // Selectors 2, 11 and 12 accept any single object. Selectors 4 and 6 need a Symbol because
        // the form environment is keyed by symbols. Selector 13 needs a Throwable.
        switch (moduleMethod.selector) {
            case 2:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                if (object instanceof Symbol) {
                    callContext.value1 = object;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // A non-Symbol is refused by returning this negative code instead of 0, so no
                // arguments are stored and the call does not proceed to apply1.
                return -786431;
            case 6:
                if (object instanceof Symbol) {
                    callContext.value1 = object;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 11:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                // process-exception is accepted with the exception that it shows.
                if (object instanceof Throwable) {
                    callContext.value1 = object;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                return super.match1(moduleMethod, object, callContext);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
        // Selector 4 also appears in match1, so lookup-in-form-environment accepts either a name
        // alone or a name plus a default. Selectors 3, 4 and 7 need a Symbol as the first
        // argument. Selectors 8, 10 and 15 accept any two objects.
        switch (moduleMethod.selector) {
            case 3:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(object instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 15:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, object, object2, callContext);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext callContext) {
        // Selector 9 takes four objects with no type checks. Selector 14 checks each argument in
        // order and stops at the first one of the wrong type. The refusal code rises by one per
        // position, from -786431 for the first argument to -786428 for the fourth.
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = object;
                callContext.value2 = object2;
                callContext.value3 = object3;
                callContext.value4 = object4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                // Component, String, String and Object[] are the parameter types of
                // Clear_Database.dispatchEvent, so the casts in apply4 succeed for any call that
                // passed this check.
                if (!(object instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = object;
                if (!(object2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = object2;
                if (!(object3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = object3;
                if (!(object4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = object4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, object, object2, object3, object4, callContext);
        }
    }

    @Override
    // apply with no parameter
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // The static init procedures and the null thunk do not touch form. $define and the four
        // Click handlers run on the form. A Click handler returns whatever its screen-opening or
        // alert call returns.
        switch (moduleMethod.selector) {
            case 16:
                // This is the value thunk for *the-null-value* when $define binds global
                // variables, so that variable ends up bound to null.
                return Clear_Database.returnNull();
            case 17:
                // $define builds the whole screen. Because the Java method is void, the call
                // yields no Scheme values.
                form.$define();
                return Values.empty;
            case 18:
                return Clear_Database.initForm();
            case 19:
                return Clear_Database.initClearDbRepl();
            case 20:
                return Clear_Database.initClearDb();
            case 21:
                return form.Clear_DB$Click();
            case 22:
                return Clear_Database.initCheckRepl();
            case 23:
                return Clear_Database.initCheck();
            case 24:
                return form.Check$Click();
            case 25:
                return Clear_Database.initEraseRepl();
            case 26:
                return Clear_Database.initErase();
            case 27:
                return form.Erase_word$Click();
            case 28:
                return Clear_Database.initHomepageRepl();
            case 29:
                return Clear_Database.initHomepage();
            case 30:
                return form.Homepage$Click();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    // apply with one parameter
    public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
        // Each case corresponds to a selector accepted in match1. A failed cast becomes a
        // WrongType naming the procedure and argument 1, so a bad direct call reports the
        // Scheme-level name.
        switch (moduleMethod.selector) {
            case 2:
                form.androidLogForm(object);
                return Values.empty;
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) object;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, object);
                }
                // With one argument, an unbound name yields Boolean.FALSE.
                return form.lookupInFormEnvironment(symbol);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) object;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, object);
                }
                // The result is boxed into the shared Boolean constants, which the screen code
                // tests with != Boolean.FALSE.
                return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 11:
                form.addToFormDoAfterCreation(object);
                return Values.empty;
            case 12:
                form.sendError(object);
                return Values.empty;
            case 13:
                // The exception's message is shown through Clear_Database.processException's
                // alert.
                form.processException(object);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, object);
        }
    }

    @Override
    // apply with two parameters
    public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) throws Throwable {
        // Selectors 3, 4 and 7 repeat match2's Symbol check as a cast. Any failure reports
        // argument 1 under the procedure's Scheme name.
        switch (moduleMethod.selector) {
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) object;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, object);
                }
                form.addToFormEnvironment(symbol, object2);
                return Values.empty;
            }
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) object;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, object);
                }
                // With two arguments, object2 is returned instead of FALSE when the name is
                // unbound or the environment has not been created yet.
                return form.lookupInFormEnvironment(symbol, object2);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) object;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, object);
                }
                form.addToGlobalVarEnvironment(symbol, object2);
                return Values.empty;
            }
            case 8:
                // Pushes a (component . event) pair, which $define later registers for event
                // delegation.
                form.addToEvents(object, object2);
                return Values.empty;
            case 10:
                // Queues a (variable thunk) pair. $define calls the thunk and binds the result in
                // the global variable environment.
                form.addToGlobalVars(object, object2);
                return Values.empty;
            case 15:
                // The full event name is looked up, so "Check" with "Click" finds the handler
                // bound as Check$Click.
                return form.lookupHandler(object, object2);
            default:
                return super.apply2(moduleMethod, object, object2);
        }
    }

    @Override
    // apply with four parameters
    public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) throws Throwable {
        switch (moduleMethod.selector) {
            case 9:
                // Queues a component descriptor. $define later creates the component, stores it in
                // its field and runs the init thunk.
                form.addToComponents(object, object2, object3, object4);
                return Values.empty;
            case 14: {
                Component component;
                try {
                    component = (Component) object;
                } catch (ClassCastException e) {
                    // Each cast below reports its own argument position, 1 to 4, so a bad direct
                    // call names the exact argument.
                    throw new WrongType(e, "dispatchEvent", 1, object);
                }
                String componentName;
                try {
                    componentName = (String) object2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, object2);
                }
                String eventName;
                try {
                    eventName = (String) object3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, object3);
                }
                Object[] args;
                try {
                    args = (Object[]) object4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, object4);
                }
                // Returns TRUE only when a handler ran without throwing.
                return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, object, object2, object3, object4);
        }
    }
}
