/*
 * Inserts one row through TestDOMapper with every field set to a fixed value: empty strings for
 * text, zero for the id and user ids, empty JSON objects for creator, modifier and extension info,
 * and the current time for both timestamps.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.statement.client.api.TestService;
import com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator.TestDO;
import com.welvitor.zsmart.nros.sbc.statement.server.dao.mapper.generator.TestDOMapper;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TestServiceImpl implements TestService {

    @Autowired
    private TestDOMapper testDOMapper;

    public void test() {
        TestDO testDO = new TestDO();
        testDO.setTest("");
        testDO.setPhone("");
        testDO.setCreatorUserId(0L);
        testDO.setCreatorUserName("");
        testDO.setModifyUserId(0L);
        testDO.setModifyUserName("");
        // The id is set explicitly to 0 rather than left null, so whether the database assigns a
        // key depends on how the mapper's insert handles a supplied id.
        testDO.setId(0L);
        testDO.setStatus("");
        testDO.setMerchantCode("");
        testDO.setCreator(new JSONObject());
        testDO.setGmtCreate(new Date());
        testDO.setModifier(new JSONObject());
        testDO.setGmtModified(new Date());
        testDO.setAppId("");
        testDO.setExtInfo(new JSONObject());
        testDOMapper.insert(testDO);
    }
}
