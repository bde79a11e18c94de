package com.welvitor.zsmart.pot.config;

import com.welvitor.zsmart.pot.plm.PLMException;

/**
 * The portal's PLM plug-in hooks. A plug-in replaces {@link #plm} with a subclass that overrides
 * the hooks; with none installed they do nothing.
 */
public class PLMConfig {

    /**
     * Static and replaceable, so whichever plug-in sets it last supplies the hooks for every
     * caller.
     */
    public static PLMConfig plm = new PLMConfig();

    /** Called after a user has signed in and the session holds the user. */
    public void onLoginSuccess() throws PLMException {
    }
}
