package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Root table of the bridgewallpaper20 module (the first commit has its providers table and its group pwall but no root). */
public class ARouter$$Root$$bridgewallpaper20 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("pwall", ARouter$$Group$$pwall.class);
  }
}
