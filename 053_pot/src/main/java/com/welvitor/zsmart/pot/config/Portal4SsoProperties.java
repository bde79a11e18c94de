/*
 * Holds the portal.sso settings for single sign-on. Defaults are set in the field initializers.
 * Spring binds values under the portal.sso prefix through the setters, and
 * config/portal4SsoConfig.properties on the classpath is added as a property source. Other beans
 * read these values through the getters. V8SsoSecurityAutoConfiguration uses loginFromSso to build
 * the security paths, and the SSO filter receives the whole object.
 */
package com.welvitor.zsmart.pot.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * Portal SSO属性，从config/portal4SsoConfig.properties加载。
 */
@Configuration
@ConfigurationProperties(prefix = "portal.sso")
@PropertySource("classpath:config/portal4SsoConfig.properties")
public class Portal4SsoProperties {
  // 启用V8Sso单点登录认证
  private boolean enableV8Sso = false;
  // 启用SSO登陆页
  private boolean ssoLoginPage = true;
  
  // SSO登陆入口的URI
  private String loginFromSso = "LoginFromSso.do";
  // 内网SSO访问URL
  private String ssoIntranetUrl;
  // 外网SSO访向URL
  private String ssoInternetUrl;
  // 应用ID
  private String appId;
  // 与SSO的sharekey
  private String shareKey;
  // 当前系统注销时是否调用SSO的登出接口
  private boolean logoutSsoSession = true;
  // 注销SSO后是否继续注销其它系统
  private boolean logoutRedirectSubsystem = true;
  // 是否覆盖已有会话
  private boolean overrideSession = true;
  // 安全校验要过滤的路径，如果有多个请用逗号隔开
  private String excludeUrls;
  // 暴露的Webservices名称，以’,‘号分割
  private String authWebserviceNames = "SsoUserService";
  // 使用webservice中取用户信息的账号
  private String webServiceUserName;
  // 用户信息密码
  private String webServiceUserPassword;
  // 更新在线SSO用户的时间间隔，默认200000
  private Long updateActiveTime = 200000L;

  /**
   * Defaults to true unless it is bound to false.
   */
  public boolean isSsoLoginPage() {
    return ssoLoginPage;
  }

  public void setSsoLoginPage(boolean ssoLoginPage) {
    this.ssoLoginPage = ssoLoginPage;
  }

  public String getSsoIntranetUrl() {
    return ssoIntranetUrl;
  }

  public void setSsoIntranetUrl(String ssoIntranetUrl) {
    this.ssoIntranetUrl = ssoIntranetUrl;
  }

  public String getSsoInternetUrl() {
    return ssoInternetUrl;
  }

  public void setSsoInternetUrl(String ssoInternetUrl) {
    this.ssoInternetUrl = ssoInternetUrl;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getShareKey() {
    return shareKey;
  }

  public void setShareKey(String shareKey) {
    this.shareKey = shareKey;
  }

  public boolean isLogoutSsoSession() {
    return logoutSsoSession;
  }

  public void setLogoutSsoSession(boolean logoutSsoSession) {
    this.logoutSsoSession = logoutSsoSession;
  }

  public boolean isLogoutRedirectSubsystem() {
    return logoutRedirectSubsystem;
  }

  public void setLogoutRedirectSubsystem(boolean logoutRedirectSubsystem) {
    this.logoutRedirectSubsystem = logoutRedirectSubsystem;
  }

  public boolean isOverrideSession() {
    return overrideSession;
  }

  public void setOverrideSession(boolean overrideSession) {
    this.overrideSession = overrideSession;
  }
  
  /**
   * Defaults to the single name "SsoUserService". A configured value is stored exactly as given,
   * and nothing here splits it on commas.
   */
  public String getAuthWebserviceNames() {
    return authWebserviceNames;
  }

  public void setAuthWebserviceNames(String authWebserviceNames) {
    this.authWebserviceNames = authWebserviceNames;
  }

  public String getWebServiceUserName() {
    return webServiceUserName;
  }

  public void setWebServiceUserName(String webServiceUserName) {
    this.webServiceUserName = webServiceUserName;
  }

  public String getWebServiceUserPassword() {
    return webServiceUserPassword;
  }

  public void setWebServiceUserPassword(String webServiceUserPassword) {
    this.webServiceUserPassword = webServiceUserPassword;
  }

  /**
   * Null until it is configured, because the field has no default.
   */
  public String getExcludeUrls() {
    return excludeUrls;
  }

  public void setExcludeUrls(String excludeUrls) {
    this.excludeUrls = excludeUrls;
  }

  /**
   * The value is a boxed Long. It starts at 200000, but a binding or setter call can make it null,
   * so callers that unbox it need a value.
   */
  public Long getUpdateActiveTime() {
    return updateActiveTime;
  }

  public void setUpdateActiveTime(Long updateActiveTime) {
    this.updateActiveTime = updateActiveTime;
  }

  /**
   * The security configuration adds "/" in front of this value, so it should not start with a
   * slash. "LoginFromSso.do" gives "/LoginFromSso.do", while "/x" would give "//x".
   */
  public String getLoginFromSso() {
    return loginFromSso;
  }

  public void setLoginFromSso(String loginFromSso) {
    this.loginFromSso = loginFromSso;
  }

  /**
   * V8SsoSecurityAutoConfiguration is switched on by reading the raw portal.sso.enableV8Sso
   * property, not this getter. Changing the false default here therefore does not activate it.
   */
  public boolean isEnableV8Sso() {
    return enableV8Sso;
  }

  public void setEnableV8Sso(boolean enableV8Sso) {
    this.enableV8Sso = enableV8Sso;
  }
  

}
