/*
 * Serves a mobile client that sends one line of pipe-separated key/value pairs, and answers login
 * and logout with a small UTF-8 XML document. doGet parses the line and picks a branch from the
 * action value. A login goes either through the SSO agent (loginSSO) or through the staff query
 * services (login); both paths end by loading the staff record and job list into a login
 * dictionary that is stored in the session. Each exception raised along the way maps to its own
 * SGI error code in the failure XML. Settings loaded in init, a static failure counter and a
 * static lock timestamp are shared by all requests on the super-admin fallback path of loginSSO.
 */
package com.welvitor.zsmart.portal.servlet;

import com.zte.uac.jaragent.business.serviceagent.service.AppServerAgentManager;
import com.zte.uac.jaragent.model.LoginInfoBO;
import com.zte.uac.jaragent.model.TicketInfoBO;
import com.welvitor.zsmart.bss.common.helper.CacheHelper;
import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.configuation.ConfigurationService;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.core.utils.BOUtils;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.core.utils.SecurityUtil;
import com.welvitor.zsmart.core.utils.ZSmartLogger;
import com.welvitor.zsmart.portal.exception.AccountIsFreezeException;
import com.welvitor.zsmart.portal.exception.AccountIsLogoutException;
import com.welvitor.zsmart.portal.exception.DataBaseException;
import com.welvitor.zsmart.portal.exception.IsCreateDftPwdException;
import com.welvitor.zsmart.portal.exception.IsLoginedException;
import com.welvitor.zsmart.portal.exception.IsRepeatLoginException;
import com.welvitor.zsmart.portal.exception.IsResetDftPwdException;
import com.welvitor.zsmart.portal.exception.LdapOrOtherException;
import com.welvitor.zsmart.portal.exception.MaxLoginRetryException;
import com.welvitor.zsmart.portal.exception.NoJobException;
import com.welvitor.zsmart.portal.exception.PwdErrorException;
import com.welvitor.zsmart.portal.exception.PwdExpiredException;
import com.welvitor.zsmart.portal.exception.StaffNotExistsException;
import com.welvitor.zsmart.portal.exception.SuperAdminLoginTooManyTermials;
import com.welvitor.zsmart.web.resource.Common;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.BasicConfigurator;

import java.util.Base64;

public class MobileLoginServlet extends HttpServlet
{
	private static final long serialVersionUID = 6950334304416471441L;
    /**
     * doGet matches the login action without regard to case, so "LOGIN" also works; logout, index
     * and windowClose must match exactly.
     */
    private static final String REQ_LOGIN = "login";
    private static final String REQ_LOGOUT = "logout";
    private static final String REQ_GOTO_INDEX = "index";
    private static final String REQ_WINDOW_CLOSE = "windowClose";
    /**
     * The split call in doGet uses this pattern, so each '|' separates a token and tokens
     * alternate between key and value.
     */
    private static final String SPLITE_SIGN="[|]";  // regex for a literal '|'

    /**
     * logger;
     */
    public static final ZSmartLogger logger = ZSmartLogger.getLogger(MobileLoginServlet.class);
    /**
     * ssoAuth;
     */
    public static boolean isSsoAuth = false;
    /**
     * superAdminStaffCode;
     */
    public static String superAdminStaffCode = "superadmin";
    /**
     * termialCntSsoException;
     */
    public static long termialCntSsoException = 2;
    /**
     * superAdminMaxLoginRetry;
     */
    public static long superAdminMaxLoginRetry = 3;
    
    /**
     * if Limit Termial Count of Sso Exception;
     */
    public static boolean limitTermialCntSsoException = false;
    /**
     * superAdminIsLockedTime;
     */
    public static long superAdminIsLockedTime = 5;
    /**
     * superAdminLockNowTime;
     */
    public static Date superAdminLockNowTime = new Date();
    
    /**
     * Set to true when loginSSO writes the super-admin lock to configuration, and set back to
     * false once the lock window has passed. It is an instance field, while the lock start time
     * and the failure counter are static.
     */
    private boolean flagIsLocked = false;
    
    /**
     * Counts wrong super-admin passwords across all sessions; loginSSO locks the account once this
     * count exceeds superAdminMaxLoginRetry. It is reset to 0 by a successful super-admin login or
     * when the lock window expires.
     */
    private static final AtomicLong superAdminLoginFail = new AtomicLong(0);
    
    /**
     * Takes the locale the container derives from the request and also stores its string form in a
     * "locale" cookie. doGet calls this before the XML body is written, because headers added
     * after the response is committed are lost.
     */
    public Locale getRequestLocale(HttpServletRequest request, HttpServletResponse response)
    {
        String localeName = "locale";
        Locale loc = request.getLocale();
        Cookie cookie = new Cookie(localeName, loc.toString());
        // 365 * 24 * 60 * 60 = 31,536,000 seconds.
        cookie.setMaxAge(365 * 24 * 60 * 60); //cookie saved 365 days.
        response.addCookie(cookie);
        return loc;
    }
    /**
     * Overridden init method
     *
     * @throws ServletException if an error occurs
     */
    public void init() throws ServletException
    {
        // Each default is used when its key is missing from configuration. Calling init again
        // overwrites these static fields for every instance.
        isSsoAuth = ConfigurationMgr.instance().getBoolean("SSOAuth.value", false);
        superAdminStaffCode = ConfigurationMgr.instance().getString("SSOAuth.superAdminStaffCode", "superadmin");
        limitTermialCntSsoException = ConfigurationMgr.instance().getBoolean("SSOAuth.limitTermialCntSsoException",true);
        termialCntSsoException = ConfigurationMgr.instance().getLong("SSOAuth.termialCntSsoException", 2L);
        superAdminMaxLoginRetry = ConfigurationMgr.instance().getLong("SSOAuth.superAdminMaxLoginRetry", 3L);
        // The value is in minutes: loginSSO multiplies it by 1000 * 60, so the default of 5 gives
        // a lock window of 300,000 ms.
        superAdminIsLockedTime = ConfigurationMgr.instance().getLong("SSOAuth.superAdminIsLockedTime",5L);
        logger.info("getServletContextName =" + getServletContext().getServletContextName());
        logger.info("getRealPath =" + getServletContext().getRealPath("/"));
        logger.info("superAdminStaffCode=" + superAdminStaffCode);
        logger.info("termialCntSsoException=" + termialCntSsoException);
        logger.info("superAdminMaxLoginRetry=" + superAdminMaxLoginRetry);
        logger.info("superAdminIsLockedTime=" + superAdminIsLockedTime);
    }
    
