package com.lm.wsq.ui.activity;

import com.lm.wsq.model.UpdateInfo;

/**
 * Holds no state, so one shared instance serves every caller. It returns
 * HandleMainActivity.isUpdateAvailable for each UpdateInfo.
 */
final class UpdateInfoMapper implements c.c.d {
  private static final UpdateInfoMapper instance = new UpdateInfoMapper();

  private UpdateInfoMapper() {
  }

  public static c.c.d getInstance() {
    return instance;
  }

  @Override public Object a(Object value) {
    return HandleMainActivity.isUpdateAvailable((UpdateInfo) value);
  }
}
