package com.welvitor.zsmart.pot.v8sso.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.servlet.http.HttpServletRequest;

/**
 * Client address helpers.
 */
public final class IPUtil {

    private IPUtil() {
    }

    /** The first address of X-Forwarded-For when a proxy set it, else the peer address. */
    public static String getClientIpAddr(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        // Some proxies write "unknown" when they cannot tell the client, so that value falls back
        // to the peer address.
        if (forwarded != null && !forwarded.trim().isEmpty() && !"unknown".equalsIgnoreCase(forwarded.trim())) {
            return forwarded.split(",")[0].trim();
        }
        return request.getRemoteAddr();
    }

    /** True for loopback and private (site-local) addresses. */
    public static boolean isIntranetIP(String ip) {
        // Only hex digits, dots and colons get through, so getByName parses a literal address and
        // never does a DNS lookup on a host name.
        if (ip == null || !ip.matches("[0-9a-fA-F.:]+")) {
            return false;
        }
        try {
            InetAddress address = InetAddress.getByName(ip);
            return address.isLoopbackAddress() || address.isSiteLocalAddress();
        } catch (UnknownHostException e) {
            return false;
        }
    }
}
