/*
 * Brand data with logo, remark and a primitive delFlag that defaults to zero.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import lombok.Data;

@Data
public class BrandMQ implements java.io.Serializable {
    private String logo;
    private String remark;
    private short delFlag;
}
