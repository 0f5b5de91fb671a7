/*
 * Reads a field by name, private ones included, from an object's runtime class. It returns null
 * when the field is missing or inaccessible, or when the target is null.
 */
package com.obneno.sns.util;

import java.lang.reflect.Field;

public class ReflectUtil {

  @SuppressWarnings("unchecked")
  public static <T> T getFieldValue(Class<T> tClass, String fieldName, Object target) {
    Object fieldValue = null;
    try {
      // getDeclaredField sees only fields declared on the runtime class itself, not inherited
      // ones. tClass is never checked, so a wrong type fails at the caller's assignment.
      Field field = target.getClass().getDeclaredField(fieldName);
      field.setAccessible(true);
      fieldValue = field.get(target);
    } catch (NoSuchFieldException e) {
      LogUtil.errorFormat("对象 %s 没有 %s 这个属性", target.toString(), fieldName);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    return (T) fieldValue;
  }
}
