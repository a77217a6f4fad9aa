/*
 * DOM helpers that look only at the direct children of an element, skipping text, comment and
 * other non-element nodes and comparing tag names exactly.
 */
package com.sydetec.appdroid.utils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

public class XmlUtils {
    public static List<Element> getChildrenWithName(Element parent, String name) {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for(int i=0; i<nodes.getLength(); i++) {
            Node n = nodes.item(i);
            // getNodeName includes any namespace prefix, so "x:item" does not match "item".
            if( n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName()) )
                list.add((Element)n);
        }
        return list;
    }

    /**
     * Text of the first child element with that name, or null when there is none.
     */
    public static String getChildTextContent(Element parent, String name) {
        List<Element> children = getChildrenWithName(parent, name);
        // Only the first match is read, even when several children share the name.
        return children.isEmpty() ? null : children.get(0).getTextContent();
    }
}
