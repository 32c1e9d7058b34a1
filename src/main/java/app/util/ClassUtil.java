/*
 * Static class checks. Enum detection uses Enum assignability, so constant bodies and Enum itself
 * count; records are detected directly, and a null-safe name yields "null".
 */
package app.util;

public final class ClassUtil {
    public static boolean isEnumType(Class<?> cls) {
        return Enum.class.isAssignableFrom(cls);
    }

    public static boolean isRecordType(Class<?> cls) {
        return cls.isRecord();
    }

    public static String className(Class<?> cls) {
        return cls == null ? "null" : cls.getName();
    }
}
