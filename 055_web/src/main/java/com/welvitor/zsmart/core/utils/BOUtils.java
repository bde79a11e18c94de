/*
 * Converts a DynamicDict to a dom4j document and back. bo2xml walks the dict's values recursively
 * through write and writeValue, and xml2bo rebuilds a dict from the Data element through read. A
 * list value is written as repeated sibling elements marked list="true". read adds each marked
 * element under its name again, so the marker is what keeps list items apart from single values.
 */
package com.welvitor.zsmart.core.utils;

import com.welvitor.zsmart.core.service.DynamicDict;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Dict to XML and back: &lt;root&gt;&lt;ServiceName/&gt;&lt;Data&gt;...&lt;/Data&gt;&lt;/root&gt;. In Data each
 * value is an element named by its key: text, nested elements for a dict, and one element per
 * item (marked list="true") for a list.
 */
public final class BOUtils {

    private BOUtils() {
    }

    public static Document bo2xml(DynamicDict dict, String rootName) {
        Document doc = DocumentHelper.createDocument();
        // A null root name falls back to zsmart.
        Element root = doc.addElement(rootName == null ? "zsmart" : rootName);
        if (dict.getServiceName() != null) {
            root.addElement("ServiceName").setText(dict.getServiceName());
        }
        write(root.addElement("Data"), dict);
        return doc;
    }

    private static void write(Element parent, DynamicDict dict) {
        for (Map.Entry<String, Object> e : dict.valueMap.entrySet()) {
            if (e.getValue() instanceof List) {
                // Example: key A holding the list [x, y] gives two siblings, <A list="true">x</A>
                // and <A list="true">y</A>, and no wrapping element.
                for (Object item : (List) e.getValue()) {
                    writeValue(parent.addElement(e.getKey()).addAttribute("list", "true"), item);
                }
            } else {
                writeValue(parent.addElement(e.getKey()), e.getValue());
            }
        }
    }

    private static void writeValue(Element ele, Object value) {
        if (value instanceof DynamicDict) {
            write(ele, (DynamicDict) value);
        } else if (value != null) {
            ele.setText(value.toString());
        }
    }

    public static Object xml2bo(Document doc, String rootName) {
        Element root = doc.getRootElement();
        Element data = root.element("Data");
        // Without a Data element the result is an empty dict, which still gets the service name
        // below.
        DynamicDict dict = data == null ? new DynamicDict() : read(data);
        Element name = root.element("ServiceName");
        if (name != null) {
            dict.setServiceName(name.getTextTrim());
        }
        return dict;
    }

    private static DynamicDict read(Element parent) {
        DynamicDict dict = new DynamicDict();
        for (Iterator it = parent.elementIterator(); it.hasNext();) {
            Element ele = (Element) it.next();
            // An element with child elements becomes a nested dict; any other element keeps its
            // raw, untrimmed text.
            Object value = ele.elements().isEmpty() ? ele.getText() : read(ele);
            // Only the exact attribute value "true" counts; a missing or different value sets the
            // name as a single value.
            if ("true".equals(ele.attributeValue("list"))) {
                dict.addValueByName(ele.getName(), value);
            } else {
                dict.setValueByName(ele.getName(), value);
            }
        }
        return dict;
    }
}
