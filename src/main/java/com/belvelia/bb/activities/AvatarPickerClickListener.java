/*
 * Handles the avatar options dialog. Item 0 previews the current head photo, item 1 picks an image
 * from the gallery and item 2 takes a photo with the camera. Items 1 and 2 need a logged-in user
 * and start activities for result with request codes 17 and 18, which the activity's result
 * handling has to match. Each branch catches and reports its own exceptions, so none reaches the
 * dialog.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.selteza.api.model.UserInfo;
import com.belvelia.resources.R;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.io.File;

class AvatarPickerClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes before any action runs, so it is gone even when the chosen option only
        // shows a tip or fails.
        dialog.dismiss();

        switch (which) {
            case 0:
                try {
                    UserInfo userInfo = activity.userState.getUserInfo();
                    // The preview opens when at least one of the full or small photo URLs is
                    // non-blank. For example, if only the small URL is set, the preview still
                    // opens and source_url carries whatever the full URL holds.
                    if (userInfo != null
                            && (!StringUtils.isBlank(userInfo.getHeadPhoto()) || !StringUtils
                            .isBlank(userInfo.getHeadPhotoSmall()))) {
                        Intent intent = new Intent(activity,
                                ReviewHeadActivity.class);
                        intent.putExtra("source_url", userInfo.getHeadPhoto());

                        intent.putExtra("thumbnail_url",
                                userInfo.getHeadPhotoSmall());

                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    LogUtil.reportError(activity.getApplication(),
                            e.getMessage(), e);
                }
                break;

            case 1:
                try {
                    if (!activity.userState.isLoggedIn()) {
                        activity.showTipRes(R.string.dlg_nologin);
                    } else {
                        // ACTION_PICK on external image content lets the user choose an existing
                        // image from the gallery.
                        Intent intent = new Intent(Intent.ACTION_PICK);

                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        activity.startActivityForResult(intent,
                                17);
                    }
                } catch (Exception e) {
                    LogUtil.reportError(activity.getApplication(),
                            e.getMessage(), e);
                }
                break;

            case 2:
                try {
                    if (!activity.userState.isLoggedIn()) {
                        activity.showTipRes(R.string.dlg_nologin);
                    } else {
                        File tempDir = FileUtil.getTempDir();
                        // When no temp directory is available, the camera does not start and a tip
                        // is shown instead.
                        if (tempDir != null) {
                            // The capture file and its URI are stored on the activity before the
                            // camera starts, so the result handling can read the same file. Every
                            // capture reuses the same file name.
                            activity.cropFile = new File(tempDir,
                                    "cup_big.tmp");
                            activity.cropUri = Uri.fromFile(activity.cropFile);

                            Intent intent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);

                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    activity.cropUri);
                            activity.startActivityForResult(intent,
                                    18);

                        } else {
                            activity.showTip("未找到存储卡，无法存储照片！");
                        }
                    }
                } catch (Exception e) {
                    LogUtil.reportError(activity.getApplication(),
                            e.getMessage(), e);
                }
                break;
        }
    }

    AvatarPickerClickListener(final UserActivity activity) {
        this.activity = activity;
    }

    final UserActivity activity;
}
