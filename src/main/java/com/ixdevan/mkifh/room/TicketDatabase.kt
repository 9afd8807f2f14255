/*
 * Room database over the TripBean trip table at schema version 3; Room generates the getTripDao
 * implementation.
 */
package com.ixdevan.mkifh.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ixdevan.mkifh.room.bean.TripBean

import unnamed.TripDao

@Database(
    entities = [TripBean::class],
    version = 3,
    exportSchema = false
)
abstract class TicketDatabase: RoomDatabase() {
    abstract fun getTripDao(): TripDao
}
