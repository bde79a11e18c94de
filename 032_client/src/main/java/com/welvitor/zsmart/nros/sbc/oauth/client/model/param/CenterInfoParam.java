/*
 * Input for insertCenterInfo and updateCenterInfo, holding the same string centerId and name that
 * CenterInfoDTO returns.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class CenterInfoParam extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	// CENTER_ID	
	private String centerId;
	
	// CENTER_NAME
	private String centerName;

}
