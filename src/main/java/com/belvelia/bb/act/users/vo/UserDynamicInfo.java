/*
 * Carries one dynamic entry and moves it between three forms: an Android Parcel, a UserDynamicTb
 * database row and a readable string dump. The entry holds text, audit and content-type codes, two
 * times, voice and album lists, and the author's head images and nickname. toEntity and fromEntity
 * map each field onto a differently named column and store the two lists as Gson JSON arrays, so
 * the two methods must be changed together. compareTo orders entries newest createTime first and
 * falls back to id. getItemType reports 3 for DynamicItem.
 */
package com.belvelia.bb.act.users.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.selteza.api.model.DynamicAlbum;
import com.selteza.api.model.DynamicVoice;
import com.belvelia.resources.Apps;
import com.belvelia.app.act.hearts.vo.DynamicItem;
import com.belvelia.bb.orm.UserDynamicTb;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * compareTo casts its argument, so comparing against any other type throws ClassCastException.
 */
public class UserDynamicInfo implements Parcelable ,DynamicItem,Comparable{
	long id;
	String msisdn;
	String content;
	int auditStatus;
	int contentType;
	Date updateTime;
	Date createTime;
	
	List<DynamicVoice> voices ;
	List<DynamicAlbum> albums ;
	String head;
	String headThumbnail;
	String nickName;
	@Override
	public int compareTo(Object another) {
		return compareByTime((UserDynamicInfo)another);
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getAuditStatus() {
		return auditStatus;
	}
	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}
	public int getContentType() {
		return contentType;
	}
	public void setContentType(int contentType) {
		this.contentType = contentType;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public List<DynamicVoice> getVoices() {
		return voices;
	}
	public void setVoices(List<DynamicVoice> voices) {
		this.voices = voices;
	}
	public List<DynamicAlbum> getAlbums() {
		return albums;
	}
	public void setAlbums(List<DynamicAlbum> albums) {
		this.albums = albums;
	}
	public String getHead() {
		return head;
	}
	public void setHead(String head) {
		this.head = head;
	}
	public String getHeadThumbnail() {
		return headThumbnail;
	}
	public void setHeadThumbnail(String headThumbnail) {
		this.headThumbnail = headThumbnail;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	@Override
	public String toString(){
		// Each list prints as [{a},{b}], and a null list prints as an empty [].
		StringBuilder sb = new StringBuilder();
		sb.append("id:").append(id);
		sb.append(",msisdn:").append(msisdn);
		sb.append(",content:").append(content);
		sb.append(",auditStatus:").append(auditStatus);
		sb.append(",contentType:").append(contentType);
		sb.append(",updateTime:").append(updateTime);
		sb.append(",createTime:").append(createTime);
		sb.append(",voices:[");
		if(voices != null){
			for(int i =0;i<voices.size();i++){
				if(i != 0){
					sb.append(",");
				}
				sb.append("{").append(voices.get(i)).append("}");
			}	
		}
		sb.append("]");
		sb.append(",albums:[");
		if(albums != null){
			for(int i =0;i<albums.size();i++){
				if(i != 0){
					sb.append(",");
				}
				sb.append("{").append(albums.get(i)).append("}");
			}	
		}
		sb.append("]");
		sb.append(",head:").append(head);
		sb.append(",headThumbnail:").append(headThumbnail);
		sb.append(",nickName:").append(nickName);
		return sb.toString();
	}
	
	/**
	 * Columns are named differently from the fields they hold: msisdn goes to avatar, content to
	 * bio, auditStatus to gender, contentType to age, updateTime to birthday and createTime to
	 * joinedAt. fromEntity reads the same columns back. The username argument fills name, which
	 * fromEntity never reads.
	 */
	public UserDynamicTb toEntity(String username){
		UserDynamicTb entity = new UserDynamicTb();
		entity.setUserId(getId());
		
		entity.setAvatar(getMsisdn());
		entity.setBio(getContent());
		entity.setGender(getAuditStatus());
		entity.setAge(getContentType());
		entity.setBirthday(getUpdateTime());
		entity.setJoinedAt(getCreateTime());
		
		// The lists are copied into arrays so Gson writes plain JSON arrays, and a null list is
		// stored as "[]". If anything fails, the error is reported, city and province stay unset,
		// and the fields after the block are still filled.
		try{
			Gson gson = new Gson();
			DynamicVoice[] voices1 ;
			if(getVoices() != null){
				voices1 = new DynamicVoice[getVoices().size()];
				for(int i =0;i<getVoices().size();i++){
					voices1[i] = getVoices().get(i);
				}
			}else{
				voices1 = new DynamicVoice[0];
			}
			entity.setCity(gson.toJson(voices1));
			DynamicAlbum[] albums1;
			if(getAlbums() != null){
				albums1 = new DynamicAlbum[getAlbums().size()];
				for(int i =0;i<getAlbums().size();i++){
					albums1[i] = getAlbums().get(i);
				}
			}else{
				albums1 = new DynamicAlbum[0];
			}
			entity.setProvince(gson.toJson(albums1));
		}catch(Exception ex){
			LogUtil.reportError(Apps.getInstance(), ex.getMessage(), ex);
		}
		entity.setCountry(getHead());
		entity.setPhone(getHeadThumbnail());
		entity.setEmail(getNickName());
		entity.setName(username);
		return entity;
	}
	
	/**
	 * A null row returns null instead of an empty object.
	 */
	public static UserDynamicInfo fromEntity(UserDynamicTb entity){
		if(entity == null){
			return null;
		}
		UserDynamicInfo dynamic = new UserDynamicInfo();
		dynamic.setId(entity.getUserId());
		
		dynamic.setMsisdn(entity.getAvatar());
		dynamic.setContent(entity.getBio());
		
		dynamic.setAuditStatus(entity.getGender());
		dynamic.setContentType(entity.getAge());
		dynamic.setUpdateTime(entity.getBirthday());
		dynamic.setCreateTime(entity.getJoinedAt());
	
		
		// A blank JSON column gives an empty list, not null. If Gson returns null, as it does for
		// the JSON text null, the list becomes null. Arrays.asList gives a fixed-size list, so
		// callers cannot add to it or remove from it. On a parse error the lists stay null.
		try{
			Gson gson = new Gson();
			DynamicVoice[] voices1 = new DynamicVoice[0];
			if(!StringUtils.isBlank(entity.getCity())){
				voices1 = gson.fromJson(entity.getCity(),  voices1.getClass());
			}
			dynamic.setVoices(voices1 == null ? null: Arrays.asList(voices1));
			DynamicAlbum[] albums1 = new DynamicAlbum[0];
			if(!StringUtils.isBlank(entity.getProvince())){
				albums1 = gson.fromJson(entity.getProvince(), albums1.getClass());
			}
			dynamic.setAlbums((albums1 != null) ? Arrays.asList(albums1): null);
			
		}catch(Exception ex){
			LogUtil.reportError(Apps.getInstance(), ex.getMessage(), ex);
		}
		dynamic.setHead(entity.getCountry());
		dynamic.setHeadThumbnail(entity.getPhone());
		dynamic.setNickName(entity.getEmail());
		return dynamic;
	}

	/**
	 * Sorts newest first: a later createTime returns a negative value. A null argument returns -1,
	 * so null sorts after this entry. An entry without createTime sorts after one that has it.
	 * When neither has createTime, the higher id comes first; for example, this id 9 against other
	 * id 5 returns -1.
	 */
	public int compareByTime(UserDynamicInfo dynamic){
		if(dynamic == null){
			return -1;
		}else if(getCreateTime() != null || dynamic.getCreateTime()!= null){
			if(getCreateTime() == null){
				return 1;
			}else if(dynamic.getCreateTime() == null){
				return -1;
			}else{
				// The negation reverses Date order. If this entry was created after the other,
				// compareTo gives 1, and that is returned as -1.
				return -getCreateTime().compareTo(dynamic.getCreateTime());
			}
		}else{
			if(dynamic.getId() < getId()){
				return -1;
			}else if(dynamic.getId()  == getId()){
				return 0;
			}else{
				return 1;
			}
		}
	}
	
	@Override
	public int getItemType() {
		return 3;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.msisdn);
		dest.writeString(this.content);
		dest.writeInt(this.auditStatus);
		dest.writeInt(this.contentType);
		// writeLong cannot carry null, so a null date is written as -1 and the creator turns -1
		// back into null. A real date of exactly -1 ms would therefore also read back as null.
		dest.writeLong(updateTime == null? -1l : updateTime.getTime());
		dest.writeLong(createTime == null? -1l : createTime.getTime());
		// The reader always creates a fresh ArrayList for each list, so the lists it rebuilds are
		// never null.
		dest.writeTypedList(this.voices);
		dest.writeTypedList(this.albums);
		dest.writeString(this.head);
		dest.writeString(this.headThumbnail);
		dest.writeString(this.nickName);
	}
	
	public static final Parcelable.Creator<UserDynamicInfo> CREATOR = new UserDynamicInfoCreator();
}
