/*
 * Router provider contract that maps a given path string to a resolved string.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PathProvider extends IProvider {

  String resolve(String path);
}
