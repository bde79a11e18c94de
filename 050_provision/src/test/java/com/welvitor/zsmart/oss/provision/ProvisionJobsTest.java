/*
 * Drives the provisioning daemon end to end against the database. startDaemon seeds extra flows,
 * match rules, an error-ignore rule and a number limit, partly by SQL and partly through the
 * configuration services, then creates six orders with intake and starts Provision_JobManager's
 * loop on a background thread. Processing is asynchronous, so each order test polls with waitFor
 * until its order reaches the expected oper_state in the live or history tables. The other tests
 * call BusiProcess, IPDataMap, FluctuationSetState, the configuration facades and BatchTemplateDAO
 * directly. The test's own queries go through one and sql, each with a fresh session and
 * transaction, and the static order ids are written once before any test runs.
 */
package com.welvitor.zsmart.oss.provision;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.oss.provision.base.BusiProcess;
import com.welvitor.zsmart.oss.provision.base.FluctuationSetState;
import com.welvitor.zsmart.oss.provision.base.IPDataMap;
import com.welvitor.zsmart.oss.provision.base.jobinterface.Provision_JobManager;
import com.welvitor.zsmart.oss.provision.base.jobinterface.Provision_LoadStaticArgs;
import com.welvitor.zsmart.oss.provision.base.jobinterface.Provision_Work;
import com.welvitor.zsmart.oss.provision.pageConfig.util.BatchTemplateDAO;
import com.welvitor.zsmart.stubs.alarm.IpCreateAlarm;
import com.welvitor.zsmart.uip.base.job.JobPoller;
import com.welvitor.zsmart.uip.base.util.PubData;

import java.io.File;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The daemon's jobs on the schema.sql flow in H2: orders are inserted through CallOssOutMethod
 * before Provision_JobManager's loop starts, then each test waits for its order's outcome.
 */
class ProvisionJobsTest {

    /**
     * Interface ids returned by intake for the orders created before the loop starts; each test
     * finds its own order by one of these ids.
     */
    static String okOrder, failOrder, ignoredOrder, limitOrder, unmatchedOrder, configuredOrder;
    /**
     * Static so that stopDaemon stops the same manager whose Start runs on the background thread.
     */
    static Provision_JobManager manager = new Provision_JobManager();

