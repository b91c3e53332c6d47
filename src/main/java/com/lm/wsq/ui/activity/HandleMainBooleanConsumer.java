/*
 * Bridges the app's ResultCallback interface to HandleMainActivity.onUpdateChecked by casting each
 * result to Boolean. The static create factory is the only way to build one.
 */
package com.lm.wsq.ui.activity;

import com.lm.wsq.callback.ResultCallback;

final class HandleMainBooleanConsumer implements ResultCallback {
  private final HandleMainActivity activity;

  private HandleMainBooleanConsumer(HandleMainActivity activity) {
    this.activity = activity;
  }

  public static ResultCallback create(HandleMainActivity activity) {
    return new HandleMainBooleanConsumer(activity);
  }

  @Override public void onResult(Object value) {
    activity.onUpdateChecked((Boolean) value);
  }
}
