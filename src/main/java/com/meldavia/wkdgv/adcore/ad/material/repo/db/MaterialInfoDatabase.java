/*
 * Room database holding only the MaterialInfo table at schema version 1, reached through
 * getMaterialInfoDao.
 */
package com.meldavia.wkdgv.adcore.ad.material.repo.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.MaterialInfoDao2;

@Database(entities = {MaterialInfo.class}, version = 1, exportSchema = false)
public abstract class MaterialInfoDatabase extends RoomDatabase {
    public abstract MaterialInfoDao2 getMaterialInfoDao();
}
