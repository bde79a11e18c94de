/*
 * Describes a sales unit of a store item as an Elasticsearch document: package content, unit code
 * and name, barcode, and the ids and codes of its store, sale department and item.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.es.BaseEsModel;

import lombok.Data;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

@Data
public class ItemUnitDTO extends BaseEsModel {
    @Field(type= FieldType.Integer)
    private Integer packageContent;

    @Field(type= FieldType.Long)
    private Long itemStoreId;

    /**
     * Keyword fields are indexed unanalyzed, so searches on codes, names and barcodes match only
     * whole, exact values.
     */
    @Field(type= FieldType.Keyword)
    private String unitCode;

    @Field(type= FieldType.Keyword)
    private String unitName;

    @Field(type= FieldType.Keyword)
    private String barCode;

    @Field(type= FieldType.Long)
    private Long storeId;

    @Field(type= FieldType.Long)
    private Long saleDepartmentId;

    @Field(type= FieldType.Keyword)
    private String itemCode;

    @Field(type= FieldType.Keyword)
    private String saleDepartmentCode;
}
