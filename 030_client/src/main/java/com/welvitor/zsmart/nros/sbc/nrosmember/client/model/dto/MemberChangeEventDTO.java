/*
 * Serializable Lombok @Data message with an enum content type, a string content and a payload of
 * type T; T must be serializable as well for Java serialization to succeed.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.MemberChangeEventEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 会员变更事件消息体
 */
@Data
public class MemberChangeEventDTO<T> implements Serializable {
    private MemberChangeEventEnum contentType;
    private String content;
    private T data;
}
