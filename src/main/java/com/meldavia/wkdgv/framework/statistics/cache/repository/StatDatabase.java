/*
 * Room database at schema version 1 with Stat as its only entity; Room generates the statDao
 * implementation.
 */
package com.meldavia.wkdgv.framework.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatDao2;

@Database(entities={Stat.class}, exportSchema=false, version=1)
public abstract class StatDatabase extends RoomDatabase {
    public StatDatabase() {
        super();
    }

    public abstract StatDao2 statDao();
}
