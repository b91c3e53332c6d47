package com.lm.wsq.ui.activity;

/**
 * Forwards each Long to activity.onSplashTimeout. Any other non-null type makes the cast throw.
 */
final class SplashLongConsumer implements c.c.b_2 {
  private final SplashActivity activity;

  private SplashLongConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  public static c.c.b_2 create(SplashActivity activity) {
    return new SplashLongConsumer(activity);
  }

  @Override public void a(Object value) {
    activity.onSplashTimeout((Long) value);
  }
}
