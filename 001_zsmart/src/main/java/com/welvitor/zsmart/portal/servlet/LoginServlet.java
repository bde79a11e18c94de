/*
 * Handles portal sign-in, sign-out and two small session actions, chosen by the "action" request
 * parameter in doGet. A login authenticates either through an external single-sign-on agent
 * (loginSSO), when the servlet context attribute "SSOAuth" is true, or against staff records
 * fetched from remote services (login). On success the resulting login dictionary and related
 * attributes go into a renewed session, an audit entry is sent and the browser is redirected. Each
 * failure is a typed exception that doGet maps to a message key for Common.gotoAnotherLink.
 * Settings read once in init live in static fields shared by every instance, and the super-admin
 * lockout combines a static counter, a static lock time, an instance flag and a configuration
 * item.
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
import com.welvitor.zsmart.portal.exception.RandomPasswordException;
import com.welvitor.zsmart.portal.exception.StaffNotExistsException;
import com.welvitor.zsmart.portal.exception.SuperAdminLoginTooManyTermials;
import com.welvitor.zsmart.portal.exception.UserMaxException;
import com.welvitor.zsmart.web.resource.Common;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.BasicConfigurator;

import java.util.Base64;

/**
 * Servlet whose doPost simply forwards to doGet, so GET and POST requests take exactly the same
 * path.
 */
public class LoginServlet extends HttpServlet {
	public static final ZSmartLogger logger = ZSmartLogger
			.getLogger(LoginServlet.class);
	public static boolean isSsoAuth=false;
	/**
	 * When true, the non-SSO login also checks the submitted txtRandomPassword against the stored
	 * random password for that staff.
	 */
	public static boolean isNeedRandomPassword = false;
	/**
	 * Validity window in hours, counted from the random password's creation time; it is used only
	 * while randomPwdSendTime is empty.
	 */
	public static int randomPwdExpiredTime = 24;
	/**
	 * Daily HH:mm:ss time that starts each 24-hour random-password window; an empty value switches
	 * verifiedRandomPassword to the hours-based rule.
	 */
	public static String randomPwdSendTime = "";
	
	/**
	 * Staff code that gets the local fallback check in loginSSO when the SSO agent does not return
	 * success.
	 */
	public static String  superAdminStaffCode = "superadmin";
	/**
	 * Maximum number of terminals passed to SuperAdminTerminalManager.checkSuperAdminLoginCnt once
	 * the super-admin password matches.
	 */
	public static long termialCntSsoException = 2;
	/**
	 * Wrong super-admin passwords allowed before a lock; the lock applies when the failure counter
	 * goes above this value, so 3 locks on the fourth failure.
	 */
	public static long superAdminMaxLoginRetry = 3;
	public static boolean limitTermialCntSsoException = false;
	/**
	 * Lock length in minutes; the lock is lifted on the first super-admin attempt made after
	 * superAdminLockNowTime plus this many minutes.
	 */
	public static long superAdminIsLockedTime = 5;	
	/**
	 * Time the last super-admin lock was set; until the first lock it holds the class-load time.
	 */
	public static Date superAdminLockNowTime = new Date();
	/**
	 * Instance flag set when this servlet applies a super-admin lock; the automatic unlock in
	 * loginSSO runs only while it is true.
	 */
	private boolean flagIsLocked = false;
	/**
	 * Consecutive wrong super-admin passwords; an AtomicLong so concurrent requests increment and
	 * reset it consistently.
	 */
	private static final AtomicLong superAdminLoginFail = new AtomicLong(0);
	
	/**
	 * Controls whether the locale and UserName cookies persist for a year or only for the browser
	 * session; set from the IS_SAVE_ACCOUNT init parameter.
	 */
	private boolean isSaveAccount = true;
	
	/**
	 * Takes the locale from the request (the Accept-Language header or the container default) and
	 * echoes it in a "locale" cookie; the cookie lives 365*24*3600 = 31,536,000 seconds when
	 * accounts are saved and otherwise has no max age, so it ends with the browser session.
	 */
	public Locale getRequestLocale(HttpServletRequest request,HttpServletResponse response){
		String localeName = "locale";
		Locale loc = request.getLocale();
		Cookie cookie = new Cookie(localeName, loc.toString());
		if(isSaveAccount)
			cookie.setMaxAge(365 * 24 * 3600);
		response.addCookie(cookie);
		return loc;
	}


	@Override
	public void init() throws javax.servlet.ServletException {
		// Every setting is read once here into static fields, so a configuration change takes
		// effect only after the servlet is initialised again.
		ConfigurationMgr mgr = ConfigurationMgr.instance();
		isSsoAuth = mgr.getBoolean("SSOAuth.value", false);
		superAdminStaffCode =mgr.getString("SSOAuth.superAdminStaffCode","superadmin");
		limitTermialCntSsoException = mgr.getBoolean("SSOAuth.limitTermialCntSsoException", true);
		termialCntSsoException = mgr.getLong("SSOAuth.termialCntSsoException", 2);
		superAdminMaxLoginRetry = mgr.getLong("SSOAuth.superAdminMaxLoginRetry", 3);
		superAdminIsLockedTime = mgr.getLong("SSOAuth.superAdminIsLockedTime", 5);
		String isRandomPassword = ConfigurationMgr.instance().getString("Login.IsRandomPassword", "false");
		// Only a trimmed, case-insensitive "TRUE" turns the feature on; any other value such as
		// "yes", "1" or a blank string becomes "false".
		isRandomPassword = (isRandomPassword == null  || "".equals(isRandomPassword.trim()) || !"TRUE".equalsIgnoreCase(isRandomPassword.trim())) ? "false" : 
			isRandomPassword.trim().toLowerCase();
		isNeedRandomPassword = Boolean.valueOf(isRandomPassword).booleanValue();
		
		String randomPwdExpTimeStr = ConfigurationMgr.instance().getString("Login.RandomPwdExpiredTime", "24");
		try{
			// A blank value falls back to 24, and a non-numeric one such as "12h" throws inside
			// parseInt and is reset to 24 by the catch.
			randomPwdExpTimeStr = (randomPwdExpTimeStr == null  || "".equals(randomPwdExpTimeStr.trim())) ? "24" : randomPwdExpTimeStr.trim();
			randomPwdExpiredTime = Integer.parseInt(randomPwdExpTimeStr,10);
		}catch(Exception e){
			randomPwdExpiredTime = 24;
		}
		
		String randomPwdSendTimeStr = ConfigurationMgr.instance().getString("Login.RandomPwdSendTime", "");
		try{
			// The value is kept only if it parses as HH:mm:ss; on a parse error it becomes "", and
			// verifiedRandomPassword then uses the hours-based window.
			randomPwdSendTimeStr = (randomPwdSendTimeStr == null  || "".equals(randomPwdSendTimeStr.trim())) ? "" : randomPwdSendTimeStr.trim();
			randomPwdSendTime = randomPwdSendTimeStr;
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            sdf.parse(randomPwdSendTimeStr);
		}catch(Exception e){
			randomPwdSendTime = "";
		}
		

		// getInitParameter gives null when the parameter is missing, and equalsIgnoreCase(null) is
		// false, so only an explicit "false" turns saving off.
		isSaveAccount = !("false".equalsIgnoreCase(getInitParameter("IS_SAVE_ACCOUNT")));
		logger.info("isSaveAccount="+isSaveAccount);

		logger.info("getServletContextName ="+getServletContext().getServletContextName());
		logger.info("getRealPath ="+getServletContext().getRealPath("/"));
		logger.info("superAdminStaffCode="+superAdminStaffCode);
		logger.info("termialCntSsoException="+termialCntSsoException);
		logger.info("superAdminMaxLoginRetry="+superAdminMaxLoginRetry);
		logger.info("superAdminIsLockedTime="+superAdminIsLockedTime);
		logger.info("isNeedRandomPassword="+isNeedRandomPassword);
	}

	public void doGet(
			HttpServletRequest request,
			HttpServletResponse response)
			throws ServletException, IOException

