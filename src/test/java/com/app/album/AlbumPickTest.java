package com.app.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.Observer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.Album;
import unnamed.ItemModel;
import unnamed.PermissionRequester;

/** Album pick: the device's pictures listed from MediaStore, one or several picked and handed back. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickTest {

    /**
     * The device's MediaStore. The loader's column names are hidden strings, which decode to "" here, so every
     * column it asks for (path, id, album) is the one column named "".
     */
    public static class FakeMediaStore extends ContentProvider {
        static final List<String> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{""});
            for (String row : rows) cursor.addRow(new Object[]{row});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static GalleryActivity openGallery(String... pictures) throws InterruptedException {
        return openGallery(null, pictures);
    }

    /** Opens the gallery with the intent a route started (null: none). */
    static GalleryActivity openGallery(android.content.Intent routed, String... pictures) throws InterruptedException {
        FakeMediaStore.rows.clear();
        java.util.Collections.addAll(FakeMediaStore.rows, pictures);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, routed).setup().get();
        // the pictures load on the IO dispatcher, then arrive on the main thread
        for (int i = 0; i < 300 && gallery.loadingDialog != null && gallery.loadingDialog.isShowing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return gallery;
    }

    @Before
    public void setUp() {
        // what the app's start does before any screen
        unnamed.AppInitializer.init(org.robolectric.RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Test
    public void picturesAreListedByAlbumAndTheSinglePickGoesToTheAskingPage() throws Exception {
        // the asking page routes to the gallery with the key it observes (the extra's name is hidden: "" here)
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/base/GalleryActivity")
                .withString("", "pickForPage").navigation(app);
        GalleryActivity gallery = openGallery(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity(), "5", "5", "9");

        List<ItemModel> items = gallery.getImageAdapter().getData();
        assertEquals(3, items.size());
        List<Album> albums = gallery.getAlbumAdapter().getData();
        // "all pictures" first, then one album a bucket
        assertEquals(3, albums.size());
        assertEquals(3, albums.get(0).getCount());
        assertEquals("5", albums.get(1).getAlbumName());
        assertEquals(2, albums.get(1).getCount());

        List<Object> answers = new ArrayList<>();
        PermissionRequester.observe("pickForPage", gallery, (Observer<Object>) answers::add);
        gallery.selectItem(2);
        gallery.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(java.util.Collections.singletonList("9"), answers);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void multiModeStopsAtNineAndReturnsThePickedPaths() throws Exception {
        GalleryActivity gallery = openGallery("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11");
        gallery.imagePath = null;
        gallery.singleSelect = false;
        for (int i = 0; i < 11; i++) gallery.toggleItem(i);
        assertEquals(9, gallery.getCheckedPositions().size());
        gallery.toggleItem(0);

        gallery.binding.actionButton.performClick();

        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(gallery).getResultCode());
        String[] paths = org.robolectric.Shadows.shadowOf(gallery).getResultIntent().getStringArrayExtra("");
        assertArrayEquals(new String[]{"2", "3", "4", "5", "6", "7", "8", "9"}, paths);
        assertTrue(gallery.isFinishing());
    }
}
