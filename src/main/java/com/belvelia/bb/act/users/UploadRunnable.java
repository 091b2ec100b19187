/*
 * Publishes a text-and-image dynamic from the editing screen: the first media item goes up with
 * the text in insertDynamic, and each remaining item is attached to the new dynamic by id through
 * insertDynamicPhoto. The activity's dynamicInfo is refreshed from each response that carries
 * data. The outcome is reported through a Handler on the activity's main looper:
 * DismissAndFinishRunnable on success, and a dismiss-only runnable when data is missing, the call
 * is rejected or an exception occurs.
 */
package com.belvelia.bb.act.users;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.InsertDynamicPhotoResponse;
import com.selteza.api.model.InsertDynamicResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.R;
import com.belvelia.bb.act.users.vo.DynamicMediaFiles;
import com.belvelia.bb.data.UserInfoMapper;
import com.belvelia.talk.util.LogUtil;

import java.io.File;
import java.util.List;

class UploadRunnable implements Runnable {
    final EditImgTxtDynamicActivity activity;
    /**
     * Items are removed from the front of this same list as they are sent, so the list passed in
     * is changed by a run.
     */
    private final List items;
    private final String text;
    private final LoadingDialog progressDialog;

    UploadRunnable(EditImgTxtDynamicActivity activity, List items, String text, LoadingDialog progressDialog) {
            this.activity = activity;
            this.items = items;
            this.text = text;
            this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
            try {
                    DynamicMediaFiles item = null;
                    File imageFile = null;
                    File thumbFile = null;
                    // Taken before the first removal so the server receives the total number of
                    // items. With three items, count is 3: the first goes with the dynamic and two
                    // follow as photos.
                    int count = items.size();
                    if (items.size() > 0) {
                            item = (DynamicMediaFiles) items.remove(0);
                    }
                    // With an empty list both files stay null, and only the text is sent, with
                    // count 0.
                    if (item != null) {
                            imageFile = item.getFile();
                            thumbFile = item.getThumbFile();
                    }
                    ApiService api = new ApiService();
                    InsertDynamicResponse ret = api.insertDynamic(text, count, imageFile, thumbFile,
                                    null, 0);
                    if ("000000".equals(ret.getReturncode())) {
                            if (ret.getData() != null) {
                                    activity.dynamicInfo = UserInfoMapper.toUserDynamicInfo(ret
                                                    .getData());
                                    // The new dynamic's id ties each following photo to it.
                                    long id = ret.getData().getId();
                                    // The first item was sent with the dynamic itself; the rest are attached to it
                                    while (items.size() > 0) {
                                            item = (DynamicMediaFiles) items.remove(0);
                                            if (item != null) {
                                                    InsertDynamicPhotoResponse ret2 = api
                                                                    .insertDynamicPhoto(id, item.getFile(),
                                                                                    item.getThumbFile());
                                                    if ("000000".equals(ret2.getReturncode())) {
                                                            if (ret2.getData() != null) {
                                                                    activity.dynamicInfo = UserInfoMapper
                                                                                    .toUserDynamicInfo(ret2.getData());
                                                            }
                                                    } else {
                                                            // A rejected photo is passed to handleError, but the
                                                            // loop continues with the next item, and the success
                                                            // runnable is still posted afterwards.
                                                            activity.handleError(ret2, ApiErrorMessages.phoneApiMessages, "Main", true);
                                                    }
                                            }
                                    }

                                    Handler handler = new Handler(activity
                                                    .getMainLooper());
                                    handler.post(new DismissAndFinishRunnable(this, progressDialog));
                            } else {
                                    Handler handler = new Handler(
                                                    activity.getMainLooper());
                                    handler.post(new DismissDialogRunnable(this, progressDialog));
                                    // A success code without data dismisses the dialog and shows a
                                    // generic API tip, leaving the activity open.
                                    activity.showTipRes( R.string.api_code_xxxx);
                            }
                    } else {
                            Handler handler = new Handler(
                                            activity.getMainLooper());
                            handler
                                            .post(new DismissDialogOnErrorRunnable(this, progressDialog));
                            activity.handleError(ret, ApiErrorMessages.passwordApiMessages, "Main", true);
                    }
            } catch (Exception e) {
                    // Any exception, such as one from a null response, is reported, and the dialog
                    // is still dismissed so it does not stay on screen.
                    LogUtil.reportError(activity.getApplication(), e.getMessage(), e);
                    new Handler(activity.getMainLooper())
                                    .post(new DismissDialogRunnable(this, progressDialog));
            }

    }
}
