/*
 * Carries a pre-calculation result: order-level original, discount and paid amounts with their
 * channel, member, org and store IDs, plus the normal items and the gift packages. Lombok @Data
 * generates accessors and field-wise equals and hashCode for the outer class. The two nested item
 * classes also get builders and both constructors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 预计算返回信息
 */
@Data
public class PreCalculationDTO {

    /** 渠道编码 */
    private String channelCode;

    /** 渠道id */
    private Long channelId;

    /** 会员id */
    private Long memberId;

    /** 会员等级Id */
    private Long memberLevelId;

    /** 组织id */
    private Long orgId;

    /** 原价 */
    private BigDecimal originalPrice;

    /** 优惠面额 */
    private BigDecimal preferentialPrice;

    /** 优惠后价格 */
    private BigDecimal paidPrice;

    /** 门店id */
    private Long storeId;

    /** 普通商品包,经过决策引擎返回的普通商品 */
    private List<NormalItemDTO> normalItemList;

    /** 赠品 */
    private List<CalculationItemDTO> calculationItemList;

    /**
     * One priced line item with its quantity. It is reused inside each gift package's
     * shareItemList.
     */
    @Data
    @Builder
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    public static class NormalItemDTO {

        /** 商品编码 */
        private String itemCode;

        /** 原始价格 */
        private BigDecimal originalPrice;

        /** 优惠面额 其中包含折扣优惠和减免优惠 */
        private BigDecimal preferentialPrice;

        /** 优惠后价格 */
        private BigDecimal paidPrice;

        /** 当前计算的商品数量 */
        private Double number;

        // items are identified by item code only
        @Override
        public boolean equals(Object o) {
            // A null argument or any other class, subclasses included, is never equal. No identity
            // shortcut is needed, since itemCode alone decides.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            NormalItemDTO that = (NormalItemDTO) o;
            // Prices and number are ignored, so items "A" with number 1.0 and "A" with number 3.0
            // are equal, and a HashSet keeps only one of them. Outer list equality inherits this
            // rule.
            return Objects.equals(itemCode, that.itemCode);
        }

        @Override
        public int hashCode() {
            // Hashes itemCode alone to stay consistent with equals; a null itemCode still hashes
            // without error.
            return Objects.hash(itemCode);
        }
    }

    /**
     * A gift package with its own price totals. The package-private shareItemList still gets
     * Lombok accessors.
     */
    @Data
    @Builder
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    public static class CalculationItemDTO {

        /** 原始价格 */
        private BigDecimal originalPrice;

        /** 优惠面额 其中包含折扣优惠和减免优惠 */
        private BigDecimal preferentialPrice;

        /** 优惠后价格 */
        private BigDecimal paidPrice;

        /** 赠品包中的商品信息 */
        List<NormalItemDTO> shareItemList;
    }
}
