package com.belvelia.bb.data;

import com.selteza.api.model.FlowerRecord;
import com.selteza.api.model.UserDynamic;
import com.selteza.api.model.UserProfile;
import com.selteza.api.model.UserProfile2;
import com.selteza.common.util.StringUtils;
import com.belvelia.app.act.hearts.vo.FlowerRecordInfo;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.act.users.vo.UserDynamicInfo;
import com.belvelia.bb.orm.AskchatHistory;
import com.belvelia.bb.orm.Attention;
import com.belvelia.bb.orm.Online;
import com.belvelia.bb.orm.Publish;

/**
 * Static converters from API models into view objects and ORM records. Passing a null argument
 * throws NullPointerException.
 */
public final class UserInfoMapper {
    
    /**
     * Shared by every parsed time field. Changing it changes how birthday, update, create and
     * visit times are read.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    
    /**
     * View model for a UserProfile2. Photos stay a list and chatCount is included.
     */
    public static LookUserInfo toLookUserInfo(UserProfile2 profile) {
        LookUserInfo info = new LookUserInfo();
        info.setUserId(profile.getUserId());
        info.setNickname(profile.getNickname());
        info.setAvatar(profile.getAvatar());
        info.setSex(profile.getSex());
        info.setAge(profile.getAge());
        info.setBirthday(StringUtils.parseDate(profile.getBirthday(), DATE_PATTERN));
        info.setCity(profile.getCity());
        // A blank signature is not copied, so LookUserInfo keeps its own default value.
        if (!StringUtils.isBlank(profile.getSignature())) {
            info.setSignature(profile.getSignature());
        }
        info.setPhotos(profile.getPhotos());
        info.setFlowerCount(profile.getFlowerCount());
        info.setLevel(profile.getLevel());
        info.setChatCount(profile.getChatCount());
        info.setUpdateTime(StringUtils.parseDate(profile.getUpdateTime(), DATE_PATTERN));
        return info;
    }
    
    /**
     * ORM record for the same UserProfile2 data. Numbers pass through Integer.valueOf, and the
     * signature is copied even when blank.
     */
    public static AskchatHistory toAskchatHistory(UserProfile2 profile) {
        AskchatHistory record = new AskchatHistory();
        record.setUserId(profile.getUserId());
        record.setNickname(profile.getNickname());
        record.setAvatar(profile.getAvatar());
        record.setSex(Integer.valueOf(profile.getSex()));
        record.setAge(Integer.valueOf(profile.getAge()));
        record.setBirthday(StringUtils.parseDate(profile.getBirthday(), DATE_PATTERN));
        record.setCity(profile.getCity());
        record.setSignature(profile.getSignature());
        // Photos are joined with ";" into a single column, unlike the view models, which keep the
        // list.
        record.setPhotos(StringUtils.joinList(";", profile.getPhotos()));
        record.setFlowerCount(Integer.valueOf(profile.getFlowerCount()));
        record.setLevel(Integer.valueOf(profile.getLevel()));
        record.setChatCount(Integer.valueOf(profile.getChatCount()));
        record.setUpdateTime(StringUtils.parseDate(profile.getUpdateTime(), DATE_PATTERN));
        return record;
    }
    
