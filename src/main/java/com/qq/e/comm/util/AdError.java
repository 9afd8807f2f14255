/*
 * Carries an error code and message in public fields; the no-arg constructor leaves them as 0 and
 * null.
 */
package com.qq.e.comm.util;

public class AdError {

  public int errorCode;
  public String errorMsg;

  public AdError(int errorCode, String errorMsg) {
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
  }

  public AdError() {
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMsg() {
    return errorMsg;
  }
}
