package com.welvitor.zsmart.pot.security.access;

import org.springframework.security.web.authentication.SavedRequestAwareAuthenticationSuccessHandler;

/**
 * After a portal sign-in, sends the user on to the page asked for before signing in.
 */
public class PortalAuthenticationSuccessHandler extends SavedRequestAwareAuthenticationSuccessHandler {
}
