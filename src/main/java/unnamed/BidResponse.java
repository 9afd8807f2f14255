package unnamed;

import com.qq.e.comm.pi.IBidding;

/** A bid's answer: its result is read on another thread (BidResultCallable); its loaded ad is told when the bid lost. */
public abstract class BidResponse {
    public IBidding reporter;

    public abstract Object getResult();
}
