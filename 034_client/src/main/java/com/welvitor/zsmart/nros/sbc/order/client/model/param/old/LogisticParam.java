/*
 * Recipient and address of the order named by originalNumber: province, city, area, street
 * address, consignee and mobile.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class LogisticParam extends BaseModel implements Serializable {
    private String address;
    private String area;
    private String city;
    private String consignee;
    private String mobile;
    private String originalNumber;
    private String province;
}
