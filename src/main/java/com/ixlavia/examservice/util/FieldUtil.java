package com.ixlavia.examservice.util;

import java.lang.reflect.Field;

public class FieldUtil {

    /**
     * Finds a field by exact name on the object's class or any superclass.
     */
    public static Field getDeclaredField(Object object, String fieldName) throws NoSuchFieldException {
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(fieldName);
    }
}