    /**
     * Configuration rows and the first six orders are committed before the loop thread starts, so
     * nothing these tests wait on is inserted while the loop is already polling.
     */
    @BeforeAll
    static void startDaemon() throws Exception {
        // flows 2 and 3 send to a service nobody provides; flow 3's error is configured as ignored; numbers 999... are limited
        sql("insert into tip_flow_modules values ('3', 'ignoring', '1', '0', 'TestReturnInfo', '0', sysdate, sysdate, 'sys', 'sys', null, '1')",
            "insert into tip_flow_node values ('301', 'map', 1, '3', '1', '0', null, null, 'getdatamap', '0', null, '1', sysdate, null, '0')",
            "insert into tip_flow_node values ('302', 'send', 2, '3', '1', '0', null, null, 'SendToMissingNe', '0', null, '1', sysdate, null, '0')",
            "insert into tip_match values ('3', '-1', 'ign', '90101', '0', '0', '1', 3, '1', null, null, '3', null, '1')",
            "insert into tip_match_detail values ('3', 'new_num', '0', '0', '^555', null, null, '1')",
            "insert into tip_error_type values ('3', '302', '-1', 'IGNORE', '1', null, '0', sysdate, 'sys', 'sys', null, '1')",
            "insert into tip_error_operate values ('IGNORE', 'ignored errors', '1', null, null, null)",
            "insert into tip_flow_modules values ('2', 'failing', '1', '0', 'TestReturnInfo', '0', sysdate, sysdate, 'sys', 'sys', null, '1')",
            "insert into tip_flow_node values ('201', 'map', 1, '2', '1', '0', null, null, 'getdatamap', '0', null, '1', sysdate, null, '0')",
            "insert into tip_flow_node values ('202', 'send', 2, '2', '1', '0', null, null, 'SendToMissingNe', '0', null, '1', sysdate, null, '0')",
            "insert into tip_match values ('2', '-1', 'bad', '90101', '0', '0', '1', 2, '1', null, null, '2', null, '1')",
            "insert into tip_match_detail values ('2', 'new_num', '0', '0', '^555', null, null, '1')",
            // action "two": a rule whose detail does not hold, then a rule without details, both on flow 1
            "insert into tip_match values ('4', '-1', 'two', '90101', '0', '0', '1', 5, '1', null, null, '1', null, '1')",
            "insert into tip_match_detail values ('4', 'new_num', '0', '0', '^000', null, null, '1')",
            "insert into tip_match values ('5', '-1', 'two', '90101', '0', '0', '1', 6, '1', null, null, '1', null, '1')",
            // action "rpl": flow 6 expects a reply and names a reply service nobody provides
            "insert into tip_flow_modules values ('6', 'replying', '1', '1', 'ReplyToMissingSystem', '0', sysdate, sysdate, 'sys', 'sys', null, '1')",
            "insert into tip_flow_node values ('601', 'send', 1, '6', '1', '0', null, null, 'TestReturnInfo', '0', null, '1', sysdate, null, '0')",
            "insert into tip_match values ('6', '-1', 'rpl', '90101', '0', '0', '1', 7, '1', null, null, '6', null, '1')",
            "insert into tip_serv_limit values ('9', 'blocked numbers', '-1', '1', sysdate, 'sys', 'sys', sysdate, null)",
            "insert into tip_serv_limit_rule values ('9', '1', 'NEW_NUM', '^999')");
        // flow of action "cfg" saved through the configuration services, as the web application's gateway calls them
        String module = (String) facade("MatchFacade", "MATCH_ID", "", "BUREAU_NO", "-1", "ACTION_NO", "cfg", "SERV_NO", "90101",
                "INSTALL_FLAG", "0", "PROD_NO", "0", "MATCH_FLAG", "1", "OPER_SEQ", "4", "OPER_TYPE", "1", "OPER_DESC", "",
                "THREAD_NAME", "", "MATCH_MODULE", "", "STATE", "1", "NOTES", "", "OPERATE_FLAG", "1").getValueByName("module_id");
        // With OPERATE_FLAG 0 this facade saves the module, as configurationFacadesSaveAndDelete
        // confirms by reading one back; it uses the module id that MatchFacade returned, which
        // ties the cfg rule to this flow.
        facade("FlowModuleFacade", "MODULE_ID", module, "MODULE_NAME", "configured", "MODULE_STATE", "1", "RECV_FLAG", "0",
                "MODULE_TRAN_FLAG", "0", "STATE", "1", "STATE_DATE", "2026-01-01", "SITE_NO", "s", "STAFF_NO", "s", "MODULE_DESC", "",
                "OPERATE_FLAG", "0");
        // A single send node with a blank NODE_ID. Its event TestReturnInfo is what
        // orderRunsThroughAFlowSavedByTheConfigurationServices expects to find in the step
        // history.
        facade("FlowNodeFacade", "MODULE_ID", module, "NODE_ID", "", "NODE_NAME", "send", "NODE_SEQ", "1", "NODE_TYPE", "1",
                "RECV_FLAG", "0", "INIT_OPER", "", "NODE_DESC", "", "EVENT_ID", "TestReturnInfo", "NODE_TRAN_FLAG", "0",
                "TRAN_EVENT_ID", "", "STATE_DATE", "2026-01-01", "DATABASE_TRANS_FLAG", "0", "STATE", "1", "NODE_NOTES", "",
                "OPERATE_FLAG", "0");
        // The orders differ only in action and number. The action picks the match rule and so the
        // flow; 555 numbers satisfy the ^555 match details, while 999 numbers hit the ^999 limit
        // rule on NEW_NUM.
        configuredOrder = intake("cfg", "5550104");
        okOrder = intake("zz", "5550100");
        failOrder = intake("bad", "5550101");
        ignoredOrder = intake("ign", "5550102");
        limitOrder = intake("zz", "9990001");
        // Action none has no match rule, so this order is expected to end at oper_state -1 with no
        // instance.
        unmatchedOrder = intake("none", "5550103");
        PubData.mStrExecArgs = "PROVISION_GETDATA";
        PubData.setStaticArgs(new Provision_LoadStaticArgs().loadArgs());
        // Registers a pool named default of Provision_Work jobs, with size argument 2, before the
        // loop thread starts.
        PubData.putThreadPool("default", new JobPoller("default", "1", 2, Provision_Work.class));
        // Start runs on its own thread so that startDaemon can return. Marking the thread as a
        // daemon lets the JVM exit even if the loop is still running.
        Thread loop = new Thread(manager::Start);
        loop.setDaemon(true);
        loop.start();
    }

