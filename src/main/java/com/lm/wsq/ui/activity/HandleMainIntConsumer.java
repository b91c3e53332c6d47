/*
 * Forwards each Integer an RxJava stream emits to HandleMainActivity.onTabChecked on the activity
 * it was created with.
 */
package com.lm.wsq.ui.activity;

import rx.functions.Action1;

final class HandleMainIntConsumer implements Action1 {
  private final HandleMainActivity activity;

  private HandleMainIntConsumer(HandleMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(HandleMainActivity activity) {
    return new HandleMainIntConsumer(activity);
  }

  @Override public void call(Object value) {
    activity.onTabChecked((Integer) value);
  }
}
