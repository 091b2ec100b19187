/*
 * Mutable profile record with a user id, text fields, gender and age, and two dates, all set
 * through setters. name can be set but has no getter here.
 */
package com.belvelia.bb.orm;

import java.util.Date;

/**
 * A user's dynamic as it is stored locally (UserDynamicInfo.toEntity/fromEntity).
 */
public class UserDynamicTb {

    /**
     * Primitive long, so it cannot be null and reads 0 until set.
     */
    private long userId;
    private String avatar;
    private String bio;
    /**
     * Both gender and age start at 0 when unset, and nothing here checks their range.
     */
    private int gender;
    /**
     * age is held separately from birthday, and nothing here keeps the two consistent.
     */
    private int age;
    /**
     * Dates stay null until set, and the getter returns the stored object itself.
     */
    private Date birthday;
    private Date joinedAt;
    private String city;
    private String province;
    private String country;
    private String phone;
    private String email;
    private String name;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Date getJoinedAt() {
        return joinedAt;
    }

    public void setJoinedAt(Date joinedAt) {
        this.joinedAt = joinedAt;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * There is no getter, so a name set here cannot be read back from this class.
     */
    public void setName(String name) {
        this.name = name;
    }
}
