/*
 * Exercises the notify HTTP endpoints end to end against a server started on a random port,
 * checking the JSON replies and also reading the notify and notify_account tables through
 * JdbcTemplate. Each test starts from empty tables and creates notices with POST /notify. It reads
 * them back per account through the unread, latest-three and paged endpoints, and marks them read
 * with PUT. Notices of types "1" and "2" are seen only by the listed accounts, while a type "3"
 * notice sent with no accounts is unread for any account until that account reads it.
 */
package com.welvitor.zsmart.nros.sbc.notify.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/** Runs against the PostgreSQL database named in application.yml (127.0.0.1:5432/nros). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class NotifyControllerTest {

    @Autowired
    TestRestTemplate rest;
    @Autowired
    JdbcTemplate jdbc;

    /**
     * Empties both tables before each test, so the counts and the title lookups see only that
     * test's rows.
     */
    @BeforeEach
    void clean() {
        jdbc.update("delete from notify_account");
        jdbc.update("delete from notify");
    }

    /**
     * The reply is decoded as a raw Map, so small JSON numbers arrive as Integer; that is why the
     * assertions compare against int literals.
     */
    private ResponseEntity<Map> call(HttpMethod method, String path, Object body) {
        return rest.exchange("/notify" + path, method, new HttpEntity<>(body), Map.class);
    }

    /**
     * Content is built from the title, so title "a" gives content "a text". The varargs become
     * accountIdList, which is empty when no accounts are passed. The helper demands HTTP 200 and a
     * data value of 1.
     */
    private void create(String title, String type, Long... accounts) {
        Map body = Map.of("title", title, "content", title + " text", "type", type, "accountIdList", List.of(accounts));
        ResponseEntity<Map> r = call(HttpMethod.POST, "", body);
        assertEquals(HttpStatus.OK, r.getStatusCode());
        assertEquals(1, r.getBody().get("data"));
    }

    /**
     * Assumes the body holds a data entry that is a list.
     */
    private List<Map> list(String path) {
        return (List<Map>) call(HttpMethod.GET, path, null).getBody().get("data");
    }

    /**
     * Create replies carry no code, so the code is read from the table. queryForObject needs
     * exactly one row, so titles must be unique within a test.
     */
    private String codeOf(String title) {
        return jdbc.queryForObject("select code from notify where title = ?", String.class, title);
    }

    /**
     * Notice "a" goes to accounts 7 and 8 only. Account 9 sees nothing, and reading as 7 removes
     * it from 7's unread list but not from 8's.
     */
    @Test
    void createListAndRead() {
        create("a", "2", 7L, 8L);
        List<Map> unread = list("/7/unreadNotify");
        assertEquals(1, unread.size());
        assertEquals("0", unread.get(0).get("readStatus"));
        assertEquals(7, unread.get(0).get("accountId"));
        assertEquals(0, list("/9/unreadNotify").size());

        ResponseEntity<Map> read = call(HttpMethod.PUT, "/7/read/" + codeOf("a"), null);
        assertEquals(1, read.getBody().get("data"));
        assertEquals(0, list("/7/unreadNotify").size());
        assertEquals(1, list("/8/unreadNotify").size());
        // a second read changes nothing
        assertEquals(0, call(HttpMethod.PUT, "/7/read/" + codeOf("a"), null).getBody().get("data"));
    }

    /**
     * A type "3" notice with no accounts shows as unread for both 5 and 6. Reading it twice as 5
     * still leaves one notify_account row for 5.
     */
    @Test
    void allUsersNoticeIsReadPerAccount() {
        create("all", "3");
        assertEquals(1, list("/5/unreadNotify").size());
        call(HttpMethod.PUT, "/5/read/" + codeOf("all"), null);
        assertEquals(0, list("/5/unreadNotify").size());
        assertEquals(1, list("/6/unreadNotify").size());
        // a second read adds no second read row
        call(HttpMethod.PUT, "/5/read/" + codeOf("all"), null);
        assertEquals(1, jdbc.queryForObject("select count(*) from notify_account where account_id = 5", Integer.class));
    }

    @Test
    void threeLatestUnread() throws Exception {
        for (String t : List.of("n1", "n2", "n3", "n4")) {
            create(t, "1", 3L);
            // The pause gives each notice a distinct time, so the expected order n4, n3, n2 is
            // well defined, and the oldest notice, n1, falls outside the three.
            Thread.sleep(5);
        }
        List<Map> latest = list("/3/threeLatestUnreadNotify");
        assertEquals(List.of("n4", "n3", "n2"), latest.stream().map(m -> m.get("title")).toList());
    }

    /**
     * Two of the three titles contain "apple". With page size 1 the total is 2, page 1 holds
     * "apple pie" and page 2 holds "apple", which was read earlier and so carries readStatus "1"
     * and a readTime.
     */
    @Test
    void pageWithKeyword() {
        create("apple", "1", 4L);
        create("pear", "1", 4L);
        create("apple pie", "1", 4L);
        call(HttpMethod.PUT, "/4/read/" + codeOf("apple"), null);
        Map page = call(HttpMethod.POST, "/4/notifyPage", Map.of("pageIndex", 1, "pageSize", 1, "keyword", "apple")).getBody();
        assertEquals(2, ((Number) page.get("total")).intValue());
        List<Map> data = (List<Map>) page.get("data");
        assertEquals(1, data.size());
        assertEquals("apple pie", data.get(0).get("title"));
        Map second = call(HttpMethod.POST, "/4/notifyPage", Map.of("pageIndex", 2, "pageSize", 1, "keyword", "apple")).getBody();
        Map read = ((List<Map>) second.get("data")).get(0);
        assertEquals("1", read.get("readStatus"));
        assertNotNull(read.get("readTime"));
    }

    /**
     * An unknown code gives 406 with code ENTITY_NOT_FOUND. A type "1" notice without
     * accountIdList fails with 500 and saves nothing, and account 2 gets 406 when it reads a
     * notice sent only to account 1.
     */
    @Test
    void errors() {
        ResponseEntity<Map> unknown = call(HttpMethod.PUT, "/1/read/nosuchcode", null);
        assertEquals(HttpStatus.NOT_ACCEPTABLE, unknown.getStatusCode());
        assertEquals("ENTITY_NOT_FOUND", unknown.getBody().get("code"));
        // a notice for some users needs its accounts, and a user who has none can't read it
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, call(HttpMethod.POST, "", Map.of("title", "x", "type", "1")).getStatusCode());
        assertEquals(0L, jdbc.queryForObject("select count(*) from notify", Long.class));
        create("b", "1", 1L);
        assertEquals(HttpStatus.NOT_ACCEPTABLE, call(HttpMethod.PUT, "/2/read/" + codeOf("b"), null).getStatusCode());
    }

    /**
     * POST /run is outside /notify. With empty params demoJobHandler returns code 200, and with
     * params "ERROR" it returns HTTP 406.
     */
    @Test
    void demoJobRunsWhenTriggered() {
        Map ok = rest.postForObject("/run", Map.of("executorHandler", "demoJobHandler", "executorParams", ""), Map.class);
        assertEquals(200, ok.get("code"));
        ResponseEntity<Map> failed = rest.postForEntity("/run", Map.of("executorHandler", "demoJobHandler", "executorParams", "ERROR"), Map.class);
        assertEquals(HttpStatus.NOT_ACCEPTABLE, failed.getStatusCode());
    }
}
