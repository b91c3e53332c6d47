package com.lm.wsq.ui.activity;

/**
 * Forwards each value to activity.onSubmitFinished. The value must be a Long or null, or the cast
 * throws.
 */
final class CrossTalkLongConsumer implements c.c.b_2 {
  private final CrossTalkActivity activity;

  private CrossTalkLongConsumer(CrossTalkActivity activity) {
    this.activity = activity;
  }

  public static c.c.b_2 create(CrossTalkActivity activity) {
    return new CrossTalkLongConsumer(activity);
  }

  @Override public void a(Object value) {
    activity.onSubmitFinished((Long) value);
  }
}
