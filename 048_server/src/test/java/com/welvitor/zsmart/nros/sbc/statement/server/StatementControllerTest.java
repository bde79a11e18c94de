/*
 * Drives the statement service end to end through MockMvc against real database tables, while a
 * JDK HttpServer on a local port answers the rule and contract calls. services starts that server
 * before the Spring context is built and points the discovery entries rule and contract at it, so
 * the service's Feign calls land there. The MQ consumer is switched off in the context, so the
 * paid-status tests call StatementStatusConsumer directly with a hand-built message and then check
 * the row through JdbcTemplate.
 */
package com.welvitor.zsmart.nros.sbc.statement.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.Message;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.sbc.statement.server.domain.middleware.mq.consumer.StatementStatusConsumer;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

/**
 * Statement jobs through the controller against the local PostgreSQL and Redis; the rule and
 * contract services are answered by a small HTTP server of this test.
 */
@SpringBootTest(properties = "zmq.consumer-enabled=false")
@AutoConfigureMockMvc
class StatementControllerTest {

    static HttpServer services;

    @DynamicPropertySource
    static void services(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the service
        // URI.
        services = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // rule: at most 2 statements a contract, total within the contract amount, deduction taken off the amount
        services.createContext("/nrosapi/rule/v1/rules/execute", ex -> {
            JSONObject in = JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject p = in.getJSONObject("params");
            JSONObject result = new JSONObject();
            // The mock chooses by rule code: the first case judges the statement count, the second
            // compares the total with the contract amount, and any other code acts as the amount
            // rule.
            switch (in.getString("code")) {
                case "53d8ec0e1bea11eaae330221860e9b7e":
                    // statementTimes 1 gives 1 < 2 and passes; 2 gives false, so the check refuses
                    // a third statement.
                    result.put("success", p.getIntValue("statementTimes") < 2);
                    break;
                case "abd37a260a64497d9281da5281a4c507":
                    // compareTo ignores scale, so 100 and 100.00 count as equal; a total of 110
                    // against a contract amount of 100 fails.
                    boolean ok = p.getBigDecimal("totalStatementAmount").compareTo(p.getBigDecimal("contractAmount")) <= 0;
                    result.put("success", ok);
                    // This text travels back and the refused-insert test expects it verbatim in
                    // the 406 body.
                    result.put("message", ok ? null : "over contract amount");
                    break;
                default:
                    JSONObject d = new JSONObject();
                    // Net amount is statementAmount minus deductionAmount, e.g. 30 and 5 give 25,
                    // the value detail later reports.
                    d.put("statementAmount", p.getBigDecimal("statementAmount").subtract(p.getBigDecimal("deductionAmount")));
                    d.put("deductionAmount", p.getBigDecimal("deductionAmount"));
                    result.put("success", true);
                    result.put("data", d);
            }
            // Every rule answer, pass or fail, goes out with HTTP 200; the pass flag sits inside
            // data.
            reply(ex, result);
        });
        services.createContext("/nrosapi/contract/v1/contractInfo/detail/", ex -> {
            // Keeps only the last path segment as the contract id, e.g. .../detail/42 gives 42,
            // which the names echo so the detail test can match them.
            String id = ex.getRequestURI().getPath().replaceAll(".*/", "");
            JSONObject c = new JSONObject();
            c.put("contractName", "contract " + id);
            c.put("supplierName", "supplier " + id);
            reply(ex, c);
        });
        services.start();
        String uri = "http://localhost:" + services.getAddress().getPort();
        // Both discovery names resolve to this one server, whose two contexts separate the rule
        // path from the contract path.
        registry.add("spring.cloud.discovery.client.simple.instances.rule[0].uri", () -> uri);
        registry.add("spring.cloud.discovery.client.simple.instances.contract[0].uri", () -> uri);
    }

