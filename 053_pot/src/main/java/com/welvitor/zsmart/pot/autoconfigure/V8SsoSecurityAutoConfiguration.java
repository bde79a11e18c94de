/*
 * Applies a Spring Security filter chain when portal.sso.enableV8Sso is "true"; if the property is
 * absent, the class is not loaded. The chain covers only the SSO entry path, the welcome page, the
 * root path and /logout. It inserts the Portal4V8SsoFilter bean directly after
 * SecurityContextPersistenceFilter, so the filter runs once a security context is available.
 * Logout invalidates the session, deletes the session cookie and then runs the portal logout and
 * SSO logout-success handlers.
 */
package com.welvitor.zsmart.pot.autoconfigure;

import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.pot.config.Portal4SsoProperties;
import com.welvitor.zsmart.pot.config.WebProperties;
import com.welvitor.zsmart.pot.security.access.Portal4V8SsoFilter;
import com.welvitor.zsmart.pot.session.CookiesProperties;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.logout.LogoutHandler;
import org.springframework.security.web.authentication.logout.LogoutSuccessHandler;
import org.springframework.security.web.context.SecurityContextPersistenceFilter;

/**
 * 启用V8SSO时使用的安全配置
 */

@Configuration
@EnableWebSecurity
@ConditionalOnProperty(prefix = "portal.sso", value = "enableV8Sso", matchIfMissing = false,
  havingValue = "true")
public class V8SsoSecurityAutoConfiguration extends WebSecurityConfigurerAdapter implements Ordered {

  public static final ZSmartLogger logger = ZSmartLogger.getLogger(V8SsoSecurityAutoConfiguration.class);

  /**
   * Supplies loginFromSso, which configure turns into a path by prefixing "/"; the default
   * "LoginFromSso.do" becomes "/LoginFromSso.do".
   */
  @Autowired
  private Portal4SsoProperties portal4SsoProperties;

  @Autowired
  private WebProperties webProperties;

  /**
   * Passed to the SSO filter so that failed SSO authentication is handled by the portal's failure
   * handler.
   */
  @Autowired
  @Qualifier("portalAuthenticationFailureHandler")
  private AuthenticationFailureHandler authenticationFailureHandler;

  /**
   * Set by setCookieName during injection, which happens before configure builds the chain that
   * uses it in deleteCookies.
   */
  private String cookieName;

  @Autowired
  @Qualifier("portalLogoutHandler")
  private LogoutHandler portalLogoutHandler;

  @Autowired
  @Qualifier("ssoLogoutSuccessHandler")
  private LogoutSuccessHandler ssoLogoutSuccessHandler;

  /**
   * Passing true to the parent constructor turns off the default configurers of
   * WebSecurityConfigurerAdapter, so only the features chained in configure are added.
   */
  protected V8SsoSecurityAutoConfiguration() {
    super(true);
  }

  @Bean
  Portal4V8SsoFilter portal4V8SsoFilter() {
    return new Portal4V8SsoFilter(portal4SsoProperties, authenticationFailureHandler);
  }

  /**
   * Request matchers limit the chain to the listed paths; other URLs are not handled here. Inside
   * it, the SSO entry, root and welcome paths are permitted, and any other matched request, in
   * practice /logout, must be authenticated.
   */
  @Override
  protected void configure(HttpSecurity http) throws Exception {
    // 仅对SSO入口、欢迎页、根路径及注销请求生效
    http.requestMatchers()
      .antMatchers("/" + portal4SsoProperties.getLoginFromSso(), "/" + webProperties.getWelcomePage(),
        "/", "/logout")

      .and().securityContext().and().anonymous().and().logout().invalidateHttpSession(true)
      .deleteCookies(cookieName).addLogoutHandler(portalLogoutHandler)
      .logoutSuccessHandler(ssoLogoutSuccessHandler).and()

      .authorizeRequests()
      .antMatchers("/" + portal4SsoProperties.getLoginFromSso(), "/",
        "/" + webProperties.getWelcomePage())
      .permitAll().anyRequest().authenticated()

      .and().addFilterAfter(portal4V8SsoFilter(), SecurityContextPersistenceFilter.class)

      .exceptionHandling().and().headers().defaultsDisabled().cacheControl().and().and()
      .cors();
  }

  @Autowired
  public void setCookieName(ObjectProvider<CookiesProperties> sessionPropertiesObjectProvider) {
    // getIfUnique returns null when there is no CookiesProperties bean or more than one, and a
    // default instance is used in that case.
    CookiesProperties sessionProperties = sessionPropertiesObjectProvider.getIfUnique();
    if (sessionProperties == null) {
      sessionProperties = new CookiesProperties();
    }
    // With the fallback instance, the cookie name is whatever CookiesProperties sets as its
    // default.
    this.cookieName = sessionProperties.getCookie().getName();
  }

  @Override
  public int getOrder() {
    // The lowest possible order value, so this chain is ranked ahead of other security
    // configurations and is matched against requests before them.
    return Integer.MIN_VALUE;
  }
}
