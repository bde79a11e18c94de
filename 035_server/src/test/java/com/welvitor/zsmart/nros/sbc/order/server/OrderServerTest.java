package com.welvitor.zsmart.nros.sbc.order.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.stubs.rocketmq.RocketMqLauncher;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Runs the order server against the local PostgreSQL and Redis, an in-process RocketMQ, and one
 * small HTTP server answering the member, inventory, item, base data and promotion servers.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrderServerTest {

    static HttpServer others;
    static RocketMqLauncher mq;

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) throws Exception {
        others = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        others.createContext("/", exchange -> {
            // Inventory answers a channel order routed to warehouse W1; the others answer success.
            String data = exchange.getRequestURI().getPath().contains("/inventory/")
                ? "{\"channelSplitOrders\":[{\"realWarehouseCode\":\"W1\",\"realwarehouseOutRecordCode\":\"OUT1\"}]}" : "null";
            byte[] body = ("{\"success\":true,\"code\":\"0\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        others.start();
        mq = RocketMqLauncher.onFreePorts(Files.createTempDirectory("rmq").toString());
        String uri = "http://localhost:" + others.getAddress().getPort();
        for (String name : new String[]{"trtbasedata", "trtinventory", "trtitem", "trtmember", "trtpromotion"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + name + "[0].uri", () -> uri);
        }
        registry.add("zmq.global-namesrv-addr", () -> mq.getNamesrvAddr());
    }

    @AfterAll
    static void stop() {
        others.stop(0);
        mq.shutdown();
    }

    @Autowired
    TestRestTemplate rest;

    private JSONObject call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String json = body == null ? null : JSON.toJSONString(body);
        return JSON.parseObject(rest.exchange(path, method, new HttpEntity<>(json, headers), String.class).getBody());
    }

    private JSONObject ecOrder(String serialNumber) {
        JSONObject line = JSON.parseObject("{\"skuNumber\":\"SKU1\",\"productName\":\"Tea\",\"num\":1,\"price\":100,\"payment\":100,\"totalFee\":100,\"couponFee\":0}");
        JSONObject order = JSON.parseObject("{\"tradeType\":11,\"tradeStatus\":20,\"channelId\":1,\"orderSource\":3,\"saleType\":1,"
            + "\"deliveryType\":\"3\",\"amount\":100,\"actualAmount\":100,\"num\":1,\"shopCode\":\"S1\",\"memberCardId\":7,"
            + "\"orderDate\":\"2026-12-01T10:00:00.000+0800\",\"consignee\":\"Li\",\"mobile\":\"13800000000\",\"detail\":\"Road 1\"}");
        order.put("orderIdOut", "EC-" + UUID.randomUUID());
        order.put("serialNumber", serialNumber);
        order.put("listItem", new Object[]{line});
        return order;
    }

    /** Syncs an EC order through the old API; returns its order number. */
    private long syncEcOrder() {
        JSONObject result = call(HttpMethod.POST, "/order/down-deliver-trade", ecOrder("PAY-1"));
        assertTrue(result.getBooleanValue("success"), result.toJSONString());
        return result.getJSONObject("data").getLongValue("orderNo");
    }

    private JSONObject detail(long orderNo) {
        return call(HttpMethod.GET, "/order/order-detail?orderNo=" + orderNo, null).getJSONObject("data");
    }

    @Test
    void ecOrderRunsThroughItsFlowToShipment() {
        long orderNo = syncEcOrder();
        assertEquals(20, detail(orderNo).getIntValue("tradeStatus"));

        JSONObject shipped = call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=5", null);
        assertTrue(shipped.getBooleanValue("success"), shipped.toJSONString());
        JSONObject order = detail(orderNo);
        assertEquals(30, order.getIntValue("tradeStatus"));
        assertEquals("W1", order.getString("warehouseCode"));
        assertEquals(1, call(HttpMethod.POST, "/order/get-order-list",
            JSON.parseObject("{\"pageIndex\":1,\"pageSize\":10,\"orderIdOut\":\"" + order.getString("orderIdOut") + "\"}"))
            .getLongValue("total"));
    }

    @Test
    void refundSyncedFromEcRunsTheReverseFlow() {
        long orderNo = syncEcOrder();
        String orderIdOut = detail(orderNo).getString("orderIdOut");
        JSONObject refund = JSON.parseObject("{\"type\":1,\"refundType\":1,\"channelId\":1,\"refundFee\":100,\"refundAmount\":100,"
            + "\"sourceId\":\"3\",\"reason\":\"broken\",\"refundItem\":[{\"skuCode\":\"SKU1\",\"skuQuantity\":1,\"amount\":100}]}");
        refund.put("refundNumber", "RF-" + orderIdOut);
        refund.put("originalTradeId", orderIdOut);
        JSONObject result = call(HttpMethod.POST, "/reverse/refund-order-sync", refund);
        assertTrue(result.getBooleanValue("success"), result.toJSONString());
        JSONObject reverses = call(HttpMethod.POST, "/reverse/reverse-list?orderNo=" + orderNo, null);
        assertEquals(90, reverses.getJSONArray("data").getJSONObject(0).getIntValue("tradeStatus"));
    }

    @Test
    void stateMachineRefusesAnEventItsFlowDoesNotAllow() {
        long orderNo = syncEcOrder();
        JSONObject result = call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=8", null);
        assertFalse(result.getBooleanValue("success"));
        assertEquals("NROS-SBC-ORDER-0029", result.getString("code"));
        assertEquals(20, detail(orderNo).getIntValue("tradeStatus"));
    }

    @Test
    void syncRejectsAnOrderWithoutPaymentSerialNumber() {
        JSONObject result = call(HttpMethod.POST, "/order/down-deliver-trade", ecOrder(null));
        assertEquals("NROS-SBC-ORDER-0018", result.getString("code"));
    }

    @Test
    void splitRulesAreSavedFoundAndKeptUnique() {
        String name = "R" + System.nanoTime();
        JSONObject rule = JSON.parseObject("{\"splitName\":\"" + name + "\",\"configActions\":\"SHOP\"}");
        assertTrue(call(HttpMethod.POST, "/split/rule", rule).getBooleanValue("success"));
        String code = call(HttpMethod.GET, "/split/rule-list", null).getJSONArray("data").toJavaList(JSONObject.class)
            .stream().filter(r -> name.equals(r.getString("splitName"))).findFirst().get().getString("splitCode");
        JSONObject found = call(HttpMethod.GET, "/split/rule/" + code, null).getJSONObject("data");
        assertEquals("SHOP", found.getString("dimension"));
        assertFalse(call(HttpMethod.POST, "/split/rule", rule).getBooleanValue("success"));
    }
}
