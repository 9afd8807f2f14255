/*
 * Serializable bean for a user's membership status, with getters and setters that only read and
 * write fields, with no checking or conversion. An optional nested ExtraData holds one more flag,
 * about removing ads.
 */
package unnamed;

import java.io.Serializable;

/**
 * 会员通用信息
 */
public class MemberInfo implements Serializable {

    /**
     * Defaults to 0 until set, and nothing here gives particular values a meaning.
     */
    private int memberLevelType;

    /**
     * Starts as an empty string rather than null and stays plain text, never parsed as a date; the
     * setter may still store null.
     */
    private String memberDeadline = "";

    private boolean member = false;

    private String memberLevelName = "";

    /**
     * Set independently of member, and nothing here keeps the two flags consistent.
     */
    private boolean permanentMember;

    /**
     * Null until setExtraData is called, so callers of getExtraData must handle null.
     */
    private ExtraData extraData;

    /**
     * Must be Serializable itself, or default serialization of the outer object fails when this
     * field is set.
     */
    public static class ExtraData implements Serializable{
        private boolean removeAd;

        public boolean isRemoveAd() {
            return removeAd;
        }

        public void setRemoveAd(boolean removeAd) {
            this.removeAd = removeAd;
        }
    }

    public ExtraData getExtraData() {
        return extraData;
    }

    public String getMemberDeadline() {
        return memberDeadline;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public int getMemberLevelType() {
        return memberLevelType;
    }

    public boolean isMember() {
        return member;
    }

    public boolean isPermanentMember() {
        return permanentMember;
    }

    public void setExtraData(ExtraData extraData) {
        this.extraData = extraData;
    }

    public void setMember(boolean member) {
        this.member = member;
    }


    public void setMemberDeadline(String memberDeadline) {
        this.memberDeadline = memberDeadline;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setMemberLevelType(int memberLevelType) {
        this.memberLevelType = memberLevelType;
    }

    public void setPermanentMember(boolean permanentMember) {
        this.permanentMember = permanentMember;
    }
}
