/*
 * A flat address record with both a string code and a Long id for nation, province, city and
 * district, plus consignee, detail, zipcode, phone and telphone. @Data equality ignores BaseModel
 * fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderExtAddress extends BaseModel implements Serializable {
    private String cityCode;
    private Long cityId;
    private String consignee;
    private String detail;
    private String districtCode;
    private Long districtId;
    private String nationCode;
    private Long nationId;
    private String phone;
    private String provinceCode;
    private Long provinceId;
    private String telphone;
    private String zipcode;
}
