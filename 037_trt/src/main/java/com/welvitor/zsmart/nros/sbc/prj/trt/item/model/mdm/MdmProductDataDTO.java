/*
 * Carries one product record as a flat set of fields, with no logic of its own. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString from every field below, and
 * Serializable lets the object be written to a Java object stream. Because the fields use
 * snake_case, the accessors keep the underscores, as in getAccount_unit and setCode_jde. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field changes it.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * MDM产品dto
 **/
@Data
public class MdmProductDataDTO implements Serializable {

    /**
     * Every field, this one included, starts as null and takes part in the generated equals and
     * hashCode.
     */
    private String account_unit;

    private String age_group;

    private String age_limit;

    private String approval_number;

    private String attention;

    private String barcode;

    private String batch_management;

    private String belong;

    private String brand;

    private String burdening;

    private String carried_standard;

    private String chemical_name_cn;

    /**
     * A boxed Integer, so it may be null, and unboxing it into an int throws a
     * NullPointerException when it is unset.
     */
    private Integer code_jde;

    private String consumer_group;

    private String cost_center;

    private String directions;

    private String drug_tandard_code;

    private String efficiency;

    private String equipment;

    private String erp_name;

    private String erp_name_general;

    private String erp_spec;

    private String formulation;

    private String formulation2;

    private String fragile;

    private String frozen;

    private String frozen_reason;

    private String gender;

    private String gender_limit;

    private String impexp;

    private String ingredients;

    private String item_type;

    private String ledger_level;

    private String ledger_level_desc;

    private String level;

    /**
     * The generated getter and setter hand over the same mutable Date object, so changing that
     * Date afterwards also changes this record.
     */
    private Date market_date;

    private String measure_unit;

    private Integer min_order_qty;

    private Integer min_purchase_qty;

    private Integer net_content;

    private String nutrition_facts;

    private String organic;

    private String origin_place;

    private String otc;

    private String own_product;

    private String patents;

    /**
     * BigDecimal equality counts scale, so under the generated equals a price of 1.0 and one of
     * 1.00 make two records unequal.
     */
    private BigDecimal price;

    private String producer;

    private Integer produce_lead_time;

    private String produce_place;

    private String produce_place2;

    private String product_description;

    private String product_introduce;

    private String product_logo;

    private String pruchase_unit;

    private String purchase_frozen;

    private Integer purchase_lead_time;

    private String reason;

    private String registered_mark;

    private String return1;

    private String route;

    private String rx_name;

    private String sales_channels;

    private String sales_status;

    private String season;

    private String self_produce;

    private String sell_frozen;

    private String series;

    private String short_drug;

    private String size1;

    private String size2;

    private String size3;

    /**
     * Unlike size1, size2, size3 and size5, this one is an Integer.
     */
    private Integer size4;

    private String size5;

    private String solution;

    private String special_drugs;

    private String spu;

    private Integer staffing;

    private String storage;

    private String storage_type;

    private String suitable;

    private String symptom;

    private String taboo;

    /**
     * Kept as text, like untaxed_price, so nothing here enforces a numeric format.
     */
    private String tax_rate;

    private String technique;

    private String trait;

    private Integer treatment_cycle;

    private Integer treatment_time;

    private Integer unit_weight;

    private String unsuitable;

    private String untaxed_price;

    private String usage_decoction;

    private String valid_days;

    private String per_softgel;

    private String technology;

    private String total_quantity;

    /**
     * reserved1 through reserved10 are plain String slots and appear in equals, hashCode and
     * toString like every other field.
     */
    private String reserved1;

    private String reserved2;

    private String reserved3;

    private String reserved4;

    private String reserved5;

    private String reserved6;

    private String reserved7;

    private String reserved8;

    private String reserved9;

    private String reserved10;
}
