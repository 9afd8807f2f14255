/*
 * Abstract base that combines ThrowableCallback with ErrorListener and adds no members.
 */
package unnamed;

public abstract class AbstractAdHolder extends ThrowableCallback implements ErrorListener {

}
