/*
 * Converts account kinds between three forms: the lowercase string kept in JSON records, this
 * enum, and the astro.common.AccountType proto enum. fromString and fromProtoAccountType fall back
 * to UNKNOWN_ACCOUNT_TYPE for anything unmatched, and toProtoAccountType falls back to
 * ACCOUNT_UNKNOWN. SLACK_ACCOUNT_TYPE has no proto case, so converting it to proto and back yields
 * UNKNOWN_ACCOUNT_TYPE.
 */
package com.melmevia.android.server;

import astro.common.AccountType;

public enum PexAccountType {
    GMAIL_ACCOUNT_TYPE("gmail"),

    OFFICE_365_ACCOUNT_TYPE("office_365"),

    EXCHANGE_ACCOUNT_TYPE("exchange"),

    IMAP_ACCOUNT_TYPE("imap"),

    SLACK_ACCOUNT_TYPE("slack"),

    UNKNOWN_ACCOUNT_TYPE("unknown");

    private final String value;

    PexAccountType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }

    /**
     * Compares typeValue with each constant's string in declaration order, exactly and
     * case-sensitively. Null, or a value such as "Gmail" whose case differs, yields
     * UNKNOWN_ACCOUNT_TYPE.
     */
    public static PexAccountType fromString(String typeValue) {
        return GMAIL_ACCOUNT_TYPE.getValue().equals(typeValue) ?
                GMAIL_ACCOUNT_TYPE :
                OFFICE_365_ACCOUNT_TYPE.getValue().equals(typeValue) ?
                        OFFICE_365_ACCOUNT_TYPE :
                        EXCHANGE_ACCOUNT_TYPE.getValue().equals(typeValue) ?
                                EXCHANGE_ACCOUNT_TYPE :
                                IMAP_ACCOUNT_TYPE.getValue().equals(typeValue) ?
                                        IMAP_ACCOUNT_TYPE :
                                        SLACK_ACCOUNT_TYPE.getValue().equals(typeValue) ?
                                        SLACK_ACCOUNT_TYPE :
                                        UNKNOWN_ACCOUNT_TYPE;
    }

    /**
     * A null type throws NullPointerException at the switch. Any proto value without a case,
     * ACCOUNT_UNKNOWN included, becomes UNKNOWN_ACCOUNT_TYPE.
     */
    public static PexAccountType fromProtoAccountType(astro.common.AccountType type) {
        switch(type) {
            case ACCOUNT_GMAIL: {
                return GMAIL_ACCOUNT_TYPE;
            }
            case ACCOUNT_OFFICE_365: {
                return OFFICE_365_ACCOUNT_TYPE;
            }
            case ACCOUNT_EXCHANGE: {
                return EXCHANGE_ACCOUNT_TYPE;
            }
            case ACCOUNT_IMAP: {
                return IMAP_ACCOUNT_TYPE;
            }

            default: {
                return UNKNOWN_ACCOUNT_TYPE;
            }
        }
    }

    public astro.common.AccountType toProtoAccountType() {
        switch(this) {
            case GMAIL_ACCOUNT_TYPE: {
                return astro.common.AccountType.ACCOUNT_GMAIL;
            }
            case OFFICE_365_ACCOUNT_TYPE: {
                return astro.common.AccountType.ACCOUNT_OFFICE_365;
            }
            case EXCHANGE_ACCOUNT_TYPE: {
                return astro.common.AccountType.ACCOUNT_EXCHANGE;
            }
            case IMAP_ACCOUNT_TYPE: {
                return astro.common.AccountType.ACCOUNT_IMAP;
            }

            // SLACK_ACCOUNT_TYPE has no case of its own, so it also reaches this branch and
            // becomes ACCOUNT_UNKNOWN.
            case UNKNOWN_ACCOUNT_TYPE:
            default: {
                return astro.common.AccountType.ACCOUNT_UNKNOWN;
            }
        }
    }

    /**
     * True only for Gmail and Slack; every other type returns false.
     */
    public boolean supportsAppAuth() {
        switch(this) {
            case GMAIL_ACCOUNT_TYPE:
            case SLACK_ACCOUNT_TYPE: {
                return true;
            }

            default: {
                return false;
            }
        }
    }
}
