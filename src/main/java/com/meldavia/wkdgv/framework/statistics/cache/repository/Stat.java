package com.meldavia.wkdgv.framework.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import unnamed.TimingLogger;

/**
 * The unique session_id index makes a second insert with the same session id conflict; SQLite
 * still allows several rows with a null session id.
 */
@Entity(tableName="table_stat_event", indices={@Index(value="session_id", unique=true)})
public class Stat {
    @PrimaryKey(autoGenerate=true)
    public int id;
    @ColumnInfo(name="stat_event_name")
    public String eventName;
    @ColumnInfo(name="stat_time")
    public long statCacheTime;
    @ColumnInfo(name="stat_content")
    public String content;
    @ColumnInfo(name="session_id")
    public String sessionId;
    @ColumnInfo(name="uploaded")
    public boolean uploadSuccess;
    @ColumnInfo(name="is_upload")
    public boolean uploadEnable;

    public Stat() {
        super();
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // A null eventName appends the text null; TimingLogger.join then adds the session id and
        // the closing parenthesis.
        StringBuilder builder = new StringBuilder().append(this.eventName).append('(');
        String text = TimingLogger.join(builder, this.sessionId, ')');
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1765441366735L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

        return text;
    }
}
