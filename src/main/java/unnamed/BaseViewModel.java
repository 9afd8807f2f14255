/*
 * Abstract ViewModel subclass that adds no state or behaviour of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel{
}
