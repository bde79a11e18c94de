/*
 * Pairs an access key id with a single API code, one grant per object, unlike the list in
 * AppApiParam.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class AppApiDTO extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	// AKID	
	private String accessKeyId;
	
	// API_CODE
	private String apiCode;

}
