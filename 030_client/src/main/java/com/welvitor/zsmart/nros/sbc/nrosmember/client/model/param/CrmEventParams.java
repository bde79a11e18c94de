/*
 * Describes one member event: its code, a creation time held as text, and code/value attributes.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param;

import java.util.List;

import lombok.Data;

@Data
public class CrmEventParams {

    private String eventCode;

    private String memberId;

    private String gmtCreate;

    private List<CrmEventFieldParams> attributeList;
}
