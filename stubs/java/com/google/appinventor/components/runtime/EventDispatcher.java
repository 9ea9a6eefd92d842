// Stand-in for the component library's EventDispatcher: the events that each form asked for, by
// "Component$Event" name, and the delivery of a component's event to its form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Set<String>> registered = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registered.computeIfAbsent(form, f -> new LinkedHashSet<>()).add(makeFullEventName(componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registered.getOrDefault(form, new LinkedHashSet<>()).remove(makeFullEventName(componentName, eventName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to the form under each component name registered for it; the form tells by
   * identity whether that name is this component. True when a handler ran.
   */
  static boolean dispatchEvent(HandlesEventDispatching form, Component component, String eventName, Object... args) {
    String suffix = "$" + eventName;
    for (String fullName : new ArrayList<>(registered.getOrDefault(form, new LinkedHashSet<>()))) {
      if (fullName.endsWith(suffix)
          && form.dispatchEvent(component, fullName.substring(0, fullName.length() - suffix.length()), eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
