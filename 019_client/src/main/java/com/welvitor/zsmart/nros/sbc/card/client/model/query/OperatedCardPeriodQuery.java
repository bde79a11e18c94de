/*
 * Carries the filter and claim fields for a card-range query as a serializable bean; Lombok
 * generates its accessors, toString and equality, and six fields are required only when validated
 * under the CheckForClaim group.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CheckForClaim;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class OperatedCardPeriodQuery extends BaseModel  implements Serializable {



    private Long recordId;

    private String maintainSale;

    /**
     * Enforced only when a validator runs with the CheckForClaim group; a default-group validation
     * leaves a null start number unreported.
     */
    @NotNull(message = "开始卡号不能为空",groups = CheckForClaim.class)
    private String startNumber;

    @NotNull(message = "结束卡号不能为空",groups = CheckForClaim.class)
    private String endNumber;

    private String inOut;

    private String cardKindName;

    private String cardType;

    private BigDecimal cardValue;

    private Long cardSums;

    private Date createTime;

    private Long orgId;

    private String storeCode;

    @NotNull(message = "门店Id不能为空",groups = CheckForClaim.class)
    private Long storeId;

    @NotNull(message = "保管人不能为空",groups = CheckForClaim.class)
    private String keeper;

    @NotNull(message = "保管人Id不能为空",groups = CheckForClaim.class)
    private Long keeperId;

    private String storeName;

    @NotNull(message = "保管地点Id不能为空",groups = CheckForClaim.class)
    private Long departmentId;

    private List<String> stateList;

    private String departmentName;

    /**
     * Explicit stream version id; serialized instances deserialize only while this value matches.
     */
    private static final long serialVersionUID = 1L;

}
