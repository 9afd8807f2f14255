/*
 * Fills the caller's map with two group names, each keyed to the class that holds that group's
 * routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$inquiry implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any class already stored under the same group name, so the last
    // registration of a name wins.
    routes.put("inquiry2", ARouter$$Group$$inquiry2.class);
    routes.put("inquiry_service", ARouter$$Group$$inquiry_service.class);
  }
}
