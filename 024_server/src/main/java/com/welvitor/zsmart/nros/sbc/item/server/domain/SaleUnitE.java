package com.welvitor.zsmart.nros.sbc.item.server.domain;

import java.math.BigDecimal;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * A unit an SPU is sold in, with its scale to the base unit and its box size.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_sale_unit")
@Getter
@Setter
public class SaleUnitE extends EntityBase {
    private Long spuId;
    private String name;
    /**
     * True for the SPU's base unit, which the scale of the other sale units refers to.
     */
    private Boolean baseUnit;
    /**
     * BigDecimal keeps unit ratios exact.
     */
    private BigDecimal scale;
    private String boxCode;
    private BigDecimal length;
    private BigDecimal width;
    private BigDecimal height;
    /**
     * Unit of length, width and height, joined on size_unit_id.
     */
    @ManyToOne
    @JoinColumn(name = "size_unit_id")
    private UnitE sizeUnit;
}
