/*
 * Moves a staff member who is already signed in on this session into another portal or privilege
 * without asking for a password again. doPost checks that the session's SYS_LOGIN_INFO belongs to
 * the requested staffCode. login then runs a chain of StaffOrgQuery service calls through HttpCall
 * (staff, portals, staff jobs, privilege) and builds a new login dictionary. On success doPost
 * rewrites the session attributes and cookies, sends an AddLog audit record and redirects the
 * browser. Each failure exception is mapped to a message key and a login page through
 * Common.gotoAnotherLink.
 */
package com.welvitor.zsmart.portal.servlet;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.HttpCall;
import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.core.utils.ZSmartLogger;
import com.welvitor.zsmart.portal.exception.DataBaseException;
import com.welvitor.zsmart.portal.exception.MaxLoginRetryException;
import com.welvitor.zsmart.portal.exception.NoJobException;
import com.welvitor.zsmart.portal.exception.PwdErrorException;
import com.welvitor.zsmart.portal.exception.StaffNotExistsException;
import com.welvitor.zsmart.web.resource.Common;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.BasicConfigurator;

/**
 * Servlet entry point for transit login; helper methods derive the web root, client address and
 * locale from the request.
 */
public class TransitLogin extends HttpServlet {
    private static final long serialVersionUID = 1L;

    public static final ZSmartLogger logger = ZSmartLogger.getLogger(TransitLogin.class);

    /**
     * Assigned the current request at the start of every doPost call.
     */
    private HttpServletRequest gRequst = null;

