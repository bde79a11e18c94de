/*
 * Serializable data holder for one marketing campaign: template, analysis window, active period,
 * repeat frequency and status, with configuration kept as raw JSON text. Lombok generates
 * accessors, toString, and equals/hashCode that include BaseModel's fields.
 */
package com.welvitor.zsmart.nros.crm.core.server.domain.marketing.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class MarketingBO extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long templateId;
	
	private String marketingName;
	
	private String marketingRemark;
	
    private Date analysisStart;
    
    private Date analysisEnd;

    private String isRelative;
    
    private Integer beforeCount;
    
    private Integer afterCount;

    private String marketingType;
    
    /**
     * Stored as unparsed text; nothing here checks that it is valid JSON.
     */
    private String marketingConfigJson;
    
    private String excuteConfigJson;
    
    private String isAlwaysValid;
    
    private Date starttime;
    
    private Date finishtime;
    
    /**
     * Frequency is split across type, count and unit, with no checks among them.
     */
    private String frequenceType;
    
    private Integer frequenceCount;
    
    private String frequenceUnit;
    
    private String marketingStatus;
	
	
}
