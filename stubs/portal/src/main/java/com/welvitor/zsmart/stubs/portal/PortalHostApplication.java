/*
 * Example host standing in for the absent Portal web application. It does only the host's part
 * for the SSO pieces: loads their configurations, maps the *Mapper4SSO interfaces, gives them the
 * beans they expect from their host (portalSqlSessionTemplate, SequenceService, the failure and
 * logout handlers, a UserDetailsService, AuthService, AuthLogService), publishes the
 * "SsoUserService" web service (NewSSOStaffUserManager) as plain HTTP and shows a home page.
 */
package com.welvitor.zsmart.stubs.portal;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.mybatis.session.CoreSqlSessionTemplate;
import com.welvitor.zsmart.core.jdbc.service.SequenceService;
import com.welvitor.zsmart.pot.common.Const;
import com.welvitor.zsmart.pot.dto.PortalUser;
import com.welvitor.zsmart.pot.dto.UserDto;
import com.welvitor.zsmart.pot.security.access.Portal4V8SsoFilter;
import com.welvitor.zsmart.pot.security.exception.PortalNotEffectiveException;
import com.welvitor.zsmart.pot.service.AuthLogService;
import com.welvitor.zsmart.pot.service.AuthService;
import com.welvitor.zsmart.pot.service.UserService;
import com.welvitor.zsmart.pot.webservice.NewSSOStaffUserManager;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.web.WebAttributes;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.logout.CookieClearingLogoutHandler;
import org.springframework.security.web.authentication.logout.LogoutHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.pot.config", "com.welvitor.zsmart.pot.autoconfigure",
    "com.welvitor.zsmart.pot.controller", "com.welvitor.zsmart.pot.security", "com.welvitor.zsmart.stubs.portal"})
@MapperScan(basePackages = "com.welvitor.zsmart.pot.mapper", sqlSessionTemplateRef = "portalSqlSessionTemplate")
@RestController
public class PortalHostApplication {

    @Autowired
    private NewSSOStaffUserManager newSSOStaffUserManager;

    public static void main(String[] args) {
        SpringApplication.run(PortalHostApplication.class, args);
    }

    @Bean
    CoreSqlSessionTemplate portalSqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
        return new CoreSqlSessionTemplate(sqlSessionFactory);
    }

    @Bean
    SequenceService sequenceService(DataSource dataSource) {
        return new SequenceService(dataSource);
    }

    /** The SSO filter runs inside the security chain only, not as a filter of every request. */
    @Bean
    FilterRegistrationBean<Portal4V8SsoFilter> portal4V8SsoFilterRegistration(Portal4V8SsoFilter filter) {
        FilterRegistrationBean<Portal4V8SsoFilter> registration = new FilterRegistrationBean<>(filter);
        registration.setEnabled(false);
        return registration;
    }

    /** Portal users by user code: unknown codes are refused, disabled or locked users may not enter. */
    @Bean
    UserDetailsService portalUserDetailsService(UserService userService) {
        return userCode -> {
            UserDto user;
            try {
                user = userService.queryUserByUserCode(userCode);
            } catch (BaseAppException e) {
                throw new UsernameNotFoundException(userCode, e);
            }
            if (user == null) {
                throw new UsernameNotFoundException("No portal user " + userCode);
            }
            if (!"A".equals(user.getState()) || "Y".equals(user.getIsLocked())) {
                throw new PortalNotEffectiveException("Portal user " + userCode + " is disabled or locked");
            }
            return new PortalUser(user.getUserCode(), Optional.ofNullable(user.getPwd()).orElse(""),
                Collections.singletonList(new SimpleGrantedAuthority("ROLE_USER")));
        };
    }

    /** Keeps the failure for the next page and forgets the refused ticket, so it is not tried again. */
    @Bean
    AuthenticationFailureHandler portalAuthenticationFailureHandler() {
        return (request, response, exception) -> {
            request.getSession().setAttribute(WebAttributes.AUTHENTICATION_EXCEPTION, exception);
            request.getSession().removeAttribute("ticketST");
        };
    }

    /** Drops the SSO ticket cookie on sign-out. */
    @Bean
    LogoutHandler portalLogoutHandler() {
        return new CookieClearingLogoutHandler("ticketST");
    }

    @Bean
    AuthService authService() {
        return new AuthService() { };
    }

    @Bean
    AuthLogService authLogService() {
        return new AuthLogService() { };
    }

    @GetMapping({"/", "/index.html"})
    public String home(HttpSession session) {
        return "Signed in to the portal as " + session.getAttribute(Const.ThreadLocalVariable.USER_CODE.name());
    }

    /** The SsoUserService web service: POST /services/SsoUserService/{method} with the method's arguments as form fields. */
    @PostMapping("/services/SsoUserService/{method}")
    public String ssoUserService(@PathVariable String method, HttpServletRequest request) throws Exception {
        Method target = Arrays.stream(NewSSOStaffUserManager.class.getMethods()).filter(m -> m.getName().equals(method)
            && m.getDeclaringClass() == NewSSOStaffUserManager.class).findFirst()
            .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, method));
        Parameter[] parameters = target.getParameters();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < args.length; i++) {
            String name = parameters[i].getName();
            args[i] = parameters[i].getType() == String[].class ? request.getParameterValues(name) : request.getParameter(name);
        }
        return (String) target.invoke(newSSOStaffUserManager, args);
    }
}
