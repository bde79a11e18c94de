/*
 * Runs the start-up settings and every sign-in route against the shared server: the login form,
 * mobile pipe bodies, transit login, call-centre hand-over and SSO. Success shows up as a redirect
 * to Index.jsp followed by a working gateway call, and refusal shows up as a reason code in the
 * Location header followed by S-SYS-00027 from the gateway. Each test instance has its own browser
 * and cookies. The SSO tests switch the shared SSOAuth context attribute and put it back to FALSE
 * in finally, so later tests still take the local password path.
 */
package com.welvitor.zsmart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zte.uac.jaragent.business.serviceagent.service.AppServerAgentManager;
import com.zte.uac.jaragent.model.LoginInfoBO;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/** Start-up and the sign-in servlets (local, mobile, transit, call-centre, SSO), with their refusals. */
class LoginTest extends WebAppTestBase {

    @Test
    void startupFillsTheApplicationSettings() {
        // Context attributes that the application sets while starting up.
        assertEquals("FALSE", APP.getServletContext().getAttribute("SSOAuth"));
        assertEquals("1.0", APP.getServletContext().getAttribute("VERSION"));
    }

    @Test
    void staffLogsInWritesTheAuditLogAndLogsOut() throws Exception {
        // The count is taken before login, so the check holds whatever earlier tests logged. For
        // example, 3 before gives 4 after.
        String logs = sql("SELECT COUNT(*) FROM SYS_LOG WHERE EVENT_TYPE = 'login' AND PARTY_CODE = 'admin'");
        HttpResponse<String> r = login("admin", "111111");
        assertTrue(location(r).endsWith("Index.jsp"), location(r));
        assertEquals(Integer.parseInt(logs) + 1,
                Integer.parseInt(sql("SELECT COUNT(*) FROM SYS_LOG WHERE EVENT_TYPE = 'login' AND PARTY_CODE = 'admin'")));
        assertTrue(call("StaffOrgQuery", "<sACTION>qryOrgList</sACTION>").contains("<ORG_NAME>Head Office</ORG_NAME>"));

        get("loginservlet.do?action=logout");
        assertTrue(call("StaffOrgQuery", "<sACTION>qryOrgList</sACTION>").contains("S-SYS-00027"));
    }

    @Test
    void wrongPasswordIsRefusedAndCountedThenTheAccountLocks() throws Exception {
        // Clerk copies admin's PWD, so 111111 is also the right password for clerk. LOGIN_FAIL
        // starts at 4, which leaves one wrong try before the limit.
        sql("INSERT INTO STAFF (STAFF_ID, STAFF_NAME, STAFF_CODE, PWD, CREATED_DATE, STATE, STATE_DATE, IS_LOCKED, LOGIN_FAIL, SP_ID) "
                + "SELECT 2, 'Clerk', 'clerk', PWD, SYSDATE, 'A', SYSDATE, 'N', 4, 0 FROM STAFF WHERE STAFF_ID = 1");
        sql("INSERT INTO STAFF_JOB (STAFF_JOB_ID, STAFF_ID, JOB_ID, STATE, SP_ID) VALUES (31, 2, 20, 'A', 0)");
        HttpResponse<String> r = login("clerk", "wrong");
        // The first wrong password is refused as a retry and raises LOGIN_FAIL from 4 to 5.
        assertTrue(location(r).contains("LOGIN_PASSWORD_RETRY_ERROR"), location(r));
        assertEquals("5", sql("SELECT LOGIN_FAIL FROM STAFF WHERE STAFF_ID = 2"));

        // The next wrong password goes over the limit: the answer changes to
        // MSG_EXCEED_RETRY_LIMIT and IS_LOCKED becomes Y.
        r = login("clerk", "wrong");
        assertTrue(location(r).contains("MSG_EXCEED_RETRY_LIMIT"), location(r));
        assertEquals("Y", sql("SELECT IS_LOCKED FROM STAFF WHERE STAFF_ID = 2"));
        // the right password no longer opens a locked account
        assertTrue(location(login("clerk", "111111")).contains("MSG_EXCEED_RETRY_LIMIT"));
    }

    @Test
    void signInPagesShowTheFormTheStaffAndTheReasonOfARefusal() throws Exception {
        // An empty path fetches the application root, which serves the sign-in form.
        String form = get("").body();
        assertTrue(form.contains("action=\"loginservlet.do\"") && form.contains("name=\"edt_username\"")
                && form.contains("name=\"txtPassword\""), form);
        // page turns each redirect into a path for get, because the browser does not follow
        // redirects itself. The error page shows the reason code between @ signs.
        assertTrue(get(page(login("admin", "wrong"))).body().contains("Sign-in refused: @LOGIN_PASSWORD_RETRY_ERROR@"));
        assertTrue(get(page(get("org/OrgManager.jsp"))).body().contains("Your session has expired or you have not signed in."));
        assertTrue(get(page(login("admin", "111111"))).body().contains("<span id=\"staff\">Administrator (admin)</span>"));

        // The app route sends the hash straight as txtPassword on a GET. Hex digits need no URL
        // encoding, and the refusal page keeps mobile_app=1 in a hidden field.
        String app = "loginservlet.do?action=login&mobile_app=1&edt_username=admin&txtPassword=";
        HttpResponse<String> r = get(page(get(app + hash("wrong"))));
        assertTrue(r.statusCode() == 200 && r.body().contains("Sign-in refused: @LOGIN_PASSWORD_RETRY_ERROR@")
                && r.body().contains("name=\"mobile_app\" value=\"1\""), r.body());
        r = get(page(get(app + hash("111111"))));
        assertTrue(r.statusCode() == 200 && r.body().contains("<span id=\"staff\">Administrator (admin)</span>"), r.body());
    }

