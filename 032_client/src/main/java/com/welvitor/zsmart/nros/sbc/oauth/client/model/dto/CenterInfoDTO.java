/*
 * Returns a center's string id and name from the center queries; APIs refer to their center by
 * that centerId.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class CenterInfoDTO extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	// CENTER_ID	
	private String centerId;
	
	// CENTER_NAME
	private String centerName;

}
