package com.lm.wsq.ui.activity;

/**
 * Forwards each value to activity.onSubmitClick. A null value passes the Void cast; any other type
 * throws ClassCastException.
 */
final class CrossTalkDoneConsumer implements c.c.b_2 {
  private final CrossTalkActivity activity;

  private CrossTalkDoneConsumer(CrossTalkActivity activity) {
    this.activity = activity;
  }

  public static c.c.b_2 create(CrossTalkActivity activity) {
    return new CrossTalkDoneConsumer(activity);
  }

  @Override public void a(Object value) {
    activity.onSubmitClick((Void) value);
  }
}
