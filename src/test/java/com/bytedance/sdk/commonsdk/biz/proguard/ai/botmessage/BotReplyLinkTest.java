/*
 * Builds one assistant answer row in a Robolectric activity, binds a Markdown text message to it,
 * and checks both the rendered span text and the Intent its link fires. Data goes from the raw
 * message content through the holder's bind into the row's TextView. The tap is then checked on
 * the Robolectric shadow application, which records started activities, so no real browser is
 * needed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alralin.sdk.ai_common.api.model.bot.AIBotContentType;
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessage;
import com.alralin.sdk.ai_common.api.model.bot.AIBotMessageType;
import com.alralin.sdk.ai_common.api.model.bot.AIBotRole;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.message.BotTextMessageItem;
import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An AI answer row renders its Markdown: a link shows as its title and a tap opens its address. */
@RunWith(RobolectricTestRunner.class)
public class BotReplyLinkTest {

    @Test
    public void linkInAnAnswerRendersAndOpensItsAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the chat list's row factory for assistant answers (BotChatAdapter's left text delegate)
        BaseMessageViewHolder holder = new com.bytedance.sdk.commonsdk.biz.proguard.ai.l.e(1)
                .a(new FrameLayout(activity), null, null);
        AIBotMessage answer = new AIBotMessage();
        answer.role = AIBotRole.ASSISTANT;
        answer.type = AIBotMessageType.ANSWER;
        answer.contentType = AIBotContentType.TEXT;
        // The Markdown link markup must be stripped on render, so this source becomes "see docs
        // now". Exactly one ClickableSpan must then cover the four characters of the title.
        answer.content = "see [docs](https://example.com/a) now";
        holder.bind(new BotTextMessageItem(answer), "7");

        TextView content = holder.itemView.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        assertEquals("see docs now", text.toString());
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("docs", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Calling onClick directly skips touch dispatch. The shadow application records any
        // activity start, so getNextStartedActivity returns it. If the tap opened nothing, it
        // would return null and the next line would throw.
        links[0].onClick(content);
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/a", opened.getDataString());
    }
}
