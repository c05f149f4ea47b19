/*
 * Keeps keys and the resumed value for a suspended call into storage.r; invokeSuspend stores the
 * value, sets the top bit of label and calls storage.r again with null and this continuation.
 */
package app.storage;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageContinuation extends ContinuationImpl {
    public ArrayList keys;
    public Object result;
    public int label;
    public final T6.o_2 storage;

    public StorageContinuation(T6.o_2 storage, Continuation completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.storage.r(null, this);
    }
}