    /**
     * Delegates so that GET and POST follow the same login path.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        doPost(request,response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        gRequst = request;
        BasicConfigurator.configure();
        logger.info("Transit login servlet starts.");
        String privType = request.getParameter("privType");
        String privId = request.getParameter("privId");
        String staffCode = request.getParameter("staffCode");
        // staffName is only logged; the identity used comes from the session check and the staff
        // query.
        String staffName = request.getParameter("staffName");
        logger.info("Transit login prameters:privType="+privType+",privId="+privId+",staffCode="+staffCode+",staffName="+staffName);
        String webRoot = getWebRoot(request);
        request.getSession().setAttribute("WEB_ROOT", webRoot);
        request.getSession().removeAttribute("ValiMessage");
        request.getSession().removeAttribute("ValiURL");

        boolean pwdExpFlag = false;
        try {
            // only the staff member signed in on this session may transit to another portal
            DynamicDict sysLoginDto = (DynamicDict) request.getSession().getAttribute("SYS_LOGIN_INFO");
            // The comparison ignores case, so "ADMIN" in the session matches staffCode "admin". A
            // missing session login is treated like a mismatch, and both surface as
            // LOGIN_PASSWORD_ERROR.
            if (sysLoginDto == null || !sysLoginDto.getString("StaffCode").equalsIgnoreCase(staffCode)) {
                throw new PwdErrorException();
            }

            // login either returns a new dictionary or throws, so the success branch below runs
            // for every login that returns.
            sysLoginDto = login(staffCode, privType, privId);

            if (sysLoginDto != null) {
                logger.info("sysLoginDto loaded, StaffCode=" + sysLoginDto.getString("StaffCode"));
                String strAddr = getIpAddr(request);
                String strRDNSName = getDSNName(request);

                // Replaces the session login, so a later transit request is checked against this
                // staff code.
                request.getSession().setAttribute("SYS_LOGIN_INFO", sysLoginDto);
                request.getSession().setAttribute("LOGIN_DATE", DateUtil.getStandardNowTime());
                request.getSession().setAttribute("LOGIN_IP", strAddr);
                request.getSession().setAttribute("USER_PASSWORD",
                    sysLoginDto.getString("staffDto.PWD"));
                request.getSession().setAttribute("LOCALE", getRequestLocale(request, response));

                // Boolean.parseBoolean is true only for "true" in any case; "false", "yes" or "1"
                // all clear PASSWORD_EXPIRED. A non-String value fails the cast and ends in the
                // catch-all branch.
                if (sysLoginDto.getValueByName("staffDto.EXP_FLAG") != null) {
                    pwdExpFlag = Boolean
                        .parseBoolean((String) sysLoginDto.getValueByName("staffDto.EXP_FLAG"));
                    if (pwdExpFlag) {
                        request.getSession().setAttribute("PASSWORD_EXPIRED", "true");
                    } else {
                        request.getSession().removeAttribute("PASSWORD_EXPIRED");
                    }
                } else {
                    request.getSession().removeAttribute("PASSWORD_EXPIRED");
                }
                // The staff code is lower-cased for the cookie, which lasts one year.
                setCookie(response, "UserName", sysLoginDto.getString("StaffCode").toLowerCase());

                String comments = "STAFF_CODE=" + staffCode + ";LOGIN IP=" + strAddr
                        + ";LOGIN HOST=" + strRDNSName;

                logger.debug("Servlet transit login success(" + comments + ").");
                // Event type "L" is logged as "login" with party type "E". Failures inside the
                // audit call are logged and swallowed, so the redirect still happens.
                CallRemoteAddLogFunction(staffCode, "L", "LOG_SY_LOG", "01007", comments, strAddr);

                String redirectUrl = null;
                // For privType "1" the privilege's own URL is the target; otherwise the relative
                // page TransitPortal.jsp is used. For example, staffJobId 42 gives
                // "TransitPortal.jsp?staffJobId=42".
                if ("1".equals(privType)) {
                    redirectUrl = sysLoginDto.getString("PrivBO.URL") + "?staffJobId="
                            + sysLoginDto.getLong("staffJobId");
                } else {
                    redirectUrl = "TransitPortal.jsp" + "?staffJobId="
                            + sysLoginDto.getLong("staffJobId");
                }

                logger.debug("Redirect to URL:" + redirectUrl);
                response.sendRedirect(redirectUrl);
            }
        } catch (PwdErrorException ex) {
            // The error page is the session's SP_URL when set, else Login.jsp. The retry-limit
            // branch below always uses Login.jsp.
            String loginJsp = (request.getSession().getAttribute("SP_URL") == null ? "Login.jsp"
                    : request.getSession().getAttribute("SP_URL").toString());
            logger.error(ex);
            Common.gotoAnotherLink(request, response, "LOGIN_PASSWORD_ERROR", loginJsp);
        } catch (StaffNotExistsException ex) {
            String loginJsp = (request.getSession().getAttribute("SP_URL") == null ? "Login.jsp"
                    : request.getSession().getAttribute("SP_URL").toString());
            logger.error(ex);
            Common.gotoAnotherLink(request, response, "LOGIN_NOSTAFF", loginJsp);
        } catch (NoJobException ex) {
            String loginJsp = (request.getSession().getAttribute("SP_URL") == null ? "Login.jsp"
                    : request.getSession().getAttribute("SP_URL").toString());
            logger.error(ex);
            Common.gotoAnotherLink(request, response, "LOGIN_NOJOB", loginJsp);
        } catch (MaxLoginRetryException ex) {
            logger.error(ex);
            Common.gotoAnotherLink(request, response, "MSG_EXCEED_RETRY_LIMIT", "Login.jsp");
        } catch (SQLException ex) {
            String loginJsp = (request.getSession().getAttribute("SP_URL") == null ? "Login.jsp"
                    : request.getSession().getAttribute("SP_URL").toString());
            logger.error(ex);
            Common.gotoAnotherLink(request, response, "LOGIN_DBERROR", loginJsp);
        } catch (Throwable ex) {
            String loginJsp = (request.getSession().getAttribute("SP_URL") == null ? "Login.jsp"
                    : request.getSession().getAttribute("SP_URL").toString());
            logger.error(ex);
            Common.gotoAnotherLink(request, response, "B-SYS-000", loginJsp);
        }
    }

    public String getWebRoot(HttpServletRequest request) {
        String strWebRoot = "";
        if (strWebRoot == null || strWebRoot.length() == 0) {
            strWebRoot = request.getScheme();
            strWebRoot += "://";
            strWebRoot += request.getServerName();
            int port = request.getServerPort();
            if (port != 80) {
                strWebRoot += ":" + port;
            }
            strWebRoot += request.getContextPath() + "/";
        }

        return strWebRoot;
    }

    /**
     * Resolves staff, target portals, a matching staff job and the privilege in that order. Each
     * missing piece stops the chain with StaffNotExistsException or NoJobException.
     */
    protected DynamicDict login(String staffCode, String privType, String privId)
        throws SQLException, BaseAppException, DataBaseException, StaffNotExistsException,
        PwdErrorException, MaxLoginRetryException, NoJobException {
        DynamicDict dic = new DynamicDict();
        dic.setServiceName("StaffOrgQuery");
        dic.set("Staff_Code", staffCode);
        // Limits the staff query to records whose State is "A".
        dic.set("State", "A");

        // query the staff by staff code
        dic.set("ACTION", "QryStaff");
        HttpCall httpCall = new HttpCall();
        httpCall.callService(dic);
        DynamicDict staffDto = null;
        // A missing RS_STAFF result means no staff matched the code and state.
        if (dic.getValueByName("RS_STAFF", false) == null) {
            logger.error("The staff does not exists. The staff code is " + staffCode + ".");
            throw new StaffNotExistsException();
        } else {
            staffDto = dic.getBO("RS_STAFF");
        }

        ArrayList portalList = null;
        ArrayList staffJobList = null;
        Long staffJobId = null;
        Long portalId = null;

        // For privType "1" privId is itself the portal id; otherwise privId is a menu item whose
        // portals are looked up, and an empty result is reported as NoJobException.
        if ("1".equals(privType)) {
            portalList = new ArrayList();
            portalList.add(privId);
        } else {
            DynamicDict param = new DynamicDict();
            param.setServiceName("StaffOrgQuery");
            param.set("ACTION", "qryPortalByMenuItemId");
            param.set("MENU_ITEM_ID", privId);
            HttpCall call = new HttpCall();
            call.callService(param);
            portalList = (ArrayList) param.getList("RS_PORTALLIST");

            if (portalList == null || portalList.size() <= 0) {
                logger.debug("Transit login failed. No portal was found by menu item(memu_item_id="
                        + privId + ").");
                throw new NoJobException();
            }
        }

        DynamicDict dic2 = new DynamicDict();
        dic2.setServiceName("StaffOrgQuery");
        dic2.set("ACTION", "qryStaffJobList");
        // Loads every job of the staff found above; none at all counts as NoJobException.
        dic2.set("STAFF_ID", staffDto.getString("STAFF_ID"));
        (new HttpCall()).callService(dic2);
        if (dic2.getList("RS_STAFFJOBLIST") != null) {
            staffJobList = (ArrayList) dic2.getList("RS_STAFFJOBLIST");
        }

        if (staffJobList == null || staffJobList.size() == 0) {
            logger.debug("Transit login failed. No job information found. The staff code is "
                    + staffDto.getString("STAFF_CODE") + ".");
            throw new NoJobException();
        }

        DynamicDict staffJob = null;
        String tempPortalId = null;
        // The outer loop stops at the first job whose portal id equals any listed portal, so
        // job-list order decides the winner. Jobs on portals [3, 5] with portalList [5] pick the
        // second job. Ids are compared as strings, so "5" matches 5 but "05" would not.
        for (int i = 0; i < staffJobList.size() && staffJobId == null; i++) {
            staffJob = (DynamicDict) staffJobList.get(i);
            tempPortalId = staffJob.getString("JobDto.StationDto.PortalDto.PORTAL_ID");
            for (int j = 0; j < portalList.size(); j++) {
                if (tempPortalId != null && tempPortalId.equals(portalList.get(j).toString())) {
                    staffJobId = staffJob.getLong("ID");
                    // Parsed from the matched portal id string.
                    portalId = new Long(tempPortalId);
                    break;
                }
            }
        }

        if (staffJobId == null) {
            logger.debug("Transit login failed. No staff job was found by portal(portal_id_list="
                    + portalList + ").");
            throw new NoJobException();
        }

        DynamicDict dic3 = new DynamicDict();
        dic3.setServiceName("StaffOrgQuery");
        dic3.set("ACTION", "qryPrivList");
        // The privilege is looked up by the request's type and id, not by the chosen job.
        dic3.set("PRIV_TYPE", privType);
        dic3.set("PRIV_ID", privId);
        (new HttpCall()).callService(dic3);

        DynamicDict privBO = null;
        if (dic3.getList("RS_PRIVLIST") == null
                || ((ArrayList) dic3.getList("RS_PRIVLIST")).size() == 0) {
            logger.debug("Transit login failed. No privilege(id=" + privId + ",type=" + privType
                    + ") found.");
            throw new NoJobException();
        } else {
            // Only the first privilege row is used; any further rows are ignored.
            privBO = (DynamicDict) ((ArrayList) dic3.getList("RS_PRIVLIST")).get(0);
        }

        // doPost reads this result through names such as StaffCode, staffDto.PWD,
        // staffDto.EXP_FLAG, PrivBO.URL and staffJobId, so renaming a key here breaks the redirect
        // or session setup there.
        DynamicDict sysLoginDto = new DynamicDict();
        sysLoginDto.set("staffDto", staffDto);
        sysLoginDto.set("StaffId", staffDto.getString("STAFF_ID"));
        sysLoginDto.set("StaffName", staffDto.getString("STAFF_NAME"));
        sysLoginDto.set("StaffCode", staffDto.getString("STAFF_CODE"));
        sysLoginDto.set("PrivBO", privBO);
        sysLoginDto.set("staffJobDtoList", staffJobList);
        sysLoginDto.set("staffJobId", staffJobId);
        sysLoginDto.set("portalId", portalId);

        return sysLoginDto;
    }

