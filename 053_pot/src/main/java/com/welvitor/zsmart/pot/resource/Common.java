package com.welvitor.zsmart.pot.resource;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Request helpers of the portal.
 */
public final class Common {

    private Common() {
    }

    /** The value of the named cookie, or "" when the request has none. */
    public static String getCookieValue(HttpServletRequest request, String name) {
        // The Servlet API gives null, not an empty array, when the request has no cookies.
        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                // The first cookie with this name wins; name must not be null.
                if (name.equals(cookie.getName())) {
                    return cookie.getValue();
                }
            }
        }
        // "" rather than null, so callers can compare the result without a null check.
        return "";
    }
}
