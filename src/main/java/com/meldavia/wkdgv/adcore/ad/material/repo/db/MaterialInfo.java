package com.meldavia.wkdgv.adcore.ad.material.repo.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Calendar;

import unnamed.DeviceInfo;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

@Entity(tableName = "table_material_info", indices = @Index(value = {"session_id"}, unique = true))
public class MaterialInfo {

    // Takes insertTime from DeviceInfo.currentTime() and derives insertDayInYear from it using the
    // default Calendar time zone, so near midnight the day can differ from the UTC day.
    public static MaterialInfo createInstance(String sourceId, String requestId, String placementId) {
        long currentTimeMillis = System.currentTimeMillis();
        MaterialInfo materialInfo = new MaterialInfo();
        materialInfo.sourceId = sourceId;
        materialInfo.requestId = requestId;
        materialInfo.placementId = placementId;
        materialInfo.sessionId = getSessionId(requestId, placementId);
        materialInfo.insertTime = DeviceInfo.currentTime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(materialInfo.insertTime);
        materialInfo.insertDayInYear = calendar.get(Calendar.DAY_OF_YEAR);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377743L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return materialInfo;
    }

    // Same as the other factory, but the insert time comes from the caller; a time of 0 gives day
    // 1 in zones at or ahead of UTC and day 365 in zones behind it.
    public static MaterialInfo createInstance(String sourceId, String requestId, String placementId, long time) {
        long currentTimeMillis = System.currentTimeMillis();
        MaterialInfo materialInfo = new MaterialInfo();
        materialInfo.sourceId = sourceId;
        materialInfo.requestId = requestId;
        materialInfo.placementId = placementId;
        materialInfo.sessionId = getSessionId(requestId, placementId);
        materialInfo.insertTime = time;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(materialInfo.insertTime);
        materialInfo.insertDayInYear = calendar.get(Calendar.DAY_OF_YEAR);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377743L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return materialInfo;
    }

    // Starts a builder with placementId and passes it with requestId to
    // TimingLogger.joinWithDecoded; because session_id has a unique index, a second row built from
    // the same pair collides with the first.
    public static String getSessionId(String requestId, String placementId) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder builder = TimingLogger.newBuilder(placementId);
        String sessionId = TimingLogger.joinWithDecoded(new byte[]{}, new byte[]{}, builder, requestId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377743L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return sessionId;
    }

    // Left at 0 on new objects so Room assigns the next row ID on insert.
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "session_id")
    public String sessionId;

    @ColumnInfo(name = "source_id")
    public String sourceId;

    @ColumnInfo(name = "request_id")
    public String requestId;

    @ColumnInfo(name = "placement_id")
    public String placementId;

    @ColumnInfo(name = "insert_time")
    public long insertTime;

    // Day of year from 1 to 366 in the local calendar; the year is not stored, so rows exactly a
    // year apart can share a value.
    @ColumnInfo(name = "insert_day_in_year")
    public long insertDayInYear;

    public String getRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = this.requestId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377743L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return requestId;
    }

    // Returns the session ID, the value the unique index keys on, not the row id.
    public String getUniqueId() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionId = this.sessionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377743L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return sessionId;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = TimingLogger.buildWithLongAndChar(new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(id)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(sessionId).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(sourceId).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(requestId).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(placementId).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(insertTime)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})), insertDayInYear, '}');
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377743L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }
}
