package com.welvitor.zsmart.nros.sbc.oauth.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

/**
 * Read view of one app with its access key pair and its app status.
 */
@Data
public class AppInfoDTO extends BaseModel implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after compatible field changes; change it only
	 * when old payloads must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	// APP_NAME
	private String appName;

	// AKID
	private String accessKeyId;

	// AK_SECRET
	private String accessKeySecret;

	// APP_STATUS
	private String appStatus;

}
