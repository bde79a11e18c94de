/*
 * Declares the HTTP contract for payment methods: searching, adding, updating one or a batch,
 * deleting by id, and checking whether a payment code exists. It also covers the payment lookups
 * used by the checkout screen during a major promotion and by POS. Each call returns a
 * ResponseMsg. Add and batch update return an InsertResult, while single update and delete return
 * an Integer.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.InsertResult;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.PaymentTypeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PaymentTypeListParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.PaymentTypeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PaymentTypeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PosPaymentQuery;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/paymentType")
public interface PaymentTypeInterface {
    /**
     * 获取支持的支付方式列表
     *
     * @return
     */
    @PostMapping("/search")
    ResponseMsg<List<PaymentTypeDTO>> paymentTypeList(@RequestBody PaymentTypeQuery param);


    /**
     * 新增支付方式
     *
     * @param param
     * @return
     */
    @PostMapping("/add")
    ResponseMsg<InsertResult> addPaymentType(@RequestBody @NotNull PaymentTypeParam param);


    /**
     * 修改支付方式
     *
     * @param param
     * @return
     */
    @PutMapping("/update")
    ResponseMsg<Integer> updatePaymentType(@RequestBody PaymentTypeParam param);

    /**
     * 删除支付方式
     *
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> delPaymentType(@PathVariable(name = "id") Long id);


    /**
     * 批量更新支付方式
     *
     * @param param
     * @return
     */
    @PostMapping("/update")
    ResponseMsg<InsertResult> updatePaymentList(@RequestBody PaymentTypeListParam param);

    /**
     * 通过支付编码查询支付方式是否存在
     *
     * @param param
     * @return
     */
    @PostMapping("/getPayMethod")
    ResponseMsg getPayMethod(@RequestBody Map<String, Object> param);

    /**
     * 大促 - 收银界面支付方式查询
     *
     * @param param
     * @return
     */
    @PostMapping("/promotionPayment")
    ResponseMsg<PaymentTypeDTO> promotionPayment(@RequestBody PaymentTypeQuery param);

    /**
     * 通过支付编码查询支付方式是否存在 - POS
     *
     * @param param
     * @return
     */
    @PostMapping("/posQuery")
    ResponseMsg<List<PaymentTypeDTO>> getPaymentListByPos(@RequestBody PosPaymentQuery param);

}