    /**
     * Escapes XML special characters; null stays null.
     */
    private static String escapeXml(String value)
    {
        // A null value stays null, and StringBuffer.append then writes the text "null" into the
        // XML.
        if (value == null) {
            return null;
        }
        // "&" must be replaced first so the entities added afterwards are not escaped again. For
        // example, "a<b" becomes "a&lt;b"; if "&" were handled last, the result would be
        // "a&amp;lt;b".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
    
    /**
     * Writes a Return Code "0" document. With action "login", user "ab" and staff id "7", the Data
     * element is <ACT>login</ACT><USER_NAME>ab</USER_NAME><STAFF_ID>7</STAFF_ID>.
     */
    private void makeSuccResultPack(String action,String userName,HttpServletResponse response,String staffID)
    	throws IOException
    {
    	response.setContentType("text/xml; charset=UTF-8");
        StringBuffer content = new StringBuffer();
        content.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><zsmart>");
        content.append("<Data><ACT>");
        content.append(escapeXml(action));
        content.append("</ACT><USER_NAME>");
        content.append(escapeXml(userName));
        content.append("</USER_NAME><STAFF_ID>");
        content.append(staffID);
        content.append("</STAFF_ID></Data>");
        content.append("<Return Code=\"0\" Msg=\"successful\"/></zsmart>");            	
    	// The bytes are encoded in UTF-8 to match both the content type and the XML prolog. The
    	// output stream is used, so getWriter must not already have been called on this response.
    	response.getOutputStream().write(content.toString().getBytes("UTF-8"));    	
    }
    
    /**
     * Writes a Return Code "-1" document carrying the SGI code, the escaped description and an
     * empty Trace element. In doGet the description comes from ex.getMessage(), which may be null.
     */
    private void makeFailResultPack(String action,String userName,String errorCode,String errorDesc,HttpServletResponse response)
		    throws IOException
    {
    	response.setContentType("text/xml; charset=UTF-8");
        StringBuffer content = new StringBuffer();
        content.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><zsmart>");
        content.append("<Data><ACT>");
        content.append(escapeXml(action));
        content.append("</ACT><USER_NAME>");
        content.append(escapeXml(userName));
        content.append("</USER_NAME></Data>");
        content.append("<Return Code=\"-1\">");
        content.append("<Code>");
        content.append(errorCode);
        content.append("</Code>");
        content.append("<Desc>");
        content.append(escapeXml(errorDesc));
        content.append("</Desc>");
        content.append("<Trace></Trace>");
        content.append("</Return>");
        content.append("</zsmart>");
    	response.getOutputStream().write(content.toString().getBytes("UTF-8"));
    }
    /**
     * Overridden doGet;
     *
     * @param   request                      The HttpServletRequest for the HTTP request.
     * @param   response                     The HttpServletResponse for the HTTP request.
     * @throws  ServletException             If an error occurs.
     * @throws  IOException                  If an error occurs.
     */

    @SuppressWarnings({ "rawtypes", "unchecked" })
	public void doGet(HttpServletRequest request,
			HttpServletResponse response)
			throws ServletException, IOException {
		// Only the first line of the body, up to 1024 bytes, is read, so any pairs beyond that are
		// not seen.
		int BUF_SIZE = 1024; //bytes;
		String action = null;
		String macAddr = null;
		String ticketId = null;
		String staffCode = null;
		String pwd = null;
		String pwdOrig = null;

		logger.debug("getServletContextName ="
				+ getServletContext().getServletContextName());
		logger.debug("getRealPath =" + getServletContext().getRealPath("/"));
		HttpServletRequest gRequst = request;

		HashMap mp;
		String args;
		BasicConfigurator.configure();
		logger.info("beginning mobile login servlet");
		ServletInputStream ins = request.getInputStream();
        byte [] buf = new byte[BUF_SIZE];
        // The byte count returned by readLine is ignored. Unfilled bytes stay zero, trim removes
        // them because NUL is below space, and an empty body yields an empty args.
        ins.readLine(buf,0,BUF_SIZE);
        // new String(buf) decodes with the platform default charset, so non-ASCII input depends on
        // the JVM setting.
        args=new String(buf).trim();
        logger.debug("args received, length="+args.length());// key|value|key|value...
		// For example, "action|login|edt_username|ab" yields {action=login, edt_username=ab}.
		// split drops trailing empty tokens, so a key with an empty last value, as in "a|1|b|",
		// leaves an odd token count.
		String[] arrArgs = args.split(SPLITE_SIGN);
		mp = new HashMap();

		// The loop steps two tokens at a time. An odd token count makes arrArgs[i + 1] throw
		// ArrayIndexOutOfBoundsException before any response is written. With a repeated key, the
		// later value wins.
		for (int i = 0; i < arrArgs.length; i += 2) {
			mp.put(arrArgs[i], arrArgs[i + 1]);
		}

		// Every missing key defaults to "", so the equals calls below never run on null.
		action = (String) mp.get("action");
		if (action == null) {
			action = "";
		}
		macAddr = (String) mp.get("macAddr");
		if (macAddr == null) {
			macAddr = "";
		}
		ticketId = (String) mp.get("ticketId");
		if (ticketId == null) {
			ticketId = "";
		}
		staffCode = (String) mp.get("edt_username");
		if (staffCode == null) {
			staffCode = "";
		}
		// login compares this value directly with the MD5 of the Base64 of the stored password, so
		// the client must send it already in that hashed form.
		pwd = (String) mp.get("txtPassword");
		if (pwd == null) {
			pwd = "";
		}
		// This plain password is passed only to the SSO agent and to the super-admin hash check in
		// loginSSO.
		pwdOrig = (String) mp.get("edt_pwd");
		if (pwdOrig == null) {
			pwdOrig = "";
		}
		String webRoot = getWebRoot(request);// 此处取得web应用的路径,方便jsp页面跳转
		// The logout branch removes WEB_ROOT again.
		request.getSession().setAttribute("WEB_ROOT", webRoot);

		// Clears leftovers from an earlier attempt; dowithLoginException sets ValiURL for return
		// codes 0021, 0022 and 0023.
		request.getSession().removeAttribute("ValiMessage");
		request.getSession().removeAttribute("ValiURL");

		// The SSO choice comes from this servlet context attribute, not from isSsoAuth. If the
		// attribute is absent, toString throws NullPointerException. Boolean.valueOf is true only
		// for "true" in any case.
		String strSSOAuth = getServletContext().getAttribute("SSOAuth").toString();

		boolean boolSSOAuth = Boolean.valueOf(strSSOAuth);

		if (action.toLowerCase().equals(REQ_LOGIN)) {
			boolean loginSucc = false;
			try {
				logger.info("getStandardNowTime");

				// The current time passes through its standard string form into a java.sql.Date,
				// which login uses for the password-expiry comparisons.
				java.sql.Date sysDate = DateUtil.string2SQLDate(DateUtil
						.getStandardNowTime());
				DynamicDict sysLoginDto = null;

				// 1. 如果SSOAuth为true，调用SSO登陆接口
				if (boolSSOAuth == true) {
					logger.info("begin get sysLoginDto by SSO");
					// macAddr from the request is passed to the agent as the machine info.
					sysLoginDto = loginSSO(staffCode, pwdOrig, macAddr,
							ticketId, sysDate, request);
					// loginSSO returns null only when ticket validation reports 0002. The client
					// then gets a redirect to Login.jsp instead of XML, and the success block
					// below is skipped.
					if (sysLoginDto == null) {
						request.getSession().setAttribute(
								"SSO_TICKET_EXPIRIED", "Y");
						response.sendRedirect("Login.jsp");
					} else {
						request.getSession().removeAttribute(
								"SSO_TICKET_EXPIRIED");
						// The ticket returned by the agent is recorded only for password-based SSO
						// logins; a client that logged in with a ticket already holds one.
						if (ticketId == null || ticketId.equals("")) {
							request.getSession().setAttribute("SSO_TICKET_ID",
									sysLoginDto.getString("SSO_TICKET_ID"));
						}
						logger.info("end get sysLoginDto by SSO");
					}
				} else {
					logger.info("begin get sysLoginDto");
					// 2、SSOAuth为false，调用正常登陆过程
					String spUrl = request.getSession().getAttribute("SP_URL") == null ? null
							: request.getSession().getAttribute("SP_URL").toString();
					sysLoginDto = login(staffCode, pwd, sysDate, spUrl, request);
					logger.info("end get sysLoginDto");
				}
				// The session attributes below are set before the repeated-login check. If that
				// check throws, the finally block removes only SYS_LOGIN_INFO.
				if (sysLoginDto != null) {
					logger.info("sysLoginDto got for Staff_code=" + staffCode);
					String strAddr = getIpAddr(gRequst);
					String strRDNSName = getDSNName(request);
					request.getSession().setAttribute("SYS_LOGIN_INFO",
							sysLoginDto);
					request.getSession().setAttribute("LOGIN_DATE",
							DateUtil.getStandardNowTime());
					request.getSession().setAttribute("LOGIN_IP", strAddr);
					// This is the stored PWD value of the staff record, not the value the client
					// typed.
					request.getSession().setAttribute("USER_PASSWORD",
							sysLoginDto.getString("staffDto.PWD"));
					// 设置国际化的语言环境
					Locale cLocale = getRequestLocale(request, response);
					request.getSession().setAttribute("LOCALE", cLocale);
					// login sets EXP_FLAG to "true" when the password has already expired. Login
					// still succeeds; only the session flag PASSWORD_EXPIRED records it.
					if (sysLoginDto.getValueByName("staffDto.EXP_FLAG") != null) {
						boolean pwdExpFlag = Boolean.valueOf(
								(String) sysLoginDto
										.getValueByName("staffDto.EXP_FLAG"))
								.booleanValue();
						if (pwdExpFlag) {
							request.getSession().setAttribute(
									"PASSWORD_EXPIRED", "true");
						} else {
							request.getSession().removeAttribute(
									"PASSWORD_EXPIRED");
						}
					} else {
						request.getSession().removeAttribute("PASSWORD_EXPIRED");
					}
					// 修改登录状态,用于设置用户不能重复登陆
					boolean isRepeatLogin = ConfigurationMgr.instance()
							.getBoolean("Login.IsRepeatLogin");
					if (!isRepeatLogin) {
						String isLogin = sysLoginDto
								.getString("staffDto.IS_LOGIN");
						if ("Y".equals(isLogin)) {
							throw new IsRepeatLoginException();
						}
						DynamicDict dictUpdateState = new DynamicDict();
						dictUpdateState.setServiceName("StaffOrgManager");
						dictUpdateState.setValueByName("STAFF_ID",
								sysLoginDto.getString("staffDto.STAFF_ID"));
						dictUpdateState.setValueByName("IS_LOGIN", "Y");
						dictUpdateState.setValueByName("ACTION",
								"updateLoginState");
						HttpCall httpCallUpdateState = new HttpCall();
						httpCallUpdateState.callService(dictUpdateState);

						DynamicDict dictUpdateSession = new DynamicDict();
						dictUpdateSession.setServiceName("StaffOrgManager");
						dictUpdateSession.set("ACTION", "updateSessionId");
						dictUpdateSession.set("STAFF_ID",
								sysLoginDto.getString("staffDto.STAFF_ID"));
						dictUpdateSession.set("SESSION_ID", request
								.getSession().getId());
						HttpCall httpCallUpdateSession = new HttpCall();
						httpCallUpdateSession.callService(dictUpdateSession);
					}
					// login resets TO_EXP_FLAG to "false" on every successful check, so "true"
					// appears only when expiry is within seven days.
					if (sysLoginDto.getValueByName("staffDto.TO_EXP_FLAG") != null) {
						boolean pwdToExpFlag = Boolean.valueOf(
								(String) sysLoginDto
										.getValueByName("staffDto.TO_EXP_FLAG"))
								.booleanValue();
						if (pwdToExpFlag) {
							request.getSession().setAttribute(
									"PASSWORD_TOEXPIRED", "true");
						} else {
							request.getSession().removeAttribute(
									"PASSWORD_TOEXPIRED");
						}
					} else {
						request.getSession().removeAttribute(
								"PASSWORD_TOEXPIRED");
					}

					// The result only marks the session with USED_DEFAULT_PWD; a default password
					// does not block the login.
					String NOT_ALLOW_DEFAULT_PWD = CacheHelper
							.getSystemParamByMask("NOT_ALLOW_DEFAULT_PWD")
							.getCurrentValue();
					if (NOT_ALLOW_DEFAULT_PWD != null
							&& NOT_ALLOW_DEFAULT_PWD.equals("Y")) {
						String sysDefaultPwd = ConfigurationMgr.instance()
								.getString("defaultStaffPassword.value",
										"111111");
						String staff_pwd = sysLoginDto
								.getString("staffDto.PWD");
						String staff_id = sysLoginDto.getString("StaffId");
						// The decrypted value is the staff id followed by the password. With staff
						// id "1001" and decrypted "1001111111", the substring is "111111", which
						// equals the configured default.
						staff_pwd = SecurityUtil.decrypt(staff_pwd);
						staff_pwd = staff_pwd.substring(staff_id.length());
						if (staff_pwd.equals(sysDefaultPwd)) {
							request.getSession().setAttribute("USED_DEFAULT_PWD", "Y");
							logger.info("USED_DEFAULT_PWD=Y");
						}
					}
					
					/*
					 * 登录成功后记录用户名 COOKIE
					 */
					setCookie(response,"UserName",sysLoginDto.getString("StaffCode").toLowerCase());
					logger.debug("servlet login success.");
					String comments = 
						"STAFF_CODE=" + staffCode + ";LOGIN IP=" + strAddr + ";LOGIN HOST=" + strRDNSName;
					logger.debug("servlet login success." + comments);
					// An SP_ID stored in the session by checkSP takes priority over the staff
					// record's SP_ID. A non-numeric value makes the Long constructor throw, and
					// the request then ends as SGI0016.
					Object spIdAttr = request.getSession().getAttribute("SP_ID");
					Long spId = new Long(spIdAttr != null ? spIdAttr.toString()
							: sysLoginDto.getString("staffDto.SP_ID"));
					// Event type "L" is logged as event type "login" with party type "E"; a failed
					// log call is only logged and does not fail the login.
					CallRemoteAddLogFunction(staffCode,"L","LOG_SY_LOG",
							"01007",comments,strAddr,spId);
					
					makeSuccResultPack(action,staffCode,response,sysLoginDto.getString("staffDto.STAFF_ID"));
					// loginSucc becomes true only after the success XML is written, so any earlier
					// exception lets the finally block drop SYS_LOGIN_INFO.
					loginSucc = true;
				}
			} catch (PwdErrorException ex) {
				logger.error(ex);
				// PASSWORD_RETRY is set by login after a failure is counted, so the first wrong
				// password in a session gives SGI0001 and later ones give SGI0002.
				if (request.getSession().getAttribute("PASSWORD_RETRY") == null){
					makeFailResultPack(action,staffCode,"SGI0001",
							ex.getMessage(),response);					
				}else{
					makeFailResultPack(action,staffCode,"SGI0002",
							ex.getMessage(),response);
				}
			} catch (StaffNotExistsException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0003",ex.getMessage(),response);				
			} catch (IsRepeatLoginException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0004",ex.getMessage(),response);				
			} catch (NoJobException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0005",ex.getMessage(),response);				
			} catch (IsLoginedException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0006",ex.getMessage(),response);				
			} catch (MaxLoginRetryException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0007",ex.getMessage(),response);				
			} catch (SQLException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0008",ex.getMessage(),response);				
			} catch (LdapOrOtherException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0009",ex.getMessage(),response);				
			} catch (AccountIsLogoutException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0010",ex.getMessage(),response);				
			} catch (IsCreateDftPwdException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0011",ex.getMessage(),response);				
			} catch (IsResetDftPwdException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0012",ex.getMessage(),response);				
			} catch (PwdExpiredException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0013",ex.getMessage(),response);				
			} catch (AccountIsFreezeException ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0014",ex.getMessage(),response);				
			} catch (SuperAdminLoginTooManyTermials ex) {
				logger.error(ex);
				makeFailResultPack(action,staffCode,"SGI0015",ex.getMessage(),response);				
			} catch (Throwable ex) {
				logger.error("Servlet Error Message:", ex);				
				makeFailResultPack(action,staffCode,"SGI0016",ex.getMessage(),response);				
			} finally {
				if (!loginSucc) {
					request.getSession().removeAttribute("SYS_LOGIN_INFO");
				}
			}
		} else if (action.equals(REQ_LOGOUT)) {
			DynamicDict sysLoginDto = (DynamicDict) request.getSession()
					.getAttribute("SYS_LOGIN_INFO");
			boolean isRepeatLogin = ConfigurationMgr.instance().getBoolean(
					"Login.IsRepeatLogin");
			// The IS_LOGIN mark is reset only when repeated login is not allowed and a login is
			// present. A failed reset is printed and ignored so that the session cleanup below
			// still runs.
			if (!isRepeatLogin && sysLoginDto != null) {
				DynamicDict dictUpdateState = new DynamicDict();
				try {
					dictUpdateState.setServiceName("StaffOrgManager");
					dictUpdateState.setValueByName("STAFF_ID",
							sysLoginDto.getString("staffDto.STAFF_ID"));
					dictUpdateState.setValueByName("IS_LOGIN", "N");
					dictUpdateState.setValueByName("ACTION", "updateLoginState");
					HttpCall httpCallUpdateState = new HttpCall();
					httpCallUpdateState.callService(dictUpdateState);
				} catch (BaseAppException e) {
					e.printStackTrace();
				}
			}
			// The session itself stays valid and only these attributes are dropped. Others, such
			// as SP_ID, PASSWORD_RETRY or LOGIN_FAIL, carry over into the next login on this
			// session.
			request.getSession().removeAttribute("SYS_LOGIN_INFO");
			request.getSession().removeAttribute("staff_job_info");
			request.getSession().removeAttribute("WEB_ROOT");
			request.getSession().removeAttribute("LOGIN_DATE");
			request.getSession().removeAttribute("LOGIN_IP");
			request.getSession().removeAttribute("USER_PASSWORD");
			request.getSession().removeAttribute("LOCALE");
			request.getSession().removeAttribute("SSO_TICKET_ID");
			try {
				// staffCode here is whatever the logout request sent, possibly "". The staff id is
				// "" when no login was stored.
				makeSuccResultPack(action,staffCode,response,
						sysLoginDto == null ? "" : sysLoginDto.getString("staffDto.STAFF_ID"));
			} catch (BaseAppException e) {
				e.printStackTrace();
			}

		} else if (action.equals(REQ_GOTO_INDEX)) {
			request.getSession().removeAttribute("staff_job_info");
			// This branch sends a redirect and writes no XML; windowClose below writes no body at
			// all.
			response.sendRedirect(webRoot + "Index.jsp");
		} else if (action.equals(REQ_WINDOW_CLOSE)) {
			request.getSession().removeAttribute("staff_job_info");
		}
		logger.debug("iiiiiii");
	}
    public void setCookie(HttpServletResponse response, String cookieName, String content)
    {
        Cookie cookie = new Cookie(cookieName, content);
        cookie.setMaxAge(365 * 24 * 60 * 60); //cookie saved 365 days.
        response.addCookie(cookie);
    }
    /**
     * getDSNName
     * @param request
     * @return the server name
     */
    public String getDSNName(HttpServletRequest request)
    {
        request.getRemoteAddr();
        // This is the host name the client addressed, not the client's own name; doGet logs it as
        // LOGIN HOST.
        String strRDNSName=request.getServerName();
        String dns = "false";
        if(dns.toUpperCase().equals("TRUE"))
        {

        }
        return strRDNSName;
    }
    /**
     * getWebRoot
     * @param request
     * @return scheme://host[:port]/contextPath/
     */
    public String getWebRoot(HttpServletRequest request)
    {
        String strWebRoot = "";
        if(strWebRoot == null || strWebRoot.length()==0)
        {
			strWebRoot = request.getScheme();
			strWebRoot = strWebRoot + "://";
			strWebRoot = strWebRoot + request.getServerName();
			int port = request.getServerPort(); 
			if(port != 80){
				strWebRoot = strWebRoot + ":" + port;
			}
			strWebRoot = strWebRoot + request.getContextPath() + "/";
        }
        return strWebRoot;
    }
    /**
     * 实现正常登陆检查，包括登陆重试次数、密码正确检查，有效期等。
     * SP增加id和地址的校验
     * @param staffCode
     * @param pwd
     * @param sysDate
     * @return
     * @throws SQLException
     * @throws BaseAppException
     * @throws DataBaseException
     * @throws StaffNotExistsException
     * @throws PwdErrorException
     * @throws MaxLoginRetryException
     * @throws NoJobException
     */
    protected DynamicDict login(String staffCode,String pwd,java.sql.Date sysDate, String spUrl, HttpServletRequest request)
		    throws SQLException, BaseAppException, DataBaseException, StaffNotExistsException,
		    PwdErrorException, MaxLoginRetryException,  NoJobException,IsLoginedException,IsRepeatLoginException
    {
        // Checks run in this order: active staff lookup, SP check, lock state, password with retry
        // counting, expiry, and job list. Each failure throws before the later steps run, and
        // several steps write the staff record back through modStaff.
        logger.info("Staff_code=" + staffCode);
        DynamicDict dic=new DynamicDict();
	    	dic.setServiceName("StaffOrgQuery");

	    	dic.setValueByName("Staff_Code", staffCode);
	    	dic.setValueByName("State", "A");
	    	dic.setValueByName("ACTION", "QryStaff");
	    	HttpCall httpCall=new HttpCall();
        logger.info(BOUtils.bo2xml(dic,null).asXML());
	    	httpCall.callService(dic);
        logger.info("end serviceFlow.callService");

        Long maxLoginRetry;
        Long pwdAvaliableDay;
        DynamicDict staffDto = null;
        logger.info("QryStaff returned for Staff_code=" + staffCode);
        // With no active staff record ("State" A), the result is StaffNotExistsException, which
        // doGet reports as SGI0003.
        if(dic.getValueByName("RS_STAFF",false) == null) {
            logger.error("Staff Not Exists. The STAFF_CODE is" + staffCode);
            throw new StaffNotExistsException();
        } else {
                logger.info("(DynamicDict)dic.getValueByName");
	             staffDto = (DynamicDict)dic.getValueByName("RS_STAFF");
        }
        
        /*
         * 增加SP id和地址的校验
         */
        if(!checkSP(dic.getString("RS_STAFF.SP_ID"), spUrl, request)){
        	logger.error("Staff is forbidden. The STAFF_CODE is" + staffCode);
            throw new StaffNotExistsException();
        }
        
        String MAX_LOGIN_RETRY = CacheHelper.getSystemParamByMask("MAX_LOGIN_RETRY").getCurrentValue();
        
        // A missing MAX_LOGIN_RETRY becomes 0, which turns off both failure counting and the lock.
        // A non-numeric value throws NumberFormatException.
        maxLoginRetry = Long.valueOf(MAX_LOGIN_RETRY == null ? "0" : MAX_LOGIN_RETRY);

        long ct = staffDto.getValueByName("LOGIN_FAIL", false) == null ? 0 : staffDto.getLong("LOGIN_FAIL");
        // The stored PWD value is kept here and written back into staffDto before it is returned.
        String staffpwd = (String) staffDto.getValueByName("PWD", false);

        // A locked account is refused before its password is checked, so even a correct password
        // gets MaxLoginRetryException (SGI0007) while IS_LOCKED is "Y".
        if (staffDto.getValueByName("IS_LOCKED",false) !=null && ((String) staffDto.getValueByName("IS_LOCKED")).equals("Y") && maxLoginRetry > 0){
            logger.debug("Staff is Locked. The Staff_code is " + (String) staffDto.getValueByName("STAFF_CODE"));
	        throw new MaxLoginRetryException();
        } else if(!validateStaffPwd(staffDto.getString("STAFF_ID"), pwd, (String)staffDto.getValueByName("PWD"))) {
        	logger.error("validateStaffPwd return false");
        	logger.error("Staff_ID is "+staffDto.getString("STAFF_ID"));
            // Worked example with maxLoginRetry 3 and LOGIN_FAIL 2: ct becomes 3, PASSWORD_RETRY
            // is 3 - 3 + 1 = 1, and 3 > 3 is false, so no lock. On the next failure ct becomes 4,
            // PASSWORD_RETRY is 0 and IS_LOCKED becomes "Y", so the lock comes after maxLoginRetry
            // + 1 failures.
            if(maxLoginRetry != null && maxLoginRetry > 0){
                if(staffDto.getLong("LOGIN_FAIL",false) != null){
                	staffDto.set("LOGIN_FAIL", new Long(++ct).toString());
                } else {
                    // When LOGIN_FAIL was absent, the record gets 1 but ct stays 0, so
                    // PASSWORD_RETRY becomes maxLoginRetry + 1 for this attempt.
                    staffDto.set("LOGIN_FAIL", new Long(1).toString());
                }
                logger.error("Staff_Code is " + staffDto.getString("STAFF_CODE") + ";login time is "+DateUtil.getStandardNowTime()+";enter the wrong password times is "+ ct);
                request.getSession().setAttribute("PASSWORD_RETRY", new Long(maxLoginRetry - ct + 1));
                if(new Long(ct).compareTo(maxLoginRetry) > 0){
                	logger.error("Max login retry is exceeded.");
                	logger.error("Staff_ID is "+staffDto.getString("STAFF_ID"));
                	staffDto.setValueByName("IS_LOCKED", "Y");
                }
                // The whole staffDto, carrying the new count and any lock, is sent as the modStaff
                // update.
                staffDto.setServiceName("StaffOrgManager");
	             staffDto.setValueByName("ACTION", "modStaff");
	             new HttpCall().callService(staffDto);
             }
	         // This repeats the earlier lock check, so the attempt that sets the lock reports
	         // MaxLoginRetryException rather than PwdErrorException.
	         if (staffDto.getValueByName("IS_LOCKED",false) !=null && ((String) staffDto.getValueByName("IS_LOCKED")).equals("Y") && maxLoginRetry > 0){
                 logger.debug("Staff is Locked. The Staff_code is " + (String) staffDto.getValueByName("STAFF_CODE"));
	             throw new MaxLoginRetryException();
	         }
             throw new PwdErrorException();
        }
        String PWD_AVAILABLE_DAY = CacheHelper.getSystemParamByMask("PWD_AVAILABLE_DAY").getCurrentValue();
        
        // PWD_AVAILABLE_DAY only switches the expiry check on when it is above 0; the actual date
        // comes from the record's PWD_EXP_DATE.
        pwdAvaliableDay = Long.valueOf(PWD_AVAILABLE_DAY == null ? "0" : PWD_AVAILABLE_DAY);
        staffDto.setValueByName("TO_EXP_FLAG", "false");
        if(staffDto.getValueByName("PWD_EXP_DATE",false) != null && pwdAvaliableDay != null && pwdAvaliableDay > 0) {
			java.sql.Date pwdExpDate = DateUtil.string2SQLDate((String) staffDto.getValueByName("PWD_EXP_DATE"));  //密码失效日期
			// 密码失效提前7天提示密码即将失效
			Calendar ca = Calendar.getInstance();
			ca.setTime(pwdExpDate);
			ca.add(Calendar.DATE, -7);
			java.sql.Date lastPwdExpDate = new java.sql.Date(ca.getTime().getTime());
			// If PWD_EXP_DATE is before sysDate, EXP_FLAG is saved as "true". Otherwise, with
			// expiry five days after sysDate, the warning date falls two days before sysDate, so
			// TO_EXP_FLAG becomes "true".
			if (pwdExpDate.compareTo(sysDate) < 0) {
				logger.debug("Password expired. the Staff_code is " + (String) staffDto.getValueByName("STAFF_CODE"));
				staffDto.setValueByName("EXP_FLAG", "true");
				staffDto.setServiceName("StaffOrgManager");
				staffDto.setValueByName("ACTION", "modStaff");
				new HttpCall().callService(staffDto);
			} else if (lastPwdExpDate.compareTo(sysDate) < 0) {
				logger.debug("Password is going to expired. the Staff_code is"
						+ (String) staffDto.getValueByName("STAFF_CODE"));
	                staffDto.setValueByName("TO_EXP_FLAG", "true");
	            }
	        }

	    	DynamicDict dic2=new DynamicDict();
	    	dic2.setServiceName("StaffOrgQuery");
	    	dic2.setValueByName("ACTION","QryStaffJobList");
	    	dic2.setValueByName("STAFF_ID",staffDto.getString("STAFF_ID"));
	    	new HttpCall().callService(dic2);

	        ArrayList jobList = null;

            logger.debug("dic2.getValueByName(\"RS_STAFFJOBLIST\",false)");
	        // Staff with no job rows are refused with NoJobException (SGI0005) even after the
	        // password has been accepted.
	        if (dic2.getValueByName("RS_STAFFJOBLIST",false) !=null) {
	         jobList = (ArrayList) dic2.getList("RS_STAFFJOBLIST");
	        }
	        if (jobList == null || jobList.size() == 0) {
                logger.debug(
			            "Login Failed. No job information found. The Staff_code is "
					            + staffDto.getString("STAFF_CODE"));
		        throw new NoJobException();
	        }

	        // The failure count is reset only when it is above zero, so a clean login makes no
	        // modStaff call here.
	        if (staffDto.getLong("LOGIN_FAIL",false) != null && staffDto.getLong("LOGIN_FAIL") >0) {
	            staffDto.set("LOGIN_FAIL", new String("0"));
	        	staffDto.setServiceName("StaffOrgManager");
	        	staffDto.setValueByName("ACTION","modStaff");
		    	new HttpCall().callService(staffDto);
            }

        logger.debug("get staff infomation success!begin to set");
        // doGet reads the nested staff fields through paths such as "staffDto.STAFF_ID", and the
        // flat keys StaffId, StaffCode and StaffName directly.
        DynamicDict sysLoginDto  = new DynamicDict();
        staffDto.setValueByName("PWD", staffpwd);
        sysLoginDto.setValueByName("staffDto", staffDto);
        sysLoginDto.set("StaffId", staffDto.getString("STAFF_ID"));
        sysLoginDto.set("staffJobDtoList", jobList);
        sysLoginDto.set("StaffName",staffDto.getString("STAFF_NAME"));
        sysLoginDto.set("StaffCode",staffDto.getString("STAFF_CODE"));
        logger.info("get sysLoginDto sucess! return !");
        return sysLoginDto;
    }
    
    /**
     * SPID和地址 校验
     * 是否有权限访问该SP
     * @param sp1
     * @param spUrl
     * @param request
     * @return
     * @throws BaseAppException
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private boolean checkSP(String sp1, String spUrl, HttpServletRequest request)throws BaseAppException
    {
    	// With an SP URL, the staff SP must appear in the PART_SP list that QryPartition returns
    	// for that address. If no list comes back, access is allowed but SP_ID is not stored.
    	if((spUrl != null) && (!"".equals(spUrl))){
    		HttpCall httpCall = new HttpCall();
    		DynamicDict dict = new DynamicDict();
    		dict.setServiceName("QryPartition");
    		dict.set("ADDRESS", spUrl);
    		httpCall.callService(dict);
    		
    		if(dict.getList("PART_SP") != null){
        		List ps = dict.getList("PART_SP");
        		for(int i = 0; i < ps.size(); i++){
        			// Entries are compared by their toString form, so a list item 12 matches an
        			// sp1 of "12".
        			if(sp1.equals(ps.get(i).toString())){
        				request.getSession().setAttribute("SP_ID", sp1);
        				return true;
        			}        			
        		}
        		return false;
    		}
    		return true;
    	}else{
    		// With no SP URL, only SP "0" is accepted, and a null sp1 returns false.
    		if("0".equals(sp1)){
    			request.getSession().setAttribute("SP_ID", sp1);
    			return true;
    		}
    		return false;
    	}
    }
    
    /**
     * loginSSO
     */
	@SuppressWarnings({ "static-access" })
	protected DynamicDict loginSSO(String staffCode, String pwdOrig, String strAddr, String ticketId,
			java.sql.Date sysDate, HttpServletRequest request) throws SQLException, BaseAppException, DataBaseException,
			StaffNotExistsException, PwdErrorException, MaxLoginRetryException, NoJobException,
			LdapOrOtherException, AccountIsLogoutException, IsCreateDftPwdException, IsResetDftPwdException, PwdExpiredException,
			AccountIsFreezeException,SuperAdminLoginTooManyTermials {
		// strRst holds the agent's return code. A success code starts with "0000" and has its
		// payload after a ';'.
		String strRst = "";
		String loginStaffCode = "";
		String retTicketId = ticketId;

		logger.info("SSO login begin...");
		try {
			// 如果ticket_id 不为空，调用票据认证，否则调用SSO认证
			if (ticketId != null && !ticketId.equals("")) {
				AppServerAgentManager serverAgent = new AppServerAgentManager();
				TicketInfoBO ticketInfo = new TicketInfoBO();
				ticketInfo.setTicketId(ticketId);
				ticketInfo.setMachineInfo(strAddr);
				strRst = serverAgent.validateTicket(ticketInfo);
				// A null validation result is treated as 0006, which later becomes
				// LdapOrOtherException.
				if (strRst == null) {
					strRst = "0006";
				}
				if (strRst.equals("0002")) {
					// ticket失效
					return null;
				}
				if (strRst.startsWith("0000")) {
					String[] retCode = strRst.split("\\;");
					// On the ticket path, the second ';' field of a success code gives the staff
					// code to load.
					loginStaffCode = retCode[1];
				}
			} else {
				logger.info("Staff_code=" + staffCode);

				AppServerAgentManager serverAgent = new AppServerAgentManager();
				LoginInfoBO loginInfo = new LoginInfoBO();
				loginInfo.setUserId(staffCode);
				loginInfo.setPassWord(pwdOrig);
				loginInfo.setMachineInfo(strAddr);

				strRst = serverAgent.login(loginInfo);
				loginStaffCode = staffCode;
			}
		} catch (Exception ex) {
			logger.error(ex);
			strRst = "0006";
		}

		if (strRst != null && !strRst.equals("") && strRst.substring(0, 4).equals("0000")) {
			String[] retTicket = strRst.split("\\;");
			// The second ';' field is placed in the login dictionary as SSO_TICKET_ID; doGet
			// copies it to the session only for password logins.
			retTicketId = retTicket[1];
			DynamicDict sysLoginDto = getSysLoginDto(loginStaffCode);
				// 加ticket_id
			if (retTicketId != null && !retTicketId.equals("")) {
				sysLoginDto.set("SSO_TICKET_ID", retTicketId);
			}
			logger.info("get sysLoginDto sucessfully.");
			return sysLoginDto;
		}else{
			
			logger.error("The uac return is:" + strRst);	
			// The local fallback runs only when the agent rejected the login and the staff code
			// equals the configured super-admin code. Every other rejection goes straight to
			// dowithLoginException.
			if (loginStaffCode.equals(superAdminStaffCode)) {
				String superAdminPassWord =ConfigurationMgr.instance().getString("SSOAuth.superAdminPassWord");
				Date beforeLockedTime = new Date();
				// The lock ends superAdminIsLockedTime minutes after the lock start; with 5 that
				// is 300,000 ms. When the window has passed and this instance set the lock, the
				// configuration flag is cleared and both counters are reset.
				Date afterLockedTime = new Date(superAdminLockNowTime.getTime() + 1000*60*superAdminIsLockedTime);
				if(afterLockedTime.getTime() < beforeLockedTime.getTime() && flagIsLocked==true){
					DynamicDict dit = new DynamicDict();
					dit.add("CMD", "MOD_CONFIG_ITEM");
					dit.add("DATASET_NAME", "app_system");
					dit.add("PARAM_NAME", "zsmart/SSOAuth/superAdminIsLocked");
					dit.add("PARAM_VALUE", "false");
					ConfigurationService ser = new ConfigurationService();
					ser.perform(dit);
					flagIsLocked = false;
					request.getSession().setAttribute("LOGIN_FAIL", new Long(0));
					superAdminLoginFail.set(0);
				}
				// Boolean.valueOf gives false for a missing value, so an absent superAdminIsLocked
				// key means the account is unlocked.
				boolean superAdminIsLocked = Boolean.valueOf((ConfigurationMgr.instance()
						.getString("SSOAuth.superAdminIsLocked"))).booleanValue();
				if(superAdminIsLocked==false){
					// Uses the same scheme as validateStaffPwd: MD5 of the Base64 of the password
					// bytes in the default charset, compared with the configured
					// superAdminPassWord.
					String base64Pwd = Base64.getEncoder().encodeToString(pwdOrig.getBytes());
					try {
						String md5base64Pwd = SecurityUtil.MD5(base64Pwd);
						if (!md5base64Pwd.equals(superAdminPassWord)) {
							strRst = "0008";
							logger.info("SSO login fail ...");
							// The per-session LOGIN_FAIL only records attempts; locking is driven
							// by the shared superAdminLoginFail counter.
							if(request.getSession().getAttribute("LOGIN_FAIL") == null) {
								request.getSession().setAttribute("LOGIN_FAIL", new Long(1));
							} else {
								long i = Long.parseLong(request.getSession().getAttribute("LOGIN_FAIL").toString());
								request.getSession().setAttribute("LOGIN_FAIL", new Long(++i));
							}
							long cnt = superAdminLoginFail.incrementAndGet();
							// With superAdminMaxLoginRetry 3, the first three wrong passwords give
							// 0008 (PwdErrorException). The fourth makes cnt 4 > 3, so it gives
							// 0031 (AccountIsFreezeException, SGI0014) and writes the lock to
							// configuration with a new start time.
							if(cnt > superAdminMaxLoginRetry) {
								strRst = "0031";
								// 设置禁止登陆和禁止登陆的起始时间;
								superAdminLockNowTime = new Date();
								DynamicDict dit = new DynamicDict();
								dit.add("CMD", "MOD_CONFIG_ITEM");
								dit.add("DATASET_NAME", "app_system");
								dit.add("PARAM_NAME", "zsmart/SSOAuth/superAdminIsLocked");
								dit.add("PARAM_VALUE", "true");
								ConfigurationService ser = new ConfigurationService();
								ser.perform(dit);
								flagIsLocked = true;
							}
						} else {
							String ip = getIpAddr(request);
							// A true result from the check with the client IP and terminal limit
							// completes the login; false yields 2001, which becomes
							// SuperAdminLoginTooManyTermials (SGI0015).
							boolean checkRet = SuperAdminTerminalManager.checkSuperAdminLoginCnt(ip,(int)termialCntSsoException);
							if (checkRet) {
								superAdminLoginFail.set(0);
								if (request.getSession().getAttribute("LOGIN_FAIL") != null) {
									request.getSession().setAttribute("LOGIN_FAIL", new Long(0));
								}
								DynamicDict sysLoginDto = getSysLoginDto(loginStaffCode);
								logger.info("get sysLoginDto sucessfully.");
								return sysLoginDto;
							} else {
								strRst = "2001";
							}
						}
					} catch (Exception e) {
						logger.error(e);
						strRst = "0006";
					}
				}else {
						strRst = "0031";
				}
			}
			
			// Every recognised code throws its own exception here. An unrecognised code makes the
			// method return, and the next line then throws LdapOrOtherException.
			dowithLoginException(strRst,request);
			throw new LdapOrOtherException();
		}
		
	}

	/**
	 * 获得客户端ip地址
	 * 
	 * @param request
	 * @return
	 */
	public String getIpAddr(HttpServletRequest request) {
		// Headers are tried in this order, and a null, empty or "unknown" value moves on to the
		// next. X-Forwarded-For is returned as is, so a chain such as "a, b" stays
		// comma-separated.
		String ip = request.getHeader("x-forwarded-for");
		if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip))
			ip = request.getHeader("Proxy-Client-IP");
		if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip))
			ip = request.getHeader("WL-Proxy-Client-IP");
		if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip))
			ip = request.getRemoteAddr();
		return ip;
	}

	@SuppressWarnings({ "rawtypes" })
	private DynamicDict getSysLoginDto(String loginStaffCode) throws NoJobException, StaffNotExistsException,
			BaseAppException {
		// Builds the same dictionary as login but skips the password, lock, SP and expiry checks.
		// It is called only after the agent or the super-admin hash has accepted the login.
		DynamicDict dic = new DynamicDict();
		dic.setServiceName("StaffOrgQuery");

		dic.setValueByName("Staff_Code", loginStaffCode);
		dic.setValueByName("State", "A");
		dic.setValueByName("ACTION", "QryStaff");
		HttpCall httpCall = new HttpCall();
		httpCall.callService(dic);

		DynamicDict staffDto = null;
		// A staff code with no active record makes getBO return null here, giving
		// StaffNotExistsException (SGI0003).
		staffDto = dic.getBO("RS_STAFF");
		if (staffDto == null) {
			throw new StaffNotExistsException();
		}

		DynamicDict dic2 = new DynamicDict();
		dic2.setServiceName("StaffOrgQuery");
		dic2.setValueByName("ACTION", "QryStaffJobList");
		dic2.setValueByName("STAFF_ID", staffDto.getString("STAFF_ID"));
		new HttpCall().callService(dic2);

		ArrayList jobList = null;
		if (dic2.getValueByName("RS_STAFFJOBLIST", false) != null) {
			jobList = (ArrayList) dic2.getList("RS_STAFFJOBLIST");
		}
		if (jobList == null || jobList.size() == 0) {
			logger.debug("Login Failed. No job information found. The Staff_code is "
					+ staffDto.getString("STAFF_CODE"));
			throw new NoJobException();
		}

		DynamicDict sysLoginDto = new DynamicDict();
		sysLoginDto.setValueByName("staffDto", staffDto);
		sysLoginDto.set("StaffId", staffDto.getString("STAFF_ID"));
		sysLoginDto.set("staffJobDtoList", jobList);
		sysLoginDto.set("StaffName", staffDto.getString("STAFF_NAME"));
		sysLoginDto.set("StaffCode", staffDto.getString("STAFF_CODE"));
		return sysLoginDto;
	}

	/**
	 * Maps a UAC return code to the matching login exception.
	 * @param strRst
	 * @param gRequst
	 * @throws BaseAppException
	 * @throws PwdErrorException
	 * @throws StaffNotExistsException
	 * @throws LdapOrOtherException
	 * @throws AccountIsLogoutException
	 * @throws IsCreateDftPwdException
	 * @throws IsResetDftPwdException
	 * @throws PwdExpiredException
	 * @throws AccountIsFreezeException 
	 * @throws SuperAdminLoginTooManyTermials
	 */
	private void dowithLoginException(String strRst, HttpServletRequest gRequst) throws BaseAppException,
			PwdErrorException, StaffNotExistsException, LdapOrOtherException, AccountIsLogoutException,
			IsCreateDftPwdException, IsResetDftPwdException, PwdExpiredException, AccountIsFreezeException,SuperAdminLoginTooManyTermials {
		// Codes 0021, 0022 and 0023 carry a URL after their first five characters. For example,
		// "0022;/reset" stores "/reset" in ValiURL before IsResetDftPwdException is thrown.
		if (strRst == null) {
			throw new LdapOrOtherException();
		}
		if (strRst.equals("0008")) {
			throw new PwdErrorException();
		} else if (strRst.equals("0003")) {
			throw new StaffNotExistsException();
		} else if (strRst.equals("0006")) {
			throw new LdapOrOtherException();
		} else if (strRst.equals("0011")) {
			throw new AccountIsLogoutException();
		} else if(strRst.equals("2001")){
			throw new SuperAdminLoginTooManyTermials();
		} else if (strRst.startsWith("0021")) {
			String url = strRst.substring(5);
			gRequst.getSession().setAttribute("ValiURL", url);
			throw new IsCreateDftPwdException();
		} else if (strRst.startsWith("0022")) {
			String url = strRst.substring(5);
			gRequst.getSession().setAttribute("ValiURL", url);
			throw new IsResetDftPwdException();
		} else if (strRst.startsWith("0023")) {
			String url = strRst.substring(5);
			gRequst.getSession().setAttribute("ValiURL", url);
			throw new PwdExpiredException();
		} else if (strRst.startsWith("0031")) {
			throw new AccountIsFreezeException();
		}
	}

	/**
	 * Overridden doPost
	 *
	 * @param   request                      The HttpServletRequest for the HTTP request.
	 * @param   response                     The HttpServletResponse for the HTTP request.
	 * @throws  ServletException             If an error occurs.
	 * @throws  IOException                  If an error occurs.
	 */

	public void doPost(HttpServletRequest request, HttpServletResponse response)
	    throws ServletException, IOException
	{
	    // POST and GET go through the same path, so the body is read the same way for both.
	    doGet(request, response);
	}
	
	public boolean validateLDAPPwd(String staffCode, String inputPwd, String dataBasePwd) {
		try {
				logger.debug("LDAP Password check OK.");
				return true;
		} catch (Exception e) {
			logger.error(e);
			return false;
		}
	}
	
	public boolean validateStaffPwd(String staffId, String inputPwd, String dataBasePwd) {
		try {
			// The stored value decrypts to the staff id followed by the password. With id "1001"
			// and decrypted "1001abc", the compared password is "abc", Base64 "YWJj", and then its
			// MD5.
			String decryptStaffIdAndPwd = SecurityUtil.decrypt(dataBasePwd);
			String acutalPwd =decryptStaffIdAndPwd.substring(staffId.length()); 
			String base64Pwd = Base64.getEncoder().encodeToString(acutalPwd.getBytes());
			String md5base64Pwd = SecurityUtil.MD5(base64Pwd);

			// The input is compared with the hash and not hashed again, so the client must send
			// the MD5 of the Base64 form.
			if(!md5base64Pwd.equals(inputPwd)) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			logger.error(e);
			return false;
		}
	}

    /**
     * Overridden destroy method
     */
    @Override
    public void destroy()
    {
    }

    /**
	 * <p>
	 * method description: calls the remote AddLog service; failures are only logged
	 * </p>
	 * 
	 * @param partyCode
	 * @param eventType
	 * @param eventSrc
	 * @param eventCode
	 * @param comments
	 * @param loginIp
	 * @param spId
	 * @throws BaseAppException
	 */
	
	public void CallRemoteAddLogFunction(String partyCode,String eventType,
			String eventSrc,String eventCode,String comments,String loginIp,Long spId)
			throws BaseAppException {
		String strEventType = "";
		String strEventSrc = "";
		try {			
			// Types A, M and D take their display text from resource keys, L uses the literal
			// "login", and any other type leaves the event type "".
			if ((eventType).equals("A")){
				strEventType = Common.getJScriptRes("ADD");
			}else if ((eventType).equals("M")){
				strEventType = Common.getJScriptRes("MOD");											
			}else if ((eventType).equals("D")){
				strEventType = Common.getJScriptRes("DELETE");											
			}else if ((eventType).equals("L")){
				strEventType = "login";
			}
			strEventSrc =  Common.getJScriptRes(eventSrc);
									
			DynamicDict bo = new DynamicDict();
			bo.setServiceName("AddLog");					
			bo.set("PARTY_CODE", partyCode);
			// Login events are recorded with party type "E"; every other event type uses "A".
			bo.set("PARTY_TYPE", (eventType).equals("L")?"E":"A");
			bo.set("EVENT_TYPE", strEventType);
			bo.set("EVENT_SRC", strEventSrc);
			bo.set("EVENT_CODE", eventCode);
			bo.set("COMMENTS", comments);
			bo.set("SRC_IP", loginIp);
			bo.set("DEST_IP", Common.HOST_IP);
			bo.set("SP_ID", spId);
			HttpCall call=new HttpCall();
			call.callService(bo);						
        } catch (Exception e) {
        	logger.error("CallRemoteAddLogFunction failed",e);
        }
	}
}
