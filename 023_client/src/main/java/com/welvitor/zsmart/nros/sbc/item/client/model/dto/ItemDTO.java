/*
 * Defines the item document stored in the ic_item_v2 index with three shards and no replicas, with
 * its mapping taken from esMapping/ic_item.json.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.es.EsItemBaseDTO;

import java.util.List;

import lombok.Data;

import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.elasticsearch.annotations.Mapping;

@Data
@Document(indexName = "ic_item_v2", type = "_doc",shards = 3, replicas = 0)
@Mapping(mappingPath = "esMapping/ic_item.json")
public class ItemDTO extends EsItemBaseDTO {
    /**
     * The nested type keeps each store entry's fields together, so one query condition matches
     * within a single entry.
     */
    @Field(type = FieldType.Nested)
    private List<ItemStoreDTO> itemStoreDTOList;
    @Field(type = FieldType.Text)
    private String esCreateTime;
}
