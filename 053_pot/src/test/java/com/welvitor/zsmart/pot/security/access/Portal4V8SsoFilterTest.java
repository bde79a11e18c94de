/*
 * Exercises SSO sign-in and sign-out through MockMvc on the Spring Boot test host, using tickets
 * built by ticket and encrypted with the V8SsoServer stub. HostBeans supplies the beans the filter
 * needs from its host: a user lookup through UserService, a failure handler, a cookie-clearing
 * logout handler and empty AuthService and AuthLogService implementations. Each test sends a
 * ticket to /LoginFromSso.do or calls /logout, then checks the redirect, session attributes or SSO
 * error code. Requests carrying an outside X-Forwarded-For address are expected to be sent to the
 * internet SSO URL set in the test properties.
 */
package com.welvitor.zsmart.pot.security.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.welvitor.zsmart.pot.dto.PortalUser;
import com.welvitor.zsmart.pot.service.AuthLogService;
import com.welvitor.zsmart.pot.service.AuthService;
import com.welvitor.zsmart.pot.service.UserService;
import com.welvitor.zsmart.pot.v8sso.model.Ticket;
import com.welvitor.zsmart.pot.webservice.NewSSOStaffUserManager;
import com.welvitor.zsmart.stubs.v8sso.V8SsoServer;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.logout.CookieClearingLogoutHandler;
import org.springframework.security.web.authentication.logout.LogoutHandler;
import org.springframework.test.web.servlet.MockMvc;

/** SSO sign-in on the host of 052's tests (PotTestHost) plus the host's security beans, as stubs/portal gives them. */
@SpringBootTest(properties = "portal.sso.ssoInternetUrl=http://sso.example.org/sso")
@AutoConfigureMockMvc
class Portal4V8SsoFilterTest {

    /**
     * Redirect expected for an unauthenticated request from a local client; the error cases append
     * SSO_ERROR_CODE to it.
     */
    private static final String SSO_LOGIN = "http://127.0.0.1:8320/sso/SSOLogin.do?appId=portal&fromURL=fromHttpFilter";

    @TestConfiguration
    static class HostBeans {
        @Bean
        UserDetailsService portalUserDetailsService(UserService userService) {
            // A user unknown to UserService, or a lookup that throws BaseAppException, becomes
            // UsernameNotFoundException. A known user gets a PortalUser with an empty string and
            // an empty list.
            return code -> {
                try {
                    if (userService.queryUserByUserCode(code) == null) {
                        throw new UsernameNotFoundException(code);
                    }
                } catch (com.welvitor.zsmart.core.exception.BaseAppException e) {
                    throw new UsernameNotFoundException(code, e);
                }
                return new PortalUser(code, "", Collections.emptyList());
            };
        }

        @Bean
        FilterRegistrationBean<Portal4V8SsoFilter> ssoFilterRegistration(Portal4V8SsoFilter filter) {
            FilterRegistrationBean<Portal4V8SsoFilter> registration = new FilterRegistrationBean<>(filter);
            // A disabled registration keeps Spring Boot from also registering the filter bean as a
            // plain servlet filter.
            registration.setEnabled(false);
            return registration;
        }

        @Bean
        AuthenticationFailureHandler portalAuthenticationFailureHandler() {
            // On a failed sign-in, the ticketST attribute is removed from the session.
            return (request, response, e) -> request.getSession().removeAttribute("ticketST");
        }

        @Bean
        LogoutHandler portalLogoutHandler() {
            // Logout clears the ticketST cookie.
            return new CookieClearingLogoutHandler("ticketST");
        }

        @Bean
        AuthService authService() {
            // Empty anonymous subtypes; the tests rely only on their inherited behavior.
            return new AuthService() { };
        }

        @Bean
        AuthLogService authLogService() {
            return new AuthLogService() { };
        }
    }

    @Autowired
    private MockMvc mvc;

    @Autowired
    private NewSSOStaffUserManager ws;

