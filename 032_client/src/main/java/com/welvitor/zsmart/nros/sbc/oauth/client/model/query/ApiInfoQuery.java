/*
 * Lombok-generated getters, setters, equals and toString expose string criteria for querying API
 * entries, on top of whatever BaseQuery contributes.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;

@Data
public class ApiInfoQuery extends BaseQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String apiCode;

    private String apiName;

    private String centerId;

    private String apiTag;

    private String apiMethod;

    private String apiUrl;

    private String apiDesc;
}
