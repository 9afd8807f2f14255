/*
 * Wraps another Listener and forwards every message to it unchanged. When the type equals either
 * of two decoded values, it first sets the owner's ready flag to false.
 */
package com.zx.a.net;

import com.zx.module.base.Listener;

import unnamed.StringDecoder2;

public class StateResetListener implements Listener
{
    public final InitState owner;
    public final Listener delegate;

    public StateResetListener(final InitState owner, final Listener delegate)
    {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onMessage(final String type, final String payload)
    {
        // type is dereferenced here, so a null type throws NullPointerException before the
        // delegate sees the message.
        final boolean shouldReset = type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (shouldReset)
        {
            owner.ready.set(false);
        }
        delegate.onMessage(type, payload);
    }
}
