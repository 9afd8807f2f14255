/*
 * Reports either the fetched UserInfo or a failure message.
 */
package unnamed;

import com.meldavia.wkdgv.base.beans.UserInfo;

//用户信息回调接口
public interface UserInfoCallback2 {

    void onSuccess(UserInfo info);

    void onFail(String errorMsg);

}
