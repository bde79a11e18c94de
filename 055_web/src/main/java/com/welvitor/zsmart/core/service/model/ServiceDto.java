package com.welvitor.zsmart.core.service.model;

import java.util.ArrayList;
import java.util.List;

/** A service's declaration: its output arguments (the gateway answers only those when declared). */
public class ServiceDto {

    /**
     * This is never null. The list itself is returned, so callers add arguments to it directly.
     */
    private final List<ServiceArgsDto> outParam = new ArrayList<ServiceArgsDto>();

    public List<ServiceArgsDto> getOutParam() {
        return outParam;
    }
}
