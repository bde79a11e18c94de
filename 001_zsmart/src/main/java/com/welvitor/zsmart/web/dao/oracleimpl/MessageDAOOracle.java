package com.welvitor.zsmart.web.dao.oracleimpl;

import com.welvitor.zsmart.web.dao.abstractimpl.MessageDAO;

/**
 * MsgDAO
 *
 */

public class MessageDAOOracle extends MessageDAO
{
}
