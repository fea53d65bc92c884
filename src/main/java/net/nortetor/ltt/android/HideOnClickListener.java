/*
 * Dialog click handler that hides the options menu of the activity it was built with, whichever
 * dialog button was pressed.
 */
package net.nortetor.ltt.android;

import android.content.DialogInterface;

class HideOnClickListener implements DialogInterface.OnClickListener {
  final ShowTrainsActivity activity;

  HideOnClickListener(final ShowTrainsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final DialogInterface dialogInterface, final int which) {
    activity.optionsMenu.hide();
  }
}
