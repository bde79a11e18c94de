/*
 * Runs one-time web application startup when the servlet container initialises this servlet. It
 * copies servlet init parameters and host details into static fields on Common, publishes
 * configuration values as ServletContext attributes for the rest of the application, regenerates
 * locale CSS, prints a version banner, and starts the socket, monitor and trace services. All of
 * this happens inside one database session transaction, which is committed only when every step
 * succeeds. The order matters: Common.VERSION is set by initOCSConfig before PrintVersion prints
 * it.
 */
package com.welvitor.zsmart.web.servlet;

import com.welvitor.zsmart.bss.common.helper.CacheHelper;
import com.welvitor.zsmart.bss.common.model.SystemParamDto;
import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.exception.ExceptionHandler;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.monitor.MonitorMgr;
import com.welvitor.zsmart.core.remote.service.SocketService;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.trc.config.TraceScanService;
import com.welvitor.zsmart.web.resource.Common;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;

public class MainServlet extends HttpServlet {
    private static final long serialVersionUID = 5641357322100877157L;

    /**
     * Captured once when the class loads, not per request, so the banner shows when this class was
     * loaded rather than when init ran.
     */
    public static String DATE = (new java.util.Date()).toString();

    public MainServlet() {
        super();
    }

    /**
     * Any Throwable from a step is logged and swallowed, so the container still treats the servlet
     * as initialised even when setup stopped partway through. Later steps are then skipped, and
     * their attributes, services and CSS updates are absent.
     */
    public void init() {
        // Held outside the try so the finally block can release the transaction even if beginTrans
        // or a later step fails.
        Session ses = null;
        try {
            ses = SessionContext.currentSession();
            ses.beginTrans();

            // These four values come from this servlet's init parameters, and each is null when
            // its parameter is not declared.
            Common.DEFAULT_LANGUAGE = this.getInitParameter("DEFAULT_LANGUAGE");
            Common.LOCAL_CHARSET = this.getInitParameter("LOCAL_CHARSET");
            Common.DEFAULT_CHARSET = this.getInitParameter("DEFAULT_CHARSET");
            Common.REQUEST_ENCODE = this.getInitParameter("REQUEST_ENCODE");
            Common.HOST_IP = java.net.InetAddress.getLocalHost().getHostAddress();
            ServletContext context = this.getServletConfig().getServletContext();

            // getRealPath returns null when the application is not unpacked to disk, and then the
            // replace call is skipped. The slash-normalised webAppPath is not used again here.
            String webAppPath = context.getRealPath("");
            if (webAppPath != null) {
                webAppPath = webAppPath.replace('\\', '/');
            }
            // Unlike webAppPath, this root path goes unnormalised into Common.REAL_ROOT_PATH and
            // can be null for the same reason.
            String realRootPath = context.getRealPath("/");
            Common.REAL_ROOT_PATH = realRootPath;

            // Must run before PrintVersion, because it is what assigns Common.VERSION.
            this.initOCSConfig();

            // Runs inside the open transaction, so any database work done by the UpdateWebCss
            // service is part of the commit below.
            this.updateLocaleCss();

            this.PrintVersion();

            // With a default of "" this is never null; the server starts only when the APP_NAME
            // system property is set to a non-empty name.
            String appName = System.getProperty("APP_NAME", "");
            if (appName != null && appName.length() != 0) {
                SocketService serverService = SocketService.getService();
                serverService.startServer(appName);
            }
            
            MonitorMgr.startup();
            TraceScanService traceScanService = new TraceScanService();
            traceScanService.startService();
            
            // Reached only when every earlier step succeeded; on failure the transaction is
            // released without a commit.
            ses.commitTrans();
        } catch (Throwable ex) {
            ExceptionHandler.logErrorInfo("MainServlet init error.", ex);
        } finally {
            try {
                if (ses != null) {
                    // Released on both success and failure paths; a release error is printed to
                    // standard error and not rethrown.
                    ses.releaseTrans();
                }
            } catch (BaseAppException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 启动时，加载load-on-startup配置项
     *
     * @throws Exception
     */
    public void initOCSConfig() throws Exception {
        // Set a global variables.
        ServletContext application = this.getServletContext();
        application.setAttribute("VERSION", getVersion(Common.getConfig("webVersion")));
        application.setAttribute("PreciseVersion", Common.getConfig("webVersion"));
        // Upper-cased so that pages can compare against "TRUE" or "FALSE" no matter how the
        // configuration spells the value.
        String SSOAuth = ConfigurationMgr.instance().getString("SSOAuth.value", "FALSE");
        SSOAuth = SSOAuth.toUpperCase();
        application.setAttribute("SSOAuth", SSOAuth);

        // Read back from the context so that Common.VERSION holds the same shortened value, for
        // example "3.2".
        Common.VERSION = (String) application.getAttribute("VERSION");
        Common.ResLoggerLevel = Common.getConfig("ResourceLoggerLevel");
        // Unlike the attribute values, this is read as a boolean and stored only in Common, not in
        // the ServletContext.
        Common.IS_DEVELOPE_MODE = ConfigurationMgr.instance().getBoolean("productMode.isDevelopMode");
        // Each custContact value is stored as the raw string from configuration, using the given
        // default when the key is absent. Consumers must parse numbers and flags themselves.
        String maxNewConnQty = ConfigurationMgr.instance().getString("custContact.maxNewConnectionQty", "0");
        application.setAttribute("MaxNewConnectionQty", maxNewConnQty);

        String checkCustPwd = ConfigurationMgr.instance().getString("custContact.checkCustPwd", "false");
        application.setAttribute("checkCustPwd", checkCustPwd);

        String maxCustPwdLen = ConfigurationMgr.instance().getString("custContact.maxCustPwdLen", "6");
        application.setAttribute("maxCustPwdLen", maxCustPwdLen);

        String eventSearchLowerLimit = ConfigurationMgr.instance().getString("custContact.eventSearchLowerLimit", "");
        application.setAttribute("eventSearchLowerLimit", eventSearchLowerLimit);

        String defaultCustPwd = ConfigurationMgr.instance().getString("custContact.defaultCustPwd", "");
        application.setAttribute("defaultCustPwd", defaultCustPwd);

        String minCustPwdLen = ConfigurationMgr.instance().getString("custContact.minCustPwdLen", "4");
        application.setAttribute("minCustPwdLen", minCustPwdLen);

        String checkSubsPwd = ConfigurationMgr.instance().getString("custContact.checkSubsPwd", "");
        application.setAttribute("CheckSubsPwd", checkSubsPwd);

        String isShowSubsPwd = ConfigurationMgr.instance().getString("custContact.isShowSubsPwd", "");
        application.setAttribute("isShowSubsPwd", isShowSubsPwd);
        String custMultiAcct = ConfigurationMgr.instance().getString("custContact.custMultiAcct", "");
        application.setAttribute("custMultiAcct", custMultiAcct);
        String custHiberarchy = ConfigurationMgr.instance().getString("custContact.custHiberarchy", "");
        application.setAttribute("custHiberarchy", custHiberarchy);
        String surveyServType = ConfigurationMgr.instance().getString("custContact.surveyServType", "");
        application.setAttribute("surveyServType", surveyServType);
        String NoFellowNbrStdCode = ConfigurationMgr.instance().getString("profile.NoFellowNbrStdCode", "");
        application.setAttribute("NoFellowNbrStdCode", NoFellowNbrStdCode);
        String showSurveyOffer = ConfigurationMgr.instance().getString("custContact.showSurveyOffer", "");
        application.setAttribute("showSurveyOffer", showSurveyOffer);
        String saleVAT = ConfigurationMgr.instance().getString("custContact.saleVAT", "");
        application.setAttribute("saleVAT", saleVAT);
        String auditLog = ConfigurationMgr.instance().getString("AuditLog.value", "false");
        // Upper-cased like SSOAuth, so a configured "true" is exposed as "TRUE".
        application.setAttribute("AuditLog", auditLog.toUpperCase());
        String useInvoiceMgmt = ConfigurationMgr.instance().getString("custContact.useInvoiceMgmt", "true");
        application.setAttribute("useInvoiceMgmt", useInvoiceMgmt);

        // From here down to PosLeftString the attributes are fixed values set in code, so changing
        // them requires a code change rather than a configuration change.
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        application.setAttribute("DateFormat", dateFormat);
        String direction = "LTR";
        application.setAttribute("Direction", direction);
        String email = "someone@company.example";
        application.setAttribute("Email", email);
        String showDetailLogComments = "false";
        application.setAttribute("ShowDetailLogComments", showDetailLogComments);

        String supportServTypeList = "";
        application.setAttribute("SupportServTypeList", supportServTypeList.trim());

        String alignRightString = "RIGHT";
        application.setAttribute("AlignRightString", alignRightString);
        String imgFilter = "";
        application.setAttribute("ImgFilter", imgFilter);
        String posLeftString = "LEFT";
        application.setAttribute("PosLeftString", posLeftString);
        // Comes from the cached system parameters rather than ConfigurationMgr. When no parameter
        // exists, the precision falls back to "2".
        SystemParamDto systemDto = CacheHelper.getSystemParamByMask("CURRENCY_PRECISION");
        if (systemDto != null) {
            application.setAttribute("CurrencyPrecision", systemDto.getCurrentValue());
        } else {
            application.setAttribute("CurrencyPrecision", "2");
        }

        // Same lookup pattern as above; when the parameter is missing, the attribute defaults to
        // "N".
        SystemParamDto accessRightInfo = CacheHelper.getSystemParamByMask("PRT_RECEIVE_RECEIPT");
        if (accessRightInfo != null) {
            application.setAttribute("PrtReceiveReceipt", accessRightInfo.getCurrentValue());
        } else {
            application.setAttribute("PrtReceiveReceipt", "N");
        }
        // Read through Common.getConfig, like webVersion, rather than through ConfigurationMgr, so
        // it has no default here.
        String ossSystemIp = Common.getConfig("OssSystemIp");
        application.setAttribute("OssSystemIp", ossSystemIp);
        String mailList1 = ConfigurationMgr.instance().getString("custContact.mailList1", "");
        application.setAttribute("mailList1", mailList1);
        String mailList2 = ConfigurationMgr.instance().getString("custContact.mailList2", "");
        application.setAttribute("mailList2", mailList2);
        String popOfferCount = ConfigurationMgr.instance().getString("custContact.popOfferCount", "");
        application.setAttribute("popOfferCount", popOfferCount);
        String showNoFeePaymentCounter = ConfigurationMgr.instance().getString("custContact.showNoFeePaymentCounter", "");
        application.setAttribute("showNoFeePaymentCounter", showNoFeePaymentCounter);

        String certType = ConfigurationMgr.instance().getString("newconnection.certType", "");
        application.setAttribute("CertType", certType);
        String showShoppingCartMenu = ConfigurationMgr.instance().getString("custContact.showShoppingCartMenu", "true");
        application.setAttribute("showShoppingCartMenu", showShoppingCartMenu);
        String saveShowShoppingCart = ConfigurationMgr.instance().getString("custContact.saveShowShoppingCart", "");
        application.setAttribute("saveShowShoppingCart", saveShowShoppingCart);
        
        //account
        String isVisibleOfBills = ConfigurationMgr.instance().getString("account.isVisibleOfBills", "");
        application.setAttribute("isVisibleOfBills", isVisibleOfBills);
        String prePaidBillingCycleType = ConfigurationMgr.instance().getString("account.prePaidBillingCycleType", "");
        application.setAttribute("prePaidBillingCycleType", prePaidBillingCycleType);
        String postPaidBillingCycleType = ConfigurationMgr.instance().getString("account.postPaidBillingCycleType", "");
        application.setAttribute("postPaidBillingCycleType", postPaidBillingCycleType);
        String isShowBalanceType = ConfigurationMgr.instance().getString("account.isShowBalanceType", "");
        application.setAttribute("isShowBalanceType", isShowBalanceType);
        String paymentMethodGather = ConfigurationMgr.instance().getString("account.PaymentInput.paymentMethodGather", "");
        application.setAttribute("paymentMethodGather", paymentMethodGather);
        String anyPayAcctResStdCode = ConfigurationMgr.instance().getString("account.AnyPayAcctResStdCode", "");
        application.setAttribute("anyPayAcctResStdCode", anyPayAcctResStdCode);
        String bonusAcctResIds = ConfigurationMgr.instance().getString("account.BonusAcctResIds", "");
        application.setAttribute("bonusAcctResIds", bonusAcctResIds);
        // The account flags use "1" and "0" strings rather than "true" and "false". Only
        // transfer-fee calculation defaults to "1".
        String isCalcuTransferFee = ConfigurationMgr.instance().getString("account.isCalcuTransferFee", "1");
        application.setAttribute("isCalcuTransferFee", isCalcuTransferFee);
        String isCalcuExchangeFee = ConfigurationMgr.instance().getString("account.isCalcuExchangeFee", "0");
        application.setAttribute("isCalcuExchangeFee", isCalcuExchangeFee);
        String isShowConsumeBal = ConfigurationMgr.instance().getString("account.IsShowConsumeBal", "0");
        application.setAttribute("isShowConsumeBal", isShowConsumeBal);
        String isShowConsumeBal2 = ConfigurationMgr.instance().getString("account.IsShowConsumeBal2", "0");
        application.setAttribute("isShowConsumeBal2", isShowConsumeBal2);
        String isOciBalAdjust = ConfigurationMgr.instance().getString("account.IsOciBalAdjust", "0");
        application.setAttribute("isOciBalAdjust", isOciBalAdjust);
        String isAdjustBalExpDateUseTime = ConfigurationMgr.instance().getString("account.IsAdjustBalExpDateUseTime", "0");
        application.setAttribute("isAdjustBalExpDateUseTime", isAdjustBalExpDateUseTime);
        String isNeedRechargeCdrForPortal = ConfigurationMgr.instance().getString("account.IsNeedRechargeCdrForPortal", "0");
        application.setAttribute("isNeedRechargeCdrForPortal", isNeedRechargeCdrForPortal);
        String isNeedRechargeMsgForPortal = ConfigurationMgr.instance().getString("account.IsNeedRechargeMsgForPortal", "0");
        application.setAttribute("isNeedRechargeMsgForPortal", isNeedRechargeMsgForPortal);
        String isAllowFullTransferOut = ConfigurationMgr.instance().getString("account.IsAllowFullTransferOut", "0");
        application.setAttribute("isAllowFullTransferOut", isAllowFullTransferOut);
        String maxNumberForSelectTag = ConfigurationMgr.instance().getString("account.maxNumberForSelectTag", "10");
        application.setAttribute("maxNumberForSelectTag", maxNumberForSelectTag);
        //end 

        String CognosAuthUrl = ConfigurationMgr.instance().getString("CognosAuthUrl.value", "");
        application.setAttribute("CognosAuthUrl", CognosAuthUrl);
        
        //provision
        String provMode = ConfigurationMgr.instance().getString("profile.ConnectZsmartProvision", "");
        application.setAttribute("ProvMode", provMode);
        String IsNeedConnectProvision = ConfigurationMgr.instance().getString("profile.IsNeedConnectProvision", "");   
        application.setAttribute("IsNeedConnectProvision", IsNeedConnectProvision);
        
        String defaultPrefix = ConfigurationMgr.instance().getString("prefixList.defaultPrefix", "");        
        application.setAttribute("DefaultPrefix", defaultPrefix);
        
        String bonusExObjAdjustReasonId = ConfigurationMgr.instance().getString("account.bonusExObjAdjustReasonId", "");        
        application.setAttribute("bonusExObjAdjustReasonId", bonusExObjAdjustReasonId);
    }

    /**
     * Trims a version string to everything before its second dot. For example, "3.2.1" returns
     * "3.2", while "3.2" and "3" have fewer than two dots and come back unchanged. The argument
     * must not be null, or indexOf throws a NullPointerException.
     */
    public String getVersion(String oriVersion) {
        String version = oriVersion;
        int point1 = oriVersion.indexOf(".");
        if (point1 > -1) {
            int point2 = oriVersion.indexOf(".", point1 + 1);
            if (point2 > -1) {
                // The end index is exclusive, so the second dot itself is dropped.
                version = oriVersion.substring(0, point2);
            }
        }
        return version;
    }

    /**
     * Calls the UpdateWebCss service once for each supported language except English and Chinese.
     * The skipped codes are en, zh, en_US and zh_CN, matched case-insensitively, so "EN_us" is
     * skipped while "ar" triggers an update. A service failure stops the loop and propagates to
     * init, leaving the remaining locales unprocessed.
     */
    public void updateLocaleCss() throws BaseAppException {
        for (int i = 0; i < Common.SUPPORT_LANGUAGE_LIST.size(); i++) {
            Object obj = Common.SUPPORT_LANGUAGE_LIST.get(i);
            // The list element's toString form is both the comparison key and the LANG value
            // passed to the service.
            String key = obj.toString();
            if (!key.equalsIgnoreCase(java.util.Locale.ENGLISH.toString())
                    && !key.equalsIgnoreCase(java.util.Locale.CHINESE.toString())
                    && !key.equalsIgnoreCase(java.util.Locale.US.toString())
                    && !key.equalsIgnoreCase(java.util.Locale.PRC.toString())
                    ) {
                DynamicDict dt = new DynamicDict();
                dt.set("LANG", key);
                dt.setServiceName("UpdateWebCss");
                ServiceFlow.callService(dt);

                System.out.println("\t\t*********Updated CSS file for locale:" + key + "  ********");
            }
        }
    }

    /**
     * Always returns true, whatever the configuration holds.
     */
    public boolean checkGlobalConfig() {
        return true;
    }

    /**
     * Writes the banner to standard output rather than through the application's logger. It relies
     * on Common.VERSION having been set already, otherwise the version prints as null.
     */
    public void PrintVersion() {
        System.out.println("\t\t****************************************");
        System.out.println("\t\t*     WelviTor ZSMart WebStructure      *");
        System.out.println("\t\t*     " + DATE + "     *");
        System.out.println("\t\t*     Version: " + Common.VERSION + "                     *");
        System.out.println("\t\t****************************************");
        System.out.println("");
    }
    
}
