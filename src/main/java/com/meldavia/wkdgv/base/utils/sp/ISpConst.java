/*
 * Holds preference file names and keys as constants grouped by area, each set when the interface
 * is initialized from StringDecoder2.decode.
 */
package com.meldavia.wkdgv.base.utils.sp;

import unnamed.StringDecoder2;

public interface ISpConst {

    interface Other {
        String NAME_COMMON = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface KEY {

            String KEY_APP_FIRST_LAUNCH_TIME = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Web {
        String NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

        interface KEY {
            String WEB_KEY_VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }
}
