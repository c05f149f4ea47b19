package app.storage;

import com.facebook.react.uimanager.I_2;

import java.util.ArrayList;

public final class FetchValuesContinuation extends o6.c_2 {
    public StorageDao dao;
    public ArrayList keys;
    public Object result;
    public int label;

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call before re-entering the suspending
        // function.
        this.label |= Integer.MIN_VALUE;
        return I_2.p(null, null, this);
    }

    public FetchValuesContinuation(m6.c_2 completion) {
        super(completion);
    }
}
