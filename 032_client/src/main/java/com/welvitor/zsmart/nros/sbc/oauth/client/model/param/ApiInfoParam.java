/*
 * Input form of ApiInfoDTO with the same fields, passed in lists to batchInsertApiInfo.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * Keep these fields matched with ApiInfoDTO, which the API queries return.
 */
@Data
public class ApiInfoParam extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	// API_CODE	
	private String apiCode;
	
	// API_NAME
	private String apiName;
	
	// CENTER_ID
	private String centerId;

	// API_TAG	
	private String apiTag;	
	
	// API_METHOD
	private String apiMethod;	
	
	// API_URL	
	private String apiUrl;
	
	// API_DESC	
	private String apiDesc;

}
