/*
 * Holds one push message and moves it between components: copyMessageInfo copies it field by
 * field, writeToParcel and the private Parcel constructor serialize it in one fixed field order,
 * and handleBeanData derives two extra values. Those values are the parsed ResponseParams bean,
 * taken from the JSON text in responseParams, and the month label, formatted from sendTime. The
 * copy and the Parcel round trip both leave out responseParamsBean and month. A message rebuilt
 * either way needs handleBeanData again before those getters return current data.
 */
package com.velvitra.pemgn.push.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

/**
 * 消息实体
 */
public class MessageInfo implements Parcelable {
    public static final int USERID_FOR_ALL = Integer.MIN_VALUE;
    private long id;
    private String serverId;
    private String icon;
    private String title;
    private String content;
    private long sendTime;
    private boolean mHasRead;
    private String responseParams;
    /**
     * Display label derived from sendTime by formatMonth, or set directly through setMonth.
     */
    private String month;
    /**
     * Parsed form of responseParams. It is filled only by handleBeanData or setResponseParamsBean,
     * so it is null until one of them runs.
     */
    private ResponseParams responseParamsBean;
    private int showType;
    private int notifyType;
    private int responseType;
    private boolean mHasHandle;
    private boolean mIsSelect;
    private int userId;
    private int pushType;
    private int mNotifyCategory;
    private String mExpireTime;
    private int passThrough;
    private int clientStat;
    private String redirectUrl;

    /**
     * Overwrites every parceled field with the values from info. A null argument leaves this
     * object untouched. month and responseParamsBean are not copied and keep this object's own
     * values, so they can disagree with the new responseParams and sendTime until handleBeanData
     * is called.
     */
    public void copyMessageInfo(MessageInfo info) {
        if (info == null) {
            return;
        }
        id = info.getId();
        serverId = info.getServerId();
        icon = info.getIcon();
        title = info.getTitle();
        content = info.getContent();
        sendTime = info.getSendTime();
        mHasRead = info.hasRead();
        showType = info.getShowType();
        notifyType = info.getNotifyType();
        responseType = info.getResponseType();
        responseParams = info.getResponseParams();
        mHasHandle = info.hasHandle();
        userId = info.getUserId();
        pushType = info.getPushType();
        mIsSelect = info.isSelect();
        mNotifyCategory = info.getNotifyCategory();
        mExpireTime = info.getExpireTime();
        passThrough = info.getPassThrough();
        clientStat = info.getClientStat();
        redirectUrl = info.getRedirectUrl();
    }

