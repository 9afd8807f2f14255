/*
 * Supplies the database file name zx_sdk.db and schema version 1.
 */
package com.zx.a.net;

/** The SDK's own database. */
public class SdkDatabase extends DatabaseManager {
    @Override
    public String getName() {
        return "zx_sdk.db";
    }

    @Override
    public int getVersion() {
        return 1;
    }
}
