/*
 * Copies values between two objects by reflection. The names of fields declared directly on the
 * target's class are gathered into a set, and each field declared directly on the source's class
 * with a name in that set is read and written into the target's field of that name. Inherited
 * fields are left out because only getDeclaredFields is used. A field that fails, for example
 * through a type mismatch or a final field, prints its stack trace, and the remaining fields are
 * still copied.
 */
package com.obneno.sns.util;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * 把一个 Object 的字段复制到另一个 object
 */
public final class FieldCopier {
    /**
     * 复制 {@code sourceObj} 的相同字段到 {@code targetObj}
     */
    public static void copyFields(Object sourceObj, Object targetObj) {
        final Field[] sourceFields = sourceObj.getClass().getDeclaredFields();
        final Field[] targetFields = targetObj.getClass().getDeclaredFields();
        final Class<?> clz = targetObj.getClass();

        final Set<String> targetNames = (Set<String>) Stream.of(targetFields)
                .map(FieldNameFunction.getInstance())
                .collect(Collectors.toSet());

        Stream.of(sourceFields)
                .filter(field -> targetNames.contains(field.getName()))
                .forEach(field -> {
                    try {
                        final Field targetField = clz.getDeclaredField(field.getName());
                        field.setAccessible(true);
                        targetField.setAccessible(true);
                        // Both fields are made accessible first, so private fields copy too; the
                        // value must be assignable to the target field's type.
                        targetField.set(targetObj, field.get(sourceObj));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
    }
}
