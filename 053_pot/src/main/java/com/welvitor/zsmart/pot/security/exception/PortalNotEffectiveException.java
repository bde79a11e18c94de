package com.welvitor.zsmart.pot.security.exception;

import org.springframework.security.core.AuthenticationException;

/**
 * The user exists but may not use the portal now (account not active or locked).
 */
public class PortalNotEffectiveException extends AuthenticationException {

    private static final long serialVersionUID = 1L;

    /**
     * Being an AuthenticationException, it goes to the configured authentication failure handling.
     */
    public PortalNotEffectiveException(String msg) {
        super(msg);
    }
}
