/*
 * Exercises PushDataParser on null and empty input, and round-trips a MessageInfo through a Parcel
 * to check that each written field is read back.
 */
package com.velvitra.pemgn.push.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Push messages: parsing bad input, and the message handed between screens as a Parcelable. */
@RunWith(RobolectricTestRunner.class)
public class PushStoreTest {

    @Test
    public void badInputParsesToNothingOrDefaults() throws Exception {
        // Each parser returns null for null input rather than throwing.
        assertNull(PushDataParser.parseMessageInfoFromJSONObject(null));
        assertNull(PushDataParser.parseMessageInfoToContentValues(null));
        assertNull(PushDataParser.parseMessageInfoFromCursor(null));
        // An empty JSON object still yields a MessageInfo filled with defaults: user id -1, empty
        // title, pass-through 0.
        MessageInfo empty = PushDataParser.parseMessageInfoFromJSONObject(new JSONObject());
        assertEquals(-1, empty.getUserId());
        assertEquals("", empty.getTitle());
        assertEquals(0, empty.getPassThrough());
    }

    @Test
    public void messageSurvivesParcel() {
        MessageInfo info = new MessageInfo();
        info.setId(5);
        info.setTitle("t");
        info.setHasRead(true);
        info.setPassThrough(1);
        info.setRedirectUrl("u");
        Parcel p = Parcel.obtain();
        info.writeToParcel(p, 0);
        // Rewinds the parcel so CREATOR reads from the first written field, not from where writing
        // stopped.
        p.setDataPosition(0);
        MessageInfo back = MessageInfo.CREATOR.createFromParcel(p);
        assertEquals(5, back.getId());
        assertEquals("t", back.getTitle());
        assertTrue(back.hasRead());
        assertEquals(1, back.getPassThrough());
        assertEquals("u", back.getRedirectUrl());
    }
}
