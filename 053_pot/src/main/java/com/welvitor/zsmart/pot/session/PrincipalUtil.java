package com.welvitor.zsmart.pot.session;

import com.welvitor.zsmart.pot.dto.PortalUser;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The portal user signed in on the current request.
 */
public final class PrincipalUtil {

    private PrincipalUtil() {
    }

    /** The signed-in portal user, or null when nobody (or somebody else than a portal user) is. */
    public static PortalUser getPrincipal() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // An anonymous authentication holds a String principal, so the instanceof check also makes
        // anonymous requests return null.
        if (authentication != null && authentication.getPrincipal() instanceof PortalUser) {
            return (PortalUser) authentication.getPrincipal();
        }
        return null;
    }
}
