/*
 * Picks the network client for a URL. The constructor registers one client from NetClientFactory
 * under the key "csj_ai", and getClientForUrl returns the client whose key occurs in the URL,
 * falling back to that same entry.
 */
package com.bytedance.sdk.pai.idl.net;

import com.bytedance.idl.api.service.INetClient;
import com.bytedance.idl.api.service.NetClientFilter;
import com.bytedance.sdk.pai.proguard.net.NetClientFactory;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PAINetClientFilter implements NetClientFilter {

    private final String PAI_CLIENT = "csj_ai";

    private final ConcurrentHashMap<String, INetClient> clientMap = new ConcurrentHashMap<>();

    public PAINetClientFilter() {
        clientMap.put(PAI_CLIENT, createPAIClient());
    }

    private INetClient createPAIClient() {
        return NetClientFactory.createClient();
    }


    @Override
    public INetClient getClientForUrl(final String url) {
        // Going through AbstractMap gives keySet() the plain Set return type instead of
        // ConcurrentHashMap's own view type.
        Set<String> keySet = ((AbstractMap<String, INetClient>) clientMap).keySet();
        for (String value : keySet) {
            // Plain substring match; a null url throws NullPointerException here.
            if (url.contains(value)) {
                return clientMap.get(value);
            }
        }
        return clientMap.get(PAI_CLIENT);
    }
}
