/*
 * Drives the trt controllers end to end through MockMvc, while a JDK HttpServer on a free local
 * port stands in for the member, promotion and order centres, found through simple discovery
 * instances. Each stub handler answers with fixed JSON, and some keep the body they got in
 * received so the tests can check what the service sent. The balance and health paths need an
 * access key and secret placed in the cache before each call; the coupon and SAP paths are called
 * without them. Every response must be HTTP 200, so failures are read from httpcode and httpmsg in
 * the body.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.welvitor.zsmart.nros.sbc.prj.trt.TrtServiceTest.body;
import static com.welvitor.zsmart.nros.sbc.prj.trt.TrtServiceTest.reply;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Balance and health data (041), the coupon API (043) and the SAP order lists (044) through the trt
 * controllers; the member, promotion and order centres are answered by an HTTP server of this test.
 */
@SpringBootTest(properties = "zmq.consumer-enabled=false")
@AutoConfigureMockMvc
class TrtMemberPromotionSapTest {

    static HttpServer centres;
    /** last body each centre path received */
    static final Map<String, Object> received = new ConcurrentHashMap<>();

    @DynamicPropertySource
    static void centres(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 lets the system pick a free port, which the discovery URIs below read back
        // through getAddress().
        centres = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // member centre: only phone 13800000000 is a member (77)
        String m = "/nrosapi/member/v1/member/";
        // The phone is matched against the end of the raw query string, and a null reply stands
        // for "not a member".
        centres.createContext(m + "get-member-id-by-phone", ex -> reply(ex, ex.getRequestURI().getQuery().endsWith("13800000000") ? 77 : null));
        centres.createContext(m + "get-by-phone", ex -> reply(ex, ex.getRequestURI().getQuery().endsWith("13800000000") ? JSON.parseObject("{\"id\":77,\"name\":\"Li\"}") : null));
        // Keeps the body for the assertions and replies 501, which the recharge test expects back
        // as recordId.
        centres.createContext(m + "balance/recharge", ex -> {
            received.put("recharge", body(ex));
            reply(ex, 501);
        });
        centres.createContext(m + "add-health-data", ex -> {
            received.put("health", body(ex));
            reply(ex, 1);
        });
        // Echoes the stored health body only for the exact query memberId=77, so add-health-data
        // must have been called first.
        centres.createContext(m + "query-health-data", ex -> reply(ex, ex.getRequestURI().getQuery().equals("memberId=77")
            ? Collections.singletonList(received.get("health")) : null));
        // promotion centre: a sent coupon becomes instance I1, a reduce coupon (10 off from 100) of rule 5
        String p = "/nrosapi/promotion/v1/";
        centres.createContext(p + "coupon/batch-send", ex -> {
            received.put("send", body(ex));
            reply(ex, JSON.parseArray("[{\"instanceCode\":\"I1\"}]"));
        });
        // The member id comes from the JSON body here, not the query, and any id other than 77
        // gets null.
        centres.createContext(p + "coupon/list-coupon-instance-by-member-id", ex -> reply(ex, body(ex).getLongValue("memberId") != 77 ? null
            : JSON.parseArray("[{\"instanceCode\":\"I1\",\"ruleId\":5,\"couponType\":\"2\",\"instanceStatus\":\"2\",\"isLock\":\"1\",\"useStartTime\":0,\"useEndTime\":0}]")));
        centres.createContext(p + "rule/condition-detail", ex -> reply(ex, JSON.parseArray("[{\"ruleId\":5,\"amountOfMoney\":100,\"discount\":{\"reducePrice\":10}}]")));
        // order centre: lists the order asked for, and one line per order number
        centres.createContext("/nrosapi/order/v1/order/get-order-list", ex ->
            reply(ex, Collections.singletonList(Collections.singletonMap("orderIdOut", body(ex).getString("orderIdOut")))));
        centres.createContext("/nrosapi/order/v1/order/query-orderLine", ex -> {
            JSONArray lines = new JSONArray();
            // Handles both orderNoList=11,12 and orderNoList=11&orderNoList=12: removing the key
            // and splitting on & or comma leaves 11 and 12, each sent back as a Long orderNo.
            for (String no : ex.getRequestURI().getQuery().replace("orderNoList=", "").split("[&,]")) {
                lines.add(Collections.singletonMap("orderNo", Long.valueOf(no)));
            }
            reply(ex, lines);
        });
        centres.start();
        // All three service names get one instance at the same stub server, so every centre call
        // lands here.
        for (String name : new String[]{"trtmember", "trtpromotion", "trtorder"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + name + "[0].uri", () -> "http://localhost:" + centres.getAddress().getPort());
        }
    }

    @AfterAll
    static void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        centres.stop(0);
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    CacheUtils cache;

    /** calls a path, with a fresh app granted the 041 APIs */
    JSONObject call(String path, String body) throws Exception {
        // A fresh random key per call keeps one call's grant from serving another.
        String key = "trt-" + UUID.randomUUID();
        cache.set(BaseConstant.APP_SECRET_KEY_PREFIX + key, "s3cret", 60);
        // The grant is a list holding only the method and path joined by a dash, so the key is
        // good for this one path.
        cache.set(BaseConstant.APP_URL_KEY_PREFIX + key, Collections.singletonList("POST-" + path), 60);
        return JSON.parseObject(out(post(path).header("accessKeyId", key).header("accessKeySecret", "s3cret").contentType(MediaType.APPLICATION_JSON).content(body)));
    }

