/*
 * Elasticsearch document for the ic_item_store index, with three shards, no replicas and a JSON
 * mapping file. It extends EsItemStoreBaseDTO with the item bean and lists of channel and counter
 * beans. Because callSuper is false, the generated equals and hashCode compare only the fields
 * declared here and ignore the inherited store fields.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto.es;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemCounterDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.elasticsearch.annotations.Mapping;

/**
 * @Title: EsItemStoreDTO.java
 * @Description: 暂时都用这种层级bean, 用于内部es查询
 */
@Document(indexName = "ic_item_store", type = "_doc", shards = 3, replicas = 0)
@Mapping(mappingPath = "esMapping/ic_item_store.json")
@Data
@EqualsAndHashCode(callSuper = false)
public class EsItemStoreDTO extends EsItemStoreBaseDTO {

    /**
     * Nested mapping indexes each list element as its own hidden document, so one query can match
     * several fields of the same channel.
     */
    @Field(type = FieldType.Nested)
    private List<ItemChannelDTO> itemChannelDTOList;
    @Field(type = FieldType.Object)
    private EsItemBaseDTO itemDTO;
    /**
     * Nested for the same reason, matching each counter's fields together.
     */
    @Field(type = FieldType.Nested)
    private List<ItemCounterDTO> itemCounterDTOList;
    @Field(type = FieldType.Text)
    private String esCreateTime;


}
