package com.welvitor.zsmart.nros.sbc.item.client.model;

import java.io.Serializable;

/**
 * Answer type of OrgNameInterface.queryStoreList; nothing reads its members here.
 */
public class Store implements Serializable {
}
