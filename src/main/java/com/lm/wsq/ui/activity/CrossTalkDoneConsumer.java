/*
 * Adapts an RxJava Action1 to CrossTalkActivity.onSubmitClick, so the activity can pass this
 * object wherever RxJava expects a callback.
 */
package com.lm.wsq.ui.activity;

import rx.functions.Action1;

final class CrossTalkDoneConsumer implements Action1 {
  private final CrossTalkActivity activity;

  private CrossTalkDoneConsumer(CrossTalkActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CrossTalkActivity activity) {
    return new CrossTalkDoneConsumer(activity);
  }

  /**
   * Void has no instances, so only null gets through this cast.
   */
  @Override public void call(Object value) {
    activity.onSubmitClick((Void) value);
  }
}
