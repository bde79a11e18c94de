/*
 * Runs the app's order endpoints, a scheduled shipment job and its MQ consumers against one
 * in-process HTTP server that answers for every remote host, then checks what each host was sent
 * and what rows were written. The server starts in the property-source method before the Spring
 * context is built. It records the last request per normalised path in seen and answers from the
 * fixed ORDER JSON or from trade-status rows that the @BeforeAll method loads into the test
 * database. Tests reach controllers through MockMvc via call, which seeds an app secret in the
 * cache, or hand messages to freshly built consumers via consume. Because seen keeps only the
 * latest request per path and is shared by all tests, a test that asserts a path was not hit
 * removes that entry first.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.Message;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums.JDEOrderTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.schedule.AsnOrder;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mt.sign.MtSignHelper;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.JDEOrderService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * 042's order jobs and MQ consumers. The order server, member server, POS cloud, EC gateway and Meituan are
 * answered by one HTTP server of this test, which holds order EC1 (no 1, paid, member 77) and shipment SF1 and answers
 * the order server's trade-status rows as it ships them.
 */
@SpringBootTest(properties = "zmq.consumer-enabled=false")
@AutoConfigureMockMvc
class TrtOrderTest {

    static HttpServer hosts;
    /** last request each path received: JSON body, or form/query as a JSON object */
    static final Map<String, JSONObject> seen = new ConcurrentHashMap<>();
    /**
     * Every order lookup of the stub server returns this order, so tests depend on its orderNo 1,
     * orderIdOut EC1, member 77, phone 13800000000, tradeStatus 20 and single line whose extInfo
     * carries originalOrderId EC1-1. Tests parse it anew each time, so changes made in one test do
     * not reach another.
     */
    static final String ORDER = "{\"orderNo\":1,\"orderIdOut\":\"EC1\",\"orderClassify\":1,\"tradeStatus\":20,\"memberCardId\":77,"
        + "\"deliveryType\":2,\"shopCode\":\"SHOP1\",\"sendCode\":\"P1\",\"amount\":100,\"actualAmount\":100,\"orderDate\":1796090400000,"
        + "\"paymentTime\":1796090460000,\"address\":{\"consignee\":\"Li\",\"mobile\":\"13800000000\",\"detail\":\"Road 1\"},"
        + "\"orderPaymentDTOS\":[{\"paymentVendor\":\"wx\",\"serialNumber\":\"PAY1\"}],\"orderLineList\":[{\"orderLineId\":11,\"skuCode\":\"S1\","
        + "\"itemName\":\"Tea\",\"skuQuantity\":1,\"skuPrice\":100,\"amount\":100,\"actualAmount\":100,\"extItem\":{},\"extInfo\":{\"originalOrderId\":\"EC1-1\"}}]}";

