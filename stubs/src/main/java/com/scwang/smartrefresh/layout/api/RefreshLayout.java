package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x: the refresh container a header or footer reports to (no members are called). */
public interface RefreshLayout {
}
