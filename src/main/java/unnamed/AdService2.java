package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The ad module's service (found through ARouter). */
public interface AdService2 extends IProvider {
    /** AES key and IV of the ad reports the app encrypts (encryptAdRequest). */
    String getSecretKey();

    String getIv();
}
