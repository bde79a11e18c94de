/*
 * Carries counter search criteria on top of BaseQuery: code, name, number, sale location, areas,
 * type, state, disablement details, POS type, organisation and warehouse. It has both a single
 * orgId and an orgIds list, and Lombok @Data supplies the getters, setters, equals, hashCode and
 * toString.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class CounterQuery  extends BaseQuery implements Serializable {
    /**
     * 柜台
     */
    private String counterCode;

    /**
     * 柜台名称
     */
    private String counterName;

    /**
     * 柜台编号
     */
    private String counterNumber;

    /**
     * 营业地点
     */
    private Long saleLocationId;

    /**
     * 建筑面积
     */
    private BigDecimal builtUpArea;

    /**
     * 使用面积
     */
    private BigDecimal usedArea;

    /**
     * 柜台类型
     */
    private String counterType;

    /**
     * 组织维度
     */
    private Long orgId;

    /**
     * 状态与操作
     */
    private String state;

    /**
     * 停用人
     */
    private Long disablePerson;

    /**
     * 停用原因
     */
    private String disableReason;

    /**
     * 停用日期
     */
    private Date disableData;

    /**
     * pos类型
     */
    private String posType;

    /**
     * 组织
     */
    private String orgName;

    /**
     * 组织维度list
     */
    private List<Long> orgIds;

    /**
     * 仓库id
     */
    private Long storeId;

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself make older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
}
