/*
 * Routes a dialog button click to HandleMainActivity.onUninstallClick, passing the dialog and the
 * pressed button's which code unchanged, so the activity needs no anonymous listener.
 */
package com.lm.wsq.ui.activity;

import android.content.DialogInterface;

final class HandleMainDialogClickListener implements DialogInterface.OnClickListener {
  private final HandleMainActivity activity;

  private HandleMainDialogClickListener(HandleMainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(HandleMainActivity activity) {
    return new HandleMainDialogClickListener(activity);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.onUninstallClick(dialog, which);
  }
}
