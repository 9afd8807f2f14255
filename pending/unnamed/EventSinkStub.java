/*
 * A Listener2 whose constructor takes a listener and a news item and keeps neither.
 */
package unnamed;

public class EventSinkStub implements AdLoadCallback3.Listener2 {


    public EventSinkStub (PlayUrlListener playUrteListener, NewsItem newsItem) {
    }
}
