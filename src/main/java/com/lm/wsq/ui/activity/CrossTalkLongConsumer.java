/*
 * Adapts an RxJava Action1 so each value a stream emits reaches CrossTalkActivity.onSubmitFinished
 * on the activity given to create.
 */
package com.lm.wsq.ui.activity;

import rx.functions.Action1;

final class CrossTalkLongConsumer implements Action1 {
  private final CrossTalkActivity activity;

  private CrossTalkLongConsumer(CrossTalkActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CrossTalkActivity activity) {
    return new CrossTalkLongConsumer(activity);
  }

  /**
   * A value that is not a Long throws ClassCastException, and null passes the cast unchanged.
   */
  @Override public void call(Object value) {
    activity.onSubmitFinished((Long) value);
  }
}