    /**
     * Detail view from a UserProfile. It adds VIP level, create and visit times, remark and
     * status, but has no chat count.
     */
    public static LookUserInfo toLookUserInfoDetail(UserProfile profile) {
        LookUserInfo info = new LookUserInfo();
        info.setUserId(profile.getUserId());
        info.setNickname(profile.getNickname());
        info.setAvatar(profile.getAvatar());
        info.setSex(profile.getSex());
        info.setAge(profile.getAge());
        info.setBirthday(StringUtils.parseDate(profile.getBirthday(), DATE_PATTERN));
        info.setCity(profile.getCity());
        // Same rule as above: blank signatures are not copied.
        if (!StringUtils.isBlank(profile.getSignature())) {
            info.setSignature(profile.getSignature());
        }
        info.setPhotos(profile.getPhotos());
        info.setFlowerCount(profile.getFlowerCount());
        info.setLevel(profile.getLevel());
        info.setUpdateTime(StringUtils.parseDate(profile.getUpdateTime(), DATE_PATTERN));
        info.setVipLevel(profile.getVipLevel());
        info.setCreateTime(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        info.setVisitTime(StringUtils.parseDate(profile.getVisitTime(), DATE_PATTERN));
        info.setRemark(profile.getRemark());
        info.setStatus(profile.getStatus());
        return info;
    }
    
    /**
     * Online row with the same field set as toPublish. The caller's flag is stored unchanged.
     */
    public static Online toOnline(UserProfile profile, int flag) {
        Online record = new Online();
        record.setUserId(profile.getUserId());
        record.setNickname(profile.getNickname());
        record.setAvatar(profile.getAvatar());
        record.setSex(Integer.valueOf(profile.getSex()));
        record.setAge(Integer.valueOf(profile.getAge()));
        record.setBirthday(StringUtils.parseDate(profile.getBirthday(), DATE_PATTERN));
        record.setCity(profile.getCity());
        record.setSignature(profile.getSignature());
        record.setPhotos(StringUtils.joinList(";", profile.getPhotos()));
        record.setFlowerCount(Integer.valueOf(profile.getFlowerCount()));
        record.setLevel(Integer.valueOf(profile.getLevel()));
        record.setVipLevel(Integer.valueOf(profile.getVipLevel()));
        record.setUpdateTime(StringUtils.parseDate(profile.getUpdateTime(), DATE_PATTERN));
        record.setFlag(Integer.valueOf(flag));
        record.setCreateTime(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        record.setVisitTime(StringUtils.parseDate(profile.getVisitTime(), DATE_PATTERN));
        record.setRemark(profile.getRemark());
        record.setStatus(Integer.valueOf(profile.getStatus()));
        return record;
    }
    
    /**
     * Publish row with the same field set as toOnline. The caller's flag is stored unchanged.
     */
    public static Publish toPublish(UserProfile profile, int flag) {
        Publish record = new Publish();
        record.setUserId(profile.getUserId());
        record.setNickname(profile.getNickname());
        record.setAvatar(profile.getAvatar());
        record.setSex(Integer.valueOf(profile.getSex()));
        record.setAge(Integer.valueOf(profile.getAge()));
        record.setBirthday(StringUtils.parseDate(profile.getBirthday(), DATE_PATTERN));
        record.setCity(profile.getCity());
        record.setSignature(profile.getSignature());
        record.setPhotos(StringUtils.joinList(";", profile.getPhotos()));
        record.setFlowerCount(Integer.valueOf(profile.getFlowerCount()));
        record.setLevel(Integer.valueOf(profile.getLevel()));
        record.setVipLevel(Integer.valueOf(profile.getVipLevel()));
        record.setUpdateTime(StringUtils.parseDate(profile.getUpdateTime(), DATE_PATTERN));
        record.setFlag(Integer.valueOf(flag));
        record.setCreateTime(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        record.setVisitTime(StringUtils.parseDate(profile.getVisitTime(), DATE_PATTERN));
        record.setRemark(profile.getRemark());
        record.setStatus(Integer.valueOf(profile.getStatus()));
        return record;
    }
    
    /**
     * Attention row. Unlike Online and Publish, it carries no VIP level, create time or visit
     * time.
     */
    public static Attention toAttention(UserProfile profile, int flag) {
        Attention record = new Attention();
        record.setUserId(profile.getUserId());
        record.setNickname(profile.getNickname());
        record.setAvatar(profile.getAvatar());
        record.setSex(Integer.valueOf(profile.getSex()));
        record.setAge(Integer.valueOf(profile.getAge()));
        record.setBirthday(StringUtils.parseDate(profile.getBirthday(), DATE_PATTERN));
        record.setCity(profile.getCity());
        record.setSignature(profile.getSignature());
        record.setPhotos(StringUtils.joinList(";", profile.getPhotos()));
        record.setFlowerCount(Integer.valueOf(profile.getFlowerCount()));
        record.setLevel(Integer.valueOf(profile.getLevel()));
        record.setUpdateTime(StringUtils.parseDate(profile.getUpdateTime(), DATE_PATTERN));
        record.setFlag(Integer.valueOf(flag));
        record.setRemark(profile.getRemark());
        record.setStatus(Integer.valueOf(profile.getStatus()));
        return record;
    }
    
    /**
     * sendTime is copied as it is, not parsed with DATE_PATTERN.
     */
    public static FlowerRecordInfo toFlowerRecordInfo(FlowerRecord record) {
        FlowerRecordInfo info = new FlowerRecordInfo();
        info.setUserId(record.getUserId());
        info.setNickname(record.getNickname());
        info.setAvatar(record.getAvatar());
        info.setFlowerCount(record.getFlowerCount());
        info.setSendTime(record.getSendTime());
        info.setRecordType(record.getRecordType());
        return info;
    }
    
    /**
     * Times, images and tags are copied unchanged. Nothing here is parsed or joined.
     */
    public static UserDynamicInfo toUserDynamicInfo(UserDynamic dynamic) {
        UserDynamicInfo info = new UserDynamicInfo();
        info.setId(dynamic.getId());
        info.setUserId(dynamic.getUserId());
        info.setNickname(dynamic.getNickname());
        info.setLikeCount(dynamic.getLikeCount());
        info.setCommentCount(dynamic.getCommentCount());
        info.setCreateTime(dynamic.getCreateTime());
        info.setUpdateTime(dynamic.getUpdateTime());
        info.setImages(dynamic.getImages());
        info.setTags(dynamic.getTags());
        info.setContent(dynamic.getContent());
        info.setLocation(dynamic.getLocation());
        info.setAvatar(dynamic.getAvatar());
        return info;
    }
}
