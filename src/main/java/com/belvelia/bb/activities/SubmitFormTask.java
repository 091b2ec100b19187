/*
 * Submits the profile edit form. run reads each form item and turns the displayed sex, affective,
 * sexual and tag text into codes through ProfileUtils. It sends them in a UserDetailRequest, then
 * posts a dialog dismissal and, on success, an ApplyFormResultTask. That task writes the same
 * values into the user cache and closes the activity.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.api.model.UserDetailRequest;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;
import com.belvelia.talk.util.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * 提交表单任务
 */
class SubmitFormTask implements Runnable {
    private final LoadingDialog progressDialog;
    final UserEditActivity activity;

    SubmitFormTask(UserEditActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // 收集表单
            final String nick = activity.nickItem.getValue();
            // The items hold display text but the request takes codes, so ProfileUtils maps each
            // string with the application context.
            int sex = ProfileUtils.getSexValue(activity.getApplication(),
                    activity.sexItem.getValue());
            // The birthday text is parsed with the same yyyy-MM-dd pattern that
            // BirthDateSetListener uses to write it.
            Date birthday = StringUtils.parseDate(
                    activity.birthdayItem.getValue(), "yyyy-MM-dd");
            final String province = activity.provinceItem.getValue();
            final String city = activity.cityItem.getValue();
            final String signature = activity.signatureItem.getValue();
            int affectiveValue = ProfileUtils
                    .getAffectiveValue(activity.getApplication(),
                            activity.affectiveItem.getValue());
            int sexualValue = ProfileUtils.getSexualValue(activity.getApplication(),
                    activity.sexualItem.getValue());
            final List<Long> tagIds = ProfileUtils.getTagIds(activity.getApplication(),
                    activity.tagsItem.getValue());
            // 收集注册信息
            UserDetailRequest uri = new UserDetailRequest();
            uri.setNickname(nick);
            uri.setSex(sex);
            uri.setProvince(province);
            uri.setCity(city);
            uri.setBirthday(birthday);
            uri.setSelfsay(signature);
            uri.setAffective(affectiveValue);
            uri.setSexual(sexualValue);
            uri.setTags(tagIds);
            // 提交注册资料
            ApiService api = new ApiService();
            BaseResponse resp = api.updateUser(uri);
            // The dismissal is posted whether or not the update succeeded, before the return code
            // is checked.
            new Handler(activity.getMainLooper())
                    .post(new DismissProgressTask(this,progressDialog));
            // Only 000000 counts as success, and it posts the apply task carrying the exact values
            // sent. Any other code goes to handleError with the city API message table, and the
            // activity stays open.
            if ("000000".equals(resp.getReturncode())) {
                // 应用资料到本地缓存
                new Handler(activity.getMainLooper()).post(new ApplyFormResultTask(this, nick, sex, province, city, birthday, signature, affectiveValue, sexualValue, tagIds));
            } else {
                // 提示接口调用错误信息
                activity.handleError(resp, ApiErrorMessages.cityApiMessages);
            }
        } catch (Exception e) {
            // An exception during collection or the call is only reported. No apply task is
            // posted, so the activity stays open.
            LogUtil.reportError(activity, e.getMessage(), e);
        }
    }
}
