/*
 * Serves the TrackedFragment list in items as ViewPager pages through FragmentStatePagerAdapter.
 * getItemPosition always returns POSITION_NONE, so every data-set change destroys and recreates
 * the pages. Fragment state saving is turned off, because saveState returns null and restoreState
 * ignores its input.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * This may be null, and getCount then reports zero pages.
     */
    public ArrayList<TrackedFragment> items;

    public TabPagerAdapter(FragmentManager fm) {
        // Behavior 1 makes the base adapter resume only the current fragment and hold the others
        // at STARTED.
        super(fm,1);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if(object instanceof TrackedFragment){
            TrackedFragment fragment = (TrackedFragment) object;

        }

    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object object =  super.instantiateItem(container, position);
        return object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE; // 每次刷新都重新创建item
    }

    @Override
    public int getCount() {
        return items!=null?items.size():0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A null list or an index outside 0..size-1 throws IllegalStateException, with a message
        // built by TimingLogger from the position.
        if(items==null || position<0 || position>=items.size()){
            StringBuilder builder = new StringBuilder();
            TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, position);
            String message = TimingLogger.toDecodedString(new byte[]{}, new byte[]{}, builder);
            throw new IllegalStateException(message);
        }
        return items.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only TrackedFragment objects are handed to the base class for removal, so any other
        // object passed in is left untouched.
        if(object instanceof TrackedFragment){
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // Exceptions thrown while the base class commits its pending fragment transaction are
        // printed instead of propagating to the ViewPager.
        try{
            super.finishUpdate(container);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
