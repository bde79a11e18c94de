package com.welvitor.zsmart.nros.base.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Status code and body text of an HTTP call made through HttpClientUtils.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HttpClientResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The HTTP status code, e.g. 200 or 404.
     */
    private int code;

    private String content;
}