    @AfterAll
    static void stopDaemon() {
        // Asks the shared manager to end its loop after all tests have run.
        manager.Stop();
    }

    @Test
    void orderRunsThroughTwoStepFlowIntoHistory() throws Exception {
        // Waits up to about 30 seconds for the order to reach history. After that, the live row
        // must be gone, and both steps of flow 1 must be recorded with state 2 and return code 0.
        waitFor("select count(*) from tip_interface_data_his where interface_id = '" + okOrder + "'", "1");
        assertEquals("2", one("select oper_state from tip_interface_data_his where interface_id = '" + okOrder + "'"));
        assertEquals("0", one("select count(*) from tip_interface_data where interface_id = '" + okOrder + "'"));
        assertEquals("2", one("select count(*) from tip_instance_list_his where interface_id = '" + okOrder + "' and oper_state = '2' and return_code = '0'"));
        assertEquals("2", one("select oper_state from tip_instance_his where interface_id = '" + okOrder + "'"));
    }

    @Test
    void failingStepGoesToErrorHandling() throws Exception {
        // Node 202 sends to SendToMissingNe, which the test expects to fail with -22140503. The
        // order stays in the live table at -1, while map node 201 is still recorded as succeeded
        // with state 2.
        waitFor("select oper_state from tip_interface_data where interface_id = '" + failOrder + "'", "-1");
        assertEquals("-1", one("select oper_state from tip_instance_list where interface_id = '" + failOrder + "' and node_id = '202'"));
        assertEquals("-22140503", one("select return_code from tip_instance_list where interface_id = '" + failOrder + "' and node_id = '202'"));
        assertEquals("2", one("select oper_state from tip_instance_list where interface_id = '" + failOrder + "' and node_id = '201'"));
        assertEquals("0", one("select count(*) from tip_interface_data_his where interface_id = '" + failOrder + "'"));
        // the same failure, configured in TIP_ERROR_TYPE/TIP_ERROR_OPERATE as ignored, completes the order
        waitFor("select oper_state from tip_interface_data_his where interface_id = '" + ignoredOrder + "'", "2");
        // Node 302 fails the same way as 202, but its step ends with state 2 because
        // tip_error_type maps that failure to the IGNORE operation.
        assertEquals("2", one("select oper_state from tip_instance_list_his where interface_id = '" + ignoredOrder + "' and node_id = '302'"));
    }

    @Test
    void orderWhoseReplyServiceFailsEndsFailed() throws Exception {
        // Created after the loop is already running, so it also covers an order arriving mid-run.
        // Flow 6 expects a reply and its reply service fails, so the order stays live at -1 and
        // never reaches history.
        String order = intake("rpl", "5550107");
        waitFor("select oper_state from tip_interface_data where interface_id = '" + order + "'", "-1");
        assertEquals("0", one("select count(*) from tip_interface_data_his where interface_id = '" + order + "'"));
    }

    @Test
    void orderMatchingNoFlowEndsFailed() throws Exception {
        // The count of zero instance rows shows that a failed match stops the order before any
        // flow instance is created.
        waitFor("select oper_state from tip_interface_data where interface_id = '" + unmatchedOrder + "'", "-1");
        assertEquals("0", one("select count(*) from tip_instance where interface_id = '" + unmatchedOrder + "'"));
    }

