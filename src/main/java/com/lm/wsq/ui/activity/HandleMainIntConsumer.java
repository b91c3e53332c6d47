package com.lm.wsq.ui.activity;

/**
 * Forwards each value to activity.onTabChecked. The value must be an Integer or null, or the cast
 * throws.
 */
final class HandleMainIntConsumer implements c.c.b_2 {
  private final HandleMainActivity activity;

  private HandleMainIntConsumer(HandleMainActivity activity) {
    this.activity = activity;
  }

  public static c.c.b_2 create(HandleMainActivity activity) {
    return new HandleMainIntConsumer(activity);
  }

  @Override public void a(Object value) {
    activity.onTabChecked((Integer) value);
  }
}
