package com.belvelia.bb.data;

import com.selteza.api.model.FlowerRecord;
import com.selteza.api.model.UserDynamic;
import com.selteza.api.model.UserProfile;
import com.selteza.api.model.QlRecordProfile;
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
     * View model for a QlRecordProfile (a history row): the fields fromRow(AskchatHistory) restores,
     * with the call direction in votes.
     */
    public static LookUserInfo toLookUserInfo(QlRecordProfile profile) {
        LookUserInfo info = new LookUserInfo();
        info.setTitle(profile.getUid());
        info.setContent(profile.getNickname());
        info.setRemark(profile.getHeadPhoto());
        info.setStatus(profile.getSex());
        info.setPriority(profile.getConstellation());
        info.setCreated(StringUtils.parseDate(profile.getBirth(), DATE_PATTERN));
        info.setLocation(profile.getCity());
        // A blank signature is not copied, so LookUserInfo keeps its own default value.
        if (!StringUtils.isBlank(profile.getSign())) {
            info.setDescription(profile.getSign());
        }
        info.setTags(profile.getTips());
        info.setScore(profile.getAttention());
        info.setRank(profile.getTalking());
        info.setUpdated(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        info.setVotes(profile.getDirection());
        return info;
    }
    
    /**
     * ORM record for the same QlRecordProfile data; the uid goes into content and the nickname into
     * title, as fromRow(AskchatHistory) reads them back. Tags are joined with ";".
     */
    public static AskchatHistory toAskchatHistory(QlRecordProfile profile) {
        AskchatHistory record = new AskchatHistory();
        record.setContent(profile.getUid());
        record.setTitle(profile.getNickname());
        record.setSummary(profile.getHeadPhoto());
        record.setStatus(profile.getSex());
        record.setKind(profile.getConstellation());
        record.setCreatedAt(StringUtils.parseDate(profile.getBirth(), DATE_PATTERN));
        record.setRemark(profile.getCity());
        record.setImageUrl(profile.getSign());
        record.setExtra(StringUtils.joinList(";", profile.getTips()));
        record.setFlag(profile.getAttention());
        record.setCount(profile.getTalking());
        record.setUpdatedAt(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        record.setVersion(profile.getDirection());
        return record;
    }
    
    /**
     * View model for a row of the follow lists: the fields fromRow(Attention) restores, with the
     * voice signature.
     */
    public static LookUserInfo toLookUserInfoDetail(UserProfile profile) {
        LookUserInfo info = new LookUserInfo();
        info.setTitle(profile.getUid());
        info.setContent(profile.getNickname());
        info.setRemark(profile.getHeadPhoto());
        info.setStatus(profile.getSex());
        info.setPriority(profile.getConstellation());
        info.setCreated(StringUtils.parseDate(profile.getBirth(), DATE_PATTERN));
        info.setLocation(profile.getCity());
        // Same rule as above: blank signatures are not copied.
        if (!StringUtils.isBlank(profile.getSign())) {
            info.setDescription(profile.getSign());
        }
        info.setTags(profile.getTips());
        info.setScore(profile.getAttention());
        info.setRank(profile.getTalking());
        info.setUpdated(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        info.setHits(profile.getIsSelf());
        info.setOwner(profile.getVoiceUrl());
        info.setWeight(profile.getVoiceTime());
        return info;
    }
    
    /**
     * View model for a row of the ask-chat and online lists: every field fromRow(Publish) and
     * fromRow(Online) restore, with the call start and end times.
     */
    public static LookUserInfo toLookUserInfo(UserProfile profile) {
        LookUserInfo info = toLookUserInfoDetail(profile);
        info.setExpire(StringUtils.parseDate(profile.getCStartTime(), DATE_PATTERN));
        info.setEnd(StringUtils.parseDate(profile.getCEndTime(), DATE_PATTERN));
        return info;
    }
    
    /**
     * Online row with the same field set as toPublish. The caller's filter is stored in look.
     */
    public static Online toOnline(UserProfile profile, int look) {
        Online record = new Online();
        record.setName(profile.getUid());
        record.setNickname(profile.getNickname());
        record.setAvatarUrl(profile.getHeadPhoto());
        record.setStatus(profile.getSex());
        record.setLevel(profile.getConstellation());
        record.setLastSeen(StringUtils.parseDate(profile.getBirth(), DATE_PATTERN));
        record.setRegion(profile.getCity());
        record.setDevice(profile.getSign());
        record.setToken(StringUtils.joinList(";", profile.getTips()));
        record.setFlag(profile.getAttention());
        record.setCount(profile.getTalking());
        record.setUpdatedAt(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        record.setVersion(profile.getIsSelf());
        record.setCreatedAt(StringUtils.parseDate(profile.getCStartTime(), DATE_PATTERN));
        record.setExpiresAt(StringUtils.parseDate(profile.getCEndTime(), DATE_PATTERN));
        record.setTag(profile.getVoiceUrl());
        record.setRank(profile.getVoiceTime());
        record.setLook(look);
        return record;
    }
    
    /**
     * Publish row with the same field set as toOnline. The caller's filter is stored in look.
     */
    public static Publish toPublish(UserProfile profile, int look) {
        Publish record = new Publish();
        record.setTitle(profile.getUid());
        record.setBody(profile.getNickname());
        record.setLink(profile.getHeadPhoto());
        record.setStatus(profile.getSex());
        record.setKind(profile.getConstellation());
        record.setCreatedAt(StringUtils.parseDate(profile.getBirth(), DATE_PATTERN));
        record.setRegion(profile.getCity());
        record.setDevice(profile.getSign());
        record.setToken(StringUtils.joinList(";", profile.getTips()));
        record.setFlag(profile.getAttention());
        record.setCount(profile.getTalking());
        record.setUpdatedAt(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        record.setVersion(profile.getIsSelf());
        record.setPublishAt(StringUtils.parseDate(profile.getCStartTime(), DATE_PATTERN));
        record.setExpiresAt(StringUtils.parseDate(profile.getCEndTime(), DATE_PATTERN));
        record.setTag(profile.getVoiceUrl());
        record.setRank(profile.getVoiceTime());
        record.setLook(look);
        return record;
    }
    
    /**
     * Attention row. The list type goes into kind, which the follow lists query by; the uid goes
     * into content and the nickname into title, as fromRow(Attention) reads them back.
     */
    public static Attention toAttention(UserProfile profile, int kind) {
        Attention record = new Attention();
        record.setContent(profile.getUid());
        record.setTitle(profile.getNickname());
        record.setSummary(profile.getHeadPhoto());
        record.setStatus(profile.getSex());
        record.setKind(kind);
        record.setCreatedAt(StringUtils.parseDate(profile.getBirth(), DATE_PATTERN));
        record.setRemark(profile.getCity());
        record.setImageUrl(profile.getSign());
        record.setExtra(StringUtils.joinList(";", profile.getTips()));
        record.setFlag(profile.getAttention());
        record.setCount(profile.getTalking());
        record.setUpdatedAt(StringUtils.parseDate(profile.getCreateTime(), DATE_PATTERN));
        record.setNote(profile.getVoiceUrl());
        record.setPriority(profile.getVoiceTime());
        return record;
    }
    
    /**
     * The other user's id, nickname and avatar go to title, content and remark, as for
     * LookUserInfo; sendTime is parsed with DATE_PATTERN; the record type (1 received, 2 given)
     * goes to level.
     */
    public static FlowerRecordInfo toFlowerRecordInfo(FlowerRecord record) {
        FlowerRecordInfo info = new FlowerRecordInfo();
        info.setTitle(record.getUserId());
        info.setContent(record.getNickname());
        info.setRemark(record.getAvatar());
        info.setCount(record.getFlowerCount());
        info.setDate(StringUtils.parseDate(record.getSendTime(), DATE_PATTERN));
        info.setLevel(record.getRecordType());
        return info;
    }
    
    /**
     * Copies the twelve fields the two classes share; times, voices and albums are copied
     * unchanged.
     */
    public static UserDynamicInfo toUserDynamicInfo(UserDynamic dynamic) {
        UserDynamicInfo info = new UserDynamicInfo();
        info.setId(dynamic.getId());
        info.setMsisdn(dynamic.getMsisdn());
        info.setContent(dynamic.getContent());
        info.setAuditStatus(dynamic.getAuditStatus());
        info.setContentType(dynamic.getContentType());
        info.setUpdateTime(dynamic.getUpdateTime());
        info.setCreateTime(dynamic.getCreateTime());
        info.setVoices(dynamic.getVoices());
        info.setAlbums(dynamic.getAlbums());
        info.setHead(dynamic.getHead());
        info.setHeadThumbnail(dynamic.getHeadThumbnail());
        info.setNickName(dynamic.getNickname());
        return info;
    }
}
