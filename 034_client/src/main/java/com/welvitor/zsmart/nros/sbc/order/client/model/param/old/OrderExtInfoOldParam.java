/*
 * Holds extra order details as plain fields and copies them into a fastjson JSONObject for callers
 * that need a loose key-value form.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderExtInfoOldParam {
        private String memberAccount;
        private String shoppingGuider;
        private String discountMemo;
        private BigDecimal discountFee;
        private BigDecimal discountAmount;
        private Integer num;
        private String payType;

        /**
         * Builds a new object on each call with keys equal to the field names. Null fields are
         * still put, so all seven keys are present.
         */
        public JSONObject toJsonObject(){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("memberAccount",memberAccount);
                jsonObject.put("shoppingGuider",shoppingGuider);
                jsonObject.put("discountMemo",discountMemo);
                jsonObject.put("discountFee",discountFee);
                jsonObject.put("discountAmount",discountAmount);
                jsonObject.put("num",num);
                jsonObject.put("payType",payType);
                return jsonObject;
        }
}