    @Test
    void orderRunsThroughAFlowSavedByTheConfigurationServices() throws Exception {
        // The cfg rule and its flow exist only through the facade calls in startDaemon, so success
        // here shows the saved configuration is usable by the loop.
        waitFor("select oper_state from tip_interface_data_his where interface_id = '" + configuredOrder + "'", "2");
        assertEquals("TestReturnInfo", one("select instance_event_id from tip_instance_list_his where interface_id = '" + configuredOrder + "'"));
    }

    @Test
    void limitedOrderIsSuspended() throws Exception {
        // -9 is the state the test expects for an order held by the number limit; no flow instance
        // is created for it.
        waitFor("select oper_state from tip_interface_data where interface_id = '" + limitOrder + "'", "-9");
        assertEquals("0", one("select count(*) from tip_instance where interface_id = '" + limitOrder + "'"));
    }

    @Test
    void orderWithAParameterWithoutValueIsProcessed() throws Exception {
        // __OTHER_PARAMETER becomes "urgent,I=1". Its first item has no =value part, yet the order
        // must still finish in history with state 2.
        String order = intake("zz", "5550105", "urgent,I=1");
        waitFor("select oper_state from tip_interface_data_his where interface_id = '" + order + "'", "2");
    }

    @Test
    void ruleWithoutDetailsMatchesAfterARuleThatFails() throws Exception {
        // Rule 4's detail ^000 does not hold for 5550106. The order finishes only if the
        // detail-less rule 5 is still tried after that failure and routes it to flow 1.
        String order = intake("two", "5550106");
        waitFor("select oper_state from tip_interface_data_his where interface_id = '" + order + "'", "2");
    }

    @Test
    void limitCheckPassesAnOrderWithoutTheLimitedField() throws Exception {
        // Only BUREAU_NO is set, so the NEW_NUM field that limit rule 9 checks is absent. The
        // check must return 0 rather than fail.
        DynamicDict order = new DynamicDict();
        order.setValueByName("BUREAU_NO", "0013101");
        assertEquals(0, new BusiProcess().FuncBusiLimitCheck(order));
    }

    @Test
    void dataMappingTranslatesCodesAndStrictModeRejectsUnknown() throws Exception {
        // The first call maps SERV_NO 90101 to NE_SERVICE ADSL for node 101 of flow 1. The second
        // call sets the event id to true and uses the unmapped code 12345, which must throw
        // -22140452.
        DynamicDict dict = new DynamicDict();
        dict.setValueByName("__BUREAU_NO", "0013101");
        dict.setValueByName("__MODULE_ID", "1");
        dict.setValueByName("__NODE_ID", "101");
        dict.setValueByName("__INSTANCE_EVENT_ID", "getdatamap");
        dict.setValueByName("SERV_NO", "90101");
        new IPDataMap().IF_Data_Mapping(dict);
        assertEquals("ADSL", dict.getValueByName("NE_SERVICE"));

        dict.setValueByName("SERV_NO", "12345");
        dict.setValueByName("__INSTANCE_EVENT_ID", "true");
        BaseAppException e = assertThrows(BaseAppException.class, () -> new IPDataMap().IF_Data_Mapping(dict));
        assertEquals("-22140452", e.getCode());
    }

