/*
 * Drives the member service end to end over HTTP and through directly called job handlers and the
 * order consumer, checking both the answers and the database rows. The outside services run inside
 * the test itself. outside() starts a JDK HTTP server for the promotion coupon calls and the SMS
 * gateway, plus an SFTP server for the reconciliation upload. It then registers their ports as
 * properties before the Spring context is built. Before each test clean() truncates the mc_ tables
 * except the category and privilege rule tables, seeding those once. Helpers post bodies, unwrap
 * the success, code and data envelope, and assert either success or one given error code.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Message;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.job.handler.GrowthAutoRefreshJobHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.job.handler.PointAutoRefreshJobHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.job.handler.ReconciliationFileUploadJobHandler;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.mq.OrderConsumer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Runs against the PostgreSQL (127.0.0.1:5432/nros) and Redis (127.0.0.1:6379) named in application.yml.
 * A small HTTP server in this class answers the promotion server's coupon calls and the SMS gateway,
 * and an SFTP server (Apache MINA SSHD) takes the reconciliation file.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "zmq.consumer-enabled=false")
class MemberServerTest {

    /**
     * The fake SMS gateway fills this list on the HTTP server's threads while tests read it, hence
     * a copy-on-write list. clean() empties it before each test.
     */
    static final List<String> SMS = new CopyOnWriteArrayList<>();
    /**
     * Holds the instance codes sent to the fake cancel endpoint. clean() does not empty it, so
     * tests read only its last entries.
     */
    static final List<String> CANCELLED = new CopyOnWriteArrayList<>();
    /**
     * These are static because outside() is static and runs before the Spring context or any test
     * instance exists.
     */
    static HttpServer server;
    static SshServer sftp;
    static Path sftpRoot;

    /**
     * Spring calls this before building the context, so the fakes are already listening when the
     * properties below are resolved.
     */
    @DynamicPropertySource
    static void outside(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the system pick a free port, which is read back later through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The fake coupon receive endpoint answers one instance per coupon code, named
        // code-memberId: codes CP1 and CP2 for member 42 give CP1-42 and CP2-42.
        server.createContext("/nrosapi/promotion/v1/coupon/receive", ex -> {
            JSONObject param = JSON.parseObject(body(ex));
            StringBuilder data = new StringBuilder();
            for (Object code : param.getJSONArray("couponCodeList")) {
                // A comma goes before every entry except the first, which keeps the JSON array
                // valid.
                data.append(data.length() == 0 ? "" : ",").append("{\"instanceCode\":\"").append(code).append('-').append(param.get("memberId")).append("\"}");
            }
            reply(ex, "{\"success\":true,\"code\":\"0\",\"data\":[" + data + "]}");
        });
        server.createContext("/nrosapi/promotion/v1/coupon/cancel-receive", ex -> {
            // Records which instances the service asked to cancel, for the privilege card refund
            // test.
            CANCELLED.addAll(JSON.parseObject(body(ex)).getJSONArray("instanceCodeList").toJavaList(String.class));
            reply(ex, "{\"success\":true,\"code\":\"0\"}");
        });
        // The JDK server routes each request to the context with the longest matching path prefix.
        // "/" therefore takes every request that is not a coupon call, which here means the SMS
        // gateway.
        server.createContext("/", ex -> {
            // The query string and body are joined and URL-decoded, so a test can search one
            // string for the phone and code wherever they were sent.
            SMS.add(java.net.URLDecoder.decode(ex.getRequestURI().getRawQuery() + "&" + body(ex), "UTF-8"));
            reply(ex, "{\"Code\":\"OK\",\"Message\":\"OK\"}");
        });
        server.start();
        // The temp folder becomes the SFTP root. The job uploads into its upload folder, which
        // must exist beforehand.
        sftpRoot = Files.createTempDirectory("sftp");
        Files.createDirectories(sftpRoot.resolve("upload"));
        sftp = SshServer.setUpDefaultServer();
        sftp.setHost("127.0.0.1");
        // The generated host key is kept in a file beside the root, outside the tree that clients
        // see. The reconciliation test loads it to write known_hosts.
        sftp.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(sftpRoot.resolveSibling(sftpRoot.getFileName() + ".key")));
        // Only the user nros with password nros can log in.
        sftp.setPasswordAuthenticator((user, password, session) -> "nros".equals(user) && "nros".equals(password));
        sftp.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        sftp.setFileSystemFactory(new VirtualFileSystemFactory(sftpRoot));
        sftp.start();
        // The port is registered as a supplier, so it is read when Spring resolves the property,
        // after the server has started.
        registry.add("member.ftp.port", () -> sftp.getPort());
        String host = "127.0.0.1:" + server.getAddress().getPort();
        // Points the promotion service's simple discovery entry at the fake server, so coupon
        // calls land on the contexts above.
        registry.add("spring.cloud.discovery.client.simple.instances.promotion[0].uri", () -> "http://" + host);
        // Sends SMS gateway calls to the same fake server, where the "/" context catches them.
        registry.add("aliyun.smsDoamin", () -> host);
    }

    /**
     * Reads the whole request body as UTF-8. The stream is consumed by this read, so each handler
     * calls it at most once.
     */
    static String body(com.sun.net.httpserver.HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The exact byte length is sent with the headers, and closing the body stream in
     * try-with-resources ends the exchange.
     */
    static void reply(com.sun.net.httpserver.HttpExchange ex, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Autowired
    TestRestTemplate rest;
    @Autowired
    JdbcTemplate jdbc;
    /**
     * The job handlers and the order consumer are called directly, without a scheduler or message
     * broker.
     */
    @Autowired
    PointAutoRefreshJobHandler pointJob;
    @Autowired
    GrowthAutoRefreshJobHandler growthJob;
    @Autowired
    OrderConsumer orderConsumer;
    @Autowired
    ReconciliationFileUploadJobHandler reconciliationJob;

    /** The category and the privilege rules stay: the services cache them in memory (Guava) across calls. */
    @BeforeEach
    void clean() {
        // Lists every table starting with mc_ except the three that clean() seeds. The underscore
        // is escaped so LIKE matches it literally instead of as any single character.
        List<String> tables = jdbc.queryForList("select table_name from information_schema.tables where table_name like 'mc\\_%'"
            + " and table_name not in ('mc_category', 'mc_point_privilege_rule', 'mc_growth_privilege_rule')", String.class);
        // A single truncate over all listed tables removes the data left by the previous test.
        jdbc.execute("truncate " + String.join(",", tables));
        SMS.clear();
        // Seeds only when no category exists, so the category and rules are created once per
        // database and then kept. The seeds set point multiple 2 and growth multiple 1, both
        // expiring after 30 days.
        if (jdbc.queryForObject("select count(*) from mc_category", Integer.class) == 0) {
            ok(post("/member-category/save", Map.of("categoryName", "普通", "changeLevelByGrowth", true)));
            ok(post("/privilege-rule/save-point-privilege-rule", Map.of("orderAmountPointMultiple", 2, "expiryDateType", "PAST_DAYS", "expiryDays", 30)));
            ok(post("/privilege-rule/save-growth-privilege-rule", Map.of("orderAmountGrowthMultiple", 1, "expiryDateType", "PAST_DAYS", "expiryDays", 30)));
        }
    }

    /**
     * The rest template serializes the body. The answer is read as a string and parsed with
     * fastjson, so every answer goes through the same envelope checks.
     */
    JSONObject call(HttpMethod method, String path, Object body) {
        return JSON.parseObject(rest.exchange(path, method, new HttpEntity<>(body), String.class).getBody());
    }

    JSONObject post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }

    JSONObject get(String path) {
        return call(HttpMethod.GET, path, null);
    }

    /**
     * Shows the whole answer when the assertion fails, and returns data for the caller to cast.
     */
    Object ok(JSONObject msg) {
        assertTrue(msg.getBooleanValue("success"), msg.toJSONString());
        return msg.get("data");
    }

    /**
     * The expected code is compared exactly, so each refusal pins down one service error code.
     */
    void fails(String code, JSONObject msg) {
        assertFalse(msg.getBooleanValue("success"));
        assertEquals(code, msg.getString("code"));
    }

    /**
     * Registers with login password abc123 and returns the new member id.
     */
    long register(String phone) {
        return ((JSONObject) ok(post("/member/register", Map.of("phone", phone, "name", "张三", "channel", "POS", "loginPassword", "abc123")))).getLongValue("id");
    }

    /**
     * Adds a level to the single category. The query expects exactly one mc_category row.
     */
    void level(int level, int minGrowth, int maxGrowth, double pointAward) {
        long category = jdbc.queryForObject("select id from mc_category", Long.class);
        // Map.of takes at most ten pairs, so the first ten go into a mutable HashMap and the rest
        // are added with putAll.
        Map<String, Object> p = new java.util.HashMap<>(Map.of("categoryId", category, "levelName", "L" + level, "level", level, "minGrowth", minGrowth, "maxGrowth", maxGrowth,
            "levelGrowthAward", 0, "levelPointAward", pointAward, "levelDiscount", 100, "pointDeductibleScale", 0, "maxPointDeductible", 0));
        p.putAll(Map.of("pointAmountConvert", 100, "canUsePrivileges", "T", "growthPrivilegeDescription", "g", "pointPrivilegeDescription", "p"));
        ok(post("/member-level-config/save", p));
    }

    JSONObject member(long id) {
        return (JSONObject) ok(get("/member/get-by-member-id?memberId=" + id));
    }

    /**
     * Covers one member from registration through phone login, both passwords, sync, third-party
     * binding, level change and health data.
     */
    @Test
    void memberRegisterLoginPasswordsAndBinding() {
        long id = register("13800000001");
        assertEquals(id, ((Number) ok(get("/member/get-member-id-by-phone?phone=13800000001"))).longValue());
        // The five-digit phone is refused with code 0025.
        fails("NROS-SBC-MEMBER-0025", post("/member/register", Map.of("phone", "12345", "channel", "POS")));
        assertEquals(id, ((JSONObject) ok(post("/member/phone-password-login", Map.of("phone", "13800000001", "password", "abc123")))).getLongValue("id"));
        assertFalse(post("/member/phone-password-login", Map.of("phone", "13800000001", "password", "wrong")).getBooleanValue("success"));

        // A new member still has the default pay password, so this check answers true until
        // modify-pay-password runs.
        assertEquals(true, ok(get("/member/check-default-pay-password?phone=13800000001")));
        ok(post("/member/modify-pay-password", Map.of("memberId", id, "password", "654321")));
        assertEquals(true, ok(post("/member/pay-password-check", Map.of("memberId", id, "password", "654321"))));
        assertEquals(false, ok(post("/member/pay-password-check", Map.of("memberId", id, "password", "123456"))));
        ok(post("/member/modify-login-password", Map.of("memberId", id, "oldPassword", "abc123", "newPassword", "xyz789")));
        ok(post("/member/phone-password-login", Map.of("phone", "13800000001", "password", "xyz789")));
        // member-sync replaces the name and the login password and adds channel card S1. The next
        // three calls check each of these.
        ok(post("/member/member-sync", Map.of("memberId", id, "name", "李四", "loginPwd", "sync12", "channel", "POS", "channelCardList", List.of(Map.of("cardNo", "S1")))));
        assertEquals("李四", member(id).getString("name"));
        ok(post("/member/phone-password-login", Map.of("phone", "13800000001", "password", "sync12")));
        assertEquals(List.of("S1"), ok(get("/member/card-nos/list-card-no?memberId=" + id)));
        // Syncing member id 1, which this test did not register, fails with 0002.
        fails("NROS-SBC-MEMBER-0002", post("/member/member-sync", Map.of("memberId", 1, "name", "x")));

        ok(post("/member/save-third-bind", Map.of("memberId", id, "bindType", "WECHAT", "bindCode", "openid-1", "channel", "MP")));
        assertEquals(id, ((Number) ok(get("/member/query-member-id-by-third?bindType=WECHAT&bindCode=openid-1"))).longValue());
        ok(call(HttpMethod.DELETE, "/member/remove-third-bind", Map.of("memberId", id, "bindType", "WECHAT", "bindCode", "openid-1")));
        // After the binding is removed, the lookup still succeeds but carries null data.
        assertEquals(null, ok(get("/member/query-member-id-by-third?bindType=WECHAT&bindCode=openid-1")));

        long category = jdbc.queryForObject("select id from mc_category", Long.class);
        // The new member starts at level 1, as the change record's from_level shows. A change to
        // level 1 is therefore refused with 1020, while level 3 is accepted.
        fails("NROS-SBC-MEMBER-1020", post("/member/modify-member-level", Map.of("memberId", id, "categoryId", category, "level", 1)));
        ok(post("/member/modify-member-level", Map.of("memberId", id, "categoryId", category, "level", 3)));
        assertEquals(3, member(id).getIntValue("level"));
        assertEquals(1, jdbc.queryForObject("select from_level from mc_level_change_record where to_level = 3", Integer.class));

        ok(post("/member/add-health-data", Map.of("memberId", id, "guid", "g1", "content", "72bpm")));
        assertEquals("72bpm", ((List<JSONObject>) ok(get("/member/query-health-data?memberId=" + id))).get(0).getString("content"));
    }

    @Test
    void registerAndLoginAnswersCarryNoPasswords() {
        JSONObject registered = (JSONObject) ok(post("/member/register", Map.of("phone", "13800000011", "name", "张三", "channel", "POS", "loginPassword", "abc123")));
        assertNull(registered.get("loginPwd"));
        assertNull(registered.get("payPassword"));
        JSONObject login = (JSONObject) ok(post("/member/phone-password-login", Map.of("phone", "13800000011", "password", "abc123")));
        assertNull(login.get("loginPwd"));
        assertNull(login.get("payPassword"));
    }

    /**
     * Saving a second default address takes the default away from the first. set-default gives it
     * back, and deleting the second address leaves one.
     */
    @Test
    void addresses() {
        long id = register("13800000002");
        Map<String, Object> a = Map.of("memberId", id, "name", "A", "phone", "13800000002", "province", "P", "city", "C", "address", "1 Road", "isDefault", "1");
        long first = ((Number) ok(post("/address/save", a))).longValue();
        Map<String, Object> b = new java.util.HashMap<>(a);
        b.put("address", "2 Road");
        long second = ((Number) ok(post("/address/save", b))).longValue();
        assertEquals(second, ((JSONObject) ok(get("/address/get-default-address-by-member-id?memberId=" + id))).getLongValue("id"));
        ok(post("/address/set-default-address?id=" + first, null));
        assertEquals(first, ((JSONObject) ok(get("/address/get-default-address-by-member-id?memberId=" + id))).getLongValue("id"));
        ok(call(HttpMethod.DELETE, "/address/delete", Map.of("id", second)));
        assertEquals(1, ((List<?>) ok(get("/address/address-list?memberId=" + id))).size());
    }

    @Test
    void balanceRechargeConsumeRefundAndRules() {
        long id = register("13800000003");
        String base = "/member/balance";
        // Opening the same account again fails with 2003.
        ok(post(base + "/open-account", Map.of("memberId", id, "balanceCode", "CNY")));
        fails("NROS-SBC-MEMBER-2003", post(base + "/open-account", Map.of("memberId", id, "balanceCode", "CNY")));
        // Recharges 1000 normal plus 100 gift. The returned record id is used for the revoke
        // attempt below.
        long recharge = ((Number) ok(post(base + "/simple-recharge", Map.of("memberId", id, "balanceCode", "CNY", "normalAmount", 1000, "giftAmount", 100, "bizId", "R1")))).longValue();
        ok(post(base + "/consume", Map.of("memberId", id, "balanceCode", "CNY", "amount", 300, "bizId", "C1")));
        // Reusing bizId C1 fails with 1000, so each business id is consumed only once.
        fails("NROS-SBC-MEMBER-1000", post(base + "/consume", Map.of("memberId", id, "balanceCode", "CNY", "amount", 1, "bizId", "C1")));
        // After the 300 consume, 700 normal plus 100 gift remain, so 5000 fails with 2021.
        fails("NROS-SBC-MEMBER-2021", post(base + "/consume", Map.of("memberId", id, "balanceCode", "CNY", "amount", 5000, "bizId", "C2")));
        ok(post(base + "/refund", Map.of("memberId", id, "balanceCode", "CNY", "amount", 100, "channel", "POS", "consumeBizId", "C1", "refundBizId", "F1")));
        fails("NROS-SBC-MEMBER-1000", post(base + "/refund", Map.of("memberId", id, "balanceCode", "CNY", "amount", 100, "channel", "POS", "consumeBizId", "C1", "refundBizId", "F1")));
        // C1 consumed 300 and 100 of it has been refunded, so only 200 is still refundable and 250
        // is refused with 2023.
        fails("NROS-SBC-MEMBER-2023", post(base + "/refund", Map.of("memberId", id, "balanceCode", "CNY", "amount", 250, "channel", "POS", "consumeBizId", "C1", "refundBizId", "F2")));
        JSONObject balance = (JSONObject) ok(get(base + "/find-member-balance-by-balance-code?memberId=" + id + "&balanceCode=CNY"));
        // Normal balance is 1000 − 300 + 100 = 800; the gift balance of 100 is untouched.
        assertEquals(800, balance.getLongValue("normalBalance"));
        assertEquals(100, balance.getLongValue("giftBalance"));
        fails("NROS-SBC-MEMBER-2014", post(base + "/revoke-recharge", Map.of("memberId", id, "balanceCode", "CNY", "recordId", recharge, "bizId", "V1")));
        JSONObject page = post(base + "/find-balance-record-for-page", Map.of("memberId", id, "pageIndex", 1, "pageSize", 10));
        // The three records are the recharge, the consume and the refund; failed calls add none.
        assertEquals(3, page.getLongValue("total"));

        ok(post(base + "/save", Map.of("name", "充100送10", "rechargeAmount", 100, "giftAmount", 10)));
        ok(post(base + "/save", Map.of("name", "充500送80", "rechargeAmount", 500, "giftAmount", 80)));
        // 600 picks the 500 rule (gift 80) and 300 picks the 100 rule (gift 10), i.e. the largest
        // threshold that does not exceed the amount.
        assertEquals(80, ((JSONObject) ok(get(base + "/matching-rule-by-recharge-amount?amount=600"))).getLongValue("giftAmount"));
        assertEquals(10, ((JSONObject) ok(get(base + "/matching-rule-by-recharge-amount?amount=300"))).getLongValue("giftAmount"));

        // nothing in the code creates recharge cards: they are rows of mc_recharge_card_inst
        String card = "insert into mc_recharge_card_inst(card_code, card_type, password, recharge_amount, gift_amount, is_used, exp_date) values (?, ?, ?, 500, 50, 'F', now() + ? * interval '1 day')";
        // RC1 expires a day from now and is used with card code plus password. RC2 expired a day
        // ago.
        jdbc.update(card, "RC1", "CARD_PASSWORD", "p1", 1);
        jdbc.update(card, "RC2", "PASSWORD", "p2", -1);
        Map<String, Object> use = new java.util.HashMap<>(Map.of("memberId", id, "balanceCode", "CNY", "cardCode", "RC1", "password", "bad", "bizId", "K1"));
        // A wrong password fails with 2034, the right one credits the card, and reusing it fails
        // with 2032.
        fails("NROS-SBC-MEMBER-2034", post(base + "/use-recharge-card-of-card-password", use));
        use.put("password", "p1");
        ok(post(base + "/use-recharge-card-of-card-password", use));
        fails("NROS-SBC-MEMBER-2032", post(base + "/use-recharge-card-of-card-password", use));
        use.put("password", "p2");
        // RC2, expired a day ago, is refused with 2033 through the password-only endpoint.
        fails("NROS-SBC-MEMBER-2033", post(base + "/use-recharge-card-of-password", use));
        balance = (JSONObject) ok(get(base + "/find-member-balance-by-balance-code?memberId=" + id + "&balanceCode=CNY"));
        // RC1 added 500 normal and 50 gift: 800 + 500 = 1300 and 100 + 50 = 150.
        assertEquals(1300, balance.getLongValue("normalBalance"));
        assertEquals(150, balance.getLongValue("giftBalance"));
        // Only the successful card use leaves a record.
        assertEquals(1, jdbc.queryForObject("select count(*) from mc_recharge_card_record where member_id = ?", Integer.class, id));
        // Clearing reports a normal balance change of 1300 and leaves 0 behind.
        JSONObject zero = (JSONObject) ok(post(base + "/refund-to-zero", Map.of("memberId", id, "balanceCode", "CNY", "refundBizId", "Z1")));
        assertEquals(1300, zero.getLongValue("normalBalanceChange"));
        assertEquals(0, ((JSONObject) ok(get(base + "/find-member-balance-by-balance-code?memberId=" + id + "&balanceCode=CNY"))).getLongValue("normalBalance"));
    }

    /**
     * Each member uses its own id as refundBizId. Reusing that id fails with 1000, and omitting
     * refundBizId fails with 0000.
     */
    @Test
    void balanceClearedOncePerRefundIdForEachMember() {
        String base = "/member/balance";
        for (String phone : new String[]{"13800000008", "13800000009"}) {
            long id = register(phone);
            ok(post(base + "/open-account", Map.of("memberId", id, "balanceCode", "CNY")));
            ok(post(base + "/simple-recharge", Map.of("memberId", id, "balanceCode", "CNY", "normalAmount", 500, "bizId", "R" + phone)));
            assertEquals(500, ((JSONObject) ok(post(base + "/refund-to-zero", Map.of("memberId", id, "balanceCode", "CNY", "refundBizId", String.valueOf(id))))).getLongValue("normalBalanceChange"));
            fails("NROS-SBC-MEMBER-1000", post(base + "/refund-to-zero", Map.of("memberId", id, "balanceCode", "CNY", "refundBizId", String.valueOf(id))));
            fails("NROS-SBC-MEMBER-0000", post(base + "/refund-to-zero", Map.of("memberId", id, "balanceCode", "CNY")));
        }
    }

    /**
     * Point and growth changes are recorded, and the refresh jobs rebuild the member's totals from
     * those records.
     */
    @Test
    void pointsGrowthLevelsAndRefreshJobs() throws Exception {
        long id = register("13800000004");
        // Level 1 spans growth 0 to 99, and level 2 spans 100 to 999.
        level(1, 0, 99, 0);
        level(2, 100, 999, 0);
        assertEquals(2, ok(get("/member-level-config/max-level?categoryId=" + jdbc.queryForObject("select id from mc_category", Long.class))));

        ok(post("/point/add-point", Map.of("memberId", id, "point", 100, "bizOrder", "O1", "channel", "POS")));
        // 100 − 30 leaves 70 points, so subtracting 300 fails with 1004.
        ok(post("/point/sub-point", Map.of("memberId", id, "point", 30, "bizOrder", "O2", "channel", "POS")));
        fails("NROS-SBC-MEMBER-1004", post("/point/sub-point", Map.of("memberId", id, "point", 300, "bizOrder", "O3", "channel", "POS")));
        // Order O2 goes from 100 to 50, so half of its 30 points come back: 30 × 50 / 100 = 15,
        // and 70 + 15 = 85.
        Map<String, Object> cancel = Map.of("memberId", id, "bizOrder", "R2", "linkBizOrder", "O2", "oldAmount", 100, "newAmount", 50);
        ok(post("/point/cancel-order-return-point", cancel));
        // Resending the same bizOrder R2 fails with 1000.
        fails("NROS-SBC-MEMBER-1000", post("/point/cancel-order-return-point", cancel));
        assertEquals(85, member(id).getIntValue("point"));
        ok(post("/growth/add-growth", Map.of("memberId", id, "growth", 150, "bizOrder", "O1", "channel", "POS")));
        assertEquals(150, member(id).getIntValue("growth"));

        // Zeroing the columns directly leaves the records intact. The jobs then restore 85 points
        // and 150 growth, and 150 falls in level 2's range of 100 to 999.
        jdbc.update("update mc_member set point = 0, growth = 0 where id = ?", id);
        // The conditional maps a job code of 200 to 0, so both lines assert a 200 code.
        assertEquals(0, pointJob.execute(null).getCode() == 200 ? 0 : 1);
        assertEquals(0, growthJob.execute(null).getCode() == 200 ? 0 : 1);
        JSONObject refreshed = member(id);
        assertEquals(85, refreshed.getIntValue("point"));
        assertEquals(150, refreshed.getIntValue("growth"));
        assertEquals(2, refreshed.getIntValue("level"));
    }

    /**
     * The two adding messages on an actualAmount of 10000 give 250 points and 100 growth, under
     * the seeded rules and a level with point award 0.5.
     */
    @Test
    void orderMessagesAddPointsAndGrowth() {
        long id = register("13800000005");
        level(1, 0, 999, 0.5);
        for (String type : new String[] {"addPoint", "saveGrowthRecord", "cancelOrderSubPoint", "cancelOrderSubGrowth"}) {
            JSONObject body = new JSONObject();
            body.put("type", type);
            body.put("memberCardId", id);
            body.put("orderNo", "SO1");
            body.put("reverseOrderNo", "RO1");
            body.put("channelId", "POS");
            body.put("actualAmount", 10000);
            // Only the cancel messages carry refunds, 3000 and 1000, which make 4000 of the 10000.
            body.put("refundAmountList", type.startsWith("cancel") ? "[3000,1000]" : "[]");
            // The consumer takes a net.sf.json object, so the fastjson body is parsed again as
            // that type.
            orderConsumer.doBusinesses(NrosMQMessage.buildNrosMQMessage(net.sf.json.JSONObject.fromObject(body.toJSONString()), "nros_order"), null);
            if (type.equals("saveGrowthRecord")) {
                assertEquals(250, member(id).getIntValue("point"));
                assertEquals(100, member(id).getIntValue("growth"));
            }
        }
        JSONObject m = member(id);
        // Refunding 4000 of 10000 takes back 40 percent: 250 − 100 leaves 150 points and 100 − 40
        // leaves 60 growth.
        assertEquals(150, m.getIntValue("point"));
        assertEquals(60, m.getIntValue("growth"));
        // Each of the four messages leaves one successful receive record.
        assertEquals(4, jdbc.queryForObject("select count(*) from mc_mq_receive_record where is_success = 'T'", Integer.class));
    }

    @Test
    void keepLevelAndLevelChangeRules() {
        String base = "/privilege-rule";
        ok(post(base + "/save-keep-level-rule", Map.of("keepLevelMinConsume", "1000", "minConsumeDays", 365)));
        ok(post(base + "/save-level-change-rule", Map.of("levelDownDelayDays", 30, "levelUpDelayDays", 0)));
        long keepId = ((JSONObject) ok(get(base + "/find-keep-level-rule"))).getLongValue("id");
        // Saving with the id and only a new minimum consume changes that field and keeps
        // minConsumeDays at 365.
        ok(post(base + "/save-keep-level-rule", Map.of("id", keepId, "keepLevelMinConsume", "20.5")));
        JSONObject keep = (JSONObject) ok(get(base + "/find-keep-level-rule"));
        assertEquals("20.5", keep.getString("keepLevelMinConsume"));
        assertEquals(365, keep.getIntValue("minConsumeDays"));
        // 20.5 is stored as 2050, so the amount is kept in hundredths.
        assertEquals(2050, jdbc.queryForObject("select keep_level_min_consume from mc_keep_level_rule", Long.class));
        assertEquals(30, ((JSONObject) ok(get(base + "/find-level-change-rule"))).getIntValue("levelDownDelayDays"));
    }

    @Test
    void privilegeCardBuyAndRefundCallPromotion() {
        long id = register("13800000006");
        String base = "/member/privilege-card";
        // The product code "P 1" contains a space and is refused with 2028.
        fails("NROS-SBC-MEMBER-2028", post(base + "/save", Map.of("name", "年卡", "dropPrice", 100, "actualPrice", 80, "productCode", "P 1")));
        ok(post(base + "/save", Map.of("name", "年卡", "dropPrice", 100, "actualPrice", 80, "productCode", "P1", "isValid", true, "couponCodes", List.of("CP1", "CP2"))));
        // Buying calls the fake coupon receive endpoint for CP1 and CP2. Their instance codes end
        // in "-" plus the member id, which the LIKE below matches.
        String cardNo = (String) ok(post(base + "/buy", Map.of("memberId", id, "productCode", "P1", "channel", "POS", "bizId", "B1")));
        assertNotNull(cardNo);
        assertEquals(2, jdbc.queryForObject("select count(*) from mc_priv_card_coupon_inst where privilege_card_coupon_inst_code like ?", Integer.class, "%-" + id));
        // The refund cancels those two instances, which are the last two entries of CANCELLED.
        ok(post(base + "/refund", Map.of("memberId", id, "cardNo", cardNo, "channel", "POS", "bizId", "B2")));
        assertEquals(List.of("CP1-" + id, "CP2-" + id), CANCELLED.subList(CANCELLED.size() - 2, CANCELLED.size()));
        // The two records are the buy and the refund.
        assertEquals(2, post(base + "/find-record-for-page", Map.of("memberId", id, "pageIndex", 1, "pageSize", 10)).getLongValue("total"));
    }

    @Test
    void couponAddedToACardCarriesTheCardsMerchantAndApp() {
        String base = "/member/privilege-card";
        ok(post(base + "/save", Map.of("name", "季卡", "dropPrice", 10, "actualPrice", 8, "productCode", "P2", "couponCodes", List.of("CP1"))));
        long card = jdbc.queryForObject("select id from mc_privilege_card where product_code = 'P2'", Long.class);
        // Merchant and app are set in the table directly because the save body carries neither.
        jdbc.update("update mc_privilege_card set merchant_code = 'M1', app_id = 'A1' where id = ?", card);
        // Adding CP3 copies the card's merchant_code and app_id onto the new coupon row.
        ok(post(base + "/modify-card", Map.of("id", card, "name", "半年卡", "couponCodes", List.of("CP1", "CP3"))));
        assertEquals(Map.of("merchant_code", "M1", "app_id", "A1"),
            jdbc.queryForMap("select merchant_code, app_id from mc_privilege_card_coupon where coupon_code = 'CP3'"));
        // a change of the coupons alone
        ok(post(base + "/modify-card", Map.of("id", card, "couponCodes", List.of("CP1"))));
        // Dropping CP3 from the list keeps its row but sets its status to X.
        assertEquals("X", jdbc.queryForObject("select status from mc_privilege_card_coupon where coupon_code = 'CP3'", String.class));
    }

    @Test
    void tagsCategoriesAndCardNumbers() {
        long id = register("13800000007");
        long tag = ((Number) ok(post("/tag-config/save-tag-config", Map.of("value", "VIP", "description", "vip")))).longValue();
        ok(post("/tag/save-tag", Map.of("memberId", id, "tagId", tag, "tagType", "MANUAL")));
        long other = ((Number) ok(post("/tag-config/save-tag-config", Map.of("value", "NEW", "description", "new")))).longValue();
        // The first entry of this batch lacks a tagType and the second repeats an assigned tag;
        // the batch is refused with 2017, and the member still ends with exactly two tags below.
        fails("NROS-SBC-MEMBER-2017", post("/tag/save-tag-batch", List.of(Map.of("memberId", id, "tagId", other), Map.of("memberId", id, "tagId", tag))));
        ok(post("/tag/save-tag-batch", List.of(Map.of("memberId", id, "tagId", other, "tagType", "MANUAL"))));
        assertEquals(2, ((List<?>) ok(post("/tag/find-tag-by-member", Map.of("memberId", id)))).size());
        assertEquals(id, ((List<JSONObject>) ok(post("/tag/find-member-by-tag", Map.of("tagId", tag, "pageIndex", 1, "pageSize", 10)))).get(0).getLongValue("id"));
        // Deleting the tag config also removes that tag from the member, which leaves one tag.
        ok(call(HttpMethod.DELETE, "/tag-config/delete-tag", Map.of("id", tag)));
        assertEquals(1, ((List<?>) ok(post("/tag/find-tag-by-member", Map.of("memberId", id)))).size());

        ok(post("/member/card-nos/card-bind", Map.of("memberId", id, "cardNOs", List.of("C001", "C002"))));
        // The card numbers come back in the order they were bound.
        assertEquals(List.of("C001", "C002"), ok(get("/member/card-nos/list-card-no?memberId=" + id)));
    }

    @Test
    void smsVerificationCode() {
        // The fake gateway records the request, and the phone and the code must both appear in the
        // decoded text.
        ok(post("/member/send-verification-code", Map.of("phone", "13800000008", "code", "246810")));
        assertTrue(SMS.get(0).contains("13800000008") && SMS.get(0).contains("246810"), SMS.get(0));
        // A missing code fails with 0012, and a three-digit phone fails with 0025.
        fails("NROS-SBC-MEMBER-0012", post("/member/send-verification-code", Map.of("phone", "13800000008")));
        fails("NROS-SBC-MEMBER-0025", post("/member/send-verification-code", Map.of("phone", "138")));
        // A wrong code fails, while the code that was sent passes.
        assertFalse(post("/member/check-verification-code", Map.of("phone", "13800000008", "verificationCode", "000000")).getBooleanValue("success"));
        ok(post("/member/check-verification-code", Map.of("phone", "13800000008", "verificationCode", "246810")));
    }

    /** The job reads known_hosts under user.home (strict host key checking), so the test points user.home at its own folder. */
    @Test
    void reconciliationFileOfYesterdayGoesToSftp() throws Exception {
        long id = register("13800000010");
        String base = "/member/balance";
        ok(post(base + "/open-account", Map.of("memberId", id, "balanceCode", "CNY")));
        ok(post(base + "/simple-recharge", Map.of("memberId", id, "balanceCode", "CNY", "normalAmount", 1000, "giftAmount", 0, "bizId", "R1")));
        ok(post(base + "/consume", Map.of("memberId", id, "balanceCode", "CNY", "amount", 300, "bizId", "C1")));
        ok(post(base + "/refund", Map.of("memberId", id, "balanceCode", "CNY", "amount", 100, "channel", "POS", "consumeBizId", "C1", "refundBizId", "F1")));
        // Moves every balance record to noon of the previous day (current_date minus 12 hours),
        // which is the day the job reports on.
        jdbc.update("update mc_balance_record set gmt_create = current_date - interval '12 hours'");

        Path home = Files.createTempDirectory("home");
        Files.createDirectories(home.resolve(".ssh"));
        // Writes a known_hosts entry in the bracketed host:port form used for a non-default port,
        // holding the public host key that the fake server generated.
        Files.writeString(home.resolve(".ssh/known_hosts"), "[127.0.0.1]:" + sftp.getPort() + " "
            + PublicKeyEntry.toString(sftp.getKeyPairProvider().loadKeys(null).iterator().next().getPublic()) + "\n");
        String userHome = System.getProperty("user.home");
        // user.home is a JVM-wide property, so it is restored in finally for the tests that
        // follow.
        System.setProperty("user.home", home.toString());
        try {
            assertEquals(200, reconciliationJob.execute(null).getCode());
        } finally {
            System.setProperty("user.home", userHome);
        }
        // Exactly one file lands in upload. Its name starts with TRTMEM, its first line matches
        // exactly, and lines end with CR LF.
        List<Path> files = Files.list(sftpRoot.resolve("upload")).collect(java.util.stream.Collectors.toList());
        assertEquals(1, files.size());
        assertTrue(files.get(0).getFileName().toString().startsWith("TRTMEM"));
        assertTrue(Files.readString(files.get(0)).startsWith("11001|1|300|1|100\r\n"), Files.readString(files.get(0)));
    }

    /** Without the server's key in known_hosts the SFTP connection is refused, and the job reports the failure. */
    @Test
    void reconciliationJobFailsWhenUploadFails() throws Exception {
        String userHome = System.getProperty("user.home");
        // A fresh, empty home has no known_hosts, so host key checking rejects the fake server.
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        try {
            // The job reports the failed upload as code 500 instead of throwing.
            assertEquals(500, reconciliationJob.execute(null).getCode());
        } finally {
            System.setProperty("user.home", userHome);
        }
    }
}
