/*
 * Builds sample request documents as strings and runs one of them outside a servlet through the
 * engine's XML conversion, the service flow and the writer, then prints the response XML. Each
 * sample has the layout docToBO reads: a root holding ServiceName and a Data element. Data's
 * children carry a one-letter type prefix before the field name (s string, a array, o object).
 * main uses only the third sample.
 */
package com.welvitor.zsmart.web.handler.intf.impl;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.XMLDom4jUtils;

import java.io.StringBufferInputStream;

@SuppressWarnings("unused")
public class Test {
	public static String getTestXMLString1() {
		String testXMLString = "";

		testXMLString += "<?xml version=\"1.0\"?>";
		testXMLString += "<zsmart>";
		testXMLString += "<ServiceName>MM_001</ServiceName>";
		testXMLString += "<Data>";
		testXMLString += "<sCustomerId>234234</sCustomerId>";
		testXMLString += "<sCustomerName>sdkjfjf</sCustomerName>";
		// The array's children are o-prefixed, so getArrayType yields 'o' and docToBO converts
		// each child into its own DynamicDict with fields OrderId and OrderType.
		testXMLString += "<aOrder>";
		testXMLString += "<oI>";
		testXMLString += "<sOrderId>1331233</sOrderId>";
		testXMLString += "<sOrderType>A</sOrderType>";
		testXMLString += "</oI>";
		testXMLString += "<oI>";
		testXMLString += "<sOrderId>99999123</sOrderId>";
		testXMLString += "<sOrderType>B</sOrderType>";
		testXMLString += "</oI>";
		testXMLString += "</aOrder>";
		testXMLString += "</Data>";
		testXMLString += "</zsmart>";

		return testXMLString;
	}

	public static String getTestXMLString2() {
		String testXMLString = "";

		testXMLString += "<?xml version=\"1.0\"?>";
		testXMLString += "<zsmart>";
		testXMLString += "<ServiceName>TEST1</ServiceName>";
		testXMLString += "<Data>";
		testXMLString += "<sa>a</sa>";
		testXMLString += "<sb>1</sb>";
		testXMLString += "<sc>c</sc>";
		testXMLString += "<sd>d</sd>";
		testXMLString += "<se>5</se>";
		testXMLString += "<sf>f</sf>";
		testXMLString += "</Data>";
		testXMLString += "</zsmart>";

		return testXMLString;
	}

	public static String getTestXMLString3() {
		String testXMLString = "";

		testXMLString += "<?xml version=\"1.0\"?>";
		testXMLString += "<zsmart>";
		testXMLString += "<ServiceName>query_A</ServiceName>";
		testXMLString += "<Data>";
		testXMLString += "<scust_id>1</scust_id>";
		testXMLString += "</Data>";
		testXMLString += "</zsmart>";

		return testXMLString;
	}

	public static void main(String[] args) {
		WebServiceEngineImpl webServiceEngineImpl = null;
		WebHandlerWriterImpl webHandlerWriterImpl = null;
		byte responseBytes[] = null;
		ServiceFlow serviceFlowService = null;

		serviceFlowService = new ServiceFlow();

		webServiceEngineImpl = new WebServiceEngineImpl();
		webHandlerWriterImpl = new WebHandlerWriterImpl();

		// This stream keeps only the low eight bits of each character; the samples are plain
		// ASCII, so the text reaches the parser intact.
		StringBufferInputStream ssi1 = new StringBufferInputStream(
				getTestXMLString3());
		try {
			// docToBO is package-private and is reachable here because Test sits in the same
			// package. Unlike execute, this path sets no channel, no session dictionary and no
			// referer before the service runs.
			DynamicDict boForTest = webServiceEngineImpl
					.docToBO(XMLDom4jUtils.fromXML(ssi1, "utf-8"));
			ServiceFlow.callService(boForTest);
			// packageObject begins and commits a transaction on SessionContext's current session,
			// so a session must be obtainable even in this standalone run.
			responseBytes = webHandlerWriterImpl.packageObject(boForTest);
			System.out.println(new String(responseBytes));
		} catch (BaseAppException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
