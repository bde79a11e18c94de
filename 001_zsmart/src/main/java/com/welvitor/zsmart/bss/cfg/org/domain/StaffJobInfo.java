package com.welvitor.zsmart.bss.cfg.org.domain;

import lombok.Data;

/**
 * One staff job with its staff, job, org, station, portal and area, as read by
 * IStaffJobDAO.getStaffJobInfoByStaffJobId.
 */
@Data
public class StaffJobInfo {
    private Long staffJobId;
    private Long staffId;
    private Long jobId;
    private Long spId;
    private String staffCode;
    private String staffName;
    private String jobName;
    private Long orgId;
    private String orgName;
    private Long stationId;
    private String stationName;
    private Long portalId;
    private String portalName;
    private Long areaId;
    private String areaName;
    private String cssFilename;
}
