/*
 * Inherits all plain-text export behaviour unchanged and adds nothing of its own.
 */
package com.welvitor.zsmart.web.export.intf.impl;

import com.welvitor.zsmart.web.export.intf.IExportStrategy;

public class ExportCSV extends ExportPlainText implements IExportStrategy {

}
