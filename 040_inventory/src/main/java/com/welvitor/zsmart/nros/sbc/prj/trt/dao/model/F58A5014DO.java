package com.welvitor.zsmart.nros.sbc.prj.trt.dao.model;

/**
 * Row of the JDE interface table F58A5014, as the JDE plug-in (029_jde) models it.
 */
public class F58A5014DO extends com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.F58A5014DO {
}
