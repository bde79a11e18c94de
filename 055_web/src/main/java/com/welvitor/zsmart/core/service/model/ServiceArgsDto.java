package com.welvitor.zsmart.core.service.model;

/** One declared argument of a service. */
public class ServiceArgsDto {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
