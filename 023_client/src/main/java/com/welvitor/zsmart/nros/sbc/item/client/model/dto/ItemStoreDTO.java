/*
 * Adds channel and counter lists to the Elasticsearch store item document. The nested mapping
 * indexes each list element as its own object, so a query keeps that element's fields together.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.es.EsItemStoreBaseDTO;

import java.util.List;

import lombok.Data;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * Lombok's equals and hashCode here compare only the two lists, not inherited fields.
 */
@Data
public class ItemStoreDTO extends EsItemStoreBaseDTO {
    @Field(type= FieldType.Nested)
    private List<ItemChannelDTO> itemChannelDTOList;
    @Field(type= FieldType.Nested)
    private List<ItemCounterDTO> itemCounterDTOList;
}
