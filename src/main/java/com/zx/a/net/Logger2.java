/*
 * Static logging helpers backed by one Logger2, whose LogWriter is given a fixed tag, debug off
 * and level 1. Each helper calls log with an android.util.Log priority, a null second argument, a
 * message and an optional Throwable. logThrowable sends only the Throwable, at warning level. Any
 * Throwable raised while logging, including a failure to build the instance, is printed with
 * printStackTrace so that the caller never sees it.
 */
package com.zx.a.net;

import android.content.Context;
import android.util.Log;

import unnamed.StringDecoder2;

public class Logger2
{
    public final LogWriter logger;

    /**
     * With the holder-class idiom the JVM creates the instance once, thread-safely, on the first
     * access to InstanceHolder.instance.
     */
    public static class InstanceHolder
    {
        public static final Logger2 instance = new Logger2();
    }

    public Logger2()
    {
        final Context appContext = AppConfig.appContext;
        this.logger = new LogWriter();
        this.logger.setTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.logger.setDebug(false);
        this.logger.setLevel(1);
    }

    public static void logVerbose(final String message)
    {
        try
        {
            InstanceHolder.instance.logger.log(Log.VERBOSE, null, message, null);
        }
        catch (final Throwable ignored)
        {
            ignored.printStackTrace();
        }
    }

    public static void logInfo(final String message)
    {
        try
        {
            InstanceHolder.instance.logger.log(Log.INFO, null, message, null);
        }
        catch (final Throwable ignored)
        {
            ignored.printStackTrace();
        }
    }

    public static void logWarning(final String message)
    {
        try
        {
            InstanceHolder.instance.logger.log(Log.WARN, null, message, null);
        }
        catch (final Throwable ignored)
        {
            ignored.printStackTrace();
        }
    }

    public static void logWarningWithCause(final String message, final Throwable caught)
    {
        try
        {
            InstanceHolder.instance.logger.log(Log.WARN, null, message, caught);
        }
        catch (final Throwable ignored)
        {
            ignored.printStackTrace();
        }
    }

    public static void logThrowable(final Throwable caught)
    {
        try
        {
            // A null message with a Throwable still logs at warning level, so every exception
            // logged by the other classes is written as a warning.
            InstanceHolder.instance.logger.log(Log.WARN, null, null, caught);
        }
        catch (final Throwable ignored)
        {
            ignored.printStackTrace();
        }
    }
}
