/*
 * The same five String fields as NotifyDO, held as a Lombok @Data bean that extends BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * 通知主表
 */
@Data
public class NotifyBO extends BaseModel {
    private String code;
    private String title;
    private String content;
    private String type;
    private String priority;
}
