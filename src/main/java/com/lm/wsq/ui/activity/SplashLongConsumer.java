/*
 * Forwards each Long an RxJava stream emits to SplashActivity.onSplashTimeout on the activity
 * given to create.
 */
package com.lm.wsq.ui.activity;

import rx.functions.Action1;

final class SplashLongConsumer implements Action1 {
  private final SplashActivity activity;

  private SplashLongConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(SplashActivity activity) {
    return new SplashLongConsumer(activity);
  }

  @Override public void call(Object value) {
    activity.onSplashTimeout((Long) value);
  }
}
