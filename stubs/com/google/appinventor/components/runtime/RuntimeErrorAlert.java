// Stand-in for App Inventor's runtime RuntimeErrorAlert: shows an error in an AlertDialog.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert
{
  public static void alert(Activity activity, Object message, String title, String button)
  {
    new AlertDialog.Builder(activity).setTitle(title).setMessage(String.valueOf(message))
        .setNeutralButton(button, null).show();
  }
}
