/*
 * Base type mapping a nullable input to a nullable output; toString shows the class name and
 * identity hash.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractProcessor {
	@Nullable
	public abstract Object process(@Nullable Object obj);
	
	@Override
	@NotNull
	public String toString() {
		return getClass().getSimpleName() + "@" + SpanUtils2.identityHash(this);
	}
}
