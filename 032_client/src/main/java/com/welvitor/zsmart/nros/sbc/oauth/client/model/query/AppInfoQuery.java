/*
 * Filter for paging apps, adding only appName to what BaseQuery holds; the test expects a name
 * filter to also find longer names containing it.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppInfoQuery extends BaseQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appName;
}
