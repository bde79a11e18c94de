/*
 * Drives the admin application's controllers end to end. A JDK HttpServer, started when the class
 * loads, answers as every downstream service: it records the last request per path in SEEN and
 * replies from ANSWERS. Dynamic properties point each service name at that server, and signIn
 * writes a portal session to Redis so that calls carry a valid cookie. Each test signs in, resets
 * the shared maps and calls the admin through TestRestTemplate. It then checks what reached the
 * downstream path and what came back, and deletes the session in finally.
 */
package com.welvitor.zsmart.nros.sbc.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.common.session.SessionInfo;
import com.welvitor.zsmart.nros.common.session.UserInfo;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Each admin job group through its controller, with every trt* service answered by one test HTTP
 * server that records what reached it. Needs Redis at 127.0.0.1:6379 for the portal session.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AdminJobsTest {

    /** Last request per downstream path: method, userId header and body. */
    static final Map<String, String> SEEN = new ConcurrentHashMap<>();
    /** Answer data per downstream path suffix; other calls (look-ups) get an empty list. */
    static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    /**
     * Created in the static block so that its port exists before Spring reads the dynamic
     * properties. All tests share it.
     */
    static HttpServer remote;
    /**
     * One random id per class load, used both as the Redis key suffix and as the cookie value.
     */
    static String sessionId = UUID.randomUUID().toString();

    static {
        try {
            // Port 0 lets the OS pick a free port, and backlog 0 means the system default. The
            // real port is read later through getAddress.
            remote = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (Exception e) {
            // A static initializer may not throw the checked IOException, so it is rethrown
            // unchecked, which fails class loading.
            throw new IllegalStateException(e);
        }
        // Context / matches every path, so every downstream call lands here whatever its service
        // prefix.
        remote.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The whole body is read before answering. The entry is the method, the userId header
            // and the body joined by spaces, e.g. POST 42 {"name":"soap"}. A later request to the
            // same path overwrites it.
            try (InputStream in = ex.getRequestBody()) {
                // getFirst yields null when the header is absent, and that is written as the text
                // null, so the check on the second token then fails.
                SEEN.put(path, ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("userId") + " "
                    + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // The first ANSWERS key that ends the path wins. With no match the data is an empty
            // JSON list.
            String data = ANSWERS.entrySet().stream().filter(e -> path.endsWith(e.getKey()))
                .map(Map.Entry::getValue).findFirst().orElse("[]");
            // Wraps the data in a success envelope, e.g. data "M-batch" gives
            // {"success":true,"code":"0","total":1,"data":"M-batch"}.
            byte[] out = ("{\"success\":true,\"code\":\"0\",\"total\":1,\"data\":" + data + "}")
                .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        remote.start();
    }

    @DynamicPropertySource
    static void services(DynamicPropertyRegistry registry) {
        // Each trt* name is mapped to the one test server through Spring Cloud's simple discovery
        // client, so no real registry is involved.
        for (String name : new String[] {"trtinventory", "trtitem", "trtnotify", "trtmember", "trtorder",
            "trtpromotion", "trtbasedata", "trtuser"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + name + "[0].uri",
                () -> "http://127.0.0.1:" + remote.getAddress().getPort());
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private RedisConnectionFactory factory;

    @BeforeAll
    static void redisUp() {
        boolean up;
        try (Socket ignored = new Socket("127.0.0.1", 6379)) {
            up = true;
        } catch (Exception e) {
            up = false;
        }
        // An assumption failure in BeforeAll makes the class's tests count as skipped instead of
        // failed.
        assumeTrue(up, "no Redis at 127.0.0.1:6379");
    }

    @AfterAll
    static void stop() {
        remote.stop(0);
    }

    /**
     * Built on each call from the application's own connection factory, so sessions are written to
     * the Redis that the context uses.
     */
    private RedisTemplate<String, Object> portal() {
        RedisTemplate<String, Object> portal = new RedisTemplate<>();
        portal.setConnectionFactory(factory);
        // Plain UTF-8 keys keep the prefix plus sessionId as the exact key. Values keep the
        // template's default serializer.
        portal.setKeySerializer(StringRedisSerializer.UTF_8);
        // RedisTemplate refuses operations until afterPropertiesSet has initialised it and its
        // default serializers.
        portal.afterPropertiesSet();
        return portal;
    }

    /** body: sent on POST/PUT; on GET it is what the caller expects forwarded from the query. */
    /** Stores a portal session of user 42 "alice" as the sign-in would. */
    private void signIn() {
        SessionInfo info = new SessionInfo();
        UserInfo user = new UserInfo();
        user.setUserName("alice");
        info.setUserInfo(user);
        info.setUserId(42L);
        // The key is the session prefix plus sessionId. It expires after 60 seconds, so a run that
        // dies before its finally block leaves no lasting session.
        portal().opsForValue().set(BaseConstant.WEB_SESSION_ID_PREFIX + sessionId, info, 60, TimeUnit.SECONDS);
    }

    /**
     * A null session sends no cookie. Any other value is sent as NROSSESSIONID, even when Redis
     * holds no such session.
     */
    private ResponseEntity<String> call(String method, String uri, String body, String session) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (session != null) {
            headers.add(HttpHeaders.COOKIE, "NROSSESSIONID=" + session);
        }
        // GET requests go out with no body, even when a body is given.
        return rest.exchange(uri, HttpMethod.valueOf(method), new HttpEntity<>("GET".equals(method) ? null : body, headers), String.class);
    }

    @Test
    void withoutPortalSessionIs401AndHealthProbeAnswers() {
        // A missing cookie and an id with no Redis entry must both be rejected.
        assertEquals(401, call("GET", "/area/parent?parentId=1", null, null).getStatusCodeValue());
        assertEquals(401, call("GET", "/area/parent?parentId=1", null, "unknown").getStatusCodeValue());
        assertEquals("success", call("GET", "/base/teststart/serviceAvailable", null, null).getBody());
    }

    @ParameterizedTest
    @CsvSource({"/fileUpload/excel-parse,/nrosapi/item/v1/fileUpload/excel-parse",
        "/inventory/real-warehouse-stock-record/import-record-detail,/nrosapi/inventory/v1/real-warehouse-stock-record/import-record-detail"})
    void excelUploadIsForwardedAsMultipart(String uri, String downstream) {
        signIn();
        try {
            SEEN.clear();
            ANSWERS.clear();
            // Keyed by the full downstream path, so only that call gets the batch answer and its
            // marker can reach the response.
            ANSWERS.put(downstream, "\"M-batch\"");
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.MULTIPART_FORM_DATA);
            headers.add(HttpHeaders.COOKIE, "NROSSESSIONID=" + sessionId);
            LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
            // ByteArrayResource reports no filename by default. Overriding it makes the part a
            // file upload, and the downstream record must show that file name.
            form.add("file", new ByteArrayResource("sku,qty".getBytes(StandardCharsets.UTF_8)) {
                @Override
                public String getFilename() {
                    return "items.xlsx";
                }
            });
            ResponseEntity<String> res = rest.postForEntity(uri, new HttpEntity<>(form, headers), String.class);
            String seen = SEEN.get(downstream);
            // The recorded body is the raw multipart stream, so the filename and the file content
            // both appear in it as text.
            assertTrue(seen != null && seen.contains("items.xlsx") && seen.contains("sku,qty"), String.valueOf(SEEN));
            assertTrue(res.getBody().contains("M-batch"), res.getBody());
        } finally {
            portal().delete(BaseConstant.WEB_SESSION_ID_PREFIX + sessionId);
        }
    }

    @Test
    void couponTypeNamesAreThePromotionServers() {
        signIn();
        try {
            ANSWERS.clear();
            // The answer carries couponType 2 but no couponTypeName, so the name checked below
            // must be added by the admin itself.
            ANSWERS.put("/coupon/C2", "{\"couponName\":\"M-reduce\",\"couponType\":\"2\"}");
            ResponseEntity<String> res = call("GET", "/coupon/C2", null, sessionId);
            assertTrue(res.getBody().contains("\"couponTypeName\":\"满减券\""), res.getBody());
        } finally {
            portal().delete(BaseConstant.WEB_SESSION_ID_PREFIX + sessionId);
        }
    }

    @Test
    void spuIsCreatedWithTheSpuAsTheJsonBody() {
        signIn();
        try {
            SEEN.clear();
            ANSWERS.clear();
            ANSWERS.put("/nrosapi/item/v1/spu", "{\"name\":\"soap\",\"classId\":3}");
            call("POST", "/spu", "{\"name\":\"soap\",\"classId\":3}", sessionId);
            String seen = SEEN.get("/nrosapi/item/v1/spu");
            // indexOf('{') skips the method and userId prefix: POST 42 {"name":"soap","classId":3}
            // parses to classId 3.
            assertEquals(3, JSON.parseObject(seen.substring(seen.indexOf('{'))).getIntValue("classId"), seen);
        } finally {
            portal().delete(BaseConstant.WEB_SESSION_ID_PREFIX + sessionId);
        }
    }

    @ParameterizedTest(name = "{0} {1}")
    @CsvSource(delimiter = '|', value = {
        "GET|/area/parent?parentId=1||/nrosapi/basedata/v1/area/parent|[{\"areaId\":2,\"areaName\":\"M-area\"}]",
        "GET|/org/parent/1||/org/parent/1|[{\"orgName\":\"M-org\"}]",
        "POST|/metadata/all|{\"tableCode\":\"t1\"}|/metadata/all|[{\"fieldName\":\"M-meta\"}]",
        "POST|/inventory/real-warehouse/getRecordList|{\"realWarehouseCode\":\"RW1\"}|/real-warehouse/query|[{\"realWarehouseName\":\"M-rw\",\"realWarehouseType\":1,\"realWarehouseStatus\":1,\"realWarehouseIsNegative\":1}]",
        "GET|/inventory/virtual-warehouse/VW1||/virtual-warehouse/VW1|{\"virtualWarehouseName\":\"M-vw\",\"virtualWarehouseType\":1,\"virtualWarehouseStatus\":1,\"virtualWarehouseIsNegative\":0}",
        "GET|/brand/B1||/brand/number|{\"name\":\"M-brand\"}",
        "POST|/member/query-member-list|{\"name\":\"ann\"}|/member/v1/member/query-member-list|[{\"name\":\"M-member\"}]",
        "POST|/point/find-point-use-record|{\"memberId\":7}|/point/find-point-record|[{\"description\":\"M-point\"}]",
        "GET|/member-category/list||/member-category/list|[{\"categoryName\":\"M-cat\"}]",
        "GET|/notify/notify/unreadNotify||/notify/42/unreadNotify|[{\"title\":\"M-notify\"}]",
        "POST|/inventory/real-warehouse-stock-record/query|{\"recordCode\":\"R1\"}|/real-warehouse-stock-record/query|[{\"recordCode\":\"M-record\",\"recordType\":1,\"recordStatus\":1}]",
        "POST|/inventory/virtual-warehouse-stock/change-record|{\"skuCode\":\"S1\"}|/virtual-warehouse-stock-change-record/query|[{\"skuCode\":\"M-vstock\",\"stockType\":1}]",
        "GET|/inventory/channel-sales-store/sales-stock?skuCode=S1|{\"skuCode\":\"S1\"}|/channel-sale-stock/stock-query|[{\"shopCode\":\"M-channel\"}]",
        "POST|/item/search|{\"keyWord\":\"soap\"}|/item/searchItems|[{\"name\":\"M-item\"}]",
        "GET|/privilege-rule/find||/find-keep-level-rule|{\"keepLevelRuleDesc\":\"M-level\"}",
        "POST|/member/balance/find-rule-for-page|{\"name\":\"r\"}|/find-rule-for-page|[{\"name\":\"M-balance\"}]",
        "POST|/order/error-list|{\"orderNo\":9}|/order/errorOrder-list|[{\"orderNo\":9,\"shopCode\":\"M-order\"}]",
        "POST|/reverse/search|{\"orderNo\":9}|/reverse/search|[{\"reverseOrderNo\":5,\"reverseCause\":\"M-refund\"}]",
        "POST|/split/rule-list|{\"splitCode\":\"s\"}|/rule-list|[{\"splitName\":\"M-split\"}]",
        "GET|/coupon/C1||/coupon/C1|{\"couponName\":\"M-coupon\",\"couponType\":\"1\"}",
        "POST|/coupon/list-coupon-instance-by-member-id|{\"memberId\":7}|/coupon/list-coupon-instance-by-member-id|[{\"instanceCode\":\"M-instance\",\"memberId\":7}]",
        "GET|/inventory/real-warehouse/RW1||/real-warehouse/code/RW1|{\"realWarehouseName\":\"M-rwcode\",\"realWarehouseType\":1,\"realWarehouseStatus\":1,\"realWarehouseIsNegative\":1}",
        "GET|/inventory/real-warehouse/shop/SHOP1||/real-warehouse/shop/SHOP1|{\"realWarehouseName\":\"M-rwshop\",\"realWarehouseType\":1,\"realWarehouseStatus\":1,\"realWarehouseIsNegative\":1}",
    })
    void jobReachesItsServiceWithTheCallerAndHandsBackTheAnswer(String method, String uri, String body,
                                                               String downstream, String answer) {
        // The greedy leading pattern keeps the last quoted M- token, e.g.
        // [{"areaId":2,"areaName":"M-area"}] gives M-area. Each answer row holds exactly one such
        // token.
        String marker = answer.replaceAll(".*\"(M-[a-z]+)\".*", "$1");
        signIn();
        try {
            SEEN.clear();
            ANSWERS.clear();
            // Any query part is dropped, because the server matches ANSWERS against the path
            // alone, which excludes the query.
            ANSWERS.put(downstream.replaceAll("\\?.*", ""), answer);
            ResponseEntity<String> res = call(method, uri, body, sessionId);
            // The suffix match lets downstream omit the service prefix. With no match, the
            // fallback text's second word is at, so the next check fails and shows what did
            // arrive.
            String seen = SEEN.entrySet().stream().filter(e -> e.getKey().endsWith(downstream))
                .map(Map.Entry::getValue).findFirst().orElse("nothing at " + downstream + " but " + SEEN.keySet());
            // The second space-separated token is the userId header, which must carry the
            // signed-in user's id 42.
            assertEquals("42", seen.split(" ")[1], seen);
            if (body != null) {
                // The outer braces are cut so that the fields must appear in the forwarded body:
                // {"name":"ann"} requires "name":"ann".
                assertTrue(seen.contains(body.substring(1, body.length() - 1)), seen);
            }
            assertEquals(200, res.getStatusCodeValue(), res.getBody());
            // The marker proves that the downstream data, not a default, came back to the caller.
            assertTrue(res.getBody().contains(marker), res.getBody());
        } finally {
            portal().delete(BaseConstant.WEB_SESSION_ID_PREFIX + sessionId);
        }
    }
}
