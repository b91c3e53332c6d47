package com.lm.wsq.ui.activity;

import com.lm.wsq.model.UpdateInfo;

/**
 * Holds no state, so one shared instance serves every caller. It returns
 * HandleMainActivity.isUpdateAvailable for each UpdateInfo.
 */
final class UpdateInfoMapper implements rx.functions.Func1 {
  private static final UpdateInfoMapper instance = new UpdateInfoMapper();

  private UpdateInfoMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @Override public Object call(Object value) {
    return HandleMainActivity.isUpdateAvailable((UpdateInfo) value);
  }
}
