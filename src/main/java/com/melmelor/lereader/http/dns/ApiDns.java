/*
 * Resolves host names through the system resolver and reorders the result so that every IPv4
 * address comes before the other addresses.
 */
package com.melmelor.lereader.http.dns;

import androidx.annotation.NonNull;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * Name lookup of the API client: the system resolver, IPv4 addresses first.
 */
public final class ApiDns implements Dns {
    public static final ApiDns INSTANCE = new ApiDns();

    private ApiDns() {
    }

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        List<InetAddress> result = new ArrayList<>();
        List<InetAddress> others = new ArrayList<>();
        // This is a stable split: with the lookup order v6a, v4a, v6b, v4b the result is v4a, v4b,
        // v6a, v6b. An UnknownHostException from the system lookup passes straight to the caller.
        for (InetAddress address : Dns.SYSTEM.lookup(hostname)) {
            (address instanceof Inet4Address ? result : others).add(address);
        }
        result.addAll(others);
        return result;
    }
}
