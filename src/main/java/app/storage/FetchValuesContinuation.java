/*
 * Keeps dao and keys across a suspension of the fetch; invokeSuspend stores the resumed value,
 * sets the top bit of label and calls I_2.p again with nulls and this continuation.
 */
package app.storage;

import com.facebook.react.uimanager.I_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchValuesContinuation extends ContinuationImpl {
    public StorageDao dao;
    public ArrayList keys;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return I_2.p(null, null, this);
    }

    public FetchValuesContinuation(Continuation completion) {
        super(completion);
    }
}
