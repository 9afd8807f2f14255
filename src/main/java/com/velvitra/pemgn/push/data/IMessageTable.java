/*
 * Static string constants for a message table: a table name, column names, and create and drop
 * statements. Each is filled once by StringDecoder.decode during class initialization.
 */
package com.velvitra.pemgn.push.data;

import unnamed.StringDecoder;

/**
 * Has only static fields and no declared constructor, so callers read the constants through the
 * class name.
 */
public class IMessageTable {

    /**
     * Fields are assigned in declaration order when the class is first used; an exception from any
     * decode call surfaces as ExceptionInInitializerError on that first access.
     */
    public static final String TABLE_NAME =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ID =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SERVERID =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String PUSH_TYPE =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String USERID =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ICONURL =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TITLE =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONTENT =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TIME =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String HASREAD =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SHOWTYPE =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String NOTIFYTYPE =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String RESPONSETYPE =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String RESPONSEPARAMS =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String HASHANDLE =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXPIRETIME =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String NOTIFYCATEGORY =  StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Nothing in this class runs these two statements, so callers must execute them against a
     * database themselves.
     */
    public static final String CREATE_SQL =  StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String DROP_SQL =  StringDecoder.decode(new byte[]{}, new byte[]{});
}