    /**
     * Runs before the application context is created, which is why the server must already be
     * listening and its chosen port known before the URIs are registered below.
     */
    @DynamicPropertySource
    static void hosts(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 lets the operating system pick a free port, read back later from getAddress; the
        // second 0 asks for the default backlog.
        hosts = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One root context receives every path, so the switch below decides the answer and unknown
        // paths still get a success envelope.
        hosts.createContext("/", ex -> {
            // Strips a leading /nrosapi/<word>/v1, so /nrosapi/order/v1/order/trigger-trade is
            // stored and matched as /order/trigger-trade; paths without that prefix, such as
            // /pos/createO2OOrder, stay unchanged.
            String path = ex.getRequestURI().getPath().replaceAll("^/nrosapi/\\w+/v1", "");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A body starting with { is read as JSON; any other body is read as a form, and an
            // empty body falls back to the query string of a GET. Form values stay strings, so
            // ?orderNo=2 yields {"orderNo":"2"}, which is why tests compare "1" rather than 1.
            JSONObject in = text.startsWith("{") ? JSON.parseObject(text) : form(text.isEmpty() ? ex.getRequestURI().getRawQuery() : text);
            // Overwrites the previous request of the same path, so only the latest call is visible
            // to assertions.
            seen.put(path, in);
            Object data = null;
            switch (path) {
                // Answers with the rows loaded into oc_trade_status_config for the requested
                // order_classify; Short.valueOf throws if orderClassify is absent or not numeric.
                case "/order/trade-status": data = JSON.toJSON(shipped.queryForList("SELECT out_trade_status AS \"outTradeStatus\", "
                    + "trade_status AS \"tradeStatus\" FROM oc_trade_status_config WHERE order_classify = ?", Short.valueOf(in.getString("orderClassify")))); break;
                case "/order/get-order-list": data = new JSONArray(); ((JSONArray) data).add(JSON.parseObject(ORDER)); break;
                // Order 2 is returned as already in tradeStatus 30; the shipment-job test relies
                // on this parent being left alone.
                case "/order/order-detail": data = JSON.parseObject("2".equals(in.getString("orderNo")) ? "{\"orderNo\":2,\"tradeStatus\":30}" : ORDER); break;
                // Any external id resolves to order 3 with parent 2, which links the job's
                // f58a4710 row to both orders.
                case "/order/order-by-order-id-out": data = JSON.parseObject("{\"orderNo\":3,\"parentOrderNo\":2}"); break;
                // Only shipment SF1 exists; any other number gives an empty list, which the
                // tracking test expects to be reported as a failure.
                case "/order/shipment-list": data = JSON.parseArray("SF1".equals(in.getString("shipmentNo"))
                    ? "[{\"shipmentNo\":\"SF1\",\"orderNo\":1,\"state\":0,\"isCheck\":0}]" : "[]"); break;
                case "/order/store-order-list": data = JSON.parseArray("[{\"originalTradeId\":\"EC1\",\"skuCode\":\"S1\",\"amount\":100}]"); break;
                // Only phone 13800000000 maps to member 77; any other phone gets data null, which
                // the downDeliverTrade test expects to end in httpcode 500.
                case "/member/get-by-phone": data = "13800000000".equals(in.getString("phone")) ? JSON.parseObject("{\"id\":77}") : null; break;
                case "/member/get-by-member-id": data = JSON.parseObject("{\"id\":77,\"phone\":\"13800000000\"}"); break;
                default:
            }
            // Chooses the reply shape by path family: /pos/ gets Code 0, /sync paths get rspCd
            // 00000, /api/ gets code "0" with a delivery id MT9, and everything else gets the
            // success envelope with data, which is null for paths the switch does not handle.
            String reply = path.startsWith("/pos/") ? "{\"Code\":0}" : path.startsWith("/sync") ? "{\"rspCd\":\"00000\"}"
                : path.startsWith("/api/") ? "{\"code\":\"0\",\"data\":{\"mt_peisong_id\":\"MT9\"}}"
                : "{\"success\":true,\"code\":\"0\",\"data\":" + JSON.toJSONString(data) + "}";
            byte[] b = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            // The byte length must be known before the headers are sent, hence the encoding first.
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        });
        hosts.start();
        String uri = "http://localhost:" + hosts.getAddress().getPort();
        // Points every configured base URL at this server; the courier URL keeps its full path so
        // the stub records it under /api/order/createByShop.
        registry.add("cloud.pos.baseUrl", () -> uri);
        registry.add("ec.request.base-url", () -> uri);
        registry.add("mt.createByShop", () -> uri + "/api/order/createByShop");
        // Simple-discovery instances make service calls to trtorder and trtmember resolve to this
        // server as well.
        for (String name : new String[]{"trtorder", "trtmember"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + name + "[0].uri", () -> uri);
        }
    }

    /**
     * Decodes an a=1&b=2 string into a JSONObject backed by a TreeMap, so keys come out sorted; a
     * null string yields an empty object.
     */
    static JSONObject form(String text) {
        JSONObject o = new JSONObject(new TreeMap<>());
        for (String p : text == null ? new String[0] : text.split("&")) {
            o.put(URLDecoder.decode(p.substring(0, p.indexOf('=')), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(p.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    /** the order server's trade-status rows as it ships them (035's db/schema.sql), read back from the test database */
    static JdbcTemplate shipped;

    /**
     * JUnit's Spring extension injects the JdbcTemplate into this static method. The file is split
     * on ";\n" and only statements mentioning oc_trade_status_config run, so the relative path
     * must resolve from the module directory the tests run in.
     */
    @BeforeAll
    static void shippedTradeStatus(@Autowired JdbcTemplate jdbc) throws Exception {
        for (String sql : Files.readString(Path.of("../035_server/src/main/resources/db/schema.sql")).split(";\n")) {
            if (sql.contains("oc_trade_status_config")) {
                jdbc.execute(sql);
            }
        }
        // The stub server reads this field only when a /order/trade-status request arrives, so it
        // just has to be set before any test triggers one.
        shipped = jdbc;
    }

    @AfterAll
    static void stop() {
        // Stops without waiting for open exchanges to finish.
        hosts.stop(0);
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    CacheUtils cache;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Used to build consumer and job instances with their dependencies injected, because consumers
     * are not registered while zmq.consumer-enabled is false.
     */
    @Autowired
    AutowireCapableBeanFactory beans;

    @Autowired
    JDEOrderService jde;

    /** calls an @AppSecretController as an app granted every API */
    JSONObject call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        // Reseeded on every call with a 60-second lifetime so the grant never expires mid-class;
        // the URL regex .* grants every API to key trt-order.
        cache.set(BaseConstant.APP_SECRET_KEY_PREFIX + "trt-order", "s3cret", 60);
        cache.set(BaseConstant.APP_URL_REGEX_KEY_PREFIX + "trt-order", java.util.Collections.singletonList(".*"), 60);
        req.header("accessKeyId", "trt-order").header("accessKeySecret", "s3cret");
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body));
        }
        // Always expects HTTP 200; the business result is read from the body, such as its httpcode
        // field, which tests compare separately.
        return JSON.parseObject(mvc.perform(req).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
    }

    /** hands a message to the consumer class as the registered MQ consumer would */
    Action consume(String handler, String topic, Object dto) throws Exception {
        // createBean builds a new, fully autowired instance of the class named relative to the
        // middleware package. The DTO is serialised with net.sf.json into the message body, and
        // the context argument is null.
        AbstractZMQHandler h = (AbstractZMQHandler) beans.createBean(Class.forName("com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware." + handler));
        return h.consume(new Message(topic, "*", net.sf.json.JSONObject.fromObject(dto).toString().getBytes(StandardCharsets.UTF_8)), null);
    }

    @Test
    void ecOrderSyncedWithTheMemberOfItsPhone() throws Exception {
        // memberAccount is a phone number; the endpoint must turn it into member 77 before
        // forwarding, and the line quantity 2 must pass through unchanged.
        JSONObject order = JSON.parseObject("{\"orderIdOut\":\"EC2\",\"channelId\":1,\"memberAccount\":\"13800000000\",\"listItem\":[{\"skuNumber\":\"S1\",\"num\":2}]}");
        assertEquals(200, call(post("/v1/oms/order/original/trade/downDeliverTrade"), order).getIntValue("httpcode"));
        JSONObject sent = seen.get("/order/down-deliver-trade");
        assertEquals(77, sent.getIntValue("memberCardId"));
        assertEquals(2, sent.getJSONArray("listItem").getJSONObject(0).getIntValue("num"));

        // Removed so that the assertNull below proves the second, failing call forwarded nothing
        // rather than seeing the first call's request.
        seen.remove("/order/down-deliver-trade");
        order.put("memberAccount", "13900000000");
        assertEquals(500, call(post("/v1/oms/order/original/trade/downDeliverTrade"), order).getIntValue("httpcode"));
        assertNull(seen.get("/order/down-deliver-trade"));
    }

    @Test
    void ecFinishedStatusMarksTheOrderReceived() throws Exception {
        // status 4 must send trigger-trade for order 1 with event 6, while status 1 is refused
        // with httpcode 500.
        JSONObject r = call(post("/v1/oms/order/original/status"), JSON.parseObject("{\"originalTradeId\":\"EC1\",\"status\":4}"));
        assertEquals(200, r.getIntValue("httpcode"));
        assertEquals("1", seen.get("/order/trigger-trade").getString("orderNo"));
        assertEquals("6", seen.get("/order/trigger-trade").getString("event"));
        assertEquals(500, call(post("/v1/oms/order/original/status"), JSON.parseObject("{\"originalTradeId\":\"EC1\",\"status\":1}")).getIntValue("httpcode"));
    }

    @Test
    void ecAddressRefundAndCloseReachTheOrderServer() throws Exception {
        // Each endpoint is checked by the request the stub recorded on the matching order-server
        // path: the new address, the refund number and fee, and the refund number to close.
        assertEquals(200, call(post("/v1/oms/order/original/address"), JSON.parseObject("{\"originalNumber\":\"EC1\",\"address\":\"Road 2\"}")).getIntValue("httpcode"));
        assertEquals("Road 2", seen.get("/order/modify-order-address").getString("address"));
        JSONObject refund = JSON.parseObject("{\"refundNumber\":\"RF1\",\"originalTradeId\":\"EC1\",\"refundFee\":100,\"refundItem\":[{\"skuCode\":\"S1\"}]}");
        assertEquals(200, call(post("/v1/oms/order/original/trade/refund"), refund).getIntValue("httpcode"));
        assertEquals("RF1", seen.get("/reverse/refund-order-sync").getString("refundNumber"));
        assertEquals(100, seen.get("/reverse/refund-order-sync").getIntValue("refundFee"));
        assertEquals(200, call(post("/v1/oms/order/original/orders/close"), JSON.parseObject("{\"refundNumber\":\"5\"}")).getIntValue("httpcode"));
        assertEquals("5", seen.get("/reverse/refund-close").getString("refundNumber"));
    }

    @Test
    void refundStatusAsksTheOrderServerByTheEcRefundNumber() throws Exception {
        assertEquals(200, call(post("/v1/oms/order/original/refundStatus"), JSON.parseObject("{\"refundNumber\":\"RF1\"}")).getIntValue("httpcode"));
        assertEquals("RF1", seen.get("/reverse/refund-status").getString("refundNumber"));
    }

    @Test
    void guideAppStoreSalesOfAStore() throws Exception {
        JSONObject r = call(put("/v1/oms/stores/sales"), JSON.parseObject("{\"storeNumber\":\"SHOP1\",\"skuNumber\":\"S1\"}"));
        assertEquals("EC1", r.getJSONArray("data").getJSONObject(0).getString("originalTradeId"));
        assertEquals("SHOP1", seen.get("/order/store-order-list").getString("storeNumber"));
    }

    @Test
    void kuaidi100TrackSavedOnItsShipment() throws Exception {
        String track = "{\"lastResult\":{\"nu\":\"%s\",\"state\":\"3\",\"ischeck\":\"1\",\"data\":[{\"context\":\"signed\"},{\"context\":\"sent\"}]}}";
        // The tracking payload arrives as the form field param; for SF1 the stored shipment gets
        // state 3, isCheck 1 and both track entries in extInfo.data, while SF9 has no shipment and
        // the result is false.
        assertTrue(call(post("/kd/callback/delivery-status").param("param", String.format(track, "SF1")), null).getBooleanValue("result"));
        JSONObject saved = seen.get("/order/update-shipmentinfo");
        assertEquals(3, saved.getIntValue("state"));
        assertEquals(1, saved.getIntValue("isCheck"));
        assertEquals(2, saved.getJSONObject("extInfo").getJSONArray("data").size());
        assertFalse(call(post("/kd/callback/delivery-status").param("param", String.format(track, "SF9")), null).getBooleanValue("result"));
    }

    @Test
    void meituanCallbackWithItsSignRecordsTheCourier() throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("order_id", "EC1");
        p.put("status", "20");
        p.put("courier_name", "Zhang");
        p.put("mt_peisong_id", "MT9");
        MockHttpServletRequestBuilder req = post("/mt/callback/orderStatus").contentType(MediaType.APPLICATION_FORM_URLENCODED)
            .param("sign", MtSignHelper.generateSign(p, "trt-mt-secret"));
        p.forEach(req::param);
        // Cleared first so the assertNull shows that a status-20 callback records the courier
        // without triggering a trade event.
        seen.remove("/order/trigger-trade");
        assertEquals("0", call(req, null).getString("code"));
        assertEquals("Zhang", seen.get("/order/modify-order-courier").getString("courierName"));
        assertNull(seen.get("/order/trigger-trade"));
    }

    @Test
    void orderToJdeWritesHeaderAndLinesOnce() throws Exception {
        OrderDTO order = JSON.parseObject(ORDER, OrderDTO.class);
        // A nanoTime suffix gives each run its own orderIdOut, so rows from earlier runs do not
        // match; consuming twice must still leave one header and one line.
        order.setOrderIdOut("J" + System.nanoTime());
        assertEquals(Action.CommitMessage, consume("mq.consumer.OrderJDEConsumer", "T_NROS_ORDER_JDE_DEV", order));
        assertEquals(Action.CommitMessage, consume("mq.consumer.OrderJDEConsumer", "T_NROS_ORDER_JDE_DEV", order));
        Map<String, Object> head = jdbc.queryForMap("SELECT syedoc, syir03 FROM f58a5011 WHERE syvr01 = ?", order.getOrderIdOut());
        assertEquals("Li", head.get("syir03"));
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM f58a5012 WHERE szedoc = ?", Integer.class, head.get("syedoc")));
    }

    @Test
    void posOrderToJdeWritesJoinedHeaderAndLinesOnce() throws Exception {
        OrderDTO order = JSON.parseObject(ORDER, OrderDTO.class);
        order.setOrderIdOut("P" + System.nanoTime());
        // orderClassify 2 is routed to the f58k tables, whose lines are matched to the header by
        // document number, company and type together.
        order.setOrderClassify((short) 2);
        assertEquals(Action.CommitMessage, consume("mq.consumer.OrderJDEConsumer", "T_NROS_ORDER_JDE_DEV", order));
        assertEquals(Action.CommitMessage, consume("mq.consumer.OrderJDEConsumer", "T_NROS_ORDER_JDE_DEV", order));
        Map<String, Object> head = jdbc.queryForMap("SELECT syedoc, syekco, syedct FROM f58k5011 WHERE syvr01 = ?", order.getOrderIdOut());
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM f58k5012 WHERE szedoc = ? AND szekco = ? AND szedct = ?",
            Integer.class, head.get("syedoc"), head.get("syekco"), head.get("syedct")));
    }

    @Test
    void orderToJdeFailingOnALineLeavesNoHeader() throws Exception {
        JSONObject order = JSON.parseObject(ORDER);
        order.put("orderIdOut", "F" + System.nanoTime());
        // Without skuPrice the line cannot be written; the consumer must ask for redelivery and
        // leave no header row, so header and lines are stored together or not at all.
        order.getJSONArray("orderLineList").getJSONObject(0).remove("skuPrice");
        assertEquals(Action.ReconsumeLater, consume("mq.consumer.OrderJDEConsumer", "T_NROS_ORDER_JDE_DEV", order));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM f58a5011 WHERE syvr01 = ?", Integer.class, order.getString("orderIdOut")));
    }

    @Test
    void refundAndReturnToJdeCarryTheRefund() {
        // The refund's amount 12.99 must land in f58a5013.zturat, while the return built from the
        // same refund must store actualAmount 12.5 in the header with the demand-return order
        // type.
        ReverseOrderDTO refund = JSON.parseObject("{\"reverseOrderNo\":6,\"orderIdOut\":\"R" + System.nanoTime() + "\",\"amount\":12.99,\"actualAmount\":12.5}", ReverseOrderDTO.class);
        assertTrue(jde.pushRefundOrder(refund));
        assertEquals(0, new BigDecimal("12.99").compareTo(jdbc.queryForObject("SELECT zturat FROM f58a5013 WHERE ztvr01 = ?", BigDecimal.class, refund.getOrderIdOut())));
        OrderDTO order = JSON.parseObject(ORDER, OrderDTO.class);
        order.setOrderIdOut(refund.getOrderIdOut());
        assertTrue(jde.pushReturnOrder(refund, order, new ReverseOrderSyncOldParam()));
        Map<String, Object> head = jdbc.queryForMap("SELECT syedct, syurat FROM f58a5011 WHERE syvr01 = ?", order.getOrderIdOut());
        assertEquals(JDEOrderTypeEnum.NORMAL_DEMAND_RETURN.getDesc(), head.get("syedct"));
        assertEquals(0, new BigDecimal("12.5").compareTo((BigDecimal) head.get("syurat")));
    }

    @Test
    void pickupOrderPushedToPos() throws Exception {
        // The message carries only orderNo 1; the consumer must fetch the order and its member's
        // phone and send the POS order with OrderID EC1, the phone and a token.
        assertEquals(Action.CommitMessage, consume("pos.consumer.PushOrderToPosConsumer", "T_NROS_PUSH_POS_ORDER", JSON.parseObject("{\"orderNo\":1}")));
        JSONObject pos = seen.get("/pos/createO2OOrder");
        assertEquals("EC1", pos.getString("OrderID"));
        assertEquals("13800000000", pos.getString("Phone"));
        assertNotNull(pos.getString("Token"));
    }

    @Test
    void ecStatusRefundAndRefundStatusPushed() throws Exception {
        // ORDER has tradeStatus 20 and must be pushed with salesOrderStatus "1"; the refund in
        // tradeStatus 90 must be pushed with refundStatus "5".
        assertEquals(Action.CommitMessage, consume("ec.consumer.EcSyncOrderStatusConsumer", "T_NROS_PUSH_EC_ORDER_STATUS", JSON.parseObject(ORDER, OrderDTO.class)));
        assertEquals("1", seen.get("/syncOrderStatus").getString("salesOrderStatus"));
        ReverseOrderDTO refund = JSON.parseObject("{\"reverseOrderNo\":5,\"reverseOrderIdOut\":\"RF1\",\"orderNo\":1,\"orderIdOut\":\"EC1\","
            + "\"memberCardId\":77,\"tradeStatus\":90,\"amount\":100,\"actualAmount\":100}", ReverseOrderDTO.class);
        assertEquals(Action.CommitMessage, consume("ec.consumer.EcPushRefundOrderConsumer", "T_NROS_PUSH_EC_REFUND_ORDER", refund));
        JSONObject pushed = seen.get("/syncRefundOrder");
        assertEquals("13800000000", pushed.getString("buyerPhone"));
        // The refund items are the originalOrderId values of the order's lines, here just EC1-1.
        assertEquals("[\"EC1-1\"]", pushed.getString("refundItem"));
        assertEquals(Action.CommitMessage, consume("ec.consumer.EcSyncRefundStatusConsumer", "T_NROS_SYNC_EC_REFUND_STATUS", refund));
        assertEquals("RF1", seen.get("/syncRefundStatus").getString("refundNumber"));
        assertEquals("5", seen.get("/syncRefundStatus").getString("refundStatus"));
    }

    @Test
    void asnJobShipsTheOrdersOfItsJdeRowsAndLeavesAShippedParentAlone() throws Exception {
        // An unprocessed f58a4710 row for EC3 resolves to order 3 with parent 2; the job must look
        // up order 2, find it already in status 30, and trigger order 3 instead.
        jdbc.update("INSERT INTO f58a4710 (ckflag, ckvr01) VALUES ('0', 'EC3')");
        seen.remove("/order/order-detail");
        // Created with new and then autowired, so it runs once here and not on any schedule.
        AsnOrder job = new AsnOrder();
        beans.autowireBean(job);
        job.synchOrderDeliveryStatus();
        assertEquals("2", seen.get("/order/order-detail").getString("orderNo"));
        assertEquals("3", seen.get("/order/trigger-trade").getString("orderNo"));
    }

    @Test
    void meituanDeliveryCreatedSignedAndItsIdKept() throws Exception {
        OrderDTO order = JSON.parseObject(ORDER, OrderDTO.class);
        assertEquals(Action.CommitMessage, consume("mt.consumer.PushOrderToMtConsumer", "", order));
        Map<String, String> form = new TreeMap<>();
        // Copies the received form into a sorted map of strings so the sign can be recomputed with
        // the same secret and compared with the one sent.
        seen.get("/api/order/createByShop").forEach((k, v) -> form.put(k, (String) v));
        assertEquals("trt-mt-key", form.get("appkey"));
        assertEquals(MtSignHelper.generateSign(form, "trt-mt-secret"), form.get("sign"));
        assertEquals("1", seen.get("/order/update-order-ext-info").getString("orderNo"));
        assertEquals("MT9", JSON.parseObject(seen.get("/order/update-order-ext-info").getString("extInfo")).getString("mt_peisong_id"));
    }
}