	{
		logger.debug("getServletContextName ="+getServletContext().getServletContextName());
		logger.debug("getRealPath ="+getServletContext().getRealPath("/"));
		
		// Alias of the request that is passed to getIpAddr during login and logout.
		HttpServletRequest gRequst = request;
		BasicConfigurator.configure();
		logger.info("beginning login servlet");
		String action = request.getParameter("action");
		String macAddr = request.getParameter("macAddr");
		String ticketId =request.getParameter("ticketId");
		String staffCode = request.getParameter("edt_username");
		String pwd = request.getParameter("txtPassword");
		// Defaulted to "" because loginSSO passes it to the SSO agent and, for the super admin,
		// Base64-encodes its bytes.
		String pwdOrig = request.getParameter("edt_pwd") == null ? "" : request.getParameter("edt_pwd");
		String randomPwd = request.getParameter("txtRandomPassword");
		request.getParameter("edt_random_pwd");
		String webRoot = getWebRoot(request);
		String loginNote = "";
		// Captured before login runs, because every failure handler redirects here and falls back
		// to loginUrl when this is empty.
		String sessionSpUrl = request.getSession().getAttribute("SP_URL") == null ? "" : request.getSession().getAttribute("SP_URL").toString();
		String mobileApp = request.getParameter("mobile_app")==null?"":request.getParameter("mobile_app");
		// Desktop clients go back to a relative empty URL on failure and to Index.jsp on success;
		// mobile_app=1 switches both to the App pages.
		String loginUrl ="";
		String indexUrl ="Index.jsp";
		if(mobileApp.equals("1"))
		{
			loginUrl ="AppLogin.jsp";
			indexUrl ="AppIndex.jsp";
		}

		// A missing or empty note becomes the marker "0", and the audit comments append the note
		// only when it differs from "0", so a submitted literal "0" is dropped as well.
		loginNote = request.getParameter("comments");
		if (loginNote == null||loginNote.equals("")){
			loginNote="0";
		}

		// Stored before login so that renewSession carries it into the new session.
		request.getSession().setAttribute("WEB_ROOT", webRoot);

		// Cleared on every request so a ValiURL or message left from an earlier attempt cannot
		// carry over; dowithLoginException may set ValiURL again.
		request.getSession().removeAttribute("ValiMessage");
		request.getSession().removeAttribute("ValiURL");

		// A null action becomes ""; "login" is matched case-insensitively, while "logout", "index"
		// and "windowClose" must match exactly.
		action = (action == null) ? "" : action.trim();
		// null tells login() to skip the random-password check; when the feature is on, a missing
		// value becomes "" and still goes through the check.
		randomPwd = isNeedRandomPassword ? ((randomPwd == null) ? "" : randomPwd.trim()) : null ;

		if (action.toLowerCase().equals("login")){
			try
			{
				logger.info("getStandardNowTime");
				// The mode comes from the servlet context attribute, not from isSsoAuth; if the
				// attribute is missing, toString throws and the Throwable handler shows B-SYS-000.
				String strSSOAuth = getServletContext().getAttribute("SSOAuth").toString();
				boolean boolSSOAuth = Boolean.valueOf(strSSOAuth).booleanValue();
				// Current time as an SQL date; login() compares the password expiry date against
				// it.
				java.sql.Date sysDate = com.welvitor.zsmart.core.utils.DateUtil.string2SQLDate(DateUtil.getStandardNowTime());
				DynamicDict sysLoginDto = null;
				if (boolSSOAuth==true) {
					logger.info("begin get sysLoginDto by SSO");
					// loginSSO returns null only when ticket validation answers "0002"; the flag
					// is then set and the user is redirected, and the success block below is
					// skipped.
					sysLoginDto = loginSSO(staffCode,pwdOrig,macAddr,ticketId,sysDate,request);
					if (sysLoginDto==null){
						request.getSession().setAttribute("SSO_TICKET_EXPIRIED", "Y");
						response.sendRedirect(loginUrl);
					}
					else{
						request.getSession().removeAttribute("SSO_TICKET_EXPIRIED");
						request.getSession().setAttribute("SP_ID", sysLoginDto.getString("staffDto.SP_ID")); // the audit log below reads it
						// Only a credential login (no ticketId) stores the ticket id returned by
						// the agent; a ticket-based login keeps the ticket it came with.
						if (ticketId==null||ticketId.equals("")) {
							request.getSession().setAttribute("SSO_TICKET_ID", sysLoginDto.getString("SSO_TICKET_ID"));
						}

						logger.info("end get sysLoginDto by SSO");
					}
				}
				else {
					logger.info("begin get sysLoginDto");
					// null when absent; checkSP then accepts only staff whose SP_ID is "0".
					String spUrl = request.getSession().getAttribute("SP_URL") == null ? null : request.getSession().getAttribute("SP_URL").toString();
					sysLoginDto = login(staffCode, pwd, randomPwd,
							sysDate,spUrl,request);
					logger.info("end get sysLoginDto");
				}
				if (sysLoginDto!=null){
					logger.info("sysLoginDto got for Staff_code=" + staffCode);
					// The IP and host are computed before renewSession, and every attribute set
					// after it lands in the new session, which has a fresh id.
					String strAddr = getIpAddr(gRequst);
					String strRDNSName = getDSNName(request);
					renewSession(request);
					request.getSession().setAttribute("SYS_LOGIN_INFO", sysLoginDto);
					request.getSession().setAttribute("LOGIN_DATE", DateUtil.getStandardNowTime());
					request.getSession().setAttribute("LOGIN_IP", strAddr);
					request.getSession().setAttribute("USER_PASSWORD", sysLoginDto.getString("staffDto.PWD"));
					Locale cLocale = getRequestLocale(request,response);
					request.getSession().setAttribute("LOCALE", cLocale);

					// login() sets EXP_FLAG to "true" once the password expiry date has passed;
					// the SSO path usually lacks the key, so the attribute is cleared.
					if (sysLoginDto.getValueByName("staffDto.EXP_FLAG") != null) {
				        boolean pwdExpFlag = Boolean.valueOf((String)sysLoginDto.getValueByName("staffDto.EXP_FLAG")).booleanValue();
				        if (pwdExpFlag) {
				        	request.getSession().setAttribute("PASSWORD_EXPIRED", "true");
				        } else request.getSession().removeAttribute("PASSWORD_EXPIRED");
				     } else request.getSession().removeAttribute("PASSWORD_EXPIRED");

				     // With repeat logins disallowed, a staff record already marked IS_LOGIN=Y is
				     // rejected; otherwise it is marked Y, the session id is recorded and the
				     // optional licence check runs.
				     boolean isRepeatLogin=ConfigurationMgr.instance().getBoolean("Login.IsRepeatLogin");
						if(isRepeatLogin==false){
							String isLogin=sysLoginDto.getString("staffDto.IS_LOGIN");
							if("Y".equals(isLogin)){
								HttpSession _session =  request.getSession();
								// _session is the renewed session, where SYS_LOGIN_INFO was stored
								// just above, so this removal undoes that store before the
								// rejection.
								if((null != _session) && (null != _session.getAttribute("SYS_LOGIN_INFO"))) {
							        _session.removeAttribute("SYS_LOGIN_INFO");
							        logger.info("Remove repeat login user session attribute[SYS_LOGIN_INFO] successfully!");
							    }
								throw new IsRepeatLoginException();
							}else{
								DynamicDict dictUpdateState = new DynamicDict();
								dictUpdateState.setServiceName("StaffOrgManager");
								dictUpdateState.setValueByName("STAFF_ID", sysLoginDto.getString("staffDto.STAFF_ID"));
								dictUpdateState.setValueByName("IS_LOGIN", "Y");
								dictUpdateState.setValueByName("ACTION", "updateLoginState");
								HttpCall httpCallUpdateState = new HttpCall();
								// These state and session-id updates are sent before the licence
								// check, so a UserMaxException raised below leaves them in place.
								httpCallUpdateState.callService(dictUpdateState);

								DynamicDict dictUpdateSession = new DynamicDict();
								dictUpdateSession.setServiceName("StaffOrgManager");
								dictUpdateSession.set("ACTION", "updateSessionId");
								dictUpdateSession.set("STAFF_ID", sysLoginDto.getString("staffDto.STAFF_ID"));
								dictUpdateSession.set("SESSION_ID", request.getSession().getId());
								HttpCall httpCallUpdateSession = new HttpCall();
								httpCallUpdateSession.callService(dictUpdateSession);
								boolean isLimitMax=false;
								try{
									// getBoolean without a default may throw when the key is
									// missing, and that case is treated as no limit.
									isLimitMax=ConfigurationMgr.instance().getBoolean("Login.LimitMaxUser");
								}catch(Exception e1){
									logger.warn("no Login.LimitMaxUser flag.");
								}
								if (isLimitMax) { // the licence server decides whether one more user may sign in
									DynamicDict licenseBo = new DynamicDict(); licenseBo.setServiceName("LicenseService"); licenseBo.set("ACTION", "validateCSRLogin");
									// Any BaseAppException from the licence service becomes
									// UserMaxException, which redirects with USER_LOGIN_EXCEED.
									try { new HttpCall().callService(licenseBo); } catch (BaseAppException e2) { throw new UserMaxException(); }
								}
							}
						}

						// Registered under the staff id whether or not repeat logins are allowed.
						SingleOnline.addUser(sysLoginDto.getString("staffDto.STAFF_ID"), request.getSession());

					// TO_EXP_FLAG is "true" when today falls in the seven days before the password
					// expiry date, as computed in login().
					if (sysLoginDto.getValueByName("staffDto.TO_EXP_FLAG") != null) {
						String pwdToExpFlag = (String)sysLoginDto.getValueByName("staffDto.TO_EXP_FLAG");
				        if (Boolean.valueOf(pwdToExpFlag).booleanValue()) {
				        	request.getSession().setAttribute("PASSWORD_TOEXPIRED", "true");
				        } else request.getSession().removeAttribute("PASSWORD_TOEXPIRED");
				     } else request.getSession().removeAttribute("PASSWORD_TOEXPIRED");

					// The default-password check runs only when the system parameter is exactly
					// "Y"; null or any other value skips it.
					String NOT_ALLOW_DEFAULT_PWD = CacheHelper.getSystemParamByMask("NOT_ALLOW_DEFAULT_PWD").getCurrentValue();

					if( ( NOT_ALLOW_DEFAULT_PWD != null ) && ( NOT_ALLOW_DEFAULT_PWD.equals("Y") ))
					{
						String sysDefaultPwd = ConfigurationMgr.instance().getString("defaultStaffPassword.value", "111111");
						String staff_pwd =  sysLoginDto.getString("staffDto.PWD");
						String staff_id = sysLoginDto.getString("StaffId");
						// The decrypted value starts with the staff id, so the id's length is cut
						// off; for staff id "57" and decrypted text "57secret" the compared
						// password is "secret".
						staff_pwd = com.welvitor.zsmart.core.utils.SecurityUtil.decrypt(staff_pwd);

						staff_pwd = staff_pwd.substring( staff_id.length() );

						if( staff_pwd.equals( sysDefaultPwd ) )
						{
							request.getSession().setAttribute( "USED_DEFAULT_PWD", "Y" );
							logger.info("USED_DEFAULT_PWD=Y");
						}

					}
					

					// The code is lower-cased; with saving on it gets a one-year cookie through
					// setCookie, otherwise a cookie that ends with the browser session.
					if (isSaveAccount) {
						setCookie(response, "UserName", sysLoginDto.getString("StaffCode").toLowerCase());
					} else {
						Cookie cookie  = new Cookie("UserName", sysLoginDto.getString("StaffCode").toLowerCase());
						response.addCookie(cookie);
					}					logger.debug("servlet login success.");
					// Stays null if the lookup throws, and the audit text then reads
					// "STAFF_CODE=null".
					String partyCode=null;
					try{
						partyCode=sysLoginDto.getString("staffDto.STAFF_CODE");
					}catch(BaseAppException e1){
						e1.printStackTrace();
					}
					// Produces "STAFF_CODE=<code>;LOGIN IP=<client ip>;LOGIN HOST=<server name>",
					// followed by ";<note>" when a note was given.
					String comments = "STAFF_CODE=" + partyCode + ";LOGIN IP="
									+ strAddr + ";LOGIN HOST=" + strRDNSName;
					if(!loginNote.equals("0"))
						comments += ";" + loginNote;
					logger.debug("servlet login success."+comments);
					// SP_ID was set before this point, by checkSP on the plain path or at the SSO
					// branch above, and renewSession copied it into the new session.
					Long spId = new Long(request.getSession().getAttribute("SP_ID").toString());
					// Event type "L" is logged as "login" with party type "E" and event code
					// 01007; failures inside the call are only logged.
					CallRemoteAddLogFunction(partyCode, "L", "LOG_SY_LOG", "01007", comments, strAddr, spId);
					response.sendRedirect(indexUrl);
				}
			}
			catch (PwdErrorException ex)
			{
				String loginJsp = sessionSpUrl;
	            if (loginJsp.equals("")) {
	              loginJsp = loginUrl;
	            }

	            logger.error(ex);
	            System.out.println("loginJsp================="+loginJsp);
	            System.out.println("SP_URL============="+request.getSession().getAttribute("SP_URL"));
	            System.out.println("loginUrl================="+loginUrl);

	            // PASSWORD_RETRY is set by login() only when a retry limit is configured; without
	            // it, for instance after an SSO password error, the plain message is shown.
	            if (request.getSession().getAttribute("PASSWORD_RETRY") == null) {
	                Common.gotoAnotherLink(request, response, "LOGIN_PASSWORD_ERROR", loginJsp);
	            }
	            else {
	              if (ConfigurationMgr.instance().getBoolean("Zimbabwe.showRetry", true)) {
	                Long pwdRetryTimesL = null;
	                try {
	                  // A non-Long attribute makes the cast throw; the handler then shows
	                  // MAX_LOGIN_RETRY instead, or -1 when that cannot be read.
	                  pwdRetryTimesL = (Long)request.getSession().getAttribute("PASSWORD_RETRY");
	                }
	                catch (Exception e2)
	                {
	                  try {
	                    String MAX_LOGIN_RETRY = CacheHelper.getSystemParamByMask("MAX_LOGIN_RETRY").getCurrentValue(); ;
	                    pwdRetryTimesL = Long.valueOf(MAX_LOGIN_RETRY == null ? "0" : MAX_LOGIN_RETRY);
	                  } catch (Exception e3) {
	                    pwdRetryTimesL = new Long(-1L);
	                  }
	                }
	                pwdRetryTimesL = pwdRetryTimesL == null ? new Long(-1L) : pwdRetryTimesL;
	                // The count is appended only when positive, for example
	                // "@LOGIN_PASSWORD_RETRY_ERROR@2"; zero or a negative count gives the key with
	                // nothing after it.
	                Common.gotoAnotherLink(request, response, "@LOGIN_PASSWORD_RETRY_ERROR@" + (((pwdRetryTimesL == null) || (0L >= pwdRetryTimesL.longValue())) ? "" : Long.valueOf(pwdRetryTimesL.longValue())), loginJsp);
	              } else {
	                Common.gotoAnotherLink(request, response, "LOGIN_PASSWORD_ERROR", loginJsp);
	              }
	            }
			}
			catch (RandomPasswordException ex) {
	            String loginJsp = sessionSpUrl;
	            if (loginJsp.equals("")) {
	                loginJsp = loginUrl;
	            }

	            logger.error(ex);

	            // A rejected random password shows the same LOGIN_PASSWORD_ERROR key as a wrong
	            // main password.
	            Common.gotoAnotherLink(request, response, "LOGIN_PASSWORD_ERROR", loginJsp);
	        }
			catch (StaffNotExistsException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"LOGIN_NOSTAFF", loginJsp);
			}
			catch (IsRepeatLoginException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"LOGIN_REPEAT_LOGIN", loginJsp);
			}
			catch (NoJobException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"LOGIN_NOJOB", loginJsp);
			}
			catch (IsLoginedException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"LOGIN_ISAGAIN", loginJsp);
			}
			catch (MaxLoginRetryException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"MSG_EXCEED_RETRY_LIMIT", loginUrl);
			}
			catch (SQLException ex)
			{
				// Same target as the other handlers, with the SP_URL attribute read directly
				// instead of through sessionSpUrl.
				String loginJsp;
				if (request.getSession().getAttribute("SP_URL") == null)
					loginJsp = loginUrl;
				else
					loginJsp = request.getSession().getAttribute("SP_URL").toString();
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"LOGIN_DBERROR", loginJsp);
			}
			catch (LdapOrOtherException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"LDAP_OR_OTHER_ERROR", loginJsp);
			}
			catch(AccountIsLogoutException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"LADP_ACCOUNT_IS_LOGOUT", loginJsp);
			}
			catch(IsCreateDftPwdException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"IS_CREATE_DEFAULT_PASSWORD", loginJsp);
			}
			catch(IsResetDftPwdException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"IS_RESET_DEFAULT_PASSWORD", loginJsp);
			}
			catch(PwdExpiredException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"PASSWORD_EXPIRED", loginJsp);
			}
			catch (AccountIsFreezeException ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"ACCOUNT_IS_FREEZE", loginJsp);
			}
			catch (SuperAdminLoginTooManyTermials ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error(ex);
				Common.gotoAnotherLink(request,response,"SUPERADMIN_LOGIN_IN_TOO_MANY", loginJsp);
			}
			catch (UserMaxException ex) {
	            String loginJsp = sessionSpUrl;
	            if (loginJsp.equals("")) {
	              loginJsp = loginUrl;
	            }
	            logger.error(ex);
	            Common.gotoAnotherLink(request, response, "USER_LOGIN_EXCEED", loginJsp);
	          }
			catch(Throwable ex)
			{
				String loginJsp = sessionSpUrl;
				if (loginJsp.equals("")){
					loginJsp = loginUrl;
				}
				logger.error("servlet login() error:",  ex);
				logger.error("Servlet Error Message:", ex);

				Common.gotoAnotherLink(request, response, "B-SYS-000", loginJsp);
			}
		}
		else if (action.equals("logout"))
		{
			logger.debug("logout delete cookies.");
			
            // Each cookie except UserName is sent back with max age 0 so the browser deletes it,
            // which keeps the remembered user name for the next login page.
            Cookie[] cookies = request.getCookies();
			if (cookies != null){
				 for(int i=0;i<cookies.length;i++)
				 {
					 if(!("UserName".equals(cookies[i].getName())))
					 {
						 cookies[i].setMaxAge(0);
				         response.addCookie(cookies[i]);
					 }
				 }
			}

			HttpSession session = request.getSession();
			DynamicDict sysLoginDto  =(DynamicDict)session.getAttribute("SYS_LOGIN_INFO");

			// With no login info there is nothing to log or update, so the session is just cleared
			// and the user sent to the login page.
			if (sysLoginDto==null){
				clearAttribute(request.getSession());
				response.sendRedirect(loginUrl);
				return;
			}

			boolean isRepeatLogin=ConfigurationMgr.instance().getBoolean("Login.IsRepeatLogin");

			String partyCode =null;
			try{
				partyCode=sysLoginDto.getString("staffDto.STAFF_CODE");
			}catch(BaseAppException e1){
				e1.printStackTrace();
			}
			// Resets IS_LOGIN to "N" so that, with repeat logins disallowed, the same staff can
			// sign in again; a failure here is printed and logout continues.
			if (isRepeatLogin==false && sysLoginDto != null){
				DynamicDict dictUpdateState = new DynamicDict();
				try{
					dictUpdateState.setServiceName("StaffOrgManager");
					dictUpdateState.setValueByName("STAFF_ID", sysLoginDto.getString("staffDto.STAFF_ID"));
					dictUpdateState.setValueByName("IS_LOGIN", "N");
					dictUpdateState.setValueByName("ACTION", "updateLoginState");
					HttpCall httpCallUpdateState = new HttpCall();
					httpCallUpdateState.callService(dictUpdateState);
				}catch(BaseAppException e1){
					e1.printStackTrace();
				}
			}
			String strAddr = getIpAddr(gRequst);
			String strRDNSName = getDSNName(request);
			String comments = "STAFF_CODE=" + partyCode + ";LOGIN IP="
					+ strAddr + ";LOGIN HOST=" + strRDNSName;
			if(!loginNote.equals("0"))
				comments += ";" + loginNote;
			logger.debug("servlet logout success."+comments);
			// Logout audit is skipped when the session has no SP_ID; event type "O" is logged as
			// "logout" with event code 01008.
			Object objSpId = session.getAttribute("SP_ID");
			if (objSpId != null) {
				Long spId = new Long(objSpId.toString());
				try {
					CallRemoteAddLogFunction(partyCode, "O", "LOG_SY_LOGOUT", "01008", comments, strAddr, spId);
				} catch (BaseAppException e) {
					logger.error(e);
				}
			}
			
			logger.debug("begin clear session.");
			// clearAttribute invalidates the session, so it has to follow every read of session
			// attributes above.
			clearAttribute(session);
			logger.debug("begin page sendRedirect.");
			
			
			response.sendRedirect(loginUrl);
			return;
		}
		else if (action.equals("index"))
		{
			request.getSession().removeAttribute("staff_job_info");
			// Unlike the other redirects this one is absolute, built from the web root computed
			// for this request.
			response.sendRedirect(webRoot+indexUrl);
		}
		else if (action.equals("windowClose"))
		{
			// Only drops the cached job info; no redirect or body is written.
			request.getSession().removeAttribute("staff_job_info");
		}
	}

	/**
	 * Removes the login attributes and then invalidates the session, so a caller must not touch
	 * this session object afterwards.
	 */
	private void clearAttribute(HttpSession session){
		logger.debug("start clearAttribute!");
		session.removeAttribute("SYS_LOGIN_INFO");
		session.removeAttribute("staff_job_info");
        session.removeAttribute("WEB_ROOT");
        session.removeAttribute("LOGIN_DATE");
        session.removeAttribute("LOGIN_IP");
        session.removeAttribute("USER_PASSWORD");
        session.removeAttribute("LOCALE");
        session.removeAttribute("SSO_TICKET_ID");
        session.removeAttribute("ticketST");
        session.invalidate();
	}

	/**
	 * Copies every attribute (the same object references) into a map, invalidates the old session,
	 * then creates a new session with a new id and restores them; the copy must come first because
	 * an invalidated session's attributes can no longer be read.
	 */
	private void renewSession(HttpServletRequest request) {
		HttpSession oldSession = request.getSession();
		Map<String, Object> attrs = new HashMap<String, Object>();
		Enumeration<?> names = oldSession.getAttributeNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			attrs.put(name, oldSession.getAttribute(name));
		}
		oldSession.invalidate();
		HttpSession newSession = request.getSession(true);
		for (Map.Entry<String, Object> e : attrs.entrySet()) {
			newSession.setAttribute(e.getKey(), e.getValue());
		}
	}

	/**
	 * Writes a cookie that persists for one year (31,536,000 seconds).
	 */
	public void setCookie(HttpServletResponse response, String cookieName, String content)
	{
		Cookie cookie  = new Cookie(cookieName, content);
		cookie.setMaxAge(365 * 24 * 3600);
		response.addCookie(cookie);
	}

	/**
	 * Returns the server name the request was addressed to, not the client's host; the remote
	 * address read first is overwritten.
	 */
	public String getDSNName(HttpServletRequest request)
	{
		String strRDNSName = request.getRemoteAddr();
		strRDNSName = request.getServerName();
		String dns = "false";
		if (dns.toUpperCase().equals("TRUE"))
		{
		}
		return strRDNSName;
	}

	public String getWebRoot(HttpServletRequest request) {
		String strWebRoot = "";
		if (strWebRoot == null || strWebRoot.length() == 0)
		{
			strWebRoot = request.getScheme();
			strWebRoot = strWebRoot + "://" ;

			strWebRoot = strWebRoot + request.getServerName();
			int port = request.getServerPort();
			if (port!=80)
			{
				strWebRoot =strWebRoot + ":" + port;
			}
			strWebRoot = strWebRoot + request.getContextPath() + "/";
		}
		return strWebRoot;
	}
	

	/**
	 * Returns false when staffId, the stored password or its creation date is null, when the
	 * password falls outside its time window, when it does not match, or on any exception, for
	 * example an unparseable date or a decrypted value shorter than the staff id.
	 */
	public boolean verifiedRandomPassword(String staffId, String inputRandomPwd, String databaseRandomPwd, 
			String createdDateStr, String dbCurrentDateStr){
		if(staffId == null || databaseRandomPwd == null || createdDateStr == null)
			return false;
		
		try{
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			java.util.Calendar createdDate = Calendar.getInstance();
			java.util.Calendar dbCurrentDate = Calendar.getInstance();
			// Hours mode: with a 24-hour window, a password created at 09:00 stays valid until
			// 09:00 the next day, measured against the database current time.
			if(randomPwdSendTime == null  || "".equals(randomPwdSendTime.trim())){
				createdDate.setTime(dateFormat.parse(createdDateStr));
				createdDate.add(Calendar.HOUR_OF_DAY, randomPwdExpiredTime);

				dbCurrentDate.setTime(dateFormat.parse(dbCurrentDateStr));
				
				if(createdDate.before(dbCurrentDate)){
					logger.debug(" the random password is expired!");
					return false;
				}	
			}else{
				// Send-time mode: the window starts today at randomPwdSendTime, or yesterday if
				// that moment is still in the future, and lasts one day; dbCurrentDate keeps the
				// server clock here and dbCurrentDateStr is not read.
				Calendar lastSendDate = Calendar.getInstance();
				createdDate.setTime(dateFormat.parse(createdDateStr));

				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
				lastSendDate.setTime(sdf.parse(randomPwdSendTime));
				// Only the date fields are replaced, so the time parsed from randomPwdSendTime
				// stays; with 08:00:00 and a current time of 07:30, the start moves back to
				// yesterday at 08:00.
				lastSendDate.set(dbCurrentDate.get(Calendar.YEAR), dbCurrentDate.get(Calendar.MONTH), dbCurrentDate.get(Calendar.DAY_OF_MONTH));
				
				if(lastSendDate.after(dbCurrentDate))
					lastSendDate.add(Calendar.DAY_OF_MONTH, -1);
				if(createdDate.before(lastSendDate)){
					logger.debug(" the random password is expired!");
					return false;
				}	
				
				lastSendDate.add(Calendar.DAY_OF_MONTH, 1);
				if(createdDate.after(lastSendDate)){
					logger.debug(" the random password is expired!");
					return false;
				}	
			}
			
			// The stored value decrypts to the staff id followed by the password; the remainder is
			// Base64-encoded and hashed, and must equal the submitted value, which is therefore
			// expected as that same hash.
			String decryptStaffIdAndPwd = com.welvitor.zsmart.core.utils.SecurityUtil.decrypt(databaseRandomPwd);
			String acutalPwd = decryptStaffIdAndPwd.substring(staffId.length());
			String base64Pwd = Base64.getEncoder().encodeToString(acutalPwd.getBytes());
			String md5base64Pwd = com.welvitor.zsmart.core.utils.SecurityUtil.MD5(base64Pwd);
			if(!md5base64Pwd.equals(inputRandomPwd))
				return false;
		}catch(Exception e){
			logger.error(e);
			return false;
		}
		
		return true;
	}

	/**
	 * Runs the full login with randomPwd null, which skips the random-password step; the catch
	 * only meets the checked exception and yields null.
	 */
	protected DynamicDict login(String staffCode, String pwd, java.sql.Date sysDate, String spUrl, HttpServletRequest request)
			throws SQLException, BaseAppException,
            DataBaseException,
            StaffNotExistsException,
            PwdErrorException,
            MaxLoginRetryException,NoJobException,IsLoginedException,IsRepeatLoginException {
		try {
			return login(staffCode, pwd, null, sysDate, spUrl, request);
		} catch (RandomPasswordException e) {
			logger.error(e.getMessage(),e);
			return null;
		}
	}
	
	/**
	 * Checks run in this order: the staff must exist in state "A" and belong to the allowed SP,
	 * must not be locked, the random password (when required) and then the main password must
	 * match, and it must have at least one job; password expiry only sets flags and never stops
	 * the login.
	 */
	protected DynamicDict login(String staffCode, String pwd, String randomPwd, java.sql.Date sysDate, String spUrl, HttpServletRequest request)
		throws SQLException, BaseAppException,
		         DataBaseException,
		         StaffNotExistsException,
		         PwdErrorException,
		         MaxLoginRetryException, NoJobException, IsLoginedException, IsRepeatLoginException, RandomPasswordException
	{
		logger.info("Staff_code=" + staffCode);
		DynamicDict dic = new DynamicDict();
		dic.setServiceName("StaffOrgQuery");
		dic.setValueByName("Staff_Code", staffCode);
		dic.setValueByName("State", "A");
		dic.setValueByName("ACTION", "QryStaff");
		HttpCall httpCall = new HttpCall();
		logger.info(BOUtils.bo2xml(dic,null).asXML());
		// callService fills the same dictionary with the results, which are read back from dic
		// below.
		httpCall.callService(dic);
		logger.info("end serviceFlow.callService");
		DynamicDict staffDto = null;
		logger.info("QryStaff returned for Staff_code=" + staffCode);
		if( dic.getValueByName("RS_STAFF",false) == null )
		{
			logger.error("Staff Not Exists. The STAFF_CODE is" + staffCode);
			throw new StaffNotExistsException();
		}
		else
		{
			logger.info("(DynamicDict)dic.getValueByName");
			staffDto = (DynamicDict)dic.getValueByName("RS_STAFF");
		}
		// A staff outside the allowed SP gets the same StaffNotExistsException as an unknown staff
		// code.
		if( !checkSP(dic.getString("RS_STAFF.SP_ID"), spUrl, request)) {
			logger.error("Staff is forbidden. The STAFF_CODE is" + staffCode);
			throw new StaffNotExistsException();
		}
		String MAX_LOGIN_RETRY = CacheHelper.getSystemParamByMask("MAX_LOGIN_RETRY").getCurrentValue();	;
		// A missing parameter means 0, which turns off both failure counting and the lock; a
		// non-numeric value throws, which doGet reports as B-SYS-000.
		Long maxLoginRetry = Long.valueOf( MAX_LOGIN_RETRY == null ? "0" : MAX_LOGIN_RETRY );
		long ct =staffDto.getValueByName("LOGIN_FAIL",false)==null?0:staffDto.getLong("LOGIN_FAIL").longValue();
		// Saved so that the value read here can be put back on staffDto before it is returned,
		// after staffDto has gone through the modStaff calls.
		String staffpwd = (String)staffDto.getValueByName("PWD",false);
		if (staffDto.getValueByName("IS_LOCKED",false) != null)
		{
			String isLocked = (String)staffDto.getValueByName("IS_LOCKED");
			// A locked account is refused before any password check, but only while a retry limit
			// is set.
			if ( isLocked.equals("Y") && maxLoginRetry > 0 ){
				logger.debug("Staff is Locked. The Staff_code is " + (String)staffDto.getValueByName("STAFF_CODE"));
				throw new MaxLoginRetryException();
			}
		}
		
		if(randomPwd != null){
			logger.debug("check random password!");
			
			if (isNeedRandomPassword){
				DynamicDict staffRandomPwdDto = null;
				try {
					DynamicDict randomPwdDict = new DynamicDict();
					randomPwdDict.setServiceName("StaffOrgQuery");
					randomPwdDict.setValueByName("STAFF_ID", staffDto.getString("STAFF_ID"));
					randomPwdDict.setValueByName("ACTION", "QryStaffRandomPwd");
					HttpCall randomPwdHttpCall = new HttpCall();
					logger.info(BOUtils.bo2xml(randomPwdDict,null).asXML());
					randomPwdHttpCall.callService(randomPwdDict);
					logger.info("end StaffOrgQuery.QryStaffRandomPwd serviceFlow.callService");

					logger.info("QryStaffRandomPwd returned for STAFF_ID=" + staffDto.getString("STAFF_ID"));
					if( randomPwdDict.getValueByName("RS_STAFF_RANDOM_PWD",false) != null )
					{
						logger.info("(DynamicDict)staffRandomPwdDto.getValueByName");
						staffRandomPwdDto = (DynamicDict)randomPwdDict.getValueByName("RS_STAFF_RANDOM_PWD");
						boolean ret = verifiedRandomPassword(staffRandomPwdDto.getString("STAFF_ID"), randomPwd, (String)staffRandomPwdDto.getValueByName("RANDOM_PWD"), 
								(String)staffRandomPwdDto.getValueByName("CREATE_DATE"), (String)staffRandomPwdDto.getValueByName("CURRENT_DATE"));
						if(!ret)
							throw new RandomPasswordException();
					}
					else
						throw new RandomPasswordException();
				} catch (Exception e){
					// getString with false is used in the log line so that a missing STAFF_ID
					// cannot raise another error inside the handler.
					logger.error("validate staff with id:"+staffDto.getString("STAFF_ID",false)+" random password return false",e);
					if(e instanceof RandomPasswordException)
						throw (RandomPasswordException)e;
					
					// Any other failure, such as a service error, is wrapped so that doGet shows
					// the ordinary password error.
					throw new RandomPasswordException(e.getMessage(),e);
				}
			}			
		}
		
		if (validateStaffPwd(staffDto.getString("STAFF_ID"), pwd, (String)staffDto.getValueByName("PWD")) == false) {
            logger.error("validateStaffPwd return false");
            logger.error("Staff_ID is "+staffDto.getString("STAFF_ID"));
			// With a limit of 3 and LOGIN_FAIL starting at 0, failures 1 to 3 leave PASSWORD_RETRY
			// at 3, 2 and 1; on the fourth, ct is 4, which is above 3, so IS_LOCKED becomes "Y"
			// and the count and lock are saved through modStaff.
			if ( maxLoginRetry != null && maxLoginRetry > 0 ) {
				if (staffDto.getLong("LOGIN_FAIL",false) != null){
					staffDto.set("LOGIN_FAIL",new Long(++ct).toString());
				}
				else	{
					staffDto.set("LOGIN_FAIL", new Long(1).toString());
				}
                logger.error("Staff_Code is " + staffDto.getString("STAFF_CODE") + ";login time is " +
                		 DateUtil.getStandardNowTime()
                        + ";enter the wrong password times is " + ct);

				request.getSession().setAttribute("PASSWORD_RETRY", new Long(maxLoginRetry - ct + 1));
                
				if ( (new Long(ct)).compareTo(maxLoginRetry) > 0 )
				{
					logger.error("Max login retry is exceeded.");
                    logger.error("Staff_ID is " + staffDto.getString("STAFF_ID"));
					staffDto.setValueByName("IS_LOCKED", "Y");
				}
				staffDto.setServiceName("StaffOrgManager");
				staffDto.setValueByName("ACTION", "modStaff");
				new HttpCall().callService(staffDto);
			}

			// Checked after saving so that the failure which sets the lock reports
			// MaxLoginRetryException instead of PwdErrorException.
			if (staffDto.getValueByName("IS_LOCKED",false) != null)
			{
				String isLocked = (String)staffDto.getValueByName("IS_LOCKED");
				if ( isLocked.equals("Y") && maxLoginRetry > 0 ){
					logger.debug("Staff is Locked. The Staff_code is " + (String)staffDto.getValueByName("STAFF_CODE"));
					throw new MaxLoginRetryException();
				}
			}

			throw new PwdErrorException();
		}
		
		String PWD_AVAILABLE_DAY = CacheHelper.getSystemParamByMask("PWD_AVAILABLE_DAY").getCurrentValue(); ;
		// A missing value or 0 turns the expiry checks off; a non-numeric value throws.
		Long pwdAvaliableDay = Long.valueOf( PWD_AVAILABLE_DAY == null ? "0": PWD_AVAILABLE_DAY);
		
		staffDto.setValueByName("TO_EXP_FLAG","false");
		if( ( staffDto.getValueByName("PWD_EXP_DATE",false) != null ) && ( pwdAvaliableDay != null ) && (pwdAvaliableDay > 0) ){
			java.sql.Date pwdExpDate = DateUtil.string2SQLDate((String)staffDto.getValueByName("PWD_EXP_DATE"));
			java.util.Calendar ca = java.util.Calendar.getInstance();
			ca.setTime(pwdExpDate);
			// Warning window of seven days: with expiry day E, a login on E-3 sets TO_EXP_FLAG,
			// and one on E+1 sets EXP_FLAG and saves it through modStaff.
			ca.add(java.util.Calendar.DAY_OF_MONTH, -7);
			java.sql.Date lastPwdExpDate = new java.sql.Date(ca.getTime().getTime());
			if(pwdExpDate.compareTo(sysDate)<0){
				logger.debug("Password expired. the Staff_code is " + (String)staffDto.getValueByName("STAFF_CODE"));
				staffDto.setValueByName("EXP_FLAG","true");
				staffDto.setServiceName("StaffOrgManager");
				staffDto.setValueByName("ACTION", "modStaff");
				new HttpCall().callService(staffDto);
			}else if(lastPwdExpDate.compareTo(sysDate)<0){
				logger.debug("Password is going to expired. the Staff_code is" + (String)staffDto.getValueByName("STAFF_CODE"));
				staffDto.setValueByName("TO_EXP_FLAG","true");
			}
		}

		DynamicDict dic2 = new DynamicDict();
		dic2.setServiceName("StaffOrgQuery");
		dic2.setValueByName("ACTION", "QryStaffJobList");
		dic2.setValueByName("STAFF_ID", staffDto.getString("STAFF_ID"));
		new HttpCall().callService(dic2);

		ArrayList jobList = null;
		logger.debug("dic2.getValueByName(\"RS_STAFFJOBLIST\",false)");
		// A staff without any job is refused with NoJobException even after the password matched.
		if (dic2.getValueByName("RS_STAFFJOBLIST",false) != null){
			jobList = (ArrayList)dic2.getList("RS_STAFFJOBLIST");
	    }
		if (jobList != null && jobList.size() != 0)
		{
			// The failure count is written back to 0 only when it is above 0, which avoids a
			// modStaff call on an ordinary login.
			if((staffDto.getLong("LOGIN_FAIL",false) != null)&&(staffDto.getLong("LOGIN_FAIL")>0))
			{
			      staffDto.set("LOGIN_FAIL",new String("0"));
			      staffDto.setServiceName("StaffOrgManager");
			      staffDto.setValueByName("ACTION", "modStaff");
			      new HttpCall().callService(staffDto);
			}
			logger.debug("get staff infomation success!begin to set");

			// doGet reads this dictionary through paths such as "staffDto.STAFF_ID", "StaffId" and
			// "StaffCode", so these key names must not change.
			DynamicDict sysLoginDto = new DynamicDict();
			staffDto.setValueByName("PWD", staffpwd);
			sysLoginDto.setValueByName("staffDto",staffDto);
			sysLoginDto.set("StaffId", staffDto.getString("STAFF_ID"));
			sysLoginDto.set("staffJobDtoList", jobList);
			sysLoginDto.set("StaffName", staffDto.getString("STAFF_NAME"));
	        sysLoginDto.set("StaffCode", staffDto.getString("STAFF_CODE"));
	        logger.info("get sysLoginDto sucess! return !");
	        return sysLoginDto;
	    }
		else
		{
			logger.debug("Login Failed. No job information found. The Staff_code is " + staffDto.getString("STAFF_CODE"));
			throw new NoJobException();
		}

	}
	/**
	 * With an SP URL, the staff's SP must appear in the PART_SP list returned for that address,
	 * compared by toString, so "7" matches an element 7; if no list comes back, any SP is
	 * accepted. Without an SP URL only SP "0" is allowed. SP_ID is stored in the session only on
	 * acceptance.
	 */
	private boolean checkSP(String sp1, String spUrl, HttpServletRequest request) throws BaseAppException {
		boolean flag = false;
		if(spUrl != null && !"".equals(spUrl)) {
			HttpCall httpCall = new HttpCall();
			DynamicDict dict = new DynamicDict();
			dict.setServiceName("QryPartition");
			dict.set("ADDRESS", spUrl);
			httpCall.callService(dict);
			if(dict.getList("PART_SP") != null) {
				List ps = dict.getList("PART_SP");
				for(int i=0; i<ps.size(); i++) {
					if(sp1.equals(ps.get(i).toString())) {
						flag = true;
						request.getSession().setAttribute("SP_ID", sp1);
						break;
					}
				}
			} else {
				flag = true;
				request.getSession().setAttribute("SP_ID", sp1);
			}
		}
		else {
			if("0".equals(sp1)) {
				flag = true;
				request.getSession().setAttribute("SP_ID", sp1);
			}
		}
		return flag;
	}
	
	
	/**
	 * Returns null only when a ticket is reported as "0002", a login dictionary on success, and
	 * otherwise throws through dowithLoginException, after the local super-admin check when the
	 * staff code matches superAdminStaffCode.
	 */
	protected DynamicDict loginSSO(String staffCode, String pwdOrig, String strAddr, String ticketId, java.sql.Date sysDate ,HttpServletRequest request)
	throws SQLException, BaseAppException,
		         DataBaseException,
		         StaffNotExistsException,
		         PwdErrorException,
		         MaxLoginRetryException, NoJobException,LdapOrOtherException,AccountIsLogoutException,
		         IsCreateDftPwdException,IsResetDftPwdException,
		         PwdExpiredException,AccountIsFreezeException,SuperAdminLoginTooManyTermials
	{
		String strRst = "";
        String loginStaffCode = "";
        String retTicketId = ticketId;
        logger.info("SSO login begin...");
		try{
			// With a ticket the agent validates it and a reply starting with "0000" carries the
			// staff code as its second ';'-separated field; without one, the agent checks the
			// submitted code and password directly.
			if (ticketId != null&&!ticketId.equals(""))
		    {
                com.zte.uac.jaragent.business.serviceagent.service.AppServerAgentManager serverAgent = new com.zte.uac.jaragent.business.serviceagent.service.AppServerAgentManager();
                TicketInfoBO ticketInfo = new TicketInfoBO();
                ticketInfo.setTicketId(ticketId);
                ticketInfo.setMachineInfo(strAddr);
                strRst = serverAgent.validateTicket(ticketInfo);
                // A null reply becomes "0006", which dowithLoginException turns into
                // LdapOrOtherException.
                if (strRst==null) strRst="0006";
                if (strRst.equals("0002")) return null;
                if (strRst.startsWith("0000"))
                {
	           		String[] retCode=strRst.split("\\;");
	           		loginStaffCode=retCode[1];
                }
             }
             else {
            	
            	logger.info("Staff_code=" + staffCode);


                com.zte.uac.jaragent.business.serviceagent.service.AppServerAgentManager serverAgent = new com.zte.uac.jaragent.business.serviceagent.service.AppServerAgentManager();
                LoginInfoBO loginInfo = new LoginInfoBO();
                loginInfo.setUserId(staffCode);
                loginInfo.setPassWord(pwdOrig);
                loginInfo.setMachineInfo(strAddr);
                strRst = serverAgent.login(loginInfo);
                loginStaffCode = staffCode;
        }
	        
    }
    catch (Exception ex)
    {
    	logger.error(ex);
        // Any exception from the agent is treated as reply "0006".
        strRst = "0006";
    }

    // On a reply starting with "0000", the second ';'-separated field is stored as SSO_TICKET_ID,
    // and doGet keeps it only for credential logins; the staff must still exist and have at least
    // one job.
    if ((strRst!=null&&!strRst.equals(""))&&strRst.substring(0, 4).equals("0000"))
    {
		String[] retTicket=strRst.split("\\;");
		retTicketId=retTicket[1];
        DynamicDict sysLoginDto = getSysLoginDto(loginStaffCode);
        if (retTicketId!=null&&!retTicketId.equals(""))
        	sysLoginDto.set("SSO_TICKET_ID", retTicketId);
        logger.info("get sysLoginDto sucessfully.");
        return sysLoginDto;
    }
    logger.error("The uac return is:" + strRst);

    // The super admin gets a local password check when the agent did not return success.
    if (loginStaffCode.equals(superAdminStaffCode)){
    		String superAdminPassWord =ConfigurationMgr.instance().getString("SSOAuth.superAdminPassWord");
    		Date beforeLockedTime = new Date();
    		Date afterLockedTime = new Date(superAdminLockNowTime.getTime() 
    				+ 1000 * 60 * superAdminIsLockedTime);
    		// Lifts the lock once its time has run out; with a 5-minute lock set at 10:00, the
    		// first attempt after 10:05 writes "false" to the lock item and zeroes the counter.
    		if (afterLockedTime.getTime()<beforeLockedTime.getTime()&&flagIsLocked==true){
				DynamicDict dit=new DynamicDict();
				dit.add("CMD", "MOD_CONFIG_ITEM");
				dit.add("DATASET_NAME", "app_system");
				dit.add("PARAM_NAME", "zsmart/SSOAuth/superAdminIsLocked");
				dit.add("PARAM_VALUE", "false");


			      ConfigurationService  ser = new ConfigurationService();
			      ser.perform(dit);
			      flagIsLocked=false;
			      superAdminLoginFail.set(0);
    		}

    		// The lock state is read from the SSOAuth.superAdminIsLocked setting, the same item
    		// the MOD_CONFIG_ITEM calls here update.
    		boolean superAdminIsLocked =Boolean.valueOf(com.welvitor.zsmart.core.configuation.ConfigurationMgr.instance().getString("SSOAuth.superAdminIsLocked")).booleanValue();
				if (!superAdminIsLocked){
    				// The submitted password is Base64-encoded and hashed, then compared with the
    				// configured SSOAuth.superAdminPassWord value.
    				String base64Pwd = Base64.getEncoder().encodeToString(pwdOrig.getBytes());
					try{
						String md5base64Pwd = com.welvitor.zsmart.core.utils.SecurityUtil.MD5(base64Pwd);
						if (!md5base64Pwd.equals(superAdminPassWord)){
							strRst = "0008";
							logger.info("SSO login fail ...");
						long cnt = superAdminLoginFail.incrementAndGet();
	    				// With the default limit of 3, the fourth consecutive wrong password
	    				// brings the counter to 4 and locks the account, giving "0031" instead of
	    				// "0008".
	    				if (cnt>superAdminMaxLoginRetry){
							strRst = "0031";
							superAdminLockNowTime = new Date();
							DynamicDict dit=new DynamicDict();
							dit.add("CMD", "MOD_CONFIG_ITEM");
							dit.add("DATASET_NAME", "app_system");
							dit.add("PARAM_NAME", "zsmart/SSOAuth/superAdminIsLocked");
							dit.add("PARAM_VALUE", "true");
					
							
					      ConfigurationService  ser = new ConfigurationService();
					      ser.perform(dit);
							flagIsLocked=true;
	    				}
					}else{
	    				String ip = getIpAddr(request);
						// The password matched; the IP is checked against the terminal limit, and
						// a refusal becomes "2001", which maps to SuperAdminLoginTooManyTermials.
						boolean checkRet = SuperAdminTerminalManager.checkSuperAdminLoginCnt(ip,(int)termialCntSsoException);
						if (checkRet){
    							superAdminLoginFail.set(0);
              			DynamicDict sysLoginDto = getSysLoginDto(loginStaffCode);
              			logger.info("get sysLoginDto sucessfully.");
        	      			return sysLoginDto;
                     }else
	    					{
    							strRst = "2001";
							}
						}
					}catch(Exception e){
						logger.error(e);
						strRst = "0006";
					}
				}else{
					// A locked super admin is refused with "0031", which maps to
					// AccountIsFreezeException.
					strRst = "0031";
				}
    		}
        // dowithLoginException throws in every branch, so the return statement after it is not
        // reached.
        dowithLoginException(strRst,request);
        return new DynamicDict();
	}

	 /**
	  * Looks in x-forwarded-for, then Proxy-Client-IP, then WL-Proxy-Client-IP, treating empty and
	  * "unknown" as missing, and falls back to the socket's remote address; a comma-separated
	  * forwarded chain is returned whole.
	  */
	 public String getIpAddr(HttpServletRequest request){
		 	String ip = request.getHeader("x-forwarded-for");
		 	if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
		 		ip = request.getHeader("Proxy-Client-IP");
		 	}
		 	if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
		 		ip = request.getHeader("WL-Proxy-Client-IP");
		 	}
		 	if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
		 		ip = request.getRemoteAddr();
		 	}
		 	return ip;
		 }
	 /**
	  * Builds the same login dictionary as login() from a staff code alone, with no password, SP,
	  * lock or expiry checks; the staff must exist in state "A" and have at least one job.
	  */
	 private DynamicDict getSysLoginDto(String loginStaffCode)
		throws NoJobException, StaffNotExistsException, BaseAppException
	{
		DynamicDict dic = new DynamicDict();
		dic.setServiceName("StaffOrgQuery");
		dic.setValueByName("Staff_Code", loginStaffCode);
		dic.setValueByName("State", "A");
		dic.setValueByName("ACTION", "QryStaff");
		HttpCall httpCall = new HttpCall();
		httpCall.callService(dic);
		DynamicDict staffDto = null;
		staffDto = dic.getBO("RS_STAFF");
		if (staffDto==null) throw new StaffNotExistsException();
		DynamicDict dic2 = new DynamicDict();
		dic2.setServiceName("StaffOrgQuery");
		dic2.setValueByName("ACTION", "QryStaffJobList");
		dic2.setValueByName("STAFF_ID", staffDto.getString("STAFF_ID"));
		new HttpCall().callService(dic2);

		ArrayList jobList = null;
		if (dic2.getValueByName("RS_STAFFJOBLIST",false) != null){
			jobList = (ArrayList)dic2.getList("RS_STAFFJOBLIST");
	    }
		if (jobList != null && jobList.size() != 0)
		{
			DynamicDict sysLoginDto = new DynamicDict();
			sysLoginDto.setValueByName("staffDto",staffDto);
			sysLoginDto.set("StaffId", staffDto.getString("STAFF_ID"));
			sysLoginDto.set("staffJobDtoList", jobList);
			sysLoginDto.set("StaffName", staffDto.getString("STAFF_NAME"));
			sysLoginDto.set("StaffCode", staffDto.getString("STAFF_CODE"));
			return sysLoginDto;
	    }
		else
		{
			logger.debug("Login Failed. No job information found. The Staff_code is " + staffDto.getString("STAFF_CODE"));
			throw new NoJobException();
		}

	}
	/**
	 * "0008", "0003", "0006", "0011" and "2001" must match exactly, while "0021", "0022", "0023"
	 * and "0031" are prefixes; any other reply or null becomes LdapOrOtherException.
	 */
	private void dowithLoginException(String strRst, HttpServletRequest gRequst)
	throws BaseAppException,PwdErrorException,StaffNotExistsException,LdapOrOtherException,
	AccountIsLogoutException,
	IsCreateDftPwdException,IsResetDftPwdException,PwdExpiredException,
	AccountIsFreezeException,SuperAdminLoginTooManyTermials
	{
		if (strRst==null) throw new LdapOrOtherException();
		if (strRst.equals("0008")){
			throw new PwdErrorException();
		}else if (strRst.equals("0003")){
			throw new StaffNotExistsException();
		}else if (strRst.equals("0006")){
			throw new LdapOrOtherException();
		}else if (strRst.equals("0011")){
			throw new AccountIsLogoutException();
		}else if (strRst.equals("2001")){
			throw new SuperAdminLoginTooManyTermials();
		}else if (strRst.startsWith("0021")){
			// The URL follows the 4-character code and one separator, so a reply of "0021;<url>"
			// stores "<url>" as ValiURL for the error page.
			String url = strRst.substring(5);
			gRequst.getSession().setAttribute("ValiURL", url);
			throw new IsCreateDftPwdException();
		}else if (strRst.startsWith("0022")){
			String url = strRst.substring(5);
			gRequst.getSession().setAttribute("ValiURL", url);
			throw new IsResetDftPwdException();
		}else if (strRst.startsWith("0023")){
			String url = strRst.substring(5);
			gRequst.getSession().setAttribute("ValiURL", url);
			throw new PwdExpiredException();
		}else if (strRst.startsWith("0031")){
			throw new AccountIsFreezeException();
		}else{
			throw new LdapOrOtherException();
		}
	}

	public void doPost(
			HttpServletRequest request,
			HttpServletResponse response)
			throws ServletException,
							IOException
	{
		doGet(request, response);
	}

	public boolean validateLDAPPwd(String staffCode, String inputPwd, String dataBasePwd){
		try{
			logger.debug("LDAP Password check OK.");
		}catch(Exception e){
			logger.error(e);
			return false;
		}	
		return true;
	}
	/**
	 * The stored value decrypts to the staff id followed by the password; that remainder is
	 * Base64-encoded from its default-charset bytes and hashed, and must equal inputPwd exactly,
	 * so the client is expected to send the same hash. Any exception, such as a null stored value
	 * or a decrypted string shorter than the id, gives false.
	 */
	public boolean validateStaffPwd(String staffId, String inputPwd, String dataBasePwd){

		try{
			String decryptStaffIdAndPwd = com.welvitor.zsmart.core.utils.SecurityUtil.decrypt(dataBasePwd);
			String acutalPwd = decryptStaffIdAndPwd.substring(staffId.length());
			String base64Pwd = Base64.getEncoder().encodeToString(acutalPwd.getBytes());
			String md5base64Pwd = com.welvitor.zsmart.core.utils.SecurityUtil.MD5(base64Pwd);
			if(!md5base64Pwd.equals(inputPwd))
				return false;
		}catch(Exception e){
			logger.error(e);
			return false;
		}
		return true;
	}
	public void destroy(){}
	
	
	/**
	 * Codes A, M and D use localized resource labels, while L and O use the literal labels "login"
	 * and "logout" and party type "E" (others get "A"); any other code leaves the event type
	 * empty. Every exception is caught and logged, so a failed audit call never stops a login or
	 * logout despite the throws clause.
	 */
	public void CallRemoteAddLogFunction(String partyCode, String eventType,
			String eventSrc, String eventCode, String comments, String loginIp, Long spId) throws BaseAppException {
		String strEventType = "";
		String strEventSrc = "";
		try {
			if (eventType.equals("A"))
				strEventType = Common.getJScriptRes("ADD");
			else if (eventType.equals("M"))
				strEventType = Common.getJScriptRes("MOD");
			else if (eventType.equals("D"))
				strEventType = Common.getJScriptRes("DELETE");
			else if (eventType.equals("L"))
				strEventType = "login";
			else if (eventType.equals("O"))
				strEventType = "logout";
			strEventSrc = Common.getJScriptRes(eventSrc);
			DynamicDict bo = new DynamicDict();
			bo.setServiceName("AddLog");
			bo.set("PARTY_CODE", partyCode);
			bo.set("PARTY_TYPE",((eventType.equals("L")||eventType.equals("O"))?"E":"A"));
			bo.set("EVENT_TYPE", strEventType);
			bo.set("EVENT_SRC", strEventSrc);
			bo.set("EVENT_CODE", eventCode);
			bo.set("COMMENTS", comments);
			bo.set("SRC_IP", loginIp);
			bo.set("DEST_IP", Common.HOST_IP);
			bo.set("SP_ID", spId);
			HttpCall call = new HttpCall();
			call.callService(bo);
		} catch (Exception e) {
			logger.error("CallRemoteAddLogFunction failed",e);
		}
		
		
	}
}
