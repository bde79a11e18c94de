/*
 * Elasticsearch document for the ic_item_channel_counter index, with three shards, no replicas and
 * its mapping loaded from a JSON file. One record holds the item, item-store, channel and counter
 * beans as object fields. Lombok @Data generates accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto.es;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.CombDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelDTO;
import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemCounterDTO;

import java.io.Serializable;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.elasticsearch.annotations.Mapping;

/**
 * @Title: EsItemChannelCounterDTO.java
 * @Description: 暂时都用这种层级bean, 用于内部es查询
 */
@Document(indexName = "ic_item_channel_counter", type = "_doc", shards = 3, replicas = 0)
@Mapping(mappingPath = "esMapping/ic_item_channel_counter.json")
@Data
public class EsItemChannelCounterDTO implements Serializable {
    /*
    item_channel_counter no 另外id
     */
    @Id
    @Field(type = FieldType.Keyword)
    private String id;
    @Field(type = FieldType.Object)
    private EsItemBaseDTO itemDTO;
    /**
     * Stored as an object field, so its inner fields are flattened into this document rather than
     * indexed separately.
     */
    @Field(type = FieldType.Object)
    private EsItemStoreBaseDTO itemStoreDTO;
    @Field(type = FieldType.Object)
    private ItemChannelDTO itemChannelDTO;
    @Field(type = FieldType.Object)
    private ItemCounterDTO itemCounterDTO;
    /**
     * Kept as a string mapped to Text, not as a Date, so ranges on it compare text.
     */
    @Field(type = FieldType.Text)
    private String esCreateTime;

    private CombDTO combDTO;


}
