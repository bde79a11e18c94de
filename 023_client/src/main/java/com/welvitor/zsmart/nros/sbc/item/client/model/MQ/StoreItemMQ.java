/*
 * Holds one flat, serializable record of store-level item data: identifiers, names, six price
 * slots, five category levels, promotion and VIP periods, stock and sales figures, shelf
 * placement, supplier and manufacturer details, reserved slots, and a list of child CombinationMQ
 * entries. Lombok generates all accessors, so the class has no logic of its own.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class StoreItemMQ implements Serializable {
    private String sku;

    private String customerStoreCode;

    private String storeCode;

    private String channelNumber;

    private String itemName;

    /**
     * Only price1 lacks a paired description; price2 to price6 each have one.
     */
    private BigDecimal price1;

    private String iis_command;

    private String itemShortName;

    private String freshItemCode;

    private String ean;

    private String itemStatus;

    private String brand;

    private String unit;

    private String saleMode;

    private String  placeOfOrigin;

    private String specification;

    private String qrCode;

    private Integer packSize;

    private String grade;

    private String description;

    /**
     * Each category level keeps its code and name as separate fields, and nothing here keeps the
     * two consistent.
     */
    private Long level1CategoryCode;

    private String level1CategoryName;

    private Long level2CategoryCode;

    private String level2CategoryName;

    private Long level3CategoryCode;

    private String level3CategoryName;

    private Long level4CategoryCode;

    private String level4CategoryName;

    private Long level5CategoryCode;

    private String level5CategoryName;

    private String supevisedBy;

    private String supervisionHotline;

    private String pricingStaff;

    private BigDecimal price2;

    private String price2Description;

    private BigDecimal price3;

    private String price3Description;

    private BigDecimal price4;

    private String price4Description;

    private BigDecimal price5;

    private String price5Description;

    private BigDecimal price6;

    private String price6Description;

    /**
     * Date and time bounds for promotion and VIP are held as separate Date values, and nothing in
     * this class combines or orders them.
     */
    private Date promoDateFrom;

    private Date promoDateTo;

    private Date promoTimeFrom;

    private Date promoTimeTo;

    private Date vipDateFrom;

    private Date vipDateTo;

    private Date vipTimeFrom;

    private Date vipTimeTo;

    private String promoReason;

    private BigDecimal inventory;

    private BigDecimal safetyStock;

    private BigDecimal dms;

    private BigDecimal todaySalesQty;

    private BigDecimal cumulatedSalesQty;

    private BigDecimal shelfQty;

    private String shelfCode;

    private String shelfTier;

    private String shelfColumn;

    private String displayLocation;

    private String supprlierCode;

    private String supplierName;

    private BigDecimal onOrderQty;

    private Date expiryDate;

    private String storageLife;

    private Integer shelfLife;

    private String ingredientTable;

    private String manufacturer;

    private String manufacturerAddress;

    private BigDecimal memberPoints;

    /**
     * The reserved slots come as five text, five decimal and five integer fields, plus rsrvBlob
     * held as a String.
     */
    private String rsrvTxt1;

    private String rsrvTxt2;

    private String rsrvTxt3;

    private String rsrvTxt4;

    private String rsrvTxt5;

    private BigDecimal rsrvDec1;

    private BigDecimal rsrvDec2;

    private BigDecimal rsrvDec3;

    private BigDecimal rsrvDec4;

    private BigDecimal rsrvDec5;

    private Integer rsrvInt1;

    private Integer rsrvInt2;

    private Integer rsrvInt3;

    private Integer rsrvInt4;

    private Integer rsrvInt5;

    private String rsrvBlob;

    private String mainTexture;

    private Integer type;

    // 组合商品明细
    private List<CombinationMQ> children;
}