    @Test
    void thresholdCountRaisesAlarmAndIsSaved() throws Exception {
        // Threshold T1 watches field TEST_EVENT for value x with THRESHOLD_VALUE 1 and zeroed
        // counters. SUMTIME is today's date as the database formats it.
        HashMap<String, String> threshold = new HashMap<String, String>();
        threshold.put("THRESHOLD_ID", "T1");
        threshold.put("THRESHOLD_VALUE", "1");
        threshold.put("PROPS_FIELDS", "TEST_EVENT");
        threshold.put("PROPS_THRESHOLD_VAL", "x");
        threshold.put("THRESHOLD_NUM", "0");
        threshold.put("ALARM_SUM", "0");
        threshold.put("SUMWAY", "1");
        threshold.put("ALARM_LEVEL", "2");
        threshold.put("SUMTIME", one("select to_char(sysdate,'yyyy-mm-dd') from dual"));
        // Added to Provision_JobManager's static tip_threshold list, so the entry remains for the
        // rest of the run.
        Provision_JobManager.tip_threshold.add(threshold);
        FluctuationSetState fluctuation = new FluctuationSetState();
        // Two matching settipinstancevalue events bring the count to 2, past the value 1, and
        // exactly one alarm must result.
        for (int i = 0; i < 2; i++) {
            DynamicDict event = new DynamicDict();
            event.serviceName = "settipinstancevalue";
            event.setValueByName("TEST_EVENT", "x");
            fluctuation.perform(event);
        }
        // The alarm recorded by the IpCreateAlarm stub must start with the prefix checked next,
        // which ends in alarm level 2.
        assertEquals(1, IpCreateAlarm.RAISED.size());
        assertTrue(IpCreateAlarm.RAISED.get(0).startsWith("4|OSS_PROVISION|2|"));
        // inserttipvalue persists the count, so threshold_num for T1 reads 2 after the two events.
        DynamicDict save = new DynamicDict();
        save.serviceName = "inserttipvalue";
        fluctuation.perform(save);
        assertEquals("2", one("select threshold_num from tip_threshold_instance where threshold_id = 'T1'"));
    }

    @Test
    void configurationFacadesSaveAndDelete() throws Exception {
        // FlowModuleFacade with OPERATE_FLAG 0 saves module 77, which is then read back by its
        // name.
        DynamicDict module = new DynamicDict();
        module.serviceName = "FlowModuleFacade";
        for (String[] kv : new String[][] {{"MODULE_ID", "77"}, {"MODULE_NAME", "new flow"}, {"MODULE_STATE", "1"},
                {"RECV_FLAG", "0"}, {"MODULE_TRAN_FLAG", "0"}, {"STATE", "1"}, {"STATE_DATE", "2026-01-01"},
                {"SITE_NO", "s"}, {"STAFF_NO", "s"}, {"MODULE_DESC", "d"}, {"OPERATE_FLAG", "0"}}) {
            module.setValueByName(kv[0], kv[1]);
        }
        ServiceFlow.callService(module);
        assertEquals("new flow", one("select module_name from tip_flow_modules where module_id = '77'"));

        // Every field is set to 1 except MATCH_ID, which is blank. With OPERATE_FLAG 1 the facade
        // adds a rule and writes its new module id into module_id.
        DynamicDict match = new DynamicDict();
        match.serviceName = "MatchFacade";
        for (String key : new String[] {"BUREAU_NO", "ACTION_NO", "SERV_NO", "INSTALL_FLAG", "PROD_NO", "MATCH_FLAG",
                "OPER_SEQ", "OPER_TYPE", "OPER_DESC", "THREAD_NAME", "MATCH_MODULE", "STATE", "NOTES", "OPERATE_FLAG"}) {
            match.setValueByName(key, "1");
        }
        match.setValueByName("MATCH_ID", "");
        ServiceFlow.callService(match);
        String moduleId = (String) match.getValueByName("module_id");
        assertEquals("1", one("select count(*) from tip_match where match_module = '" + moduleId + "'"));

        // The same dict is reused with the stored match_id and OPERATE_FLAG 0. That deletes the
        // rule, so the count drops to 0.
        match.setValueByName("MATCH_ID", one("select match_id from tip_match where match_module = '" + moduleId + "'"));
        match.setValueByName("OPERATE_FLAG", "0");
        ServiceFlow.callService(match);
        assertEquals("0", one("select count(*) from tip_match where match_module = '" + moduleId + "'"));
    }

