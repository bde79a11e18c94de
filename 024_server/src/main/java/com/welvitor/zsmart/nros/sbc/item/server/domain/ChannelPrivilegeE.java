/*
 * JPA entity for table ic_channel_privilege that pairs a channel id and name with an item id and a
 * numeric privilege; Lombok generates its accessors.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;

/**
 * 渠道商品权限实体
 *
 */
@Entity
@Table(name="ic_channel_privilege")
@Data
public class ChannelPrivilegeE extends EntityBase {

    private String channelId;

    private Long itemId;

    private Long privilege;

    private String channelName;

}
