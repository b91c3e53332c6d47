/*
 * Stateless RxJava error callback that hands each Throwable to the static
 * HandleMainActivity.ignoreError. It holds no activity, so one shared instance serves every
 * caller.
 */
package com.lm.wsq.ui.activity;

import rx.functions.Action1;

final class HandleMainErrorAction implements Action1 {
  private static final HandleMainErrorAction instance = new HandleMainErrorAction();

  private HandleMainErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override public void call(Object value) {
    HandleMainActivity.ignoreError((Throwable) value);
  }
}
