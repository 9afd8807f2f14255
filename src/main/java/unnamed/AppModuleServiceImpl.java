package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixdevan.xgwlq.bean.MainTabBean;
import com.zenlarix.akwer.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The provider ARouter holds under "/app/IModuleAppService" (key com.belrevan.arouter.IModuleAppService): the app
 * module's service, as the inquiry module's service (IModuleInquiryService) is the ChatApi. It is the main screen's
 * MainTabProvider (AdManager2.mainTabProvider): the main screen binds itself; the tabs are the ones it shows and the
 * title is the title of the tab on screen (the AI tab hands it to the chat as its scene).
 */
public class AppModuleServiceImpl implements IProvider, MainTabProvider {
    private WeakReference<MainActivity> main;

    private MainActivity liveMain() {
        MainActivity m = main == null ? null : main.get();
        return m == null || m.isDestroyed() ? null : m;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void bindActivity(AppCompatActivity activity) {
        if (activity instanceof MainActivity) main = new WeakReference<>((MainActivity) activity);
    }

    @Override
    public List<MainTabBean> getMainTabs() {
        MainActivity main = liveMain();
        List<MainTabBean> tabs = main == null || main.getViewModel() == null ? null : main.getViewModel().getTabsLiveData().getValue();
        return tabs == null ? new ArrayList<>() : new ArrayList<>(tabs);
    }

    @Override
    public String getTitle() {
        MainActivity main = liveMain();
        if (main == null) {
            return "";
        }
        int i = main.pagerHolder.viewPager.getCurrentItem();
        return i >= 0 && i < main.shownTabs.size() ? main.shownTabs.get(i).getTitle() : "";
    }
}
