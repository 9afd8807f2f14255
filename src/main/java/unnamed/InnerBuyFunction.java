package unnamed;

import com.meldavia.wkdgv.base.services.function.FunctionInnerBuy;

public interface InnerBuyFunction extends ContextProvider, FunctionInnerBuy {

    // Runs the string decoder once when the interface is initialised.
    boolean begin$ = begin$();

    static boolean begin$() {
        StringCipher.decode(new byte[]{}, new byte[]{});
        return true;
    }

}
