/*
 * Main screen with a radio-button tab bar and a startup update check. Tab changes go through
 * HandleMainIntConsumer, and onTabChecked swaps the fragment in content_layout and sets the title.
 * The check sends this app's version code to UpdateApi, filters the answer through
 * UpdateInfoMapper, and delivers it to HandleMainUpdateConsumer, with failures going to
 * HandleMainErrorAction. showUpdateDialog stores the answer in mUpdateInfo before onUpdateChecked
 * reads it back.
 */
package com.lm.wsq.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.lm.wsq.ActivityHandleMainBinding;
import com.lm.wsq.AppApplication;
import com.lm.wsq.R;
import com.lm.wsq.api.ApiClient;
import com.lm.wsq.api.UpdateApi;
import com.lm.wsq.base.BaseActivity;
import com.lm.wsq.databinding.DialogUpdateBinding;
import com.lm.wsq.download.RxUtils;
import com.lm.wsq.manager.DownloadManager;
import com.lm.wsq.model.UpdateInfo;
import com.lm.wsq.ui.tabs.ActicleFragment;
import com.lm.wsq.ui.tabs.HomeFuncFragment;
import com.lm.wsq.ui.tabs.MsgTabsFragment;
import com.lm.wsq.util.AndroidUtils;
import com.lm.wsq.util.ErrorUtils;
import com.lm.wsq.util.LogUtils;

import java.io.File;

public class HandleMainActivity extends BaseActivity {
    private ActivityHandleMainBinding mBinding;
    private UpdateInfo mUpdateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_handle_main);
        addSubscription(RxRadioGroup.checkedChanges(mBinding.rp).subscribe(HandleMainIntConsumer.create(this)));
        // The version code goes out as a decimal string, e.g. 3 becomes "3".
        addSubscription(ApiClient.get().createService(UpdateApi.class)
                .checkUpdate(String.valueOf(getVersionCode(this)))
                .compose(RxUtils.<UpdateInfo>transformer())
                .filter(UpdateInfoMapper.getInstance())
                .subscribe(HandleMainUpdateConsumer.create(this), HandleMainErrorAction.getInstance()));
    }

    void onTabChecked(Integer checkedId) {
        RadioButton tab = (RadioButton) findViewById(checkedId);
        Fragment fragment;
        // Ids other than tab_msg and tab_acticle fall through to HomeFuncFragment, so the home tab
        // needs no branch of its own.
        if (checkedId == R.id.tab_msg) {
            fragment = new MsgTabsFragment();
        } else if (checkedId == R.id.tab_acticle) {
            fragment = new ActicleFragment();
        } else {
            fragment = new HomeFuncFragment();
        }
        // replace drops the previous tab's fragment, so every check builds a fresh fragment with
        // fresh state.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, fragment).commit();
        // The title follows the checked button's text, e.g. tab_msg gives "消息".
        mBinding.setTitle(tab.getText().toString());
    }

    static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives 0 when the package is not found, which makes any positive server version count
            // as newer.
            return 0;
        }
    }

    /**
     * An answer is an update when it names an APK url with a version code above this app's.
     */
    static boolean isUpdateAvailable(UpdateInfo info) {
        // A null or empty url rejects the answer, and so does an equal version: with 3 installed,
        // only 4 or higher is accepted. It reads the application context, so it needs no activity.
        return !TextUtils.isEmpty(info.url) && info.versionCode > getVersionCode(AppApplication.get());
    }

    static void ignoreError(Throwable e) {
        // Failures are only logged at debug level; the user sees nothing.
        LogUtils.logDebug(ErrorUtils.getStackTraceString(e));
    }

    void showUpdateDialog(UpdateInfo info) {
        // When the answer names this app's own package the result is false even though that
        // package is installed, so such an update goes straight to download.
        mUpdateInfo = info;
        // Another package that is already installed means the update is in place.
        HandleMainBooleanConsumer.create(this).onResult(!getPackageName().equals(info.packageName) && AndroidUtils.isAppInstalled(this, info.packageName));
    }

    void onUpdateChecked(Boolean installed) {
        if (installed) {
            new AlertDialog.Builder(this)
                    .setMessage("新版本已安装，是否卸载当前版本？")
                    .setPositiveButton("卸载", HandleMainDialogClickListener.create(this))
                    .setNegativeButton("取消", HandleMainDialogClickListener.create(this))
                    .show();
        } else {
            showDownloadDialog(mUpdateInfo);
        }
    }

    void onUninstallClick(DialogInterface dialog, int which) {
        // Only the positive button uninstalls this package; the negative one just dismisses.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AndroidUtils.uninstallApp(this, getPackageName());
        } else {
            dialog.dismiss();
        }
    }

    private void showDownloadDialog(UpdateInfo info) {
        // Inflated with no parent and attachToRoot false, because the dialog becomes its host
        // through setView.
        DialogUpdateBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_update, null, false);
        binding.downloadTitle.setText(info.name);
        new AlertDialog.Builder(this).setTitle("发现新版本").setView(binding.getRoot()).show();
        binding.actionDownload.setOnClickListener(v -> DownloadManager.download(info.name, info.url, new DownloadManager.DownloadListener() {
            @Override
            public void onStart() {
                binding.downloadLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int progress) {
                binding.progressBar.setProgress(progress);
                // Progress 42 sets the bar to 42 and the text variable to "42%".
                binding.setDownloadProgress(progress + "%");
            }

            @Override
            public void onSuccess(File result) {
                // DownloadManager has opened the installer.
            }

            @Override
            public void onError(Throwable e) {
                showToast("下载失败");
            }
        }));
    }
}
