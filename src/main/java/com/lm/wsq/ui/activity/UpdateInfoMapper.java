/*
 * RxJava map function that turns an UpdateInfo into whatever HandleMainActivity.isUpdateAvailable
 * returns. It keeps no state, so a single shared instance is reused.
 */
package com.lm.wsq.ui.activity;

import com.lm.wsq.model.UpdateInfo;
import rx.functions.Func1;

final class UpdateInfoMapper implements Func1 {
  private static final UpdateInfoMapper instance = new UpdateInfoMapper();

  private UpdateInfoMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object value) {
    return HandleMainActivity.isUpdateAvailable((UpdateInfo) value);
  }
}
