package reflection;

import java.lang.reflect.Field;

/**
 * Reflection reads of framework fields (window manager globals, view roots, popup windows) used
 * by the screen-capture code. Two lookups are offered, chosen by the caller's configuration:
 * the plain one finds the field by scanning the declared fields of the class and its
 * superclasses, the "declared" one asks each class for the field by name
 * (Class.getDeclaredField). The check methods throw NoSuchFieldException when the field is
 * absent; the read methods make the field accessible and return its value on the given object.
 */
public final class FieldReader {

    private FieldReader() {
    }

    private static Field scan(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Field lookup(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static void checkField(Class<?> cls, String name) throws NoSuchFieldException {
        scan(cls, name);
    }

    public static void checkDeclaredField(Class<?> cls, String name) throws NoSuchFieldException {
        lookup(cls, name);
    }

    public static Object read(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = scan(target.getClass(), name);
        field.setAccessible(true);
        return field.get(target);
    }

    public static Object readDeclared(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = lookup(target.getClass(), name);
        field.setAccessible(true);
        return field.get(target);
    }
}
