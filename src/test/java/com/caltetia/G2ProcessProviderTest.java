package com.caltetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityG2Binding;
import unnamed.KeywordItem;

/** The AI keyword list: the server's keywords shown five at a time with their ranks, and a keyword tap. */
@RunWith(RobolectricTestRunner.class)
public class G2ProcessProviderTest {

    @Test
    public void keywordListPagesByFiveAndAClickGoesToTheAd() {
        G2ProcessProvider page = Robolectric.buildActivity(G2ProcessProvider.class).setup().get();
        ActivityG2Binding binding = page.getBinding();
        for (int i = 1; i <= 7; i++) {
            KeywordItem item = new KeywordItem();
            item.setKeywordName("keyword " + i);
            item.setView(100 * i);
            page.getKeywordList().add(item);
        }
        G2ProcessProvider.refreshList(page);
        RecyclerView list = binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("keyword 1", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("100", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_tag).getVisibility());
        assertEquals(10, page.getCountdownDuration());
        assertEquals("(10", binding.tvRefreshText.getText().toString());

        // next page: the last two; then it starts again at the first five
        G2ProcessProvider.refreshList(page);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(7, page.getCurrentLoaded());
        G2ProcessProvider.refreshList(page);
        assertEquals(5, page.getCurrentLoaded());

        // a keyword tap stops the countdown and waits on the ad that leads to the answer
        list.layout(0, 0, 1080, 1920);
        page.getAdapter().getOnItemClickListener().onItemClick(page.getAdapter(), first, 1);
        assertEquals(0, page.getCountdownDuration());
        assertTrue(page.loadingDialog.isShowing());
    }
}
