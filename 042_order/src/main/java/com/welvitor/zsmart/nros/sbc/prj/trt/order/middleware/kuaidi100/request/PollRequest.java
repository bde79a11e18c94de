package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.kuaidi100.request;

import java.io.Serializable;
import lombok.Data;

/**
 * Subscription request to kuaidi100 (sent whole as the "param" form field); nothing fills it.
 */
@Data
public class PollRequest implements Serializable {
}
