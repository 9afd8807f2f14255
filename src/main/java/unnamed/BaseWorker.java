/*
 * Abstract AbstractAdHolder subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseWorker extends AbstractAdHolder {
}
