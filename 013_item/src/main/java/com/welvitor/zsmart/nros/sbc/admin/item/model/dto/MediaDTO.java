package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Media}.
 */
@Data
public class MediaDTO implements Serializable {
    /**
     * This class does not extend BaseDTO, so two media are equal when both type and url match.
     */
    private Integer type;
    private String url;
}