    /**
     * lifeTime is an absolute time, so lifeMillis -1000 gives a ticket that expired a second ago.
     * The random string k plus the user is what tests pass as ticketKey. key is the encryption
     * key, so a ticket made with another-key is expected to be refused with SSO_101.
     */
    private static String ticket(String user, long lifeMillis, String key) {
        Ticket t = new Ticket();
        t.setUserId(user);
        t.setUserName(user);
        t.setIp("127.0.0.1");
        t.setSeviceId("portal");
        t.setStartTime(System.currentTimeMillis());
        t.setLifeTime(System.currentTimeMillis() + lifeMillis);
        // The session key comes from nanoTime, so every ticket built here differs.
        t.setSessionKey(Long.toHexString(System.nanoTime()));
        t.setRandomStr("k" + user);
        return V8SsoServer.encrypt(t.toString(), key);
    }

    @Test
    void provisionedUserSignsInOnceAndSignsOut() throws Exception {
        // dora is provisioned through the web service before signing in. The first use of her
        // ticket is expected to redirect to an empty URL and leave an authenticated security
        // context.
        ws.insertUser("dora", "Dora", "dora@x.org", "4", "admin", "127.0.0.1");
        String ticketST = ticket("dora", 60000, "portal-share-key");
        MockHttpSession session = new MockHttpSession();
        mvc.perform(get("/LoginFromSso.do").session(session).param("ticketST", ticketST).param("ticketKey", "kdora")
            .param("S_NICK_ID", "s1")).andExpect(redirectedUrl(""));
        assertEquals("dora", session.getAttribute("USER_CODE"));
        assertTrue(session.getAttribute("SPRING_SECURITY_CONTEXT").toString().contains("Authenticated=true"));

        // Presenting the same ticket again in a new session is refused with SSO_107.
        mvc.perform(get("/LoginFromSso.do").session(new MockHttpSession()).param("ticketST", ticketST).param("ticketKey", "kdora"))
            .andExpect(redirectedUrl(SSO_LOGIN + "&SSO_ERROR_CODE=SSO_107"));

        // Logout must invalidate the session and redirect to the local SSO server's logout action.
        // A later request to / is then sent back to SSO login.
        mvc.perform(get("/logout").session(session)).andExpect(redirectedUrl("http://127.0.0.1:8320/sso/SSOLogin.do"
            + "?SSOAction=SSO_LOGOUT_FROM_CLIENT&SSO_USER_CODE=&logoutSSO=true&appId=portal"));
        assertTrue(session.isInvalid());
        mvc.perform(get("/")).andExpect(redirectedUrl(SSO_LOGIN));
    }

    @Test
    void expiredOrWronglyKeyedTicketIsRefused() throws Exception {
        MockHttpSession session = new MockHttpSession();
        // A ticket that expired a second ago is refused with SSO_106, and USER_CODE is never set.
        mvc.perform(get("/LoginFromSso.do").session(session).param("ticketST", ticket("admin", -1000, "portal-share-key"))
            .param("ticketKey", "kadmin")).andExpect(redirectedUrl(SSO_LOGIN + "&SSO_ERROR_CODE=SSO_106"));
        assertNull(session.getAttribute("USER_CODE"));
        mvc.perform(get("/LoginFromSso.do").param("ticketST", ticket("admin", 60000, "another-key"))
            .param("ticketKey", "kadmin")).andExpect(redirectedUrl(SSO_LOGIN + "&SSO_ERROR_CODE=SSO_101"));
    }

    @Test
    void outsideClientIsSentToTheInternetSsoServer() throws Exception {
        mvc.perform(get("/").header("X-Forwarded-For", "203.0.113.5"))
            .andExpect(redirectedUrl("http://sso.example.org/sso/SSOLogin.do?appId=portal&fromURL=fromHttpFilter"));
    }

    @Test
    void outsideClientSignsOutAtTheInternetSsoServer() throws Exception {
        MockHttpSession session = new MockHttpSession();
        mvc.perform(get("/LoginFromSso.do").session(session).param("ticketST", ticket("admin", 60000, "portal-share-key"))
            .param("ticketKey", "kadmin")).andExpect(redirectedUrl(""));
        // Signs in with no forwarding header but logs out with one. The logout redirect is
        // expected to follow the client address of the logout request, not the one used at
        // sign-in.
        mvc.perform(get("/logout").session(session).header("X-Forwarded-For", "203.0.113.5")).andExpect(redirectedUrl(
            "http://sso.example.org/sso/SSOLogin.do?SSOAction=SSO_LOGOUT_FROM_CLIENT&SSO_USER_CODE=&logoutSSO=true&appId=portal"));
    }
}
