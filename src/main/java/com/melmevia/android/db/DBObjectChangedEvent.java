/*
 * Describes a database change as a change kind, an account id, and either the changed object or
 * only its id string. Each constructor fills one of object or objectId and leaves the other null.
 * getChangeTypeFromAsyncOperation turns a greenDAO async operation type into the matching change
 * kind.
 */
package com.melmevia.android.db;

import org.greenrobot.greendao.async.AsyncOperation;

public abstract class DBObjectChangedEvent<T> {
    public enum ChangeType { Created, Updated, Deleted, Unknown }

    public DBObjectChangedEvent(String accountId, ChangeType type, T object) {
        this.accountId = accountId;
        this.type = type;
        this.object = object;
    }

    public DBObjectChangedEvent(String accountId, ChangeType type, String guid) {
        this.accountId = accountId;
        this.type = type;
        this.objectId = guid;
    }

    protected ChangeType type;
    protected String accountId;
    protected T object;
    protected String objectId;

    public ChangeType getType() {
        return type;
    }
    public String getAccountId() {
        return accountId;
    }
    public T getObject() {
        return object;
    }
    public String getObjectId() {
        return objectId;
    }


    /**
     * Insert and insert-or-replace operations, in single or batch form, count as Created even when
     * a row was replaced. Updates count as Updated, and deletes, deletes by key and DeleteAll
     * count as Deleted. Any other operation type, such as a query or load, stays Unknown.
     */
    public static ChangeType getChangeTypeFromAsyncOperation(AsyncOperation op) {
        AsyncOperation.OperationType type = op.getType();

        ChangeType changeType = ChangeType.Unknown;
        switch (type) {
            case Insert:
            case InsertInTxIterable:
            case InsertInTxArray:
            case InsertOrReplace:
            case InsertOrReplaceInTxIterable:
            case InsertOrReplaceInTxArray:
                changeType = ChangeType.Created;
                break;
            case Update:
            case UpdateInTxIterable:
            case UpdateInTxArray:
                changeType = ChangeType.Updated;
                break;
            case Delete:
            case DeleteInTxIterable:
            case DeleteInTxArray:
            case DeleteByKey:
            case DeleteAll:
                changeType = ChangeType.Deleted;
                break;
            default:
                break;
        }

        return changeType;
    }

    /**
     * Prefers the object over the id when both are set, and returns an empty string when both are
     * null.
     */
    public String toString() {
        String retval = "";

        if (object != null) {
            retval = "DBObjectChangedEvent {type=" + type + ",account=" + accountId + ",object=" + object.toString() + "}";
        } else if (objectId != null) {
            retval = "DBObjectChangedEvent {type=" + type + ",account=" + accountId + ",objectId=" + objectId + "}";
        }

        return retval;
    }
}
