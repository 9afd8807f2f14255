/*
 * Holds the TicketDatabase reference and the Room migrations for schema versions 1 to 2 and 2 to
 * 3. The first migration runs two SQL statements in order, and the second runs one.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixdevan.mkifh.room.TicketDatabase

object TicketDatabaseHolder {

    val LABEL: String = StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())

    /**
     * Starts as null and is assigned elsewhere.
     */
    var database: TicketDatabase? = null

    /**
     * Room runs a Migration when the stored version equals its start version, here moving version
     * 1 to 2.
     */
    val migrationOne: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val firstSql = StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())
            database.execSQL(firstSql)

            val secondSql = StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())
            database.execSQL(secondSql)
        }
    }

    val migrationTwo: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val sql = StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())
            database.execSQL(sql)
        }
    }
}
