/*
 * Converts between Java objects and a dom4j XML form in which each element name begins with a
 * one-character type code. packageObject walks a value recursively: it writes arrays as
 * '<code>Item' children and beans as one child per field that has a matching getter, all under an
 * 'Output' root that carries the top-level code. getObjectFromElement does the reverse: it reads
 * the code prefix of each child and builds the target type by calling setters found by name.
 * getCallMethod uses the same codes to pick an overload, and packageException hands error payloads
 * to an AbstractExceptionPackage created by reflection.
 */
package com.welvitor.zsmart.web.handler;

import com.welvitor.zsmart.core.utils.DateUtil;
import com.welvitor.zsmart.core.utils.XMLDom4jUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;

public class ExecutionSerializer {

    /**
     * Type codes are written as the first character of element names and in the 'type' attribute.
     * The boxed Integer code and the primitive int code are the same character 'i', so both reach
     * the same integer branch.
     */
    public static final char OBJECT_TYPE_ARRAY = 'a';

    public static final char OBJECT_TYPE_STRING = 's';

    public static final char OBJECT_TYPE_INTEGER = 'i';

    public static final char OBJECT_TYPE_FLOAT = 'f';

    public static final char OBJECT_TYPE_DOUBLE = 'u';

    public static final char OBJECT_TYPE_BOOLEAN = 'b';

    public static final char OBJECT_TYPE_LONG = 'l';

    public static final char OBJECT_TYPE_DATE = 'd';

    public static final char OBJECT_TYPE_OBJECT = 'o';

    public static final char OBJECT_TYPE_NULL = 'n';

    /**
     * Codes for primitive parameter types, which getObjectFromElement accepts beside the boxed
     * codes. Of these, getObjectType(Class) returns only the int code; it maps primitive float,
     * double, long and boolean to the boxed codes.
     */
    public static final char PRIMITIVE_TYPE_INT = 'i';

    public static final char PRIMITIVE_TYPE_FLOAT = 'F';

    public static final char PRIMITIVE_TYPE_DOUBLE = 'D';

    public static final char PRIMITIVE_TYPE_LONG = 'L';

    public static final char PRIMITIVE_TYPE_BOOLEAN = 'B';

    public static final String EXCEPTION_PACKAGE_PROPERTY =
            "config.exception_package_class";

    private static final String DEFAULT_EXCEPTION_PACKAGE_CLASS =
            "com.welvitor.zsmart.web.handler.SimpleExceptionPackage";

    private static final Logger _logger = Logger.getLogger(ExecutionSerializer.class);

    /**
     * Name of the AbstractExceptionPackage subclass that packageException instantiates; it holds
     * the default class name.
     */
    private static String className = DEFAULT_EXCEPTION_PACKAGE_CLASS;

    static {
        className = DEFAULT_EXCEPTION_PACKAGE_CLASS;
    }

    private ExecutionSerializer() {
    }

    /**
     * Example: the Integer 7 gives an 'Output' element with type 'i' and text '7'. A null value
     * gives type 'n' and no content. The document is encoded as UTF-8 bytes.
     */
    public static byte[] packageObject(Object value) throws Exception {
        Document document = XMLDom4jUtils.createDocument();
        Element r = document.addElement("Output");
        char objectType = getObjectType(value);
        r.addAttribute("type", objectType + "");
        packageObject(r, value, objectType);
        byte[] rs =XMLDom4jUtils.toXML(document, "UTF-8");
        return rs;
    }

    /**
     * A new exception package instance is created on every call. If className cannot be loaded or
     * instantiated, the default SimpleExceptionPackage is tried instead. If packaging throws, the
     * error is logged and null is returned.
     */
    public static byte[] packageException(Throwable e) {
        _logger.debug("be called");
        AbstractExceptionPackage exceptionPackage = null;
        try {
            exceptionPackage = (AbstractExceptionPackage) Class.forName(className)
                    .newInstance();
        } catch (Exception ex) {
            _logger.error("Class not found: " + className);
            try {
                exceptionPackage = (AbstractExceptionPackage) Class.forName(
                        DEFAULT_EXCEPTION_PACKAGE_CLASS).newInstance();
            } catch (Exception ex1) {
                _logger.error("", ex);
            }
        }
        byte[] rs=null;
        try {
            rs=exceptionPackage.packageException(e);
            if (_logger.isDebugEnabled()) {
                _logger.debug("package exception result: " + rs);
            }
        } catch (Throwable t) {
            _logger.error("package exception error.", t);
        }
        return rs;
    }

