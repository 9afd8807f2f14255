/*
 * Answers whether a class declares a given method, caching each answer in a shared static map
 * keyed by class, method name and parameter types. The two listener helpers ask for no-argument
 * onRenderFail and onRenderSuccess and return false for a null listener.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class MethodExistChecker {
  public static final Map<String, Boolean> methodCache = new HashMap<String, Boolean>();

  public static boolean hasOnRenderFail(Object listener) {
    if (listener == null) {
      return false;
    }
    return hasMethod(listener.getClass(), "onRenderFail");
  }

  public static boolean hasOnRenderSuccess(Object listener) {
    if (listener == null) {
      return false;
    }
    return hasMethod(listener.getClass(), "onRenderSuccess");
  }

  public static boolean hasMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
    String cacheKey;
    if (clazz == null) {
      cacheKey = "";
    } else {
      StringBuilder keySB = new StringBuilder();
      keySB.append(clazz.getName()).append("#").append(methodName);
      for (Class<?> type : parameterTypes) {
        keySB.append("_").append(type.getName());
      }
      // For example hasMethod(Foo.class, "bar", int.class) with Foo in package a gives key
      // "a.Foo#bar_int", so overloads get separate entries.
      cacheKey = keySB.toString(); // class#methodName_cls1_cls2
    }
    Boolean exist = methodCache.get(cacheKey);
    if (exist == null) {
      try {
        // getDeclaredMethod only sees methods declared on this exact class, so a method inherited
        // from a superclass counts as absent.
        clazz.getDeclaredMethod(methodName, parameterTypes);
        exist = true;
      } catch (NoSuchMethodException e) {
        exist = false;
      }
      // Misses are stored too, so a false result is also looked up only once per key.
      methodCache.put(cacheKey, exist);
    }
    return Boolean.TRUE.equals(exist);
  }
}
