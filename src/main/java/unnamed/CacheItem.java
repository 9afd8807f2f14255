/*
 * Mutable, serializable holder of five int and nine String fields. Each field has a plain getter
 * and setter with no validation, so any value, including null or a negative number, is stored as
 * given. toString joins the fields with decoded labels and passes the result through
 * TimingLogger.finish.
 */
package unnamed;

import java.io.Serializable;

public class CacheItem implements Serializable {
    private int dailyMaxTimes;
    private String endTime;
    /**
     * Like the other int fields, it reads 0 on a fresh item until its setter is called.
     */
    private int id;
    private String imageUrl;
    /**
     * Starts as an empty string, unlike the other String fields, which start null, so
     * getJumpConfig returns "" on a fresh item.
     */
    private String jumpConfig = "";
    private int newProtectTime;
    private int showInterval;
    private int showTimes;
    private String startTime;
    private String style;
    /**
     * Also defaults to "", so getTab returns an empty string rather than null until setTab stores
     * another value.
     */
    private String tab = "";
    private String text;
    private String triggerType;
    private String type;

    public int getDailyMaxTimes() {
        return this.dailyMaxTimes;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getJumpConfig() {
        return this.jumpConfig;
    }

    public int getNewProtectTime() {
        return this.newProtectTime;
    }

    public int getShowInterval() {
        return this.showInterval;
    }

    public int getShowTimes() {
        return this.showTimes;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getStyle() {
        return this.style;
    }

    public String getTab() {
        return this.tab;
    }

    public String getText() {
        return this.text;
    }

    public String getTriggerType() {
        return this.triggerType;
    }

    public String getType() {
        return this.type;
    }

    public void setDailyMaxTimes(int dailyMaxTimes) {
        this.dailyMaxTimes = dailyMaxTimes;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Stores the value as given, so passing null replaces the empty-string default and
     * getJumpConfig then returns null.
     */
    public void setJumpConfig(String jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setNewProtectTime(int newProtectTime) {
        this.newProtectTime = newProtectTime;
    }

    public void setShowInterval(int showInterval) {
        this.showInterval = showInterval;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Passing null here likewise overwrites the "" default.
     */
    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Appends each field after its own decoded label, and every String field except text is
     * followed by a single quote. StringBuilder writes null fields as "null". The builder, the
     * text field and the characters ' and } then go to TimingLogger.finish, whose result is
     * returned.
     */
    @Override
    public String toString() {
        return TimingLogger.finish(new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.id)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.triggerType).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.showInterval)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.startTime).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.endTime).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.showTimes)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.imageUrl).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.jumpConfig).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.type).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.style).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.tab).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.newProtectTime)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.dailyMaxTimes)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})), this.text, '\'', '}');
    }
}
