/*
 * Lombok bean holding a user's id and name, role codes, data privileges and managed organizations.
 */
package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import java.util.List;

import lombok.Data;

@Data
public class PDAReturnDTO {
    private Long userId;
    private String userName;
    private List<String> roleCodeList;
    private List<ModuleDataPrivDTO> dataPrivList;
    private List<ManageOrgDTO> manageOrgList;
}
