/*
 * Runs the callservice.do gateway end to end on the Jetty server and H2 database that
 * WebAppTestBase shares among all tests. Each test signs in with login, sends service XML through
 * call or callFrom, and checks either the XML answer or the rows it left, read back with sql. The
 * session built by setSession and the Referer header together decide whether a call passes. Tests
 * that seed privilege or menu rows delete them in finally, because every later test sees the same
 * in-memory database. The provisioning test points the configuration at a second in-memory
 * database before it calls the command-template services.
 */
package com.welvitor.zsmart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

/** The service gateway callservice.do and the page and service authorisation in front of it. */
class GatewayTest extends WebAppTestBase {

    /**
     * Session value for setSession. It places staff 1 at station 10 and portal 100, and station 10
     * is the key that the STATION_PRIV grant further down is written against.
     */
    private static final String JOB_SESSION = "<skey>staff_job_info</skey><ovalue><sstaff-id>1</sstaff-id>"
            + "<sstation-id>10</sstation-id><sportal-id>100</sportal-id></ovalue>";

    @Test
    void servicePrivilegeIsRefusedWhereTheStationLacksIt() throws Exception {
        login("admin", "111111");
        // The job info is stored first and menu 101 second. The refusal below is judged against
        // the station and menu that these two calls leave in the server-side session.
        call("setSession", JOB_SESSION);
        call("setSession", "<skey>PMENU_ID</skey><svalue>101</svalue>");
        // the menu's component privilege 102 guards EncryptDecryptText; station 10 does not hold it
        assertTrue(call("EncryptDecryptText", "<sACTION>ENCRYPT</sACTION><sTEXT>x</sTEXT>").contains("S-PRIV-00001"));
        // services the menu does not guard pass
        assertTrue(call("StaffOrgQuery", "<sACTION>qryOrgList</sACTION>").contains("<ORG_ID>1</ORG_ID>"));

        // Granting privilege 102 to station 10 turns the earlier S-PRIV-00001 refusal into a
        // working encryption. The grant is removed in finally so that the other tests, which share
        // the database, still see station 10 without it.
        sql("INSERT INTO STATION_PRIV (STATION_ID, PRIV_ID, ACCESS_TYPE, IS_HOLD, SP_ID) VALUES (10, 102, '1', 'Y', 0)");
        try {
            String enc = call("EncryptDecryptText", "<sACTION>ENCRYPT</sACTION><sTEXT>1111111</sTEXT>");
            // Passing enc as the assertion message prints the whole answer if the expected text is
            // missing. The decrypt call then checks that the same text turns back into 1111111.
            assertTrue(enc.contains("<NEW_TEXT>c56f598a6e077aaea65fff6218995746</NEW_TEXT>"), enc);
            assertTrue(call("EncryptDecryptText", "<sACTION>DECRYPT</sACTION><sTEXT>c56f598a6e077aaea65fff6218995746</sTEXT>")
                    .contains("<NEW_TEXT>1111111</NEW_TEXT>"));
        } finally {
            sql("DELETE FROM STATION_PRIV WHERE PRIV_ID = 102");
        }
    }

    @Test
    void aRefererOfAPublicPageOpensNoServiceWithoutSignIn() throws Exception {
        // A Referer naming the public Login.jsp does not open the service without a session.
        // Fetching Login.jsp itself changes nothing, and only after login does the same call from
        // Index.jsp return organisation rows.
        assertTrue(callFrom("Login.jsp").contains("S-SYS-00027"));
        get("Login.jsp");
        assertTrue(callFrom("Index.jsp").contains("S-SYS-00027"));
        login("admin", "111111");
        assertTrue(callFrom("Index.jsp").contains("<ORG_ID>1</ORG_ID>"));
    }

