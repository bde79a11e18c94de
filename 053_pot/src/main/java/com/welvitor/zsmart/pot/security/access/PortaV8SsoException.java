/*
 * Carries V8 SSO failures as a Spring Security AuthenticationException, so authentication failure
 * handlers can receive them.
 */
package com.welvitor.zsmart.pot.security.access;

import org.springframework.security.core.AuthenticationException;

public class PortaV8SsoException extends AuthenticationException {
  private static final long serialVersionUID = 251824865820054432L;

  public PortaV8SsoException(String msg) {
    super(msg);
  }

  public PortaV8SsoException(String msg, Throwable t) {
    super(msg, t);
  }
}
