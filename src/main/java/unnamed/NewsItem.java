/*
 * Plain data holder for one news entry, adding public mutable fields to BaseItem with no logic.
 */
package unnamed;

import java.util.List;

public class NewsItem extends BaseItem {
    public String title;
    public String summary;
    public List<String> tags;
    public Long timestamp;
    public boolean visible;
    public String author;
    public String url;
    public boolean featured;
    public boolean expanded;

}
