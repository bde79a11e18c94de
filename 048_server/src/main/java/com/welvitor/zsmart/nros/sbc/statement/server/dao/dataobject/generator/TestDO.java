/*
 * Persistence row of table statement_test: two string columns on top of BaseModel's columns.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Row of table statement_test.
 */
@Setter
@Getter
public class TestDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String test;

    private String phone;
}
