/*
 * Tests, against the shared Base database, that a service failing after its insert leaves no rows,
 * and that an unknown service name yields code S-SRV-00001. Further tests cover named parameters
 * binding by name while quoted text is left alone, checkIsClosed detecting a parent loop, an error
 * reply containing '&' still parsing as XML, and encryption refusing to run without security.key.
 * The tables are created once and shared by every test.
 */
package com.welvitor.zsmart.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.BaseDAO;
import com.welvitor.zsmart.core.jdbc.DBUtil;
import com.welvitor.zsmart.core.jdbc.ParamArray;
import com.welvitor.zsmart.core.jdbc.ParamMap;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.Base;
import com.welvitor.zsmart.core.utils.SecurityUtil;

import java.security.GeneralSecurityException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Transactions of named services, named parameters and the tree-loop check, on H2. */
class CoreFrameworkTest {

    /** Inserts a row, then fails. */
    public static class FailingInsert implements IAction {
        /**
         * Performs the insert through BaseDAO and then throws, so the test can check that the
         * thrown error also undoes the row.
         */
        public int perform(DynamicDict dict) throws BaseAppException {
            ParamArray pa = new ParamArray();
            pa.set("", dict.getString("NAME"));
            new BaseDAO().executeUpdate("INSERT INTO T_ITEM (ID, NAME) VALUES (1, ?)", pa);
            throw new BaseAppException("E-TEST", "failed after the insert");
        }
    }

    private static final Base DB = new Base();

    @BeforeAll
    static void tables() throws Exception {
        // IF NOT EXISTS lets this setup run against a database where the tables already exist.
        DB.update("", "CREATE TABLE IF NOT EXISTS T_ITEM (ID NUMBER, NAME VARCHAR2(20))", null);
        DB.update("", "CREATE TABLE IF NOT EXISTS T_NODE (ID NUMBER, PARENT_ID NUMBER)", null);
    }

    @Test
    void aFailingServiceLeavesNothingBehind() throws Exception {
        DynamicDict dict = new DynamicDict();
        dict.setServiceName("FailingInsert");
        dict.set("NAME", "x");
        // The error code must match the one FailingInsert threw, and a count of zero shows the
        // insert did not survive the failure.
        assertEquals("E-TEST", assertThrows(BaseAppException.class, () -> ServiceFlow.callService(dict)).getCode());
        assertEquals(0, DB.query_int("", "SELECT COUNT(*) FROM T_ITEM", null));

        dict.setServiceName("NoSuchService");
        assertEquals("S-SRV-00001", assertThrows(BaseAppException.class, () -> ServiceFlow.callService(dict)).getCode());
    }

    @Test
    void namedParametersBindByNameAndSkipQuotedText() throws Exception {
        ParamMap pm = new ParamMap();
        pm.set("NAME", "y");
        pm.set("ID", 7L);
        // The names appear in a different order from the columns. :NAME binds 'y', the quoted
        // ':ID' stays literal text, and :ID binds 7, so the stored name is 'y:ID'.
        new BaseDAO().executeUpdate("INSERT INTO T_ITEM (NAME, ID) VALUES (:NAME || ':ID', :ID)", pm);
        assertEquals("y:ID", DB.query_string("", "SELECT NAME FROM T_ITEM WHERE ID = 7"));
    }

    @Test
    void aParentThatIsItsOwnDescendantIsALoop() throws Exception {
        // Builds the chain 3 → 2 → 1.
        DB.update("", "INSERT INTO T_NODE VALUES (1, NULL), (2, 1), (3, 2)", null);
        // Making 3 the parent of node 1 would close the loop 1 → 3 → 2 → 1, because 1 is already
        // an ancestor of 3.
        assertTrue(DBUtil.checkIsClosed("T_NODE", "PARENT_ID", 3L, "ID", 1L));
        assertFalse(DBUtil.checkIsClosed("T_NODE", "PARENT_ID", 2L, "ID", 3L + 1));
    }

    @Test
    void anErrorReplyWithAnAmpersandInItsMessageIsWellFormed() throws Exception {
        // The '&' must be escaped in the XML reply, or parseText would fail.
        String msg = "cannot reach http://127.0.0.1/q?a=1&b=2";
        byte[] reply = new com.welvitor.zsmart.web.handler.SimpleExceptionPackage().packageException(new Exception(msg));
        org.dom4j.Document doc = org.dom4j.DocumentHelper.parseText(new String(reply, "UTF-8"));
        assertEquals(msg, doc.getRootElement().element("Return").elementText("Desc"));
    }

    @Test
    void noPasswordIsEncryptedWithoutTheKeySetting() {
        assertThrows(GeneralSecurityException.class, () -> SecurityUtil.encrypt("1111111"));
    }
}
