/*
 * Drives NewSSOStaffUserManager in a Spring Boot test context and checks, with plain JDBC, the
 * rows its calls leave in BFM_USER, BFM_STAFF and their history tables. The tests insert, update,
 * disable, enable, lock and unlock users, singly and by batch, and look up portals. Replies are
 * JSON text read with json-lib, and most checks compare whole query results as strings, so column
 * order and history order matter.
 */
package com.welvitor.zsmart.pot.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class NewSSOStaffUserManagerTest {

    @Autowired
    private NewSSOStaffUserManager ws;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Spring returns each row as an ordered column map, so the result prints like [{STATE=A}] with
     * columns in select-list order.
     */
    private String row(String sql, String code) {
        return String.valueOf(jdbc.queryForList(sql, code));
    }

    /**
     * Tables whose names contain USER match on USER_CODE; staff history is reached through the
     * BFM_STAFF row with that STAFF_CODE. Sorting by REC_ID fixes the order of the returned
     * comments.
     */
    private List<String> history(String table, String code) {
        return jdbc.queryForList("SELECT COMMENTS FROM " + table + (table.contains("USER") ? " WHERE USER_CODE = ?"
            : " WHERE STAFF_ID = (SELECT STAFF_ID FROM BFM_STAFF WHERE STAFF_CODE = ?)") + " ORDER BY REC_ID", String.class, code);
    }

    @Test
    void insertCreatesUserAndStaffWithHistoryAndReactivatesDisabledUser() {
        JSONObject r = JSONObject.fromObject(ws.insertUser("ann", "Ann", "ann@x.org", "111", "admin", "10.0.0.1"));
        assertEquals("Add staff and user successfully.", r.getString("description"));
        // A new user is active, unlocked and has password Welcome#1, though none was passed.
        assertEquals("[{STATE=A, IS_LOCKED=N, PWD=Welcome#1, USER_NAME=Ann}]",
            row("SELECT STATE, IS_LOCKED, PWD, USER_NAME FROM BFM_USER WHERE USER_CODE = ?", "ann"));
        assertEquals("[{STATE=A, STAFF_NAME=Ann, EMAIL=ann@x.org}]",
            row("SELECT S.STATE, S.STAFF_NAME, S.EMAIL FROM BFM_STAFF S JOIN BFM_USER U ON U.USER_ID = S.USER_ID WHERE U.USER_CODE = ?", "ann"));
        // REC_USER_ID 1 is expected here for operator admin.
        assertEquals("[{REC_USER_ID=1, IP_ADDRESS=10.0.0.1}]",
            row("SELECT REC_USER_ID, IP_ADDRESS FROM BFM_USER_HIS WHERE USER_CODE = ?", "ann"));
        assertEquals(List.of("Add new staff"), history("BFM_STAFF_HIS", "ann"));

        // Leaves ann in state X, so the next insert must reactivate her instead of adding a second
        // user.
        ws.deleteUser("ann", "admin", "10.0.0.1");
        // The whole request as JSON in the first argument, the rest null; code ANN still finds
        // user ann, as the queries by ann below show.
        r = JSONObject.fromObject(ws.insertUser("{\"USER_CODE\":\"ANN\",\"USER_NAME\":\"Ann B\",\"EMAIL\":\"b@x.org\","
            + "\"PHONE\":\"222\",\"OPERATE_USER_CODE\":\"admin\",\"REMOTE_IP\":\"10.0.0.2\"}", null, null, null, null, null));
        assertEquals("User has existed, but state is X, So Active the user.", r.getString("description"));
        assertEquals("[{STATE=A, USER_NAME=Ann B, PHONE=222}]",
            row("SELECT STATE, USER_NAME, PHONE FROM BFM_USER WHERE USER_CODE = ?", "ann"));
        // Reactivation adds three staff history rows after the add: disable, staff info change,
        // then enable.
        assertEquals(List.of("Add new staff", "Disable staff and user", "Modify Staff Info", "Enable staff and user"),
            history("BFM_STAFF_HIS", "ann"));
        assertEquals(List.of("Add User", "Disable User", "Enable User"), history("BFM_USER_HIS", "ann"));
    }

    @Test
    void batchInsertUpdateAndBatchDelete() {
        // Batch entries use camelCase keys and carry the caller's own userId, which the reply
        // echoes so results match requests.
        JSONArray added = JSONArray.fromObject(ws.insertUsersByBatch("[{\"userId\":\"ext-1\",\"userCode\":\"bob\",\"userName\":\"Bob\","
            + "\"email\":\"bob@x.org\",\"phone\":\"1\",\"OPERATE_USER_CODE\":\"admin\",\"REMOTE_IP\":\"10.0.0.3\"}]"));
        assertEquals("ext-1", added.getJSONObject(0).getString("userId"));
        assertEquals(true, added.getJSONObject(0).getBoolean("is_success"));

        ws.updateUser("bob", "Robert", "rob@x.org", "2", "admin", "10.0.0.3");
        assertEquals("[{USER_NAME=Robert, STAFF_NAME=Robert, EMAIL=rob@x.org, PHONE=2}]", row("SELECT U.USER_NAME, S.STAFF_NAME,"
            + " S.EMAIL, S.PHONE FROM BFM_USER U JOIN BFM_STAFF S ON U.USER_ID = S.USER_ID WHERE U.USER_CODE = ?", "bob"));

        // The unknown code still gets its own result, so two codes give two entries.
        JSONObject r = JSONObject.fromObject(ws.deleteUserByBatch(new String[] {"bob", "nobody"}, "admin", "10.0.0.3"));
        assertEquals(2, JSONArray.fromObject(r.getString("data_list")).size());
        assertEquals("[{STATE=X}]", row("SELECT STATE FROM BFM_USER WHERE USER_CODE = ?", "bob"));
        assertEquals("[{STATE=X}]", row("SELECT STATE FROM BFM_STAFF WHERE STAFF_CODE = ?", "bob"));

        ws.enableUser("bob", "admin", "10.0.0.3");
        assertEquals("[{STATE=A}]", row("SELECT STATE FROM BFM_STAFF WHERE STAFF_CODE = ?", "bob"));
    }

    @Test
    void disableRecordsStaffCodeNameAndWholeAddressInHistory() {
        ws.insertUser("dan", "Dan", "dan@x.org", "5", "admin", "10.0.0.5");
        // Set directly so the history check sees the full address, spaces and dots included.
        jdbc.update("UPDATE BFM_STAFF SET ADDRESS = 'No. 5 Main St.' WHERE STAFF_CODE = ?", "dan");
        ws.deleteUser("dan", "admin", "10.0.0.5");
        assertEquals("[{STAFF_CODE=dan, STAFF_NAME=Dan, ADDRESS=No. 5 Main St.}]", row("SELECT STAFF_CODE, STAFF_NAME, ADDRESS"
            + " FROM BFM_STAFF_HIS WHERE COMMENTS = 'Disable staff and user' AND STAFF_ID = (SELECT STAFF_ID FROM BFM_STAFF WHERE STAFF_CODE = ?)", "dan"));
    }

    @Test
    void lockAndUnlockWriteHistory() {
        ws.insertUser("cid", "Cid", "cid@x.org", "3", "admin", "10.0.0.4");
        ws.lockUser("cid", null, "admin", "10.0.0.4");
        assertEquals("[{IS_LOCKED=Y}]", row("SELECT IS_LOCKED FROM BFM_USER WHERE USER_CODE = ?", "cid"));
        ws.unlockUser("cid", "admin", "10.0.0.4");
        assertEquals("[{IS_LOCKED=N}]", row("SELECT IS_LOCKED FROM BFM_USER WHERE USER_CODE = ?", "cid"));
        // Lock and unlock each add one user history row after the insert's.
        assertEquals(List.of("Add User", "Lock User", "Unlock User"), history("BFM_USER_HIS", "cid"));
    }

    @Test
    void portalsOfUserAndUnknownUsers() {
        // Needs user admin in the test data, with portal 1 first in its list.
        JSONObject r = JSONObject.fromObject(ws.getPortalsByUserCode("admin"));
        assertEquals("/index.html?portalId=1", r.getJSONArray("portalList").getJSONObject(0).getString("portalUrl"));
        // Unknown user codes answer is_success false instead of throwing.
        assertEquals(false, JSONObject.fromObject(ws.getPortalsByUserCode("nobody")).getBoolean("is_success"));
        assertEquals(false, JSONObject.fromObject(ws.enableUser("nobody", "admin", "1.1.1.1")).getBoolean("is_success"));
    }
}
