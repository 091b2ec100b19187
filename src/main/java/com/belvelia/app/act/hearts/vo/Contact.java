/*
 * Holds a name, a verified flag, a phone string and an int rank behind plain getters and setters,
 * and reports the fixed item type 5 through DynamicItem.
 */
package com.belvelia.app.act.hearts.vo;

public class Contact implements DynamicItem {

    private String name;

    private boolean verified;

    private String phone;

    private int rank;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