    String out(MockHttpServletRequestBuilder req) throws Exception {
        // Requires HTTP 200 even on business failures, and reads the body as UTF-8 so non-ASCII
        // messages compare correctly.
        return mvc.perform(req).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void balanceRechargeInCentsForTheMemberOfPhone() throws Exception {
        JSONObject r = call("/eis/v1/api/balance/recharge", "{\"phone\":\"13800000000\",\"balance_cash\":\"12.50\",\"channel\":\"1\",\"biz_id\":\"B1\"}");
        assertEquals(501, r.getJSONObject("data").getIntValue("recordId"));
        JSONObject sent = (JSONObject) received.get("recharge");
        // balance_cash 12.50 must reach the centre as amount 1250, that is times 100, with
        // memberId 77 from the phone lookup and balanceCode DEFAULT.
        assertEquals(Arrays.asList(77, 1250, "DEFAULT", "B1"), Arrays.asList(sent.get("memberId"), sent.get("amount"), sent.get("balanceCode"), sent.get("bizId")));
        assertEquals("会员不存在", call("/eis/v1/api/balance/recharge", "{\"phone\":\"13900000000\",\"balance_cash\":\"1\",\"channel\":\"1\",\"biz_id\":\"B2\"}").getString("httpmsg"));
        // 0.001 has a fraction below 0.01; the service reports httpcode 500 for it while the HTTP
        // status stays 200.
        assertEquals(500, call("/eis/v1/api/balance/recharge", "{\"phone\":\"13800000000\",\"balance_cash\":\"0.001\",\"channel\":\"1\",\"biz_id\":\"B3\"}").getIntValue("httpcode"));
    }

    @Test
    void balanceCardBuyRefusedWhenTheRechargeIs() throws Exception {
        // The same sub-cent amount given as cost_cash is refused with httpcode 500.
        JSONObject r = call("/eis/v1/api/balance/buy", "{\"phone\":\"13800000000\",\"cost_cash\":\"0.001\",\"card_code\":\"C1\",\"channel\":\"1\",\"biz_id\":\"B4\"}");
        assertEquals(500, r.getIntValue("httpcode"));
    }

    @Test
    void healthDataKeptForTheMemberOfPhone() throws Exception {
        assertEquals(200, call("/eis/v1/api/health/data/receive", "{\"phone\":\"13800000000\",\"content\":\"72bpm\",\"guid\":\"G1\"}").getIntValue("httpcode"));
        assertEquals(77, ((JSONObject) received.get("health")).getIntValue("memberId"));
        assertEquals("72bpm", call("/eis/v1/api/health/data/get", "{\"phone\":\"13800000000\"}").getJSONArray("data").getJSONObject(0).getString("content"));
        // 13900000000 is not a member, so the lookup gets null and the get call reports 500.
        assertEquals(500, call("/eis/v1/api/health/data/get", "{\"phone\":\"13900000000\"}").getIntValue("httpcode"));
    }

    JSONObject coupon(String path, String body) throws Exception {
        // Sends no access-key headers.
        return JSON.parseObject(out(post("/eis/v1/api/coupon/" + path).contentType(MediaType.APPLICATION_JSON).content(body)));
    }

    @Test
    void couponSentToMemberOfPhoneAndListedAsCash() throws Exception {
        JSONObject sent = coupon("code/add", "{\"phone\":\"13800000000\",\"templateId\":\"T1\",\"channel\":\"1\"}");
        assertEquals(Collections.singletonList("I1"), sent.getJSONObject("data").getJSONArray("cardCodes"));
        JSONObject send = (JSONObject) received.get("send");
        assertEquals(Arrays.asList("T1", 77, "Li"), Arrays.asList(send.get("couponCode"),
            send.getJSONArray("memberIdNameList").getJSONObject(0).get("memberId"), send.getJSONArray("memberIdNameList").getJSONObject(0).get("memberName")));
        JSONObject c = coupon("list", "{\"phone\":\"13800000000\"}").getJSONObject("data").getJSONArray("data").getJSONObject(0);
        // From the stub instance and rule 5: couponType "2" comes back as CASH, reducePrice 10 and
        // amountOfMoney 100 as the strings "10" and "100", instanceStatus "2" as status 0 and
        // isLock "1" as is_lock 1.
        assertEquals(Arrays.asList("CASH", "10", "100", 0, 1), Arrays.asList(c.get("couponType"), c.get("reduce_cost"), c.get("least_cost"), c.get("status"), c.get("is_lock")));
        assertEquals("该手机号对应的会员不存在", coupon("code/add", "{\"phone\":\"13900000000\",\"templateId\":\"T1\"}").getString("httpmsg"));
    }

    @Test
    void sapOrderListsFromOrderCentre() throws Exception {
        String orders = out(post("/v1/oms/sap/saleOrder/getOrderList").contentType(MediaType.APPLICATION_JSON).content("{\"orderIdOut\":\"EC-1\"}"));
        assertEquals("EC-1", JSON.parseArray(orders).getJSONObject(0).getString("orderIdOut"));
        // Sends orderNoList as two form values; the stub splits them back into 11 and 12, and the
        // reply keeps that order.
        String lines = out(post("/v1/oms/sap/saleOrder/getOrderListLine").param("orderNoList", "11", "12"));
        assertEquals(Arrays.asList(11L, 12L), JSON.parseArray(lines).stream().map(o -> ((JSONObject) o).getLong("orderNo")).collect(java.util.stream.Collectors.toList()));
    }
}