    /** The page a redirect leads to, as a path for get. */
    private static String page(HttpResponse<String> r) {
        return location(r).replaceFirst("^http://[^/]+/", "");
    }

    @Test
    void mobileLoginReadsItsPipeSeparatedBody() throws Exception {
        // a failed try first: the good login then resets the fail count, and the session keeps working
        post("mobileloginservlet.do", "text/plain", "action|login|edt_username|admin|txtPassword|" + hash("wrong"));
        assertNotEquals("0", sql("SELECT LOGIN_FAIL FROM STAFF WHERE STAFF_ID = 1"));
        HttpResponse<String> r = post("mobileloginservlet.do", "text/plain",
                "action|login|edt_username|admin|txtPassword|" + hash("111111"));
        // The good login answers Return Code 0 with staff 1. The gateway call after it shows that
        // this login also opened a session in the cookie jar.
        assertTrue(r.body().contains("<STAFF_ID>1</STAFF_ID>") && r.body().contains("Return Code=\"0\""), r.body());
        assertTrue(call("StaffOrgQuery", "<sACTION>qryOrgList</sACTION>").contains("<ORG_ID>1</ORG_ID>"));
    }

    @Test
    void transitLoginOpensThePortalOfTheGivenJob() throws Exception {
        // only for the staff member signed in on this session
        HttpResponse<String> r = get("transitlogin.do?staffCode=admin&privType=1&privId=100");
        assertTrue(location(r).contains("LOGIN_PASSWORD_ERROR"), location(r));
        assertTrue(call("StaffOrgQuery", "<sACTION>qryOrgList</sACTION>").contains("S-SYS-00027"));

        login("admin", "111111");
        r = get("transitlogin.do?staffCode=admin&privType=1&privId=100");
        // Once signed in, privType 1 with privId 100 redirects to Index.jsp for staff job 30.
        assertTrue(location(r).endsWith("Index.jsp?staffJobId=30"), location(r));
    }

    @Test
    void callCentreLoginHandsOnToTheLoginServlet() throws Exception {
        // The password goes in hashed, as the login page would post it.
        HttpResponse<String> r = get("ccintflogin.do?CCB_STAFF_CODE=admin&CCB_STAFF_PASSWORD=" + hash("111111"));
        // handed on inside the server: the sign-in ends on the portal, with no password in a redirect
        assertTrue(location(r).endsWith("Index.jsp"), location(r));
    }

    @Test
    void ssoLoginChecksThePasswordAtTheSignInService() throws Exception {
        APP.getServletContext().setAttribute("SSOAuth", "TRUE");
        try {
            // In SSO mode edt_pwd carries the plain password, which the sign-in service checks.
            HttpResponse<String> r = get("loginservlet.do?action=login&edt_username=admin&edt_pwd=secret");
            assertTrue(location(r).endsWith("Index.jsp"), location(r));
            assertTrue(call("StaffOrgQuery", "<sACTION>qryOrgList</sACTION>").contains("<ORG_ID>1</ORG_ID>"));

            // The anonymous subclass brings a second browser with an empty cookie jar, so the
            // wrong password is tried without the first session.
            WebAppTestBase other = new WebAppTestBase() { };
            r = other.get("loginservlet.do?action=login&edt_username=admin&edt_pwd=guess");
            assertTrue(!location(r).endsWith("Index.jsp"), location(r));
        } finally {
            APP.getServletContext().setAttribute("SSOAuth", "FALSE");
        }
    }

    @Test
    void ssoRefusesAnUnknownUserAndAForeignTicketWithNoSessionLeft() throws Exception {
        APP.getServletContext().setAttribute("SSOAuth", "TRUE");
        try {
            // An unknown staff code is refused with LOGIN_NOSTAFF and no session is left behind.
            assertTrue(location(get("loginservlet.do?action=login&edt_username=nobody&edt_pwd=x")).contains("LOGIN_NOSTAFF"));
            assertTrue(call("StaffOrgQuery", "<sACTION>qryOrgList</sACTION>").contains("S-SYS-00027"));

            LoginInfoBO elsewhere = new LoginInfoBO();
            elsewhere.setUserId("admin");
            elsewhere.setPassWord("secret");
            elsewhere.setMachineInfo("host-a");
            // The ticket is taken from a login made for machine host-a, with the first five
            // characters of the answer cut off. Presenting it from host-b is refused with
            // LDAP_OR_OTHER_ERROR.
            String ticket = new AppServerAgentManager().login(elsewhere).substring(5);
            HttpResponse<String> r = get("loginservlet.do?action=login&ticketId=" + ticket + "&macAddr=host-b");
            assertTrue(location(r).contains("LDAP_OR_OTHER_ERROR"), location(r));
            assertTrue(call("StaffOrgQuery", "<sACTION>qryOrgList</sACTION>").contains("S-SYS-00027"));
        } finally {
            APP.getServletContext().setAttribute("SSOAuth", "FALSE");
        }
    }
}
