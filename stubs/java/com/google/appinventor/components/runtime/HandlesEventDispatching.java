// Stand-in for the component library's HandlesEventDispatching: a form, which runs the handler
// for an event of one of its components.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
