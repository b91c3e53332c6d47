package com.lm.wsq.ui.activity;

/**
 * Forwards each Long to activity.onSplashTimeout. Any other non-null type makes the cast throw.
 */
final class SplashLongConsumer implements rx.functions.Action1 {
  private final SplashActivity activity;

  private SplashLongConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SplashActivity activity) {
    return new SplashLongConsumer(activity);
  }

  @Override public void call(Object value) {
    activity.onSplashTimeout((Long) value);
  }
}