    /** qryOrgList as a page of the application sends it, with that page as its Referer. */
    private String callFrom(String page) throws Exception {
        // Both the Referer and the target are built on the server's own root and port. The request
        // goes through the same browser, so it carries whatever session cookie login left.
        String root = "http://127.0.0.1:" + PORT + "/";
        return browser.send(HttpRequest.newBuilder(URI.create(root + "callservice.do?service=StaffOrgQuery"))
                .header("Referer", root + page).header("Content-Type", "text/xml")
                .POST(HttpRequest.BodyPublishers.ofString("<zsmart><ServiceName>StaffOrgQuery</ServiceName>"
                        + "<Data><sACTION>qryOrgList</sACTION></Data></zsmart>")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    void pagesNeedTheirPrivilege() throws Exception {
        // MERGE with KEY updates row 103 if it already exists, so running this again does not fail
        // on a duplicate key. It registers secret/Page.jsp as a page privilege that the signed-in
        // staff does not hold.
        sql("MERGE INTO PRIV (PRIV_ID, PRIV_TYPE, PRIV_NAME, URL, IS_HOLD, SP_ID) KEY (PRIV_ID) "
                + "VALUES (103, 2, 'Secret', 'secret/Page.jsp', 'N', 0)");
        // Before sign-in the page redirects with Timeout=1. After login it answers without a
        // Location header, so location returns an empty string. The unheld page redirects with
        // Timeout=2.
        assertTrue(location(get("org/OrgManager.jsp")).contains("Error.jsp?Timeout=1"));
        login("admin", "111111");
        assertEquals("", location(get("org/OrgManager.jsp")));
        assertTrue(location(get("secret/Page.jsp")).contains("Error.jsp?Timeout=2"));
    }

    @Test
    void servicesAnswerThroughTheGateway() throws Exception {
        login("admin", "111111");
        // The nested oSYS_LOG object travels in the same call and produces the SYS_LOG row counted
        // two lines down.
        call("AreaManager", "<sACTION>addArea</sACTION><sAREA_NAME>North</sAREA_NAME>"
                + "<oSYS_LOG><sPARTY_CODE>admin</sPARTY_CODE><sEVENT_TYPE>add</sEVENT_TYPE><sEVENT_CODE>A1</sEVENT_CODE></oSYS_LOG>");
        assertEquals("1", sql("SELECT COUNT(*) FROM AREA WHERE AREA_NAME = 'North'"));
        assertEquals("1", sql("SELECT COUNT(*) FROM SYS_LOG WHERE EVENT_TYPE = 'add' AND EVENT_CODE = 'A1'"));
        // A second area named north is refused with S-ORG-86201 even though only its case differs
        // from North.
        assertTrue(call("AreaManager", "<sACTION>addArea</sACTION><sAREA_NAME>north</sAREA_NAME>").contains("S-ORG-86201"));

        assertTrue(call("PortalQuery", "<sACTION>qryPortal</sACTION><sPORTAL_ID>100</sPORTAL_ID>")
                .contains("<PORTAL_NAME>Admin Portal</PORTAL_NAME>"));
        // The new station is read back with the portal it was given, 100.
        call("StaffOrgManager", "<sACTION>addStation</sACTION><sSTATION_NAME>Clerks</sSTATION_NAME><sPORTAL_ID>100</sPORTAL_ID>");
        assertEquals("100", sql("SELECT PORTAL_ID FROM STATION WHERE STATION_NAME = 'Clerks'"));

        call("AddDevice", "<sAPP_TYPE>web</sAPP_TYPE><sDEVICE_NAME>host1</sDEVICE_NAME><sIP_ADDRESS>127.0.0.1</sIP_ADDRESS>");
        assertEquals("host1", sql("SELECT DEVICE_NAME FROM DEVICE_CFG WHERE IP_ADDRESS = '127.0.0.1'"));

        // Gives SP 0 an address so that QryPartition can look the partition up by it. The update
        // is not undone.
        sql("UPDATE PART_SP SET ADDRESS = 'sp.example' WHERE SP_ID = 0");
        assertTrue(call("QryPartition", "<sADDRESS>sp.example</sADDRESS>").contains("<PART_SP>0</PART_SP>"));

        // aGLOBAL_RES is an array of oI objects. The query then answers each resource as an
        // element named by its English hash value, so Org comes back as <Org>Zuzhi</Org>.
        call("I18nService", "<sACTION>InsertGlobalResource</sACTION><aGLOBAL_RES><oI><sLANGUAGE>zh_CN</sLANGUAGE>"
                + "<sRES_OBJECT_ID>6</sRES_OBJECT_ID><sENG_HASH_VALUE>Org</sENG_HASH_VALUE><sVALUE>Zuzhi</sVALUE></oI></aGLOBAL_RES>");
        String res = call("I18nService", "<sACTION>getGolobelResByLanAndResObjId</sACTION><sLANGUAGE>zh_CN</sLANGUAGE>"
                + "<sRES_OBJECT_ID>6</sRES_OBJECT_ID>");
        assertTrue(res.contains("<Org>Zuzhi</Org>"), res);
    }

    @Test
    void customizeMenuQueriesAnswerTheirRows() throws Exception {
        login("admin", "111111");
        // The row starts with a NULL SEQ. After modCustomizeMenu the assertion expects 1, and the
        // finally clears the whole table, not only this row.
        sql("INSERT INTO CUSTOMIZE_MENU (PORTAL_ID, MENU_ITEM_ID, SEQ, SP_ID) VALUES (100, 101, NULL, 0)");
        try {
            assertTrue(call("PortalManager", "<sACTION>qrySameLevelCustomizeMenu</sACTION><sMENU_ITEM_ID>101</sMENU_ITEM_ID>"
                    + "<sPORTAL_ID>100</sPORTAL_ID>").contains("<RS_CUST_MENU_LIST>"));
            assertTrue(call("PortalManager", "<sACTION>qryCustomizeMenuByStaffJob</sACTION><sstaff-job-id>30</sstaff-job-id>")
                    .contains("<PRIV_NAME>Organisation</PRIV_NAME>"));
            call("PortalManager", "<sACTION>modCustomizeMenu</sACTION><sMENU_ITEM_ID>101</sMENU_ITEM_ID><sPORTAL_ID>100</sPORTAL_ID>");
            assertEquals("1", sql("SELECT SEQ FROM CUSTOMIZE_MENU WHERE MENU_ITEM_ID = 101"));
        } finally {
            sql("DELETE FROM CUSTOMIZE_MENU");
        }
    }

    @Test
    void provisioningConfigurationIsKeptOnTheDaemonsDatabase() throws Exception {
        // the daemon's database (050's schema) in memory instead of the H2 file that db.oss.url names
        String provisioning = "jdbc:h2:mem:provision;MODE=Oracle;DB_CLOSE_DELAY=-1";
        // These settings go on ConfigurationMgr.instance() before any call, so the
        // command-template services use the in-memory provisioning database created from
        // schema.sql. They are not reset afterwards.
        ConfigurationMgr.instance().setString("db.oss.url", provisioning);
        ConfigurationMgr.instance().setString("db.oss.init", "schema.sql");
        login("admin", "111111");
        call("CmdTemplateFacade", "<sCOMMAND_ID>C1</sCOMMAND_ID><sCOMMAND_NAME>open adsl</sCOMMAND_NAME>"
                + "<sCMDTEMPLATE_INFO>NUM=%NEW_NUM%</sCMDTEMPLATE_INFO><sSTATE>1</sSTATE><sOPERATE_FLAG>0</sOPERATE_FLAG>");
        call("CmdTemplateArgsFacade", "<sCOMMAND_ID>C1</sCOMMAND_ID><sARGS_SEQ>1</sARGS_SEQ><sARGS_NAME>NEW_NUM</sARGS_NAME>"
                + "<sSTATE>1</sSTATE><sOPERATE_FLAG>0</sOPERATE_FLAG>");
        // The page index and page size are shared by both queries below.
        String page = "<sPAGE_INDEX>1</sPAGE_INDEX><sPAGE_SIZE>20</sPAGE_SIZE>";
        assertTrue(call("QueryCmdTemplateFacade", "<sCOMMAND_NAME></sCOMMAND_NAME><sCOMMAND_TYPE></sCOMMAND_TYPE>" + page)
                .contains("<CMDTEMPLATE_INFO>NUM=%NEW_NUM%</CMDTEMPLATE_INFO>"));
        assertTrue(call("QueryCmdTempArgsFacade", "<sCOMMAND_ID>C1</sCOMMAND_ID>" + page).contains("<ARGS_NAME>NEW_NUM</ARGS_NAME>"));
        // A fresh connection to the provisioning URL proves that the argument row landed in that
        // database. DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections.
        try (Connection c = DriverManager.getConnection(provisioning, "sa", "");
             ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM TIP_CMDTEMPLATE_ARGS WHERE COMMAND_ID = 'C1'")) {
            assertTrue(rs.next());
            assertEquals(1, rs.getInt(1));
        }
    }
}
