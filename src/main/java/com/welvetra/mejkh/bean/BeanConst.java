/*
 * Defines EMPTY as null, so checks against it test for null, not "".
 */
package com.welvetra.mejkh.bean;

import androidx.annotation.Keep;

@Keep
public class BeanConst {
    public static final String EMPTY = null;
}
