// Stand-in for a generated-name helper of the AsyncStorage library: p is the legacy DAO's suspending read
// of the entries of keys, resumed through FetchValuesContinuation.
package com.facebook.react.uimanager;

import app.storage.FetchValuesContinuation;
import app.storage.StorageDao;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class I_2 {
    private I_2() {
    }

    public static Object p(StorageDao dao, List keys, Continuation continuation) {
        FetchValuesContinuation c;
        if (continuation instanceof FetchValuesContinuation
                && (((FetchValuesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (FetchValuesContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new FetchValuesContinuation(continuation);
        }
        if (c.label == 0) {
            c.label = 1;
            return dao.fetchValues(keys, c);
        }
        ResultKt.throwOnFailure(c.result);
        return c.result;
    }
}
