/*
 * Measures elapsed intervals with SystemClock.elapsedRealtime, which keeps counting through deep
 * sleep. start sets the reference time, recordLap appends the time since then and adds it to
 * totalTime, and split does both so consecutive laps don't overlap.
 */
package com.qq.e.comm.util;

import android.os.SystemClock;

/**
 * @brief 性能计时器, 可以计算与上次start的时间差，
 */
public class LapTimer {
  public final StringBuilder laps = new StringBuilder();
  public long startTime;
  public long totalTime;

  /**
   * 记录一次lap
   */
  public void recordLap() {
    long time = SystemClock.elapsedRealtime() - startTime;
    totalTime += time;
    laps.append(time).append(",");
  }

  /**
   * 从上次start记录一段时间
   */
  public void split() {
    recordLap();
    start();
  }

  public void start() {
    startTime = SystemClock.elapsedRealtime();
  }

  @Override
  public String toString() {
    int len = laps.length();
    if (len > 0) {
      // Drops the trailing comma and appends the total, e.g. laps "12,30," with totalTime 42 gives
      // "12,30:42".
      return laps.deleteCharAt(len - 1).append(":").append(totalTime).toString();
    } else {
      return "";
    }
  }
}
