/*
 * Starts the head photo source chosen in a two-item dialog. Item 0 opens an image picker with
 * request code 17, and item 1 opens the camera with request code 18. Those codes come back with
 * the result and tell the two sources apart.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.belvelia.talk.util.FileUtil;

import java.io.File;

/**
 * 头像来源选择监听
 */
class PhotoSourceListener implements DialogInterface.OnClickListener {

    final UserEditActivity activity;

    PhotoSourceListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first closes the chooser before the next screen starts. Indexes other than 0
        // and 1 only close it.
        dialog.dismiss();
        switch (which) {
            case 0:// 相册
            {
                Intent ir = new Intent("android.intent.action.PICK");
                ir.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                this.activity
                        .startActivityForResult(ir, 17);
            }
            break;
            case 1:// 拍摄照片
            {
                // With no temp directory the photo has nowhere to be written, so a tip is shown
                // and the camera is not started.
                File f = FileUtil.getTempDir();
                if (f != null) {
                    // The file and its Uri are kept on the activity because the camera writes the
                    // picture to the output extra rather than returning it, so the result step
                    // needs to know where to look.
                    this.activity.captureFile = new File(f,
                            "cup_big.tmp");
                    Uri vc = Uri.fromFile(this.activity.captureFile);
                    this.activity.captureUri = vc;
                    Intent ic = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    ic.putExtra("output", vc);
                    this.activity
                            .startActivityForResult(ic, 18);
                } else {
                    this.activity.showTip("\u672a\u627e\u5230\u5b58\u50a8\u5361\uff0c\u65e0\u6cd5\u5b58\u50a8\u7167\u7247\uff01");
                }
            }
            break;
        }

    }
}
