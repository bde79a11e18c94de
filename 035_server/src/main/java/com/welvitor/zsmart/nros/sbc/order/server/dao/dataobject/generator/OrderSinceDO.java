/*
 * Holds the sendCode, SMS and time fields kept per order number, as a Lombok bean with generated
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class OrderSinceDO extends BaseModel implements Serializable {
    private Long orderNo;
    private String sendCode;
    private String sendFlag;
    /**
     * Date is mutable, and the generated getter returns the stored instance, so calling setTime on
     * the result changes this bean too.
     */
    private Date sendSmsDate;
    private Date sinceDate;
    private String sinceDrugMachine;
    private Date sinceTime;
    private String timeLimit;
}
