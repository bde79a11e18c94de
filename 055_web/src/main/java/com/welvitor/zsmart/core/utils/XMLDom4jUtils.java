/*
 * Wraps dom4j parsing and writing so that a failure surfaces as a BaseAppException with an S-XML
 * code. fromXML(String) encodes the text to bytes and hands them to the stream parser with the
 * same encoding. toXML serializes a whole document to bytes. The element helpers read trimmed
 * text, optionally as a date through DateUtil, or add children.
 */
package com.welvitor.zsmart.core.utils;

import com.welvitor.zsmart.core.exception.BaseAppException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

/** dom4j helpers: parse, write, and read or add child elements. */
public final class XMLDom4jUtils {

    private XMLDom4jUtils() {
    }

    public static Document createDocument() {
        return DocumentHelper.createDocument();
    }

    public static Document fromXML(InputStream in, String encoding) throws BaseAppException {
        try {
            SAXReader reader = new SAXReader();
            // Refusing any DOCTYPE and turning off external entities and external DTD loading
            // keeps the parser from fetching or expanding outside content. setFeature throws
            // SAXException when the underlying parser does not know a feature, which the second
            // catch maps to S-XML-00001.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            reader.setEncoding(encoding);
            return reader.read(in);
        } catch (DocumentException e) {
            throw new BaseAppException("S-XML-00001", 1, e);
        } catch (SAXException e) {
            throw new BaseAppException("S-XML-00001", 1, e);
        }
    }

    public static Document fromXML(String xml, String encoding) throws BaseAppException {
        try {
            // The bytes are produced with the encoding the reader is then told to use. An unknown
            // encoding name fails here with S-XML-00002, before any parsing.
            return fromXML(new ByteArrayInputStream(xml.getBytes(encoding)), encoding);
        } catch (UnsupportedEncodingException e) {
            throw new BaseAppException("S-XML-00002", 1, e);
        }
    }

    public static byte[] toXML(Document doc, String encoding) throws BaseAppException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The compact format adds no indentation or line breaks to the output.
            OutputFormat format = OutputFormat.createCompactFormat();
            format.setEncoding(encoding);
            XMLWriter writer = new XMLWriter(out, format);
            writer.write(doc);
            // Closing the writer flushes its buffered output into the byte stream, so it must come
            // before toByteArray.
            writer.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new BaseAppException("S-XML-00003", 1, e);
        }
    }

    /** The first child element with the name, or null. */
    public static Element child(Element parent, String name) {
        return parent.element(name);
    }

    public static Element appendChild(Element parent, String name) {
        return parent.addElement(name);
    }

    public static Element appendChild(Element parent, String name, String text) {
        Element child = parent.addElement(name);
        // Null text leaves the new child empty instead of setting text on it.
        if (text != null) {
            child.setText(text);
        }
        return child;
    }

    /** The element's text, trimmed; an empty text is an error when it is required. */
    public static String getContent(Element e, boolean required) throws BaseAppException {
        // A null element reads as null text rather than failing.
        String text = e == null ? null : e.getTextTrim();
        // Both a null element and blank text fail when required; the message then names the
        // element, or null when there is none.
        if (required && (text == null || text.length() == 0)) {
            throw new BaseAppException("S-XML-00004", "Element " + (e == null ? null : e.getName()) + " is empty.");
        }
        return text;
    }

    /** The element's text read as yyyy-MM-dd[ HH:mm:ss]; empty text is null unless required. */
    public static Date getContentAsDate(Element e, boolean required) throws BaseAppException {
        String text = getContent(e, required);
        // Empty optional text stays null here instead of reaching the date parser.
        if (text == null || text.length() == 0) {
            return null;
        }
        // Text longer than ten characters is parsed with the time pattern, and shorter text with
        // the date-only pattern.
        return DateUtil.string2SQLDate(text);
    }

    /** The element written as XML text. */
    public static String getElementContext(Element e) {
        // The result includes the element's own start and end tags, not only its content.
        return e.asXML();
    }
}
