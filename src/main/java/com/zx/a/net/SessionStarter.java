/*
 * Prepares the shared SessionInfo with a start time, a fresh request id and an incremented session
 * counter that is saved in the store, then calls InitState.start for its owner. Failures while
 * preparing are only logged, so start still runs. If start throws, the owner's listener receives a
 * message built from code 10000 and the exception message, and the error is reported.
 */
package com.zx.a.net;

import android.text.TextUtils;

import java.util.UUID;

import unnamed.StringDecoder2;

public class SessionStarter implements Runnable
{
    public final InitState owner;

    public SessionStarter(final InitState owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        final SessionInfo session = SessionInfo.InstanceHolder.instance;
        try
        {
            session.startTime = System.currentTimeMillis();
            // The request id is a random UUID with every match of a decoded pattern removed.
            session.requestId = UUID.randomUUID().toString()
                    .replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            final AppHolder holder = AppHolder.InstanceHolder.instance;
            // Entry 0x18 holds the counter as text. When it is empty, the increment starts from
            // the value SessionInfo already holds. A non-numeric value throws in parseInt, is
            // caught below, and leaves the counter neither incremented nor saved.
            final String sessionCounterString = holder.store.loadEntry(0x18);
            if (! TextUtils.isEmpty(sessionCounterString))
            {
                session.counter = Integer.parseInt(sessionCounterString);
            }
            session.counter = session.counter + 1;
            holder.store.saveEntry(0x18, session.counter + "", true);
            Logger2.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}) + session.startTime
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + session.requestId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + session.counter);
        }
        catch (final Throwable caught)
        {
            Logger2.logThrowable(caught);
        }
        // This check sits outside any try, so if the owner was never marked started, the
        // IllegalStateException escapes run.
        if (! owner.started.get())
        {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        try
        {
            InitState.start(owner);
        }
        catch (final Throwable caught)
        {
            owner.listener.onMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    JsonHelper.toJsonString(10000, caught.getMessage())
            );
            ErrorReporter.report(caught, new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }
}
