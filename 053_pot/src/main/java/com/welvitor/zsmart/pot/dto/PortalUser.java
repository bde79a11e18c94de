package com.welvitor.zsmart.pot.dto;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

/**
 * The signed-in portal user as Spring Security holds it; the user name is the user code.
 */
public class PortalUser extends User {

    private static final long serialVersionUID = 1L;

    /**
     * The user code is passed in as the Spring Security user name.
     */
    public PortalUser(String userCode, String password, Collection<? extends GrantedAuthority> authorities) {
        super(userCode, password, authorities);
    }

    public String getUserCode() {
        return getUsername();
    }
}
