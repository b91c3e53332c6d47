package com.lm.wsq.ui.activity;

/**
 * Holds no state, so it is a shared singleton. Every Throwable goes to
 * HandleMainActivity.ignoreError.
 */
final class HandleMainErrorAction implements c.c.b_2 {
  private static final HandleMainErrorAction instance = new HandleMainErrorAction();

  private HandleMainErrorAction() {
  }

  public static c.c.b_2 getInstance() {
    return instance;
  }

  @Override public void a(Object value) {
    HandleMainActivity.ignoreError((Throwable) value);
  }
}
