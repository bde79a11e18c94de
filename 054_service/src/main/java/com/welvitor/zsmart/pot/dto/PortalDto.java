package com.welvitor.zsmart.pot.dto;

import lombok.Data;

/**
 * A portal (web entry) a user may be granted.
 */
@Data
public class PortalDto {
    private Long portalId;
    private String portalName;
    /**
     * Stored URL of the portal; the portal list returned to callers adds a portalId query
     * parameter to it.
     */
    private String url;
}
