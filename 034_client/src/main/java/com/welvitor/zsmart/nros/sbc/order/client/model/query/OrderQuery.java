/*
 * Search criteria for orders on top of BaseQuery. Several come in pairs: an exact value with a
 * Like twin (orderNo and orderNoLike, orderIdOut, memberMobileNum), or one value beside a list
 * (orderSource and orderSourceList, tradeStatus and tradeStatusList). orderSource is Short while
 * its list holds Integer. startTime and endTime are Dates, while shipmentTimeAfter and
 * shipmentTimeFore are Strings.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class OrderQuery extends BaseQuery implements Serializable {
    private Long buyerId;
    private Integer deliveryType;
    private String deviceId;
    private Date endTime;
    private Long memberCardId;
    private String memberMobileNum;
    private String memberMobileNumLike;
    private String operatorId;
    private String orderIdOut;
    private String orderIdOutLike;
    private Long orderNo;
    private String orderNoLike;
    private Short orderSource;
    private List<Integer> orderSourceList;
    private Short orderType;
    private Long parentOrderNo;
    private Short payStatus;
    private String phone;
    private Short saleType;
    private Long sellerId;
    private String shipmentTimeAfter;
    private String shipmentTimeFore;
    private String shopCode;
    private Date startTime;
    private Short tradeStatus;
    private List<Short> tradeStatusList;
    private Short tradeType;
    private String wareHouseCode;
}
