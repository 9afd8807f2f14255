package com.alralin.sdk.ai_common.api;

import android.app.Application;

import com.alralin.sdk.ai_common.core.NetRpcConfigurator;

import unnamed.RpcApplication;

/** Entry of the AI common layer: holds the application and the host's network config. */
public final class AISdkManager {
    private static final AISdkManager INSTANCE = new AISdkManager();
    private final NetRpcConfigurator netRpcConfigurator = new NetRpcConfigurator();
    private Application application;

    public static AISdkManager getInstance() {
        return INSTANCE;
    }

    /** Sets up the RPC runtime and hands it the network config (server address, SDK name, key). */
    public synchronized void init(Application application, INetConfig netConfig) {
        this.application = application;
        RpcApplication.init(application);
        netRpcConfigurator.setNetConfig(netConfig);
    }

    public INetConfig getNetConfig() {
        return netRpcConfigurator.getNetConfig();
    }

    public Application getApplication() {
        return application;
    }
}
