package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Kuaishou ad SDK: marks an int as an extra-reward type. */
@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
