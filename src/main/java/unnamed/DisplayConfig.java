/*
 * Plain data holder whose Lombok-generated equals, hashCode and toString cover every field; only
 * payload and container get setters, and the other fields are set through their public access.
 */
package unnamed;

import android.view.ViewGroup;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class DisplayConfig {
    @Getter
    public String primaryText;

    @Getter
    public String secondaryText;

    @Getter
    @Setter
    public AdListener5 payload;

    @Getter
    @Setter
    public ViewGroup container;

    @Getter
    public boolean enabled;

    @Getter
    public String tag;

    @Getter
    public double ratio;
}