    public String getIpAddr(HttpServletRequest request) {
        String ip = request.getHeader("x-forwarded-for");
        if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getHeader("Proxy-Client-IP");
        }
        if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getHeader("WL-Proxy-Client-IP");
        }
        if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getRemoteAddr();
        }

        return ip;
    }

    public String getDSNName(HttpServletRequest request) {
        // Returns the host name the client addressed, not a reverse lookup; doPost records it as
        // LOGIN HOST.
        return request.getServerName();
    }

    public Locale getRequestLocale(HttpServletRequest request, HttpServletResponse response) {
        String localeName = "locale";
        // getLocale follows Accept-Language and falls back to the server's default locale when the
        // header is absent.
        Locale loc = request.getLocale();

        Cookie cookie = new Cookie(localeName, loc.toString());
        // 365 * 24 * 60 * 60 = 31,536,000 seconds, about one year.
        cookie.setMaxAge(365 * 24 * 60 * 60);
        response.addCookie(cookie);

        return loc;
    }

    public void setCookie(HttpServletResponse response, String cookieName, String content) {
        Cookie cookie = new Cookie(cookieName, content);
        // Same one-year lifetime as the locale cookie.
        cookie.setMaxAge(365 * 24 * 60 * 60);
        response.addCookie(cookie);
    }

    /**
     * Builds and sends an AddLog service record. Because every Exception is caught and logged, an
     * audit failure never reaches the caller despite the throws clause.
     */
    public void CallRemoteAddLogFunction(String partyCode, String eventType, String eventSrc,
                                         String eventCode, String comments, String loginIp)
        throws BaseAppException {
        String strEventType = "";
        String strEventSrc = "";
        try {
            // Codes A, M and D map to resource texts and L to the literal "login"; any other code
            // leaves the event type empty.
            if (eventType.equals("A")) {
                strEventType = Common.getJScriptRes("ADD");
            } else if (eventType.equals("M")) {
                strEventType = Common.getJScriptRes("MOD");
            } else if (eventType.equals("D")) {
                strEventType = Common.getJScriptRes("DELETE");
            } else if (eventType.equals("L")) {
                strEventType = "login";
            }

            // The source is a resource key, such as LOG_SY_LOG from doPost, turned into display
            // text.
            strEventSrc = Common.getJScriptRes(eventSrc);

            DynamicDict bo = new DynamicDict();
            bo.setServiceName("AddLog");
            bo.set("PARTY_CODE", partyCode);
            // Login events are recorded with party type "E"; every other event uses "A".
            bo.set("PARTY_TYPE", eventType.equals("L") ? "E" : "A");
            bo.set("EVENT_TYPE", strEventType);
            bo.set("EVENT_SRC", strEventSrc);
            bo.set("EVENT_CODE", eventCode);
            bo.set("COMMENTS", comments);
            bo.set("SRC_IP", loginIp);
            // The destination address is this server's HOST_IP, paired with the client address as
            // source.
            bo.set("DEST_IP", Common.HOST_IP);
            HttpCall call = new HttpCall();
            call.callService(bo);
        } catch (Exception e) {
            logger.error("CallRemoteAddLogFunction failed", e);
        }
    }

}
