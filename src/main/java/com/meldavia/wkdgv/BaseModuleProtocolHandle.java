package com.meldavia.wkdgv;

import unnamed.LaunchHandle;

/** Base of a module's protocol handles, loaded through ServiceLoader and chained as launch handles. */
public abstract class BaseModuleProtocolHandle extends LaunchHandle {
}