    /**
     * Wraps any payload in the envelope success true, code "0" and data, and writes it as UTF-8
     * JSON.
     */
    static void reply(com.sun.net.httpserver.HttpExchange ex, Object data) throws java.io.IOException {
        JSONObject msg = new JSONObject();
        msg.put("success", true);
        msg.put("code", "0");
        msg.put("data", data);
        byte[] body = msg.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        // The declared length is the byte count of the UTF-8 body, not the string length, so
        // non-ASCII text still matches the bytes sent.
        ex.sendResponseHeaders(200, body.length);
        // Closing the response stream completes the exchange.
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    @AfterAll
    static void stop() {
        // Delay 0 stops the server at once after the last test.
        services.stop(0);
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * JUnit creates a new instance for each test method, so each test gets its own contract and
     * its counts and totals start from zero.
     */
    final long contractId = System.nanoTime();

    /**
     * Sends the body as JSON when one is given, requires HTTP 200 and returns the raw response
     * text; scalar results arrive as bare text such as "2" or "true".
     */
    String call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body));
        }
        return mvc.perform(req).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    /**
     * Creates a statement for this test's contract with contract amount 100 and company C01, and
     * returns the id the service answers with.
     */
    long insert(String amount, String deduction) throws Exception {
        JSONObject p = new JSONObject();
        p.put("contractId", contractId);
        p.put("contractAmount", new BigDecimal("100"));
        p.put("companyCode", "C01");
        p.put("statementAmount", new BigDecimal(amount));
        p.put("deductionAmount", new BigDecimal(deduction));
        return Long.parseLong(call(post("/statement"), p));
    }

    JSONObject query() {
        JSONObject q = new JSONObject();
        q.put("contractId", contractId);
        return q;
    }

    @Test
    void insertAppliesDeductionAndDetailAddsContract() throws Exception {
        // Amount 30 with deduction 5 must be stored as 25, the contract and supplier names come
        // from the contract mock, and the month is the current yyyy-MM.
        long id = insert("30", "5");
        JSONObject detail = JSON.parseObject(call(get("/statement/" + id), null));
        assertEquals(0, new BigDecimal("25").compareTo(detail.getBigDecimal("statementAmount")));
        assertEquals("contract " + contractId, detail.getString("contractName"));
        assertEquals("supplier " + contractId, detail.getString("supplierName"));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()), detail.getString("statementMonth"));
    }

    @Test
    void insertRefusedWhenTotalExceedsContract() throws Exception {
        // The 60 is accepted first, so the following 50 is what pushes the total past 100.
        insert("60", "0");
        JSONObject p = new JSONObject();
        p.put("contractId", contractId);
        p.put("contractAmount", new BigDecimal("100"));
        p.put("companyCode", "C01");
        p.put("statementAmount", new BigDecimal("50"));
        mvc.perform(post("/statement").contentType(MediaType.APPLICATION_JSON).content(p.toJSONString()))
                .andExpect(status().isNotAcceptable())
                .andExpect(jsonPath("$.code").value("NROS-SBC-STATEMENT-0002"))
                .andExpect(jsonPath("$.message").value("over contract amount"));
        // The count is still 1, so the refused insert left no row.
        assertEquals("1", call(post("/statement/times"), query()));
    }

    @Test
    void insertCheckCountsStatementsAndNeedsCompany() throws Exception {
        JSONObject p = new JSONObject();
        p.put("contractId", contractId);
        p.put("companyCode", "C01");
        // With no statements yet the count rule passes; after two inserts it fails and the check
        // answers false.
        assertEquals("true", call(post("/statement/check"), p));
        insert("10", "0");
        insert("10", "0");
        assertEquals("false", call(post("/statement/check"), p));
        // Same contract with no company: the service must reject the request outright with 406
        // instead of answering false.
        p.remove("companyCode");
        mvc.perform(post("/statement/check").contentType(MediaType.APPLICATION_JSON).content(p.toJSONString()))
                .andExpect(status().isNotAcceptable()).andExpect(jsonPath("$.code").value("NROS-SBC-STATEMENT-0005"));
    }

    @Test
    void pageTotalsAndTimes() throws Exception {
        insert("30", "5");
        insert("20", "0");
        // Both statements of this contract appear in the page total, and their nets 25 and 20 sum
        // to 45.
        JSONObject page = JSON.parseObject(call(post("/statement/page"), query()));
        assertEquals(2, page.getIntValue("total"));
        JSONObject total = JSON.parseObject(call(post("/statement/total-amount"), query()));
        assertEquals(0, new BigDecimal("45").compareTo(total.getBigDecimal("totalStatementAmount")));
        assertEquals("2", call(post("/statement/times"), query()));
    }

    @Test
    void updateAndDelete() throws Exception {
        long id = insert("30", "0");
        JSONObject p = new JSONObject();
        p.put("id", id);
        p.put("statementAmount", new BigDecimal("12"));
        // Only the id and a new amount are sent; detail must then report 12.
        call(put("/statement"), p);
        assertEquals(0, new BigDecimal("12").compareTo(JSON.parseObject(call(get("/statement/" + id), null)).getBigDecimal("statementAmount")));
        call(delete("/statement/" + id), null);
        // The deleted statement drops out of the count, so times goes back to 0.
        assertEquals("0", call(post("/statement/times"), query()));
    }

    @Test
    void paidByMessageOnce() throws Exception {
        long id = insert("30", "0");
        // created by class name, as the MQ consumer configuration does
        AbstractZMQHandler handler = (AbstractZMQHandler) Class.forName(
                "com.welvitor.zsmart.nros.sbc.statement.server.domain.middleware.mq.consumer.StatementStatusConsumer")
                .getDeclaredConstructor().newInstance();
        Message msg = new Message("T_NROS_STATEMENT_STATUS", "*", ("{\"statementId\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        // The first delivery must be committed; the same message is then delivered again.
        assertEquals(Action.CommitMessage, handler.consume(msg, null));
        handler.consume(msg, null);
        // After both deliveries the status is "1" and version is 1, so the repeated delivery did
        // not move the version again.
        assertEquals("1", jdbc.queryForObject("select statement_status from statement where id = ?", String.class, id));
        assertEquals(1, jdbc.queryForObject("select version from statement where id = ?", Integer.class, id));
    }

    @Test
    void repeatedPaidMessageIsCommitted() throws Exception {
        long id = insert("30", "0");
        Message msg = new Message("T_NROS_STATEMENT_STATUS", "*", ("{\"statementId\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        // Created with new here, where paidByMessageOnce loads the class by name.
        AbstractZMQHandler handler = new StatementStatusConsumer();
        handler.consume(msg, null);
        // A duplicate delivery must still be committed, so the broker treats it as consumed.
        assertEquals(Action.CommitMessage, handler.consume(msg, null));
    }

    @Test
    void testWritesRow() throws Exception {
        // Compared with the count taken first, since the table may already hold rows.
        Integer before = jdbc.queryForObject("select count(*) from statement_test", Integer.class);
        call(post("/test"), null);
        call(post("/test"), null);
        // Two calls must add exactly two rows.
        assertEquals(before + 2, jdbc.queryForObject("select count(*) from statement_test", Integer.class));
    }
}
