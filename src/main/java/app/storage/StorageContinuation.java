package app.storage;

import java.util.ArrayList;

public final class StorageContinuation extends o6.c_2 {
    public ArrayList keys;
    public Object result;
    public int label;
    public final T6.o_2 storage;

    public StorageContinuation(T6.o_2 storage, o6.c_2 completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit marks a resumption. r is re-entered with this continuation so it resumes
        // from label.
        this.label |= Integer.MIN_VALUE;
        return this.storage.r(null, this);
    }
}
