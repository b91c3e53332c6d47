/*
 * RxJava callback that casts each emitted value to UpdateInfo and passes it to
 * HandleMainActivity.showUpdateDialog. A value of any other type throws ClassCastException.
 */
package com.lm.wsq.ui.activity;

import com.lm.wsq.model.UpdateInfo;
import rx.functions.Action1;

final class HandleMainUpdateConsumer implements Action1 {
  private final HandleMainActivity activity;

  private HandleMainUpdateConsumer(HandleMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(HandleMainActivity activity) {
    return new HandleMainUpdateConsumer(activity);
  }

  @Override public void call(Object value) {
    activity.showUpdateDialog((UpdateInfo) value);
  }
}