    /**
     * Formats both sendTime and the current time with the first decoded pattern. Equal strings
     * mean the message falls in the same period as now, judged by that pattern. That branch uses a
     * second pattern plus a decoded suffix; any other message uses a third pattern.
     * SimpleDateFormat applies the default locale and time zone, so the label can change with
     * device settings.
     */
    public void formatMonth() {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String d1 = format.format(new Date(sendTime));
        String d2 = format.format(new Date());
        if (d1.equals(d2)) {
            SimpleDateFormat df = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // sendTime is passed as a boxed Long, which DateFormat.format(Object) accepts and
            // reads as milliseconds since the epoch.
            StringBuilder builder = new StringBuilder().append(df.format(sendTime));
            month = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder);
        }
        else {
            SimpleDateFormat df = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            month = df.format(sendTime);
        }
    }

    public int getClientStat() {
        return clientStat;
    }

    public String getContent() {
        return content;
    }

    public String getExpireTime() {
        return mExpireTime;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }

    public int getNotifyCategory() {
        return mNotifyCategory;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public int getPassThrough() {
        return passThrough;
    }

    public int getPushType() {
        return pushType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getResponseParams() {
        return responseParams;
    }

    public ResponseParams getResponseParamsBean() {
        return responseParamsBean;
    }

    public int getResponseType() {
        return responseType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getServerId() {
        return serverId;
    }

    public int getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Parses responseParams only when it is non-empty. Otherwise the bean keeps whatever it held
     * before, which may be null. A parse error from fastjson is not caught here and leaves month
     * unformatted. When parsing succeeds or is skipped, the month label is always recomputed.
     */
    public void handleBeanData() {
        if (!TextUtils.isEmpty(responseParams)) {
            responseParamsBean = JSON.parseObject(responseParams, ResponseParams.class);
        }
        formatMonth();
    }

    public boolean hasHandle() {
        return mHasHandle;
    }

    public boolean hasRead() {
        return mHasRead;
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setClientStat(final int clientStat) {
        this.clientStat = clientStat;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setExpireTime(final String time) {
        mExpireTime = time;
    }

    public void setHasHandle(final boolean hasHandle) {
        mHasHandle = hasHandle;
    }

    public void setHasRead(final boolean hasRead) {
        mHasRead = hasRead;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setIsSelect(final boolean isSelect) {
        mIsSelect = isSelect;
    }

    public void setMonth(final String month) {
        this.month = month;
    }

    public void setNotifyCategory(final int notifyCategory) {
        mNotifyCategory = notifyCategory;
    }

    public void setNotifyType(final int notifyType) {
        this.notifyType = notifyType;
    }

    public void setPassThrough(final int passThrough) {
        this.passThrough = passThrough;
    }

    public void setPushType(final int type) {
        pushType = type;
    }

    public void setRedirectUrl(final String url) {
        redirectUrl = url;
    }

    public void setResponseParams(final String responseParams) {
        this.responseParams = responseParams;
    }

    public void setResponseParamsBean(final ResponseParams responseParamsBean) {
        this.responseParamsBean = responseParamsBean;
    }

    public void setResponseType(final int responseType) {
        this.responseType = responseType;
    }

    public void setSendTime(final long sendTime) {
        this.sendTime = sendTime;
    }

    public void setServerId(final String serverId) {
        this.serverId = serverId;
    }

    public void setShowType(final int showType) {
        this.showType = showType;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUserId(final int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Joins decoded labels with userId, title, content, notifyType and responseParams. Null
        // strings come out as the text "null".
        return StringDecoder2.decode(new byte[]{}, new byte[]{})
                + userId
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + title
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + content
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + notifyType
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + responseParams;
    }


    /* ============================== Parcelable =========================== */

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order must match the read order in the private constructor exactly, because a
        // Parcel holds no field names. Adding, removing or reordering a field here needs the same
        // change there.
        dest.writeLong(id);
        dest.writeString(serverId);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(sendTime);
        // Booleans are stored as the int 1 or 0. The reader treats only 1 as true.
        dest.writeInt(mHasRead ? 1 : 0);
        dest.writeInt(showType);
        dest.writeInt(notifyType);
        dest.writeInt(responseType);
        dest.writeString(responseParams);
        dest.writeInt(mHasHandle ? 1 : 0);
        dest.writeInt(mIsSelect ? 1 : 0);
        dest.writeInt(userId);
        dest.writeInt(pushType);
        dest.writeInt(mNotifyCategory);
        dest.writeString(mExpireTime);
        dest.writeInt(passThrough);
        dest.writeInt(clientStat);
        dest.writeString(redirectUrl);
    }

    /**
     * Plain constructor. Every field starts at its Java default: null strings, zero numbers, false
     * flags.
     */
    public MessageInfo() {
        super();
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. A mismatch would shift every
     * later value into the wrong field without any error.
     */
    private MessageInfo(final Parcel source) {
        id = source.readLong();
        serverId = source.readString();
        icon = source.readString();
        title = source.readString();
        content = source.readString();
        sendTime = source.readLong();
        mHasRead = source.readInt() == 1;
        showType = source.readInt();
        notifyType = source.readInt();
        responseType = source.readInt();
        responseParams = source.readString();
        mHasHandle = source.readInt() == 1;
        mIsSelect = source.readInt() == 1;
        userId = source.readInt();
        pushType = source.readInt();
        mNotifyCategory = source.readInt();
        mExpireTime = source.readString();
        passThrough = source.readInt();
        clientStat = source.readInt();
        redirectUrl = source.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and to allocate typed arrays
     * when a Parcel is read back.
     */
    public static final Parcelable.Creator<MessageInfo> CREATOR = new Parcelable.Creator<MessageInfo>() {
        @Override
        public MessageInfo createFromParcel(final Parcel source) {
            return new MessageInfo(source);
        }

        @Override
        public MessageInfo[] newArray(final int size) {
            return new MessageInfo[size];
        }
    };
}
