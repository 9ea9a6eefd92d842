// Stand-in for the component library's ComponentContainer: a form or an arrangement, which holds
// the views of the components made in it.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer {
  Form form();

  LinearLayout layout();
}
