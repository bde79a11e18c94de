/*
 * Loads an export strategy by reflection, appending the trimmed, upper-cased type to the Export
 * class prefix, so "csv" yields ExportCSV.
 */
package com.welvitor.zsmart.web.export.intf;

public class StrategyFactory {

	// form string to generate the object
	public static IExportStrategy getExportStrategy(String type)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException {
		return (IExportStrategy) Class.forName(
				"com.welvitor.zsmart.web.export.intf.impl.Export"
						+ type.trim().toUpperCase()).newInstance();
	}
}
