/*
 * Carries the filter criteria for querying consume-rebate records: card, source receipt, operator,
 * cashier desk, tenant, store, points department and consume-type fields, all as nullable wrapper
 * or String values. Lombok's @Data generates the getters, setters, equals, hashCode and toString,
 * so adding a field automatically includes it in all of them.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @desc 消费返利记录查询类
 **/
@Data
public class ConsumeRecordQuery extends BaseQuery {

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 产生消费返利的单据ID
     */
    private Long receiptsId;

    /**
     * 单据编号
     */
    private String receiptsDocNo;
    /**
     * 消费金额
     */
    private BigDecimal consumeAmount;

    /**
     * 经办人ID
     */
    private Long operateId;

    /**
     * 经办人名称
     */
    private String operator;

    /**
     * 收银台ID
     */
    private Long cashierDeskId;

    /**
     * 收银台code
     */
    private String cashierDeskCode;

    /**
     * 小票号
     */
    private String receiptNumber;

    /**
     * 租户ID
     */
    private Long orgId;

    /**
     * 门店code
     */
    private String storeCode;

    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 门店名称
     */
    private String storeName;

    /**
     * 积分部门ID
     */
    private Long departmentId;

    /**
     * 积分部门名称
     */
    private String departmentName;

    /**
     * 消费功能类型(线下  线上)
     */
    private String consumeType;

    /**
     * 经办人类型  顾客  员工
     */
    private String handleType;

    /**
     * 积分部门编码
     */
    private String departmentCode;

    /**
     * 消费功能类型编码
     */
    private String consumeFunctionType;

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
