package com.welvitor.zsmart.nros.sbc.prj.trt.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmCategoryDataRequestParam;

import java.util.List;

/**
 * Class (item type) operations.
 */
public interface ClassService {

    /**
     * Takes a pushed batch of classes and returns a batch result string for the sender.
     */
    String downCategoryInfo(MdmCategoryDataRequestParam mdmCategoryDataRequestParam);

    /**
     * return a list of all classes
     * @return list of all classes
     */
    ResponseMsg<List<com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Class>> searchAllClasses();
}
