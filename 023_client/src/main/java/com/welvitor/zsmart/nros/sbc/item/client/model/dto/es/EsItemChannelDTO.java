/*
 * Elasticsearch document for the ic_item_channel index, with three shards, no replicas and a JSON
 * mapping file. Each record combines the item, item-store and channel beans as object fields under
 * a numeric id, and Lombok @Data supplies accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.dto.es;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemChannelDTO;

import java.io.Serializable;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.elasticsearch.annotations.Mapping;

/**
 * @Title: EsItemChannelDTO.java
 * @Description: 暂时都用这种层级bean, 用于内部es查询
 */
@Document(indexName = "ic_item_channel", type = "_doc", shards = 3, replicas = 0)
@Mapping(mappingPath = "esMapping/ic_item_channel.json")
@Data
public class EsItemChannelDTO implements Serializable {

    /**
     * A Long id mapped as Long, while the channel-counter document uses a String keyword id.
     */
    @Id
    @Field(type = FieldType.Long)
    private Long id;
    @Field(type = FieldType.Object)
    private EsItemBaseDTO itemDTO;
    @Field(type = FieldType.Object)
    private EsItemStoreBaseDTO itemStoreDTO;
    @Field(type = FieldType.Object)
    private ItemChannelDTO itemChannelDTO;
    /**
     * Text string rather than a date field.
     */
    @Field(type = FieldType.Text)
    private String esCreateTime;


}
