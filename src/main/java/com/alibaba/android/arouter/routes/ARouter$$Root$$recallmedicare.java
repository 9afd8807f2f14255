/*
 * Adds one entry to the caller's map, keying group name mycall to the class holding its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$recallmedicare implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // An existing mycall entry is overwritten.
    routes.put("mycall", ARouter$$Group$$mycall.class);
  }
}
