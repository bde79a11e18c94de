/*
 * Parameter model for a value code: its par value, code, owning organization, and the operator and
 * time for auditing and for invalidation. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class ValueCodeParam extends BaseModel implements Serializable {
    private BigDecimal parValue;          /*标准面值*/
    private String code;                   /*编码*/
    /**
     * Operator details are held as a fastjson JSONObject rather than a typed class, so their keys
     * are not checked at compile time.
     */
    private JSONObject auditor;            /*核实人JSON*/
    private Date auditTime;               /*核实日期*/
    private Long orgId;                   /*所属组织*/
    private JSONObject invalider;          /*作废操作员JSON*/
    private Date invalidTime;             /*作废时间*/
    private String  audit;
    private static final long serialVersionUID = 1L;
}
