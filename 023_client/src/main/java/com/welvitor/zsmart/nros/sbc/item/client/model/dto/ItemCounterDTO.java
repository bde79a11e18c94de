/*
 * Describes an item-to-counter record for Elasticsearch, mapping identifiers as long numbers,
 * codes as exact-match keywords, and names as analyzed text with a keyword sub-field.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.es.BaseEsModel;

import lombok.Data;

import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.elasticsearch.annotations.InnerField;
import org.springframework.data.elasticsearch.annotations.MultiField;

@Data
public class ItemCounterDTO extends BaseEsModel {

    @Field(type = FieldType.Long)
    private Long itemStoreId;

    @Field(type = FieldType.Long)
    private Long scmItemcId;

    @Field(type = FieldType.Long)
    private Long counterId;

    @Field(type = FieldType.Keyword)
    private String counterCode;

    /**
     * The main field is indexed with ik_max_word and searched with ik_smart, while
     * counterName.keyword keeps the whole value for exact matching, sorting or aggregation.
     */
    @MultiField(
            mainField = @Field(type = FieldType.Text,analyzer = "ik_max_word",searchAnalyzer = "ik_smart"),
            otherFields = {@InnerField(type = FieldType.Keyword,suffix = "keyword") }
    )
    private String counterName;

    @Field(type = FieldType.Keyword)
    private String itemCode;
    /**
     * Mapped the same way as counterName, which adds itemName.keyword for exact matches.
     */
    @MultiField(
            mainField = @Field(type = FieldType.Text,analyzer = "ik_max_word",searchAnalyzer = "ik_smart"),
            otherFields = {@InnerField(type = FieldType.Keyword,suffix = "keyword") }
    )
    private String itemName;
}
