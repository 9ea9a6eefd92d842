// Stand-in for the blocks runtime com.google.youngandroid.runtime: what the compiled blocks call
// to reach the current form's components, procedures and global variables. It is a module:
// require.find gives its one instance, and run() readies it.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** TRUE only in the live companion; a built app runs its forms' queued branches. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  /** The form whose components the blocks reach. */
  public static Object $Stthis$Mnform$St;

  /** (open-another-screen name): asks Android to start the activity of that screen. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object apply1(Object screenName) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + screenName));
      return null;
    }
  };

  public static final Procedure yail$Mnlist$Mnempty$Qu = new Procedure() {
    @Override
    public Object apply1(Object list) {
      return ((Collection<?>) list).isEmpty();
    }
  };

  /** Blocks' equality: the same text. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object apply2(Object a, Object b) {
      return String.valueOf(a).equals(String.valueOf(b));
    }
  };

  public static final Procedure string$Mnempty$Qu = new Procedure() {
    @Override
    public Object apply1(Object text) {
      return text.toString().isEmpty();
    }
  };

  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  /** Called when a form has recorded its components: that form is now the one the blocks reach. */
  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return invoke(lookupInCurrentFormEnvironment(component), property, LList.list1(value), LList.list1(type));
  }

  public static Object getProperty(Object component, Object property) throws Throwable {
    return invoke(lookupInCurrentFormEnvironment(component), property, LList.Empty, LList.Empty);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return invoke(lookupInCurrentFormEnvironment(component), method, args, types);
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerce(args, types));
  }

  public static Object yailForEach(Object procedure, Object list) throws Throwable {
    for (Object item : (Collection<?>) coerce(list, "list")) {
      ((Procedure) procedure).apply1(item);
    }
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name) throws Throwable {
    return ((Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment")).get((Symbol) name);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnglobal$Mnvar$Mnenvironment")).apply2(name, value);
  }

  /** The live companion's way to add a component: made, bound and set up at once. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    return init == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(init);
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment")).apply2(name, value);
  }

  private static Object lookupInCurrentFormEnvironment(Object name) throws Throwable {
    return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, "lookup$Mnin$Mnform$Mnenvironment")).apply1(name);
  }

  /** Calls the component's public method of that name and argument count, on the coerced arguments. */
  private static Object invoke(Object component, Object name, Object args, Object types) throws Throwable {
    Object[] values = coerce(args, types);
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == values.length) {
        for (int i = 0; i < values.length; i++) {
          if (method.getParameterTypes()[i] == int.class) {
            values[i] = ((Number) values[i]).intValue();
          }
        }
        try {
          return method.invoke(component, values);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(component + " has no " + name, "Runtime Error");
  }

  private static Object[] coerce(Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object[] kinds = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], kinds[i].toString());
    }
    return values;
  }

  /** The value as the blocks' type: text, number, boolean, list, or any. */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "text": return String.valueOf(value);
      case "number": if (value instanceof Number) return value; break;
      case "boolean": if (value instanceof Boolean) return value; break;
      case "list": if (value instanceof Collection) return value; break;
      default: return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad arguments");
  }
}
