package com.lm.wsq.ui.activity;

/**
 * Holds no state, so it is a shared singleton. Every Throwable goes to
 * HandleMainActivity.ignoreError.
 */
final class HandleMainErrorAction implements rx.functions.Action1 {
  private static final HandleMainErrorAction instance = new HandleMainErrorAction();

  private HandleMainErrorAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return instance;
  }

  @Override public void call(Object value) {
    HandleMainActivity.ignoreError((Throwable) value);
  }
}
