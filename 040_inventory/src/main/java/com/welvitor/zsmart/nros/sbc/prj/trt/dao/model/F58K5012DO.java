package com.welvitor.zsmart.nros.sbc.prj.trt.dao.model;

/**
 * Row of the JDE interface table F58K5012, as the JDE plug-in (029_jde) models it.
 */
public class F58K5012DO extends com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58K5012DO {
}
