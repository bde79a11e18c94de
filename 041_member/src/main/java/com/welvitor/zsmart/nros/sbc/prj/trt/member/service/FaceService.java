package com.welvitor.zsmart.nros.sbc.prj.trt.member.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;

/**
 * Face ids of members: bind one to the member of a phone, find the member of one.
 */
public interface FaceService {

    ResponseResult bind(String phone, String faceId, String faceUrl);

    /**
     * Looks up by faceId alone, the same value that bind takes.
     */
    ResponseResult get(String faceId);
}
