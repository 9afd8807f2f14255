/*
 * Formats one log line and hands it to a sink. Each call takes its location from the stack frame
 * at stackDepth: the short class name plus method name goes into the location string, which is
 * prefixed with the tag when there is one. The message gets the throwable's stack trace appended,
 * falls back to a decoded default when empty, and is pretty-printed as a JSON object or array when
 * its trimmed text is bracketed that way. The class name and line number are added at the end of
 * the text only when there is no throwable.
 */
package com.zx.a.net;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class LogPrinter implements Logger3 {
    public String tag;
    public LogSink sink;
    public int stackDepth;

    public LogPrinter(LogSink sink) {
        this.tag = "";
        // Index into the current thread's stack trace used to pick the calling frame. If the stack
        // is shallower, the lookups below throw, the exception is swallowed, and the location or
        // line info stays empty.
        this.stackDepth = 8;
        this.sink = LogWrapper.wrap(sink);
    }

    @Override
    public void log(int level, String tag, String message, Throwable throwable) {
        String lineInfo = "";
        String location = "";
        try {
            StackTraceElement element = Thread.currentThread().getStackTrace()[this.stackDepth];
            String className = element.getClassName();
            location = String.format(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    className.substring(className.lastIndexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})) + 1),
                    element.getMethodName()
            );
        } catch (Throwable ignored) {
        }

        // The per-call tag wins. The instance tag starts empty, so with no per-call tag nothing is
        // prefixed.
        String effectiveTag = TextUtils.isEmpty(tag) ? this.tag : tag;
        if (!TextUtils.isEmpty(effectiveTag)) {
            StringBuilder builder = TimingLogger.newBuilder(effectiveTag);
            location = TimingLogger.joinDecoded(
                    new byte[]{},
                    new byte[]{},
                    builder,
                    location);
        }

        if (throwable != null && message != null) {
            StringBuilder builder = TimingLogger.newBuilder(message);
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            builder.append(stackTraceToString(throwable));
            message = builder.toString();

        }
        if (throwable != null && message == null) {
            message = stackTraceToString(throwable);
        }

        if (TextUtils.isEmpty(message)) {
            message = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        String text = message.trim();
        if (text.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) && text.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            try {
                // An indent of 2 spaces is used. If parsing fails, the trimmed text is logged
                // unchanged.
                text = new JSONObject(text).toString(2);
            } catch (Throwable ignored) {
            }
        }
        // This runs even after the object check above, but text already reformatted as an object
        // will not also pass an array's bracket test.
        if (text.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) && text.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            try {
                text = new JSONArray(text).toString(2);
            } catch (Throwable ignored) {
            }
        }
        try {
            StackTraceElement element = Thread.currentThread().getStackTrace()[this.stackDepth];
            String className = element.getClassName();
            StringBuilder sb = new StringBuilder(className.substring(className.lastIndexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})) + 1));
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            lineInfo = String.format(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    sb.toString(), Integer.valueOf(element.getLineNumber())
            );
        } catch (Throwable ignored) {
        }
        if (throwable == null) {
            // Calls with a throwable skip the line suffix, since the stack trace already carries
            // frame positions.
            text = TimingLogger.concatThree(text, " ", lineInfo);
        }
        this.sink.print(level, location, text);
    }

    public static String stackTraceToString(Throwable throwable) {
        // walks the cause chain; the result is not used
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // autoFlush is off, so the explicit flush below is needed before the buffer holds the
        // trace; toString then decodes it with the platform default charset.
        PrintWriter printWriter = new PrintWriter(byteArrayOutputStream, false);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return byteArrayOutputStream.toString();
    }
}
