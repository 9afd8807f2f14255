/*
 * Declares the one method through which a view receives an AsyncAdBase of any type.
 */
package com.app.shell.major.view;

import unnamed.AsyncAdBase;

public interface INativeAdView {
    void setNativeDate(AsyncAdBase<?> asyncAdBase);
}
