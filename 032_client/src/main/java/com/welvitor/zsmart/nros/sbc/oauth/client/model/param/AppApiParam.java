/*
 * Carries one access key id and the API codes to grant it, used by batchGrantApi and resetAppApi.
 */
package com.welvitor.zsmart.nros.sbc.oauth.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AppApiParam extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	// AKID	
	private String accessKeyId;
	
	// API_CODE
	private List<String> apiCodes;

}
