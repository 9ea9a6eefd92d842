// Stand-in for the component library's RetValManager: with no live companion to send an error
// to, it logs it.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
