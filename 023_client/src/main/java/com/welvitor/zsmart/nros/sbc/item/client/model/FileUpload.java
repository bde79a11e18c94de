package com.welvitor.zsmart.nros.sbc.item.client.model;

import java.io.Serializable;

/**
 * Answer type of FileUploadInterface.uploadImage; nothing reads its members here.
 */
public class FileUpload implements Serializable {
}
