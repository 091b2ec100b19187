/*
 * Copies the profile values that were just submitted into the cached UserInfo, then closes the
 * edit activity. SubmitFormTask builds it with the same values it sent to the server and posts it
 * to the main looper, so the cache ends up matching the accepted request.
 */
package com.belvelia.bb.activities;

import com.selteza.api.model.Tag;
import com.selteza.api.model.UserInfo;
import com.belvelia.talk.util.ProfileUtils;

import java.util.Date;
import java.util.List;

class ApplyFormResultTask implements Runnable {
    private final String name;
    private final int sex;
    private final Date birthday;
    private final String signature;
    private final int height;
    private final int weight;
    private final List hobbies;
    private final String province;
    private final String city;
    final SubmitFormTask task;

    ApplyFormResultTask(SubmitFormTask task, String nick, int sex, String province, String city, Date birthday, String signature, int affectiveValue, int sexualValue, List tagIds) {
        this.task = task;
        this.name = nick;
        this.sex = sex;
        this.province = province;
        this.city = city;
        this.birthday = birthday;
        this.signature = signature;
        // The height field holds the affective value and the weight field holds the sexual value.
        // run writes them back through setAffective and setSexual in that same pairing.
        this.height = affectiveValue;
        this.weight = sexualValue;
        this.hobbies = tagIds;
    }

    @Override
    public void run() {
        UserInfo info = task.activity.userCache.getUserInfo();
        // With no cached user nothing is written, but finish still runs, so the activity closes
        // either way.
        if (info != null) {
            info.setNickName(name);
            info.setSex(sex);
            info.setProvince(province);
            info.setCity(city);
            info.setBirthDate(birthday);
            info.setSelfSay(signature);
            info.setAffective(height);
            info.setSexual(weight);
            // The stored list holds tag ids while the cache needs Tag objects, so each id is
            // looked up before setTags.
            Tag[] tags2 = ProfileUtils.getTagsByIds(task.activity,
                    hobbies);
            info.setTags(tags2);
            task.activity.userCache.setUserInfo(info);
        }
        task.activity.finish();

    }
}
