/*
 * Holds one deposit record as passed into deposit management: customer and store details, amounts,
 * audit and return data, links to a sale charge and to a related deposit, cheque or wire links and
 * receipt ids. Lombok's @Data, @NoArgsConstructor and @ToString generate the accessors, equality,
 * a no-argument constructor and toString. Which fields must be non-null depends on the validation
 * group the caller checks against, NormalDep or InvoiceDeposit.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.InvoiceDeposit;
import com.welvitor.zsmart.nros.sbc.card.client.model.validation.NormalDep;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class DepositManageParam extends BaseModel implements Serializable {

    private String recordNo;//    记录号
    private String receiptDocNo;//    收据单号
    @ApiModelProperty(value = "押金类别(py普押fy发押)")
    private String depositTypeFlag;// 押金类别(py普押fy发押)
    /**
     * Both groups require the customer, company and store fields; these constraints run only when
     * validation names one of the groups, not under the default group.
     */
    @NotNull(message = "客户名称不能为空！",groups = {NormalDep.class, InvoiceDeposit.class})
    private String customerName;//    客户名称
    @NotNull(message = "客户电话不能为空！",groups = {NormalDep.class, InvoiceDeposit.class})
    private String customerPhone;//    客户电话
    @NotNull(message = "单位名称不能为空！",groups = {NormalDep.class, InvoiceDeposit.class})
    private String company;//    单位名称
    private BigDecimal deposit;//    押金额度
    /**
     * Only NormalDep requires the unpaid amount and the sale charge id and number, so an
     * InvoiceDeposit check passes without them.
     */
    @NotNull(message = "未到账金额不能为空！",groups = {NormalDep.class})
    private BigDecimal defaulter;//    未到账金额
    private BigDecimal balance;//    余额
    private String registerStore;//    登记门店
    @NotNull(message = "售卡单Id不能为空!",groups = {NormalDep.class})
    private Long saleChargeId;//    售卡单Id
    @NotNull(message = "售卡单号不能为空!",groups = {NormalDep.class})
    private String saleChargeNo;//    售卡单号
    private String audit;//    审核状态
    /**
     * Kept as a raw JSON object, so its inner fields are not typed here.
     */
    private JSONObject auditor;//    审核人
    private Date auditTime;//    审核时间
    private String operateType;//    操作类别
    @NotNull(message = "门店编码不能为空",groups = {NormalDep.class, InvoiceDeposit.class})
    private String storeCode;//    门店编码
    @NotNull(message = "登记门店Id不能为空",groups = {NormalDep.class, InvoiceDeposit.class})
    private Long storeId;//    门店id
    @NotNull(message = "登记门店不能为空",groups = {NormalDep.class, InvoiceDeposit.class})
    private String storeName;//    门店名称
    private Long departmentId;//    部门id
    private String departmentName;//    部门名称
    private Long relatedDepId;//    关联押金记录id
    private String relatedDepNo;//    关联押金记录号
    private JSONObject returner;//    操作人
    private Date returnTime;//    操作时间
    private String remark;//    备注
    private String msgEncrypt;
    @ApiModelProperty(value = "支票电汇关联列表")
    private List<DepRecMiddleTableParam> depRecMiddleTableParamsList;
    @ApiModelProperty(value = "票据id")
    private List<Long> receiptIdList;
    @ApiModelProperty(value = "订单号")
    private String orderNo;
    private static final long serialVersionUID = 1L;

}
