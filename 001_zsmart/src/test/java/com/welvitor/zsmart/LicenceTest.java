package com.welvitor.zsmart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;

import org.junit.jupiter.api.Test;

/** The CSR licence counter and the user limit stay behind the licence server, which refuses. */
class LicenceTest extends WebAppTestBase {

    @Test
    void csrLoginIsNotLicensed() throws Exception {
        login("admin", "111111");
        // Sets CSRLOGIN_30 in the session, then checks the mode the server left in the servlet
        // context.
        call("setSession", "<skey>CSRLOGIN_30</skey><svalue>1</svalue>");
        // the licence server refused to tell the licence mode, so the counter stays in exception mode
        assertEquals("2", APP.getServletContext().getAttribute("CSR_LICENSE_CHECK_MODE"));
    }

    @Test
    void userLimitRefusesTheLoginWhenTheLicenceServerRefuses() throws Exception {
        // ConfigurationMgr is shared by all tests in the JVM, so both flags are put back in
        // finally.
        ConfigurationMgr cfg = ConfigurationMgr.instance();
        cfg.setString("Login.IsRepeatLogin", "false");
        cfg.setString("Login.LimitMaxUser", "true");
        try {
            // With the licence server refusing, the login is turned away with USER_LOGIN_EXCEED.
            assertTrue(location(login("admin", "111111")).contains("USER_LOGIN_EXCEED"));
        } finally {
            cfg.setString("Login.IsRepeatLogin", "true");
            cfg.setString("Login.LimitMaxUser", "false");
        }
    }
}
