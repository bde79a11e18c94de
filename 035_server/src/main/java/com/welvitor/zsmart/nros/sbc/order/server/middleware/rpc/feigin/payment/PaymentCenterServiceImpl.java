/*
 * Sends a refund for a reverse order to a payment center over HTTP and applies the reply to the
 * trade. refundPayBackRequest takes the sale order and reverse order from the TradeContext and
 * hands them to refundRequest. refundRequest fills a PayRefundOrderParam, serializes it to JSON,
 * signs the form map with SignUtils, posts it to the configured refund URL and parses the reply
 * into a RefundResponse. verifySign checks the reply's signature before its state is read. A
 * result state of "02" stores the refund through the trade and returns true; any other state
 * publishes the reply's code and message through ExceptionHandler.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.payment;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.order.client.model.old.ec.RefundResponse;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.PayRefundOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.HttpUtils;
import com.welvitor.zsmart.nros.sbc.order.server.common.util.SignUtils;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderPaymentBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.PaymentCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PaymentCenterServiceImpl implements PaymentCenterService {
    private static final Logger log = LoggerFactory.getLogger(PaymentCenterServiceImpl.class);

    /**
     * Endpoint that refundRequest posts the signed form map to.
     */
    @Value("${pay.rufund.url}")
    private String payRefundUrl;

    /**
     * Application id placed inside the serialized refund parameter, not in the outer form map.
     */
    @Value("${pay.appId}")
    private String appId;

    /**
     * Default merchant id, used only when the reverse order carries no merchant code of its own.
     */
    @Value("${merchantCode}")
    private String merchantCode;

    @Override
    public boolean refundPayBackRequest(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        ReverseOrderBO reverseOrderBO = tradeContext.getReverseOrder();
        RefundResponse refundResponse = refundRequest(orderBO,reverseOrderBO);
        // The signature is checked before the result state is looked at, so the state below is
        // read only after verification has been attempted.
        boolean flag = verifySign(refundResponse);
        if (!flag) {
            ExceptionHandler.publish("", "支付中心响应验签失败");
        }
        if (null != refundResponse) {
            log.info("【退单同步-退款】编号{},退单响应:{},{}",reverseOrderBO.getReverseOrderIdOut(),refundResponse.getResult().getState(),refundResponse.getResult().getReturnMsg());
            // "02" is the only state treated as success; the refund is saved to the trade only in
            // that branch.
            if ("02".equals(refundResponse.getResult().getState())) {
                /* 成功后保存退款响应 */
                tradeContext.getTrade().saveRefundPayment(reverseOrderBO,refundResponse);
                return true;
            } else {
                ExceptionHandler.publish(refundResponse.getResult().getReturnCode(), refundResponse.getResult().getReturnMsg());
            }
        }
        return false;
    }

    /**
     * Serializes the result part with fastjson and checks that text against the reply's sign
     * field, so verification passes only if this serialization reproduces the exact text the
     * payment center signed.
     */
    private boolean verifySign(RefundResponse refundResponse) {
        RefundResponse.ResponseData responseData = refundResponse.getResult();
        String checkResult = JSON.toJSONString(responseData);
        String responseSign = refundResponse.getSign();
        boolean flag = SignUtils.verifySign(checkResult, responseSign);

        return flag;
    }

    /**
     * Returns the parsed payment center reply, or null after a failed request has been logged and
     * published.
     */
    private RefundResponse refundRequest(OrderBO orderBO, ReverseOrderBO reverseOrderBO) {
        Map<String, String> map = new HashMap<>();
        List<OrderPaymentBean> orderPaymentBeanList = orderBO.getOrderPaymentBeanList();
        OrderPaymentBean orderPayment = new OrderPaymentBean();
        // Only the first payment record of the sale order is used, and its serial number becomes
        // the original transaction id; with no records the failure is published and orderPayment
        // stays a blank bean.
        if(CollectionUtils.isNotEmpty(orderPaymentBeanList)){
            orderPayment = orderPaymentBeanList.get(0);
        }else {
            ExceptionHandler.publish("", "没有找到销售单的支付信息，请检查 OrderPayment");
        }

        //退款单号是退货单的采购订单号
        String refundNumber = reverseOrderBO.getReverseOrderIdOut();
        // Both amounts below are rounded half-up to whole units and then divided by 100, e.g.
        // 1234.5 becomes 1235 and is sent as "12.35"; dividing by 100 always terminates, so the
        // exact divide cannot throw.
        PayRefundOrderParam payRefundOrderParam = new PayRefundOrderParam();
        //设置退款金额
        payRefundOrderParam.setBizAmount(reverseOrderBO.getAmount().setScale(0, RoundingMode.HALF_UP).divide(new BigDecimal("100")).toString());
        //设置退货单的采购订单号
        payRefundOrderParam.setBizId(refundNumber);
        //设置发送日期为退单申请日期
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMddHHmmss");
        // applyTime must be non-null, since SimpleDateFormat.format throws on a null date.
        payRefundOrderParam.setSendTime(sdf.format(reverseOrderBO.getApplyTime()));
        //设置退款实际金额
        payRefundOrderParam.setPayAmount(reverseOrderBO.getActualAmount().setScale(0, RoundingMode.HALF_UP).divide(new BigDecimal("100")).toString());
        //设置支付时获取的支付交易流水号（同步支付返回的单号）
        payRefundOrderParam.setTxIdOrg(orderPayment.getSerialNumber());
        //设置原支付交易对应的商户采购订单号
        payRefundOrderParam.setBizIdOrg(reverseOrderBO.getOrderIdOut());
        // Fields from here to the form map are fixed values except the merchant id, payment serial
        // and store code.
        payRefundOrderParam.setAppId(appId);
        //固定值为03，表示退款
        payRefundOrderParam.setAppTp("03");
        //币种，固定值
        payRefundOrderParam.setBizCcy("CNY");
        //业务备注
        payRefundOrderParam.setBizRemark("退款");
        //设置hpos创建的支付号
        payRefundOrderParam.setTrtPosPaySerialId(reverseOrderBO.getTrtPosPaySerialId());
        // A merchant code on the reverse order takes precedence; a null or empty one falls back to
        // the configured value.
        if(StringUtils.isEmpty(reverseOrderBO.getMerchantCode())){
            payRefundOrderParam.setMerchId(merchantCode);
        }else {
            payRefundOrderParam.setMerchId(reverseOrderBO.getMerchantCode());
        }
        //固定值
        payRefundOrderParam.setPayPasswd("123456");
        //渠道类型，固定值02
        payRefundOrderParam.setPayTunnelTp("02");
        //固定值*
        payRefundOrderParam.setPmtType("*");
        //固定值密钥商户号
        payRefundOrderParam.setTntInstId("0000");
        //固定值
        payRefundOrderParam.setVersionNo("1.50");
        //固定值*
        payRefundOrderParam.setBizTp("*");
        //固定值中文
        payRefundOrderParam.setLanguage("zh_cn");
        //登录手机号
        payRefundOrderParam.setLoginId("13000000000");
        //固定值
        payRefundOrderParam.setLoginTp("02");
        //用户ip
        payRefundOrderParam.setUserIp("127.0.0.1");
        //异步通知地址
        payRefundOrderParam.setNotifyUrl("http://www.baidu.com");
        //支付账户类型，固定值
        payRefundOrderParam.setPayAccountTp("BR0001");
        //支付币种，固定值
        payRefundOrderParam.setPayCcy("CNY");
        //请求来源标识:H5    01,Android  02,ios  03
        payRefundOrderParam.setReqSrcTp("01");
        //交易类型码(16收款15退款)
        payRefundOrderParam.setTxnTp("15");
        payRefundOrderParam.setReturnUrl("www.baidu.com");
        payRefundOrderParam.setUserMac("A4-4E-31-0A-D2-F8");
        payRefundOrderParam.setStoreId(orderBO.getShopCode());
        // The reverse order's external id serves as both BizId and RequestId.
        payRefundOrderParam.setRequestId(refundNumber);
        // The parameter object travels as one JSON string under requestData inside the form map.
        String requestData = JSON.toJSON(payRefundOrderParam).toString();
        map.put("operationType", "eigpay.esp.paytrans.handle");
        map.put("appId", "YOUR_APP_ID");
        map.put("requestData", requestData);
        // The signature is computed over the three entries already in the map and added
        // afterwards, so it does not cover itself.
        String sign = SignUtils.generateSign(map);
        map.put("sign", sign);
        log.info("=======>>调支付中心退款请求参数：{}", JSON.toJSON(payRefundOrderParam).toString());
        try {
            // Any exception from the post or the JSON parse is logged and published rather than
            // propagated directly.
            String result = HttpUtils.postHttp(payRefundUrl, map);
            RefundResponse refundResponse = JSON.parseObject(result, RefundResponse.class);
            log.info("=======>>调支付中心退款请求结果" + refundResponse);
            return refundResponse;
        } catch (Exception e) {
            log.error("=======>>调支付中心退款失败", e);
            ExceptionHandler.publish("", "请求支付中心失败" + e.getMessage(), e);
        }
        // Reached only after the catch block has published the failure.
        return null;
    }
}
