// Adapter: greenDAO's AsyncOperation under its renamed name and members; hands on to the real operation.
package org.greenrobot.a.a;

import org.greenrobot.greendao.async.AsyncOperation;

public class b_2 {

    /** greenDAO's AsyncOperation.OperationType, same constants. */
    public enum a_2 {
        Insert, InsertInTxIterable, InsertInTxArray,
        InsertOrReplace, InsertOrReplaceInTxIterable, InsertOrReplaceInTxArray,
        Update, UpdateInTxIterable, UpdateInTxArray,
        Delete, DeleteInTxIterable, DeleteInTxArray,
        DeleteByKey, DeleteAll,
        TransactionRunnable, TransactionCallable,
        QueryList, QueryUnique,
        Load, LoadAll,
        Count, Refresh
    }

    private final AsyncOperation operation;

    b_2(AsyncOperation operation) {
        this.operation = operation;
    }

    public a_2 a() {
        return a_2.valueOf(operation.getType().name());
    }

    @SuppressWarnings("unchecked")
    public <R> R b() {
        return (R) operation.getResult();
    }

    public boolean h() {
        return operation.isCompletedSucessfully();
    }
}
