/*
 * Holds a brand: name, logo URL, detail, initial letter, media, a parent brand id, number, owning
 * party and the creation and modification timestamps.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import java.sql.Timestamp;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Brand}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BrandDTO extends BaseDTO implements Serializable {
    private String name;
    private String logoUrl;
    private String detail;
    private String brandInitial;
    private List<MediaDTO> medias;
    /**
     * This is a Long id, so brands can nest under a parent brand.
     */
    private Long parentId;
    private Timestamp gmtCreate;
    private Timestamp gmtModified;
    private String number;
    private String owningParty;
}
