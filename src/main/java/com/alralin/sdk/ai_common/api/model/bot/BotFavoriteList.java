/*
 * Mutable holder for a list of AIBotInfo together with a total count and a flag saying whether
 * more entries exist.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import java.util.List;

public class BotFavoriteList {
    /**
     * Null until set, since it has no initial value.
     */
    public List<AIBotInfo> list;
    public long total;
    public boolean hasMore;

    public List<AIBotInfo> getList() {
        return list;
    }

    public long getTotal() {
        return total;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<AIBotInfo> list) {
        this.list = list;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
