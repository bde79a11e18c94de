/*
 * Fills language-specific values into project DTOs by walking an object graph through reflection.
 * filterValueWithLanguageAttribute recurses through object arrays, lists, sets and the getters of
 * project classes whose simple name contains "Dto". For each such object it asks the shared cache
 * provider which tables and key columns apply. It then reads each key through its getter, queries
 * rows for the current language and writes each returned column through the matching setter. The
 * private helpers derive camel-case field and accessor names, resolve field types and convert
 * strings for primitive fields.
 */
package com.welvitor.zsmart.web.filter;

import com.welvitor.zsmart.web.test.httphandlerfiltertest.CacheProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class HttpHandlerFilter {

    private static Logger logger = Logger.getLogger(HttpHandlerFilter.class);

    private static CacheProvider cacheProvider = new CacheProvider();

    /**
     * Changes the object in place and returns that same object; null gives null. Elements of
     * arrays and collections are filtered only for their side effects, and the results are
     * discarded, so the containers are never replaced.
     */
    public final static Object filterValueWithLanguageAttribute(Object value, String currentLanguage) throws Exception {

        if (value == null) {
            return null;
        } else if (value.getClass().isArray()) {

            // Primitive arrays such as int[] hold no objects to visit, so they are returned
            // untouched.
            if (!isObjectArr(value)) {
                return value;
            }

            Object[] subValue = (Object[]) value;

            for (int i = 0; i < subValue.length; i++) {
                filterValueWithLanguageAttribute(subValue[i], currentLanguage);
            }
        } else if (List.class.isInstance(value)) {

            Iterator it = ((List) value).listIterator();
            while (it.hasNext()) {
                filterValueWithLanguageAttribute(it.next(), currentLanguage);
            }
        } else if (Set.class.isInstance(value)) {

            for (Object object : ((Set) value)) {
                filterValueWithLanguageAttribute(object, currentLanguage);
            }
        } else {
            Class valueClazz = value.getClass();
            String valueImplClassName = valueClazz.getName();

            // Only classes whose fully qualified name contains "welvitor" are inspected, so JDK
            // types such as String or Integer end the recursion here.
            if (valueImplClassName.indexOf("welvitor") == -1) {
                return value;
            }

            String valueClassName = valueImplClassName;

            // The simple name is the part after the last dot, e.g. com.welvitor.a.UserDto gives
            // UserDto, which passes the "Dto" check below.
            int valueClassNameIndex = valueImplClassName.lastIndexOf(".");
            if (valueClassNameIndex != -1) {
                valueClassName = valueImplClassName.substring(valueClassNameIndex + 1);
            }

            if (valueClassName.indexOf("Dto") == -1) {
                return value;
            }

            // A null result means no table lookup for this class, but its getters are still walked
            // below, so nested DTOs still get filtered.
            CacheItem[] cacheItemArr = cacheProvider.getCachedItemByClassName(valueImplClassName);
            
            // This array is built once per object. Setters found below are nulled out of it, so
            // each setter is used at most once per object.
            Method[] allVisitableMethods = getAllVisitableMethods(valueClazz);

            if (cacheItemArr != null) {

                for (int i = 0; i < cacheItemArr.length; i++) {

                    String[] primaryKeyColNameArr = cacheItemArr[i].getPrimaryKeyColName();

                    // For each key column, e.g. USER_ID, the method getUserId with no parameters
                    // is looked up. A missing getter aborts the whole call with an exception.
                    for (int index = 0; index < primaryKeyColNameArr.length; index++) {
                        Method getPrimKeyMethod = getFromDeclaredMethods(
                                        getMethod("get", getFieldName(primaryKeyColNameArr[index])),
                                        new Class[] {}, allVisitableMethods, false);
                        if (getPrimKeyMethod == null) {
                            throw new Exception("getPrimKeyMethod == null");
                        }

                        Object valueObj = getPrimKeyMethod.invoke(value, new Object[] {});

                        String valuePrimKeyString = valueObj == null ? null : valueObj.toString();

                        String[][] queryResultArr = cacheProvider.callQueryDao(
                                        cacheItemArr[i].getTableName(), valuePrimKeyString, currentLanguage);

                        if (queryResultArr != null) {

                            for (int jj = 0; jj < queryResultArr.length; jj++) {
                                String name = getFieldName(queryResultArr[jj][0]);
                                Class clazz = getFieldType(valueClazz, name);
                                Object column_name_value = queryResultArr[jj][1];
                                // A primitive field needs its string parsed first, e.g. an int
                                // field with "42" gets Integer 42, which reflection unboxes when
                                // it invokes the setter. Other fields receive the raw string.
                                if (clazz.isPrimitive()) {
                                    column_name_value = getWrapperClassInstance(clazz, queryResultArr[jj][1]);
                                }
                                // The setter is removed from the method array once found, so a
                                // second row naming the same column on this object finds nothing
                                // and is only logged.
                                Method setMethod = getFromDeclaredMethods(getMethod("set", name),
                                                new Class[] {clazz}, allVisitableMethods, true);
                                if (setMethod == null) {
                                    logger.warn("NoSuchMethod:" + getMethod("set", name));
                                } else {
                                    setMethod.invoke(value, new Object[] {column_name_value});
                                }
                            }
                        }

                    }
                }
            }

            // After the lookups, every non-private no-argument get method gathered for the class
            // is invoked, and its result is filtered recursively, which reaches nested DTOs and
            // their collections. Null slots are setters already used.
            for (int i = 0; i < allVisitableMethods.length; i++) {

                if (allVisitableMethods[i] == null) {
                    continue;
                }

                if (!allVisitableMethods[i].isAccessible()) {
                    continue;
                }

                if (allVisitableMethods[i].getName().indexOf("get") == 0
                                && allVisitableMethods[i].getParameterTypes().length == 0) {
                    Object objValue = allVisitableMethods[i].invoke(value, new Class[] {});
                    filterValueWithLanguageAttribute(objValue, currentLanguage);
                }
            }
        }
        return value;
    }

    /**
     * Parses the text with the wrapper constructor for the given primitive type. For char only the
     * first character is kept, for boolean the result is true only for "true" ignoring case, and a
     * malformed number throws NumberFormatException.
     */
    private final static Object getWrapperClassInstance(Class clazz, String value) {

        if (clazz == byte.class) {
            return new Byte(value);
        } else if (clazz == short.class) {

            return new Short(value);
        } else if (clazz == char.class) {

            return new Character(value.charAt(0));
        } else if (clazz == int.class) {

            return new Integer(value);
        } else if (clazz == long.class) {

            return new Long(value);
        } else if (clazz == float.class) {

            return new Float(value);
        } else if (clazz == double.class) {

            return new Double(value);
        } else if (clazz == boolean.class) {

            return new Boolean(value);
        } else {

            throw new RuntimeException("Primitive Class: " + clazz
                            + " ,failed to get wrapper class instance,please check it out.");
        }

    }

    /**
     * Looks for a declared field of that name, starting at the given class and moving up through
     * its superclasses, so inherited private fields are found. If no class in the chain declares
     * it, the last NoSuchFieldException is rethrown.
     */
    private final static Class getFieldType(Class valueClazz, String name) throws Exception {
        Class clazz = valueClazz;
        while (true) {
            try {
                return clazz.getDeclaredField(name).getType();
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    throw e;
                }
            }
        }
    }

    /**
     * Capitalises the first letter and adds the prefix, e.g. ("set", "userName") gives
     * setUserName.
     */
    private final static String getMethod(String prefix, String name) {
        StringBuffer getMethodNameSB = new StringBuffer(prefix);
        getMethodNameSB.append(Character.toUpperCase(name.charAt(0)));
        getMethodNameSB.append(name.substring(1));
        return getMethodNameSB.toString();
    }

    /**
     * Without underscores the name is only lowercased, so NAME gives name. Otherwise the first
     * word is lowercased and each later word is capitalised, so USER_NAME gives userName.
     */
    private final static String getFieldName(String column_name) {
        if (column_name.indexOf("_") == -1) {
            return column_name.toLowerCase();
        }
        String[] words = column_name.split("_");
        StringBuffer name = new StringBuffer();
        for (int i = 0; i < words.length; i++) {
            if (i == 0) {
                name.append(words[i].toLowerCase());
            } else {
                name.append(words[i].substring(0, 1).toUpperCase());
                name.append(words[i].substring(1).toLowerCase());
            }
        }
        return name.toString();
    }

    private final static boolean isObjectArr(Object value) {
        Class clazz = value.getClass();

        if (!clazz.isArray()) {
            return false;
        }

        // For an array class this holds only when the class is byte[] itself, so each check
        // matches one primitive array type, and any other array, such as String[], falls through
        // to true.
        if (clazz.isAssignableFrom(byte[].class)) {
            return false;
        }

        if (clazz.isAssignableFrom(short[].class)) {
            return false;
        }

        if (clazz.isAssignableFrom(char[].class)) {
            return false;
        }

        if (clazz.isAssignableFrom(int[].class)) {
            return false;
        }

        if (clazz.isAssignableFrom(long[].class)) {
            return false;
        }

        if (clazz.isAssignableFrom(double[].class)) {
            return false;
        }

        if (clazz.isAssignableFrom(float[].class)) {
            return false;
        }

        if (clazz.isAssignableFrom(boolean[].class)) {
            return false;
        }

        return true;
    }

    /**
     * Passing the same array, or null for both, counts as equal; a single null does not. Otherwise
     * the types are compared element by element.
     */
    private final static boolean isEquals(Class[] param1, Class[] param2) {
        if (param1 == param2) {
            return true;
        }

        if (param1 == null) {
            return false;
        }

        if (param2 == null) {
            return false;
        }

        if (param1.length != param2.length) {
            return false;
        }

        for (int i = 0; i < param1.length; i++) {
            if (!param1[i].equals(param2[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the first method with this exact name and these parameter types, skipping slots
     * already nulled. With remove set, the found slot is nulled in the caller's array, which
     * changes what later searches and the getter walk see.
     */
    private final static Method getFromDeclaredMethods(String methodName, Class[] argParams,
                    Method[] methods, boolean remove) {

        for (int i = 0; i < methods.length; i++) {
            if (methods[i] == null) {
                continue;
            }

            if (!methodName.equals(methods[i].getName())) {
                continue;
            }

            if (!isEquals(argParams, methods[i].getParameterTypes())) {
                continue;
            }

            if (remove) {
                Method method = methods[i];
                methods[i] = null;
                return method;
            }

            return methods[i];
        }

        return null;
    }

    /**
     * Collects non-private declared methods from the class and each superclass while the name
     * contains "welvitor", and makes each one accessible. Subclasses are visited first, so a
     * subclass method is kept and a same-signature superclass method is skipped. Each call returns
     * a new array, so nulling entries affects only the current object.
     */
    private final static Method[] getAllVisitableMethods(Class valueClazz) throws Exception {

        List methodList = new ArrayList();

        String className = valueClazz.getName();

        while (className.indexOf("welvitor") != -1) {
            Method[] methods = valueClazz.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                if (Modifier.isPrivate(methods[i].getModifiers())) {
                    continue;
                }
                methods[i].setAccessible(true);
                boolean flag = false;

                for (Iterator it = methodList.listIterator(); it.hasNext();) {
                    Method existMethod = (Method) it.next();
                    if (!methods[i].getName().equals(existMethod.getName())) {
                        continue;
                    }
                    if (!isEquals(methods[i].getParameterTypes(), existMethod.getParameterTypes())) {
                        continue;
                    }
                    flag = true;
                    break;
                }

                if (flag) {
                    continue;
                }

                methodList.add(methods[i]);
            }

            valueClazz = valueClazz.getSuperclass();
            className = valueClazz.getName();
        }

        return (Method[]) methodList.toArray(new Method[0]);
    }

    /**
     * Method main.
     * @param args
     */
    public static void main(String args[]) {
    }

}
