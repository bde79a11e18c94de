/*
 * Carries one payment record of an order: order and payment numbers, channel, method and vendor
 * details, amounts, cashier and POS codes, and its apportion details. Lombok supplies the
 * accessors, and one helper reads typed values from the inherited extInfo.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, not those of
 * BaseModel.
 */
@Data
public class OrderPaymentDTO extends BaseModel implements Serializable {

  /**
   * Fixed so already serialized instances still deserialize; changing it breaks that.
   */
  private static final long serialVersionUID = -1337763108599016045L;

  private Long orderNo;

  private String outSourceOrderNo;

  private String paymentNo;

  private String paymentSerialNumber;

  private String paymentCardNo;

  private Integer paymentAccountType;

  private String paymentCode;

  private String paymentName;

  private String paymentDetail;

  /**
   * BigDecimal equality is scale-sensitive, so 1.0 and 1.00 make unequal objects.
   */
  private BigDecimal paymentAmount;

  private Date paymentTime;

  private Integer paymentDirection;

  private Long paymentChannelId;

  private String paymentChannelName;

  private String paymentMethodTypeId;

  private String paymentMethodTypeName;

  private Integer deductDetailType;

  private String deductDetailTypeDesc;

  private String deductDetailName;

  private BigDecimal deductAmount;

  private BigDecimal assignAmount;

  private String cashierCode;

  private String posCode;

  private Integer whetherOfflinePay;

  private String payUserId;

  private String payAppId;

  private Long orgId;

  private String paymentOrderSerialNumber;

  /**
   * Has no initializer, so it is null until set.
   */
  private List<OrderPaymentApportionDetailDTO> payApportionInfos;
    private String paymentAccount;
    private Long paymentType;
    private String paymentTypeName;
    private String paymentVendor;
    private String paymentVendorName;
    private String serialNumber;

    /**
     * Value of one key of extInfo converted to the given type, or null when extInfo or the key is
     * absent.
     */
    public <T> T getExtInfoByKey(String key, Class<T> clazz) {
        return getExtInfo() == null ? null : getExtInfo().getObject(key, clazz);
    }
}
