// Stand-in for the component library's Component: what a form is made of.
package com.google.appinventor.components.runtime;

public interface Component {
}
