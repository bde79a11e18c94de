/*
 * Drives the promotion service end to end: each test builds coupons, rules or promotions through
 * MockMvc calls to the real controllers, then checks pricing previews, coupon state, the expiry
 * job and two MQ consumers, sometimes reading or changing rows directly through JdbcTemplate.
 * Every request passes through call, and ok fails the test unless the response code is "0". The
 * builders run in a fixed order: a coupon is saved, linked to a rule, then activated, while a
 * promotion is saved and linked to a rule but stays disabled until a test enables it. Names and
 * channels carry the per-instance member number to keep each run's data apart in the shared
 * database.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.job.jobhandler.DisableExpiredPromotionJob;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.consumer.CheckCouponConsumer;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.consumer.OperLogConsumer;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

/**
 * Coupons, promotions, rules, pricing, the MQ consumers and the expired-promotion job through
 * the controllers and beans, against the local PostgreSQL and Redis.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PromotionControllerTest {

    /**
     * PAST is used for start times and FUTURE for windows that must stay open while the tests run.
     */
    static final long PAST = 1577836800000L;   // 2020-01-01
    static final long FUTURE = 4102444800000L; // 2100-01-01

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    DisableExpiredPromotionJob job;

    /**
     * Derived from the clock modulo 10^9 so that it is unlikely to repeat between runs; JUnit
     * creates a new instance for each test method, so each test gets its own value. member + 1
     * serves as a second member who holds nothing.
     */
    final long member = System.nanoTime() % 1000000000L;

    JSONObject call(HttpMethod method, String path, Object body) throws Exception {
        // A null body is sent as empty content, still typed as JSON, for calls whose parameters
        // are in the query string.
        String out = mvc.perform(request(method, path).contentType(MediaType.APPLICATION_JSON)
                .content(body == null ? "" : JSON.toJSONString(body))).andReturn().getResponse().getContentAsString();
        // Parses whatever the controller wrote, so an error body comes back just like a success
        // and callers must check code themselves.
        return JSON.parseObject(out);
    }

    Object ok(HttpMethod method, String path, Object body) throws Exception {
        JSONObject r = call(method, path, body);
        // The whole response is the failure message, so an unexpected refusal shows its error code
        // and text.
        assertEquals("0", r.getString("code"), r.toJSONString());
        return r.get("data");
    }

    void refused(HttpMethod method, String path, Object body, String code) throws Exception {
        // Only the code is compared; the data and message of the refusal are not checked.
        assertEquals(code, call(method, path, body).getString("code"));
    }

    /**
     * Builds a rule with a single condition of type "1" at amount 100, whose discount object holds
     * only the given key. The key has to suit discountType: rules expects type "1" with
     * reducePrice to be refused.
     */
    JSONObject rule(String discountType, String key, Object value) {
        JSONObject discount = new JSONObject();
        discount.put(key, value);
        JSONObject condition = new JSONObject();
        condition.put("conditionType", "1");
        condition.put("amountOfMoney", 100);
        condition.put("discount", discount);
        JSONObject rule = new JSONObject();
        rule.put("name", "r" + member);
        rule.put("multipleCondition", "0");
        rule.put("conditionLoop", "0");
        rule.put("discountType", discountType);
        rule.put("ruleConditions", new JSONArray().fluentAdd(condition));
        return rule;
    }

    /** An activated reduce coupon (10 off from 100), limited to quantity, one per member. */
    String coupon(int quantity, long receiveEnd) throws Exception {
        return coupon(quantity, receiveEnd, "1", "2", rule("2", "reducePrice", 10));
    }

    /**
     * The order matters: the coupon is saved first to obtain its code, the rule is linked by that
     * code, and only then is the coupon activated. quantity caps the total that can be received.
     */
    String coupon(int quantity, long receiveEnd, String channel, String type, JSONObject rule) throws Exception {
        JSONObject c = new JSONObject();
        c.put("couponName", "c" + member);
        c.put("couponType", type);
        c.put("isLimitQuantity", "1");
        c.put("quantity", quantity);
        c.put("getLimit", 1);
        c.put("useAllLocations", "1");
        c.put("startTime", PAST);
        c.put("receiveEndTime", receiveEnd);
        c.put("validTimeType", "1");
        c.put("useEndTime", FUTURE);
        c.put("channel", new JSONArray().fluentAdd(channel));
        c.put("goodsRangeLimitType", "0");
        String code = (String) ok(HttpMethod.POST, "/coupon/save", c);
        JSONObject link = new JSONObject();
        link.put("couponCode", code);
        link.put("ruleSaveParam", rule);
        ok(HttpMethod.POST, "/coupon/save-coupon-rule", link);
        ok(HttpMethod.PUT, "/coupon/activate?couponCode=" + code, null);
        return code;
    }

    /**
     * Returns the received instances; the tests treat an empty array as a refusal, for example
     * when the quantity is used up or the receive window has closed.
     */
    JSONArray receive(String code, long memberId) throws Exception {
        JSONObject r = new JSONObject();
        r.put("memberId", memberId);
        r.put("memberName", "m");
        r.put("couponCodeList", new JSONArray().fluentAdd(code));
        r.put("receiveChannel", "1");
        return (JSONArray) ok(HttpMethod.POST, "/coupon/receive", r);
    }

    /**
     * One line of 2 × 60, so the preview before any discount is 120; memberCardId ties the order
     * to the member whose coupons may apply.
     */
    JSONObject order(long memberId) {
        JSONObject line = new JSONObject();
        line.put("orderLineId", 1);
        line.put("orderNo", 1);
        line.put("skuCode", "A");
        line.put("skuQuantity", 2);
        line.put("skuPrice", 60);
        line.put("originPrice", 60);
        line.put("actualPrice", 60);
        JSONObject order = new JSONObject();
        order.put("orderNo", 1);
        order.put("channelId", "1");
        order.put("shopCode", "S1");
        order.put("memberCardId", memberId);
        order.put("orderLineList", new JSONArray().fluentAdd(line));
        JSONObject param = new JSONObject();
        param.put("orderList", new JSONArray().fluentAdd(order));
        return param;
    }

    BigDecimal pay(JSONObject param) throws Exception {
        // realityTotalAmt is the amount after discounts; the tests compare it with compareTo, so
        // 120 and 120.00 count as equal.
        return ((JSONObject) ok(HttpMethod.POST, "/compute/preview", param)).getBigDecimal("realityTotalAmt");
    }

    @Test
    void couponReceiveLockConsumeAndChecks() throws Exception {
        // With quantity 1 the first member takes the only coupon, so the second receive below
        // returns nothing.
        String code = coupon(1, FUTURE);
        String instance = receive(code, member).getJSONObject(0).getString("instanceCode");
        assertTrue(receive(code, member + 1).isEmpty(), "quantity exhausted");
        assertEquals(1, ((JSONObject) ok(HttpMethod.GET, "/coupon/details/" + code, null)).getIntValue("receivedNumber"));
        assertEquals(1, ok(HttpMethod.GET, "/coupon/validation?instanceCode=" + instance, null));
        assertEquals(instance, ((JSONArray) ok(HttpMethod.POST, "/coupon/instances/list/member-id?memberId=" + member
                + "&couponCodes=" + code, null)).getJSONObject(0).getString("instanceCode"));

        JSONObject use = new JSONObject();
        use.put("instanceCode", instance);
        use.put("orderCode", "O" + member);
        // Consuming an instance that is not locked is expected to fail with COUPON-0036; it has to
        // be locked to the order first.
        refused(HttpMethod.POST, "/coupon/consume", use, "NROS-SBC-PROMOTION-COUPON-0036");
        use.put("isLock", 1);
        ok(HttpMethod.PUT, "/coupon/lock", use);
        // Once the instance is locked, consume returns the coupon code; a second consume of the
        // same instance is expected to fail with COUPON-0018.
        assertEquals(code, ok(HttpMethod.POST, "/coupon/consume", use));
        refused(HttpMethod.POST, "/coupon/consume", use, "NROS-SBC-PROMOTION-COUPON-0018");
        JSONObject q = new JSONObject();
        q.put("memberId", member);
        q.put("pageIndex", 1);
        q.put("pageSize", 10);
        JSONObject listed = call(HttpMethod.POST, "/coupon/list-coupon-instance-by-member-id", q);
        assertEquals("1", listed.getJSONArray("data").getJSONObject(0).getString("instanceStatus"));
        // Cancelling with the same instance and order makes validation return 1 again, as it did
        // before the consume.
        ok(HttpMethod.PUT, "/coupon/cancel-consume", use);
        assertEquals(1, ok(HttpMethod.GET, "/coupon/validation?instanceCode=" + instance, null));

        // The receive window closed one second after PAST, so receiving is refused although 5
        // coupons remain.
        String closed = coupon(5, PAST + 1000);
        assertTrue(receive(closed, member).isEmpty(), "receive window is over");
        // An unknown code built from member, which cannot match a real coupon, is expected to give
        // COUPON-0009.
        refused(HttpMethod.GET, "/coupon/details/none" + member, null, "NROS-SBC-PROMOTION-COUPON-0009");
    }

    @Test
    void couponPricing() throws Exception {
        // The rule takes 10 off from 100. member + 1 holds no instance and pays the full 2 × 60 =
        // 120, while member applies the coupon and pays 120 - 10 = 110.
        String code = coupon(5, FUTURE);
        receive(code, member);
        assertEquals(0, new BigDecimal("120").compareTo(pay(order(member + 1))), "no coupon held");
        JSONObject param = order(member);
        param.put("couponCodeList", new JSONArray().fluentAdd(code));
        assertEquals(0, new BigDecimal("110").compareTo(pay(param)));
    }

    /** A gift rule: one SKU G for an order from 100. */
    JSONObject giftRule() {
        JSONObject gift = new JSONObject();
        gift.put("skuCode", "G");
        gift.put("name", "g");
        gift.put("quantity", 1);
        gift.put("originalPrice", 5);
        // freeQuantity is put with a null value; the gift itself comes from the giftList attached
        // to the first condition.
        JSONObject rule = rule("3", "freeQuantity", null);
        rule.getJSONArray("ruleConditions").getJSONObject(0).put("giftList", new JSONArray().fluentAdd(gift));
        return rule;
    }

    long promotion(long endTime) throws Exception {
        return promotion(endTime, rule("1", "discount", 8));
    }

    /**
     * Leaves the promotion disabled. Its channel "9" + member belongs to this instance alone, so
     * an order reaches it only by setting the same channelId.
     */
    long promotion(long endTime, JSONObject rule) throws Exception {
        JSONObject p = new JSONObject();
        p.put("name", "p" + member);
        p.put("startTime", PAST);
        p.put("endTime", endTime);
        p.put("channel", new JSONArray().fluentAdd("9" + member));
        p.put("useAllLocations", "1");
        p.put("userScope", "1");
        p.put("promotionType", "2");
        p.put("goodsRangeType", "0");
        p.put("exclusiveWithOther", "0");
        p.put("priorityLevel", 1);
        // Converted through Number because fastjson may parse the id as an Integer or a Long.
        long id = ((Number) ok(HttpMethod.POST, "/promotion/save-promotion-info", p)).longValue();
        JSONObject link = new JSONObject();
        link.put("promotionId", id);
        link.put("ruleSaveParam", rule);
        ok(HttpMethod.PUT, "/promotion/update-promotion-with-rule", link);
        return id;
    }

    @Test
    void promotionEnablePricingDisable() throws Exception {
        long id = promotion(FUTURE);
        JSONObject byId = new JSONObject();
        byId.put("id", id);
        JSONObject param = order(member);
        param.getJSONArray("orderList").getJSONObject(0).put("channelId", "9" + member);
        // Before enabling, the promotion does not apply and the total stays 120. Once enabled,
        // discount 8 is expected to give 96, which is 120 × 0.8, and disabling brings the total
        // back to 120.
        assertEquals(0, new BigDecimal("120").compareTo(pay(param)));
        ok(HttpMethod.PUT, "/promotion/enable-promotion", byId);
        assertEquals("1", ((JSONObject) ok(HttpMethod.POST, "/promotion/detail-promotion", byId)).getString("promotionState"));
        assertEquals(0, new BigDecimal("96").compareTo(pay(param)));
        ok(HttpMethod.PUT, "/promotion/disable-promotion", byId);
        assertEquals(0, new BigDecimal("120").compareTo(pay(param)));
        JSONObject q = new JSONObject();
        q.put("name", "p" + member);
        q.put("pageIndex", 1);
        q.put("pageSize", 10);
        // Only this instance's promotion carries this name, so the page total is 1.
        assertEquals(1, call(HttpMethod.POST, "/promotion/page-promotion", q).getIntValue("total"));
    }

    @Test
    void zeroPricedLineUnderPromotion() throws Exception {
        JSONObject byId = new JSONObject();
        byId.put("id", promotion(FUTURE));
        ok(HttpMethod.PUT, "/promotion/enable-promotion", byId);
        JSONObject param = order(member);
        JSONObject order = param.getJSONArray("orderList").getJSONObject(0);
        order.put("channelId", "9" + member);
        JSONObject free = new JSONObject();
        free.put("orderLineId", 2);
        free.put("orderNo", 1);
        free.put("skuCode", "F");
        free.put("skuQuantity", 1);
        free.put("skuPrice", 0);
        free.put("originPrice", 0);
        free.put("actualPrice", 0);
        // A zero-priced line added to the 120 line must leave the discounted total at 96, and ok
        // confirms that the zero amount raises no error.
        order.getJSONArray("orderLineList").add(free);
        assertEquals(0, new BigDecimal("96").compareTo(pay(param)));
    }

    @Test
    void giftsOfTwoActivitiesAddUp() throws Exception {
        JSONObject byId = new JSONObject();
        byId.put("id", promotion(FUTURE, giftRule()));
        ok(HttpMethod.PUT, "/promotion/enable-promotion", byId);
        // The coupon uses the promotion's channel, type "3" and the same gift rule, so both
        // activities grant one G on the 120 order; the preview is expected to merge them into a
        // single gift entry of quantity 2.
        String code = coupon(5, FUTURE, "9" + member, "3", giftRule());
        receive(code, member);
        JSONObject param = order(member);
        param.getJSONArray("orderList").getJSONObject(0).put("channelId", "9" + member);
        param.put("couponCodeList", new JSONArray().fluentAdd(code));
        JSONArray gifts = ((JSONObject) ok(HttpMethod.POST, "/compute/preview", param))
                .getJSONArray("orderComputeResultList").getJSONObject(0).getJSONArray("giftList");
        assertEquals(2, gifts.getJSONObject(0).getIntValue("quantity"), gifts.toJSONString());
    }

    /** Two gift lines of one gift activity: its type total is the two discounts, 5 + 5. */
    @Test
    void giftOfOneActivityOnTwoLinesCountsOnce() throws Exception {
        JSONObject byId = new JSONObject();
        byId.put("id", promotion(FUTURE, giftRule()));
        ok(HttpMethod.PUT, "/promotion/enable-promotion", byId);
        JSONObject param = order(member);
        JSONObject order = param.getJSONArray("orderList").getJSONObject(0);
        order.put("channelId", "9" + member);
        for (int id = 2; id <= 3; id++) {
            order.getJSONArray("orderLineList").add(JSON.parseObject("{orderLineId:" + id + ",orderNo:1,skuCode:'G',itemType:'1',skuQuantity:1,skuUnitQuantity:1,skuPrice:5,originPrice:5,actualPrice:0}"));
        }
        JSONObject result = ((JSONObject) ok(HttpMethod.POST, "/compute/preview", param)).getJSONArray("orderComputeResultList").getJSONObject(0);
        // The entry under key "2" of effectiveTypeActivityMap is expected to total exactly TEN,
        // neither 5 nor a larger sum.
        assertEquals(0, BigDecimal.TEN.compareTo(result.getJSONObject("effectiveTypeActivityMap").getJSONObject("2").getBigDecimal("totalDiscountAmt")));
    }

    @Test
    void expiredPromotionJob() throws Exception {
        long id = promotion(FUTURE);
        JSONObject byId = new JSONObject();
        byId.put("id", id);
        ok(HttpMethod.PUT, "/promotion/enable-promotion", byId);
        // Moves end_time one day back directly in the database, so the promotion is still enabled
        // but already expired when the job runs.
        jdbc.update("update promotion set end_time = now() - interval '1 day' where id = ?", id);
        // Runs the job directly with a null parameter instead of waiting for its schedule;
        // afterwards state "2" is expected, where enable had set "1".
        job.execute(null);
        assertEquals("2", ((JSONObject) ok(HttpMethod.POST, "/promotion/detail-promotion", byId)).getString("promotionState"));
    }

    @Test
    void rules() throws Exception {
        // discountType "1" with a reducePrice discount is expected to be refused with RULE-0011,
        // while type "2" with the same key saves and returns its id.
        refused(HttpMethod.POST, "/rule/save", rule("1", "reducePrice", 10), "NROS-SBC-PROMOTION-RULE-0011");
        long id = ((Number) ok(HttpMethod.POST, "/rule/save", rule("2", "reducePrice", 10))).longValue();
        JSONObject q = new JSONObject();
        q.put("id", id);
        JSONObject detail = (JSONObject) ok(HttpMethod.POST, "/rule/detail", q);
        // The detail gives back the stored discount value of 10.
        assertEquals(10, detail.getJSONArray("ruleConditions").getJSONObject(0).getJSONObject("discount").getIntValue("reducePrice"));
        // condition-detail takes a list of rule ids, and one id whose rule has one condition
        // yields one entry.
        JSONArray conditions = (JSONArray) ok(HttpMethod.POST, "/rule/condition-detail", new JSONArray().fluentAdd(id));
        assertEquals(1, conditions.size());
    }

    @Test
    void consumers() throws Exception {
        String code = coupon(5, FUTURE);
        String instance = receive(code, member).getJSONObject(0).getString("instanceCode");
        JSONObject lock = new JSONObject();
        lock.put("instanceCode", instance);
        lock.put("isLock", 1);
        // The instance is locked first; the check consumer is then expected to mark it as used for
        // the order.
        ok(HttpMethod.PUT, "/coupon/lock", lock);

        JSONObject check = new JSONObject();
        check.put("orderCode", "O" + member);
        check.put("instanceCode", new JSONArray().fluentAdd(instance));
        check.put("type", "1");
        // The fastjson object is serialized and parsed again with json-lib because
        // buildNrosMQMessage takes a net.sf.json object.
        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(net.sf.json.JSONObject.fromObject(check.toJSONString()), "t");
        // The consumer is created with new rather than taken from Spring and is called with a null
        // second argument; afterwards is_use "1" is expected in the receive records.
        new CheckCouponConsumer().doBusinesses(msg, null);
        assertEquals("1", jdbc.queryForObject("select is_use from promotion_coupon_receive_records where instance_code = ?", String.class, instance));

        JSONObject data = new JSONObject();
        data.put("operType", "1");
        data.put("operAction", "5");
        data.put("targetId", instance);
        JSONObject log = new JSONObject();
        log.put("data", data);
        // Sends an operation-log message about the instance; exactly one log row for it is
        // expected whose after-state text contains the order code O + member.
        new OperLogConsumer().doBusinesses(NrosMQMessage.buildNrosMQMessage(net.sf.json.JSONObject.fromObject(log.toJSONString()), "t"), null);
        assertEquals(1, jdbc.queryForObject("select count(*) from promotion_oper_log where target_id = ? and change_after::text like '%O" + member + "%'", Integer.class, instance));
    }
}
