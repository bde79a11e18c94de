/*
 * Maps the SSO landing request to the configured welcome page, so a user arriving from SSO is sent
 * to the portal's start view.
 */
package com.welvitor.zsmart.pot.controller;

import com.welvitor.zsmart.pot.config.WebProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * SSO登陆后入口页面，跳转到欢迎页。
 */
@Controller
public class SsoLoginController {

  @Autowired
  private WebProperties webProperties;

  private static final String LOGIN_FROM_SSO = "LoginFromSso";

  @RequestMapping(LOGIN_FROM_SSO)
  public String ssoLogin() {
    // The string is a view name, not a redirect, so the view resolver renders the welcome page
    // directly and the browser URL does not change.
    return webProperties.getWelcomePage();
  }

}
