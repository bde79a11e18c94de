package com.welvitor.zsmart.web.export.intf.impl;

import com.welvitor.zsmart.web.export.intf.IExportStrategy;

/**
 * Export in plain text
 * 
 * 
 */
public class ExportTXT extends ExportPlainText implements IExportStrategy {
}
