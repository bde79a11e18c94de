package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * The basedata service's model, as {@code SubsidiaryParam}.
 */
@Data
public class SubsidiaryParam implements Serializable {

}