    /**
     * Finds a method named methodName whose parameter count equals the length of objectTypes; null
     * codes count as zero parameters. With codes, the first candidate whose parameter codes all
     * match is returned. If none matches, the last name-and-count candidate seen is returned, or
     * null if there is none. Example: for foo(int) and foo(String) with codes {'s'}, foo(int)
     * fails on 'i' and foo(String) is returned. With {'l'} neither matches, and foo(String), the
     * last candidate, is returned.
     */
    public static Method getCallMethod(String methodName, Method[] methods,
            char[] objectTypes) {

        Method callMethod = null;

        int len = 0;
        if (objectTypes != null) {
            len = objectTypes.length;
        }

        int index = -1;
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(methodName)
                    && methods[i].getParameterTypes().length == len) {
                // Keeps the latest method with the right name and count, so it can be returned
                // when no candidate matches every code.
                index = i;
                if (objectTypes != null) {
                    boolean match = true;
                    for (int j = 0; j < objectTypes.length; j++) {
                        char cc = getObjectType(methods[i].getParameterTypes()[j]);
                        if (objectTypes[j] != cc) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        callMethod = methods[i];
                        break;
                    }
                } else {
                    callMethod = methods[i];
                    break;
                }
            }
        }
        if (callMethod == null) {
            if (index > -1) {
                callMethod = methods[index];
            }
        }

        return callMethod;
    }

    /**
     * @param e
     *            this element contains data that converting to Object
     * @param valueType
     *            type of this element
     * @param targetType
     *            the Class of Object
     */
    private static Object getObjectFromElement(Element e, char valueType,
            Class targetType) throws Exception {
        // A null code returns null without reading the element. Otherwise the target type's code
        // picks the scalar branch. The date, array and bean branches are also taken when the
        // element's own code asks for them.
        Object value = null;
        if (valueType == ExecutionSerializer.OBJECT_TYPE_NULL) {
            return value;
        }
        // The scalar branches below leave value null when the text is missing or empty, so the
        // caller skips the setter call instead of failing on a parse.
        String textContent = XMLDom4jUtils.getContent(e, false);
        char targetTypeCode = getObjectType(targetType);
        if (targetTypeCode == OBJECT_TYPE_BOOLEAN
                || targetTypeCode == PRIMITIVE_TYPE_BOOLEAN) {
            if (textContent != null && textContent.length() != 0) {
                value = new Boolean(textContent);
            }
        } else if (targetTypeCode == OBJECT_TYPE_INTEGER
                || targetTypeCode == PRIMITIVE_TYPE_INT) {
            if (textContent != null && textContent.length() != 0) {
                // new Integer throws NumberFormatException on text such as '12a', and the
                // exception propagates out of this method.
                value = new Integer(textContent);
            }
        } else if (targetTypeCode == OBJECT_TYPE_LONG
                || targetTypeCode == PRIMITIVE_TYPE_LONG) {
            if (textContent != null && textContent.length() != 0) {
                value = new Long(textContent);
            }
        } else if (targetTypeCode == OBJECT_TYPE_FLOAT
                || targetTypeCode == PRIMITIVE_TYPE_FLOAT) {
            if (textContent != null && textContent.length() != 0) {
                value = new Float(textContent);
            }
        } else if (targetTypeCode == OBJECT_TYPE_DOUBLE
                || targetTypeCode == PRIMITIVE_TYPE_DOUBLE) {
            if (textContent != null && textContent.length() != 0) {
                value = new Double(textContent);
            }
        } else if (targetTypeCode == OBJECT_TYPE_STRING) {
            value = textContent;
        } else if (valueType == ExecutionSerializer.OBJECT_TYPE_DATE
                || targetTypeCode == OBJECT_TYPE_DATE) {
            java.util.Date date = XMLDom4jUtils.getContentAsDate(e, true);
            // SQL time and timestamp targets get their own class. Every other date value is
            // converted with DateUtil.dateToSqlDate.
            if (date != null && targetType == java.sql.Time.class) {
                value = new java.sql.Time(date.getTime());
            } else if (date != null && targetType == java.sql.Timestamp.class) {
                value = new java.sql.Timestamp(date.getTime());
            } else {
                value = DateUtil.dateToSqlDate(date);
            }
        } else if (valueType == ExecutionSerializer.OBJECT_TYPE_ARRAY
                || targetTypeCode == OBJECT_TYPE_ARRAY) {
            // targetType must be an array class, because its component type decides the element
            // type of the array that is built.
            value = geObjecttArrayFromNodes(e.elements(), targetType);
        } else if (valueType == ExecutionSerializer.OBJECT_TYPE_OBJECT
                || targetTypeCode == OBJECT_TYPE_OBJECT) {
            // Bean branch: the target needs a public no-argument constructor. Each child names a
            // property as a type code followed by the property name. For example, 'sName' gives
            // code 's' and setter 'setName'; the name is matched ignoring case, so 'setname' also
            // matches.
            value = targetType.newInstance();
            List content = e.elements();
            for (int i = 0; i < content.size(); i++) {
                Element childNode = (Element) content.get(i);
                String fullName = childNode.getQName().getName();
                char subValueType = fullName.charAt(0);
                Method callMethod = null;
                // 获取当前类的所有方法[private]
                Method[] methods = targetType.getDeclaredMethods();
                // The first method whose name matches is taken. Its parameter count and type are
                // not checked.
                for (int j = 0; j < methods.length; j++) {
                    if (methods[j].getName().equalsIgnoreCase(
                            "set" + fullName.substring(1))) {
                        callMethod = methods[j];
                        break;
                    }
                }
                // 如果没有找到,获取它的父类的方法[public]
                if (callMethod == null) {
                    methods = targetType.getMethods();
                    for (int j = 0; j < methods.length; j++) {
                        if (methods[j].getName().equalsIgnoreCase(
                                "set" + fullName.substring(1))) {
                            callMethod = methods[j];
                            break;
                        }
                    }
                }

                if (callMethod == null) {
                    // A child with no matching setter aborts the whole conversion; it is not
                    // skipped.
                    throw new NoSuchMethodException("set" + fullName.substring(1));
                } else {
                    Object[] arg = new Object[1];
                    // Only the first parameter type is read, and the invoke below passes exactly
                    // one argument.
                    Class parameterType = callMethod.getParameterTypes()[0];
                    // 支持以基本类型的数组为参数的方法
                    if (parameterType == int[].class) {
                        // Primitive arrays are filled here directly, because
                        // geObjecttArrayFromNodes casts the new array to Object[], and that cast
                        // fails for int[] and the other primitive arrays.
                        arg[0] = getIntArrayFromNodes(childNode.elements());
                    } else if (parameterType == long[].class) {
                        arg[0] = getLongArrayFromNodes(childNode.elements());
                    } else if (parameterType == float[].class) {
                        arg[0] = getFloatArrayFromNodes(childNode.elements());
                    } else if (parameterType == double[].class) {
                        arg[0] = getDoubleArrayFromNodes(childNode.elements());
                    } else if (parameterType == boolean[].class) {
                        arg[0] = getBooleanArrayFromNodes(childNode.elements());
                    } else {
                        arg[0] = getObjectFromElement(childNode, subValueType,
                                parameterType);
                    }
                    if (arg[0] != null) {
                        // 避免对当属性为Object时赋null值
                        try {
                            callMethod.invoke(value, arg);
                        } catch (IllegalAccessException ex) {
                            // Reflection failures are rethrown as a plain Exception with the
                            // original as the cause.
                            throw new Exception(ex);
                        } catch (InvocationTargetException ex) {
                            throw new Exception(ex);
                        }
                    }
                }
            }
        } else {
            throw new Exception("type '" + valueType + "' can't be recognized");
        }
        return value;
    }

    /**
     * Maps a Class by its exact name, and arrays are checked first. Any class whose name is not in
     * the list gets the object code 'o'.
     */
    private static char getObjectType(Class clz) {
        String className = clz.getName();
        if (clz.isArray()) {
            return ExecutionSerializer.OBJECT_TYPE_ARRAY;
        } else if (className.equals("java.lang.String")) {
            return ExecutionSerializer.OBJECT_TYPE_STRING;
        } else if (className.equals("int")) {
            return ExecutionSerializer.PRIMITIVE_TYPE_INT;
        } else if (className.equals("java.lang.Integer")) {
            return ExecutionSerializer.OBJECT_TYPE_INTEGER;
        } else if (className.equals("float") || className.equals("java.lang.Float")) {
            return ExecutionSerializer.OBJECT_TYPE_FLOAT;
        } else if (className.equals("double") || className.equals("java.lang.Double")) {
            return ExecutionSerializer.OBJECT_TYPE_DOUBLE;
        } else if (className.equals("boolean")
                || className.equals("java.lang.Boolean")) {
            return ExecutionSerializer.OBJECT_TYPE_BOOLEAN;
        } else if (className.equals("long") || className.equals("java.lang.Long")) {
            return ExecutionSerializer.OBJECT_TYPE_LONG;
        } else if (className.equals("java.util.Date")
                || className.equals("java.sql.Date")
                || className.equals("java.sql.Time")
                || className.equals("java.sql.TimeStamp")) {
            return ExecutionSerializer.OBJECT_TYPE_DATE;
        } else {
            return ExecutionSerializer.OBJECT_TYPE_OBJECT;
        }
    }

    /**
     * Maps a runtime value, and null gives 'n'. The java.util.Date test uses instanceof, so
     * java.sql subclasses of Date already get 'd' from that first test.
     */
    public static char getObjectType(Object value) {
        if (value == null) {
            return ExecutionSerializer.OBJECT_TYPE_NULL;
        } else if (value instanceof Integer) {
            return ExecutionSerializer.OBJECT_TYPE_INTEGER;
        } else if (value instanceof Float) {
            return ExecutionSerializer.OBJECT_TYPE_FLOAT;
        } else if (value instanceof Double) {
            return ExecutionSerializer.OBJECT_TYPE_DOUBLE;
        } else if (value instanceof Long) {
            return ExecutionSerializer.OBJECT_TYPE_LONG;
        } else if (value instanceof Boolean) {
            return ExecutionSerializer.OBJECT_TYPE_BOOLEAN;
        } else if (value instanceof java.util.Date) {
            return ExecutionSerializer.OBJECT_TYPE_DATE;
        } else if (value instanceof java.sql.Date) {
            return ExecutionSerializer.OBJECT_TYPE_DATE;
        } else if (value instanceof String) {
            return ExecutionSerializer.OBJECT_TYPE_STRING;
        } else if (value.getClass().isArray()) {
            return ExecutionSerializer.OBJECT_TYPE_ARRAY;
        } else {
            return ExecutionSerializer.OBJECT_TYPE_OBJECT;
        }
    }

    /**
     * Writes value under root according to objectType. The null code writes nothing, so the
     * element stays empty. Dates use DateUtil.DEFAULT_TIME_FORMAT, and the remaining scalars use
     * toString.
     */
    private static void packageObject(Element root, Object value, char objectType)
            throws Exception {
        if (objectType == ExecutionSerializer.OBJECT_TYPE_NULL) {
            return;
        } else if (objectType == OBJECT_TYPE_DATE) {
            root.setText(DateUtil.date2String((java.util.Date) value,
                    DateUtil.DEFAULT_TIME_FORMAT));
        } else if (objectType == OBJECT_TYPE_ARRAY) {
            // Primitive arrays are boxed element by element, and each element becomes a child
            // named by its code plus 'Item'. Example: int[]{3, 4} gives two 'iItem' children with
            // texts '3' and '4'.
            if (value.getClass().isAssignableFrom(int[].class)) {
                int[] ints = (int[]) value;
                for (int i = 0; i < ints.length; i++) {
                    Object obj = (Object) new Integer(ints[i]);
                    char typeCode = getObjectType(obj);
                    Element subNode = XMLDom4jUtils.appendChild(root, typeCode
                            + "Item", "");
                    packageObject(subNode, obj, typeCode);
                }
            } else if (value.getClass().isAssignableFrom(float[].class)) {
                float[] floats = (float[]) value;
                for (int i = 0; i < floats.length; i++) {
                    Object obj = (Object) new Float(floats[i]);
                    char typeCode = getObjectType(obj);
                    Element subNode = XMLDom4jUtils.appendChild(root, typeCode
                            + "Item", "");
                    packageObject(subNode, obj, typeCode);
                }
            } else if (value.getClass().isAssignableFrom(double[].class)) {
                double[] doubles = (double[]) value;
                for (int i = 0; i < doubles.length; i++) {
                    Object obj = (Object) new Double(doubles[i]);
                    char typeCode = getObjectType(obj);
                    Element subNode = XMLDom4jUtils.appendChild(root, typeCode
                            + "Item", "");
                    packageObject(subNode, obj, typeCode);
                }
            } else if (value.getClass().isAssignableFrom(long[].class)) {
                long[] longs = (long[]) value;
                for (int i = 0; i < longs.length; i++) {
                    Object obj = (Object) new Long(longs[i]);
                    char typeCode = getObjectType(obj);
                    Element subNode = XMLDom4jUtils.appendChild(root, typeCode
                            + "Item", "");
                    packageObject(subNode, obj, typeCode);
                }
            } else if (value.getClass().isAssignableFrom(boolean[].class)) {
                boolean[] booleans = (boolean[]) value;
                for (int i = 0; i < booleans.length; i++) {
                    // Autoboxing gives a Boolean here, so the code is 'b'.
                    Object obj = (Object) booleans[i];
                    char typeCode = getObjectType(obj);
                    Element subNode = XMLDom4jUtils.appendChild(root, typeCode
                            + "Item", "");
                    packageObject(subNode, obj, typeCode);
                }
            } else {
                // Any other array is treated as an object array. A null element produces an empty
                // 'nItem' child, so element positions are kept.
                Object[] values = (Object[]) value;
                for (int i = 0; i < values.length; i++) {
                    Object obj = values[i];
                    char typeCode = getObjectType(obj);
                    Element subNode = XMLDom4jUtils.appendChild(root, typeCode
                            + "Item", "");
                    packageObject(subNode, obj, typeCode);
                }
            }
        } else if (objectType == OBJECT_TYPE_OBJECT) {
            // Fields of the class itself are written first, then the fields of each superclass up
            // to Object. Each pass looks for getters declared on that same class.
            Class clazz = value.getClass();
            packageFields(clazz, clazz.getDeclaredFields(), root, value);

            //针对继承的类
            Class[] superclasses = getAllSuperClass(clazz, new ArrayList());
            for (int i = 0; i < superclasses.length; i++) {
                packageFields(superclasses[i],
                        superclasses[i].getDeclaredFields(), root, value);
            }
        } else {
            root.setText(value.toString());
        }
    }

    /**
     * For each field, calls a getter named 'get' plus the field name with its first letter
     * upper-cased, declared on clazz itself. The child is named by the value's code plus that
     * name; e.g. field 'age' holding Integer 5 gives 'iAge' with text '5'. Fields without such a
     * getter are skipped, including boolean fields that only have an 'is' getter.
     */
    private static void packageFields(Class clazz, Field[] fields, Element root,
            Object value) throws Exception {
        for (int i = 0; i < fields.length; i++) {
            String fieldName = fields[i].getName();
            String fieldNameFirstUpperCase =
                    (Character.toUpperCase(fieldName.charAt(0)))
                            + fieldName.substring(1);
            String methodName = "get" + fieldNameFirstUpperCase;
            Method callMethod = null;
            try {
                callMethod = clazz.getDeclaredMethod(methodName);
                Object fvalue = null;
                try {
                    fvalue = callMethod.invoke(value, null);
                } catch (IllegalAccessException ex) {
                    throw new Exception(ex);
                } catch (InvocationTargetException ex) {
                    throw new Exception(ex);
                }
                char fieldType = getObjectType(fvalue);
                Element subNode = XMLDom4jUtils.appendChild(root, fieldType
                        + fieldNameFirstUpperCase, "");
                packageObject(subNode, fvalue, fieldType);
            } catch (NoSuchMethodException ex) {
                continue;
            }
        }
    }

    /**
     * Collects the superclasses into classes by recursion, nearest first, and stops before Object.
     * The same list is shared by every recursive call and is converted to an array at each level.
     */
    private static Class[] getAllSuperClass(Class paramClass, ArrayList classes) {
        Class superClass = paramClass.getSuperclass();
        if (!superClass.getName().equalsIgnoreCase("java.lang.Object")) {
            classes.add(superClass);
            getAllSuperClass(superClass, classes);
        }
        return (Class[]) classes.toArray(new Class[0]);
    }

    private static Object[] geObjecttArrayFromNodes(List nodes, Class parameterType)
            throws Exception {
        int len = nodes.size();
        // The array is sized to all the child elements. A child not named '<code>Item' leaves a
        // null slot at its position, so the array is not shortened.
        Object[] args = (Object[]) Array.newInstance(parameterType.getComponentType(),
                len);
        for (int i = 0; i < len; i++) {
            Element node = (Element) nodes.get(i);
            String fullName = node.getQName().getName();
            char valueType = fullName.charAt(0);
            String name = fullName.substring(1);
            if (name.equals("Item")) {
                args[i] = getObjectFromElement(node, valueType, parameterType
                        .getComponentType());
            }
        }
        return args;
    }

    /**
     * A child not named '<code>Item' leaves 0 in its slot. Text that does not parse throws
     * NumberFormatException; the float, double and long variants below do the same.
     */
    private static int[] getIntArrayFromNodes(List nodes) throws Exception {
        int len = nodes.size();
        int[] args = new int[len];
        for (int i = 0; i < len; i++) {
            Element node = (Element) nodes.get(i);
            String fullName = node.getQName().getName();
            String name = fullName.substring(1);
            if (name.equals("Item")) {
                args[i] = getIntFromElement(node);
            }
        }
        return args;
    }

    private static float[] getFloatArrayFromNodes(List nodes) throws Exception {
        int len = nodes.size();
        float[] args = new float[len];
        for (int i = 0; i < len; i++) {
            Element node = (Element) nodes.get(i);
            String fullName = node.getQName().getName();
            String name = fullName.substring(1);
            if (name.equals("Item")) {
                args[i] = getFloatFromElement(node);
            }
        }
        return args;
    }

    private static double[] getDoubleArrayFromNodes(List nodes) throws Exception {
        int len = nodes.size();
        double[] args = new double[len];
        for (int i = 0; i < len; i++) {
            Element node = (Element) nodes.get(i);
            String fullName = node.getQName().getName();
            String name = fullName.substring(1);
            if (name.equals("Item")) {
                args[i] = getDoubleFromElement(node);
            }
        }
        return args;
    }

    private static long[] getLongArrayFromNodes(List nodes) throws Exception {
        int len = nodes.size();
        long[] args = new long[len];
        for (int i = 0; i < len; i++) {
            Element node = (Element) nodes.get(i);
            String fullName = node.getQName().getName();
            String name = fullName.substring(1);
            if (name.equals("Item")) {
                args[i] = getLongFromElement(node);
            }
        }
        return args;
    }

    private static boolean[] getBooleanArrayFromNodes(List nodes) throws Exception {
        int len = nodes.size();
        boolean[] args = new boolean[len];
        for (int i = 0; i < len; i++) {
            Element node = (Element) nodes.get(i);
            String fullName = node.getQName().getName();
            String name = fullName.substring(1);
            if (name.equals("Item")) {
                args[i] = getBooleanFromElement(node);
            }
        }
        return args;
    }

    /**
     * Boolean.valueOf gives false for null and for any text other than 'true' in any letter case.
     */
    private static boolean getBooleanFromElement(Element e) throws Exception {
        String c = XMLDom4jUtils.getContent(e, false);
        return Boolean.valueOf(c).booleanValue();
    }

    /**
     * parseInt throws NumberFormatException on null, empty or non-integer text, e.g. '1.5'.
     */
    private static int getIntFromElement(Element e) throws Exception {
        String c = XMLDom4jUtils.getContent(e, false);
        return Integer.parseInt(c);
    }

    private static float getFloatFromElement(Element e) throws Exception {
        String c = XMLDom4jUtils.getContent(e, false);
        return Float.parseFloat(c);
    }

    private static double getDoubleFromElement(Element e) throws Exception {
        String c = XMLDom4jUtils.getContent(e, false);
        return Double.parseDouble(c);
    }

    private static long getLongFromElement(Element e) throws Exception {
        String c = XMLDom4jUtils.getContent(e, false);
        return Long.parseLong(c);
    }

}