    @Test
    void batchTemplateReadsRowsAndFlagsEmptyRequiredCells(@TempDir Path dir) throws Exception {
        // Builds a sheet with jxl: one header row and two data rows, where the first data row
        // leaves action_no empty.
        File file = dir.resolve("batch.xls").toFile();
        WritableWorkbook book = Workbook.createWorkbook(file);
        WritableSheet sheet = book.createSheet("orders", 0);
        String[][] cells = {{"city_no", "bureau_no", "new_number", "service_no", "action_no"}, {"0931", "0013101", "5550100", "90101", ""},
            {"0931", "0013102", "5550101", "90101", "1"}};
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                sheet.addCell(new Label(c, r, cells[r][c]));
            }
        }
        // The workbook must be written and closed before BatchTemplateDAO opens the file.
        book.write();
        book.close();
        DynamicDict dict = new DynamicDict();
        dict.setValueByName("FILE_NAME", file.getPath());
        new BatchTemplateDAO().perform(dict);
        // The header row is not counted, leaving two EXLLOAD entries with upper-cased field names.
        // The first entry names its empty required cell ACTION_NO in ERRORCODE; the complete
        // second row has no ERRORCODE.
        assertEquals(2, dict.getCountByName("EXLLOAD"));
        DynamicDict first = dict.getBO("EXLLOAD", 0);
        assertEquals("0013101", first.getValueByName("BUREAU_NO"));
        assertEquals("5550100", first.getValueByName("NEW_NUMBER"));
        assertEquals("ACTION_NO", first.getValueByName("ERRORCODE"));
        assertEquals("0013102", dict.getBO("EXLLOAD", 1).getValueByName("BUREAU_NO"));
        assertEquals(null, dict.getBO("EXLLOAD", 1).getValueByName("ERRORCODE", false));
    }

    /** Order intake as the program does it: service insertinterfacedata by name, in a transaction. */
    static String intake(String action, String number, String... otherParameter) throws BaseAppException {
        DynamicDict order = new DynamicDict();
        order.serviceName = "insertinterfacedata";
        order.setValueByName("__CITY_NO", "0931");
        order.setValueByName("__BUREAU_NO", "0013101");
        order.setValueByName("__NEW_NUM", number);
        order.setValueByName("__SERV_NO", "90101");
        order.setValueByName("__ACTION_NO", action);
        order.setValueByName("__INSTALL_FLAG", "0");
        order.setValueByName("__INTERFACE_TYPE", "0");
        // Only the first extra argument is used; any further ones are ignored.
        if (otherParameter.length > 0) {
            order.setValueByName("__OTHER_PARAMETER", otherParameter[0]);
        }
        // The service fills __INTERFACE_ID in the same dict, and that value is returned as the
        // order's id.
        ServiceFlow.callService(order, true);
        return (String) order.getValueByName("__INTERFACE_ID");
    }

    /** A configuration service called by name with the given name/value pairs. */
    static DynamicDict facade(String service, String... kv) throws BaseAppException {
        DynamicDict dict = new DynamicDict();
        dict.serviceName = service;
        // kv is read as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < kv.length; i += 2) {
            dict.setValueByName(kv[i], kv[i + 1]);
        }
        ServiceFlow.callService(dict);
        return dict;
    }

    /**
     * Polls every 100 ms up to 300 times, about 30 seconds. It then asserts once more, so a
     * timeout fails showing the last value seen.
     */
    static void waitFor(String query, String expected) throws Exception {
        for (int i = 0; i < 300 && !expected.equals(one(query)); i++) {
            Thread.sleep(100);
        }
        assertEquals(expected, one(query));
    }

    /**
     * Returns the first column of the first row as a string, or null when the query yields no
     * rows. The transaction is released in finally even if the query throws.
     */
    static String one(String query) throws Exception {
        Session session = SessionContext.newSession();
        session.beginTrans();
        try (Statement st = session.getConnection().createStatement(); ResultSet rs = st.executeQuery(query)) {
            return rs.next() ? rs.getString(1) : null;
        } finally {
            session.releaseTrans();
        }
    }

    /**
     * Runs every statement on one Statement and commits only after all of them succeed. If one
     * throws, commitTrans is skipped and the transaction is only released.
     */
    static void sql(String... statements) throws Exception {
        Session session = SessionContext.newSession();
        session.beginTrans();
        try (Statement st = session.getConnection().createStatement()) {
            for (String s : statements) {
                st.execute(s);
            }
            session.commitTrans();
        } finally {
            session.releaseTrans();
        }
    }
}
