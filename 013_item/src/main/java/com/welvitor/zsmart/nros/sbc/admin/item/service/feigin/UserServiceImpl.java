/*
 * Fetches the channel list through the remote user proxy and returns its response unchanged, as a
 * raw ResponseMsg with no element type.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.service.UserService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.UserFeignProxy;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    @Autowired
    private UserFeignProxy userFeignProxy;

    @Override
    public ResponseMsg channelList() {
        // A new empty map with initial capacity 16 is built on each call, so calls share no map.
        return userFeignProxy.channelList(new HashMap<>(16));
    }
}
