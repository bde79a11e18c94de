/*
 * Holds the fields of one card or receipt consume or refund request, plus card balance lookups.
 * Which fields must be non-null depends on the validation group the caller checks against:
 * CardConsume, CardRetreat, ReceiptsConsume, ReceiptsRetreat or GetCardBalance.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardConsume;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.CardRetreat;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.GetCardBalance;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReceiptsConsume;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.ReceiptsRetreat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from this class's own fields; by
 * default inherited BaseModel fields are left out of equals and hashCode.
 */
@Data
public class ConsumeRecordParam extends BaseModel implements Serializable {

   /**
    * Every constraint here names explicit groups, so validating with only the Default group checks
    * none of them. Validating for GetCardBalance requires only cardNo, since no other field lists
    * that group.
    */
   @NotNull(message = "卡号不能为空",groups={CardConsume.class,GetCardBalance.class})
    private String cardNo;

    /**
     * Required for card refunds but not for receipt refunds.
     */
    @NotNull(message = "原卡号不能为空",groups= CardRetreat.class)
    private String primaryCardNo;

    @NotNull(message = "票据id不能为空",groups= ReceiptsConsume.class)
    private Long receiptsId;

    private String receiptsDocNo;

    @NotNull(message = "消费、退款金额不能为空",groups={CardConsume.class, CardRetreat.class, ReceiptsConsume.class, ReceiptsRetreat.class})
    private BigDecimal consumeAmount;

    private Long operateId;

    @NotNull(message = "操作人名字不能为空",groups={CardConsume.class, CardRetreat.class, ReceiptsConsume.class, ReceiptsRetreat.class})
    private String operator;

    private Long cashierDeskId;

    @NotNull(message = "收款台号不能为空",groups={CardConsume.class, CardRetreat.class, ReceiptsConsume.class, ReceiptsRetreat.class})
    private String cashierDeskCode;

    @NotNull(message = "小票号不能为空",groups={CardConsume.class, ReceiptsConsume.class})
    private String receiptNumber;

    private Long orgId;

    private String storeCode;

    @NotNull(message = "门店id不能为空",groups={CardConsume.class, CardRetreat.class, ReceiptsConsume.class, ReceiptsRetreat.class})
    private Long storeId;

    @NotNull(message = "门店名称不能为空",groups={CardConsume.class, CardRetreat.class, ReceiptsConsume.class, ReceiptsRetreat.class})
    private String storeName;

    private Long departmentId;

    private String departmentName;

    /**
     * Needed only for card consumption, so card refunds skip the check code.
     */
    @NotNull(message = "校验码不能为空",groups = CardConsume.class)
    private String checkCode;

    @NotNull(message = "消费类型不能为空，购卡或购物",groups=ReceiptsConsume.class)
    private String consumeType;

    private String handleType;

    @NotNull(message = "支付流水号不能为空!",groups = {ReceiptsConsume.class,ReceiptsRetreat.class,CardConsume.class,CardRetreat.class})
    private String payUserSerial;

    /**
     * Receipt refunds need both their own pay serial and this one.
     */
    @NotNull(message = "原交易流水号不能为空",groups = ReceiptsRetreat.class)
    private String relatedPayUserSerial;

    private String departmentCode;

    private String consumeFunctionType;

    @ApiModelProperty("卡管标志")
    private String cardFlag;

    private String orderNo;

    private String outSourceOrderNo;

    @ApiModelProperty("线上flag")
    private Boolean onlineFlag;

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 1L;
}
