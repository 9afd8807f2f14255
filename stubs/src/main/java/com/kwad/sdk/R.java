package com.kwad.sdk;

/**
 * Stand-in for the Kuaishou ad SDK's resource class: in an app build a library's ids are the app's merged ids,
 * so the ids the app's code takes from it are the app's own.
 */
public final class R {
    public static final class id {
        public static final int root = com.emulatconcre.anecdo.R.id.root;
        public static final int checkbox = com.emulatconcre.anecdo.R.id.checkbox;
        public static final int title = com.emulatconcre.anecdo.R.id.title;
        public static final int icon = com.emulatconcre.anecdo.R.id.icon;
        public static final int line1 = com.emulatconcre.anecdo.R.id.line1;
    }
}
