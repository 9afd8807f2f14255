/*
 * Adds one entry to the caller's map, keying group name userp to the class holding its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$newuserbaidusearch implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // An existing userp entry is overwritten.
    routes.put("userp", ARouter$$Group$$userp.class);
  }
}
