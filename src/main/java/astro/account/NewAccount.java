/*
 * Holds the data for creating an account as an immutable message with a wire encoding: an account
 * type number, a name, a description, a repeated list of Alias messages, a time-zone string, and
 * at most one of four provider configurations. The provider sits in a single provider_ slot, and
 * providerCase_ records which kind it is. Callers build instances through the nested Builder,
 * whose setters call copyOnWrite and then a private mutator on the wrapped instance, while readers
 * use public getters that fall back to defaults for unset fields. writeTo and getSerializedSize
 * walk the fields in ascending field-number order, and the MERGE_FROM_STREAM branch of
 * dynamicMethod reads them back by tag. The four nested config classes follow the same pattern for
 * their own string or credential fields.
 */
package astro.account;

import astro.common.AccountType;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The field-number constants match the numbers passed to output in writeTo and the tags matched in
 * MERGE_FROM_STREAM. Each tag equals the field number times eight plus a low type value: 0 for the
 * numeric type field, and 2 for strings and nested messages. For example, NAME_FIELD_NUMBER 2
 * gives tag 2×8+2 = 18, and TYPE_FIELD_NUMBER 1 gives tag 8.
 */
public final class NewAccount extends v<NewAccount, NewAccount.Builder> implements NewAccountOrBuilder {
    public static final int ALIAS_FIELD_NUMBER = 5;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    /**
     * A shared empty instance. Every parseFrom overload passes it along, newBuilder starts from
     * it, and the clear methods read their reset values from it. The static block at the bottom
     * freezes it, and that block must stay after this declaration so the field is already assigned
     * when makeImmutable runs.
     */
    private static final NewAccount DEFAULT_INSTANCE = new NewAccount();
    public static final int EXCHANGE_FIELD_NUMBER = 8;
    public static final int GMAIL_FIELD_NUMBER = 6;
    public static final int IMAP_FIELD_NUMBER = 9;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int OFFICE365_FIELD_NUMBER = 7;
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod. It is volatile so that the
     * unsynchronized first null check there sees a parser fully built by another thread, not a
     * half-published reference.
     */
    private static volatile am<NewAccount> PARSER;
    public static final int TIME_ZONE_FIELD_NUMBER = 10;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Repeated Alias entries in insertion order. The list starts as emptyProtobufList() and is
     * swapped for mutableCopy before any in-place change, so the list object seen by earlier
     * readers is not edited underneath them.
     */
    private ab.i<Alias> alias_;
    /**
     * Read and written only in the VISIT branch, where the other message's bits are ORed in.
     * Nothing else in this class assigns it.
     */
    private int bitField0_;
    private String description_;
    private String name_;
    /**
     * Holds a GmailConfig, Office365Config, ExchangeConfig or ImapConfig according to
     * providerCase_. It starts as null with case 0. The setters, mergers and clearers below change
     * both fields together, and the getters cast provider_ only after checking the case number, so
     * a mismatch would surface as a ClassCastException.
     */
    private Object provider_;
    /**
     * 0 when no provider is set; otherwise the field number of the provider held: 6 Gmail, 7
     * Office365, 8 Exchange, 9 Imap. These are the same numbers ProviderCase maps.
     */
    private int providerCase_;
    /**
     * The raw AccountType number, kept as an int so numbers that AccountType has no constant for
     * are still stored and re-encoded; getType maps those to UNRECOGNIZED.
     */
    private int type_;
    private String timeZone_;

    /**
     * A read-side view shared by ExchangeConfig and its Builder, so code that only reads can
     * accept either. Each string getter has a Bytes twin derived from the same stored value.
     */
    public interface ExchangeConfigOrBuilder extends ak {
        String getEmail();

        com.google.c.h getEmailBytes();

        String getPassword();

        com.google.c.h getPasswordBytes();

        String getUrl();

        com.google.c.h getUrlBytes();
    }

    /**
     * hasCredentials tells an absent credentials message apart from one that is present but
     * default. getCredentials alone cannot show this, because it returns the default instance when
     * nothing is set.
     */
    public interface GmailConfigOrBuilder extends ak {
        OAuthCredentials getCredentials();

        boolean hasCredentials();
    }

    /**
     * A shared email plus separate URL, username and password for the IMAP and SMTP sides. Each is
     * readable as a String or in byte form, and the Builder also implements this interface.
     */
    public interface ImapConfigOrBuilder extends ak {
        String getEmail();

        com.google.c.h getEmailBytes();

        String getImapPassword();

        com.google.c.h getImapPasswordBytes();

        String getImapUrl();

        com.google.c.h getImapUrlBytes();

        String getImapUsername();

        com.google.c.h getImapUsernameBytes();

        String getSmtpPassword();

        com.google.c.h getSmtpPasswordBytes();

        String getSmtpUrl();

        com.google.c.h getSmtpUrlBytes();

        String getSmtpUsername();

        com.google.c.h getSmtpUsernameBytes();
    }

    /**
     * Same shape as GmailConfigOrBuilder. The two config classes hold identical content, so which
     * provider an account uses is known from providerCase_, not from the config itself.
     */
    public interface Office365ConfigOrBuilder extends ak {
        OAuthCredentials getCredentials();

        boolean hasCredentials();
    }

    /**
     * Names the values of providerCase_. Each constant's number equals the field number of the
     * provider it stands for, and PROVIDER_NOT_SET is 0, matching the field's initial value.
     */
    public enum ProviderCase implements ab.c_2 {
        GMAIL(6),
        OFFICE365(7),
        EXCHANGE(8),
        IMAP(9),
        PROVIDER_NOT_SET(0);

        private final int value;

        private ProviderCase(int value) {
            this.value = value;
        }

        /**
         * Identical to forNumber, including the null result for any number other than 0 and 6 to
         * 9.
         */
        @Deprecated
        public static ProviderCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null rather than throwing for other numbers; for example, 5 (the alias field)
         * gives null. Within this class providerCase_ is assigned only 0, 6, 7, 8, 9 or another
         * NewAccount's providerCase_, so getProviderCase gets a constant.
         */
        public static ProviderCase forNumber(int value) {
            switch (value) {
                case 0:
                    return PROVIDER_NOT_SET;
                case 6:
                    return GMAIL;
                case 7:
                    return OFFICE365;
                case 8:
                    return EXCHANGE;
                case 9:
                    return IMAP;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Strings start empty, the alias list starts as the shared empty list, and providerCase_
     * starts at 0. type_ and provider_ keep Java's defaults of 0 and null. Empty strings and an
     * empty list are exactly what writeTo skips.
     */
    private NewAccount() {
        this.providerCase_ = 0;
        this.name_ = "";
        this.description_ = "";
        this.alias_ = emptyProtobufList();
        this.timeZone_ = "";
    }

    public ProviderCase getProviderCase() {
        return ProviderCase.forNumber(this.providerCase_);
    }

    /**
     * Drops whichever provider is set, whatever its kind. clearGmail and its siblings, by
     * contrast, act only when their own case is current.
     */
    private void clearProvider() {
        this.providerCase_ = 0;
        this.provider_ = null;
    }

    public int getTypeValue() {
        return this.type_;
    }

    /**
     * Example: after setTypeValue(99), if AccountType.forNumber(99) returns null, this gives
     * UNRECOGNIZED while getTypeValue still gives 99. The null check keeps callers from ever
     * receiving null here.
     */
    public AccountType getType() {
        AccountType result = AccountType.forNumber(this.type_);
        return result == null ? AccountType.UNRECOGNIZED : result;
    }

    /**
     * Stores any int with no range check. This is the way to keep a number that AccountType has no
     * constant for, such as one copied from another source.
     */
    private void setTypeValue(int value) {
        this.type_ = value;
    }

    /**
     * Null is rejected before type_ changes, so a failed call leaves the previous type in place.
     */
    private void setType(AccountType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.type_ = value.getNumber();
    }

    /**
     * Resets to 0, the value the constructor leaves and the value the VISIT branch reports as not
     * set.
     */
    private void clearType() {
        this.type_ = 0;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Converted from name_ on every call; no byte form is stored on the instance, so repeated
     * calls repeat the conversion.
     */
    public com.google.c.h getNameBytes() {
        return com.google.c.h.a(this.name_);
    }

    /**
     * Null throws NullPointerException before the field changes. An empty string is accepted but
     * then acts as unset, since writeTo skips it and VISIT reports it as absent.
     */
    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
    }

    /**
     * Takes the reset value from the default instance, whose constructor left name_ as the empty
     * string, so this matches a freshly built message.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    /**
     * checkByteStringIsUtf8 runs before the conversion. If that check throws, name_ keeps its old
     * value, because the assignment comes after it.
     */
    private void setNameBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.name_ = value.c();
    }

    public String getDescription() {
        return this.description_;
    }

    /**
     * Like getNameBytes, this derives bytes from the stored String each time rather than caching
     * them.
     */
    public com.google.c.h getDescriptionBytes() {
        return com.google.c.h.a(this.description_);
    }

    /**
     * Same rules as setName: null throws, and empty is allowed but then not written. A non-empty
     * description is written as field 3 and read back from tag 26 (3×8+2).
     */
    private void setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.description_ = value;
    }

    /**
     * Reads the reset value from DEFAULT_INSTANCE, which is the empty string, so description stops
     * being written after this call.
     */
    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    /**
     * The UTF-8 check comes first, so a rejected byte string leaves description_ unchanged.
     */
    private void setDescriptionBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.description_ = value.c();
    }

    /**
     * Returns the field itself, not a copy. The Builder wraps its result in an unmodifiable view,
     * but callers of this getter receive the list object directly.
     */
    public List<Alias> getAliasList() {
        return this.alias_;
    }

    /**
     * The same list object, typed as the read-side interface. Since each element is an Alias, no
     * conversion is needed.
     */
    public List<? extends AliasOrBuilder> getAliasOrBuilderList() {
        return this.alias_;
    }

    public int getAliasCount() {
        return this.alias_.size();
    }

    /**
     * No bounds check here; an out-of-range index fails in the list's own get.
     */
    public Alias getAlias(int index) {
        return this.alias_.get(index);
    }

    public AliasOrBuilder getAliasOrBuilder(int index) {
        return this.alias_.get(index);
    }

    /**
     * Every in-place alias mutator calls this first. When alias_.a() returns false, the list is
     * replaced by mutableCopy(alias_), so the change lands on the new copy and not on the list
     * object held before.
     */
    private void ensureAliasIsMutable() {
        if (!this.alias_.a()) {
            this.alias_ = mutableCopy(this.alias_);
        }
    }

    /**
     * Replaces the entry at index. Null is rejected before the list is copied, so a null call
     * leaves alias_ untouched.
     */
    private void setAlias(int index, Alias value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAliasIsMutable();
        this.alias_.set(index, value);
    }

    /**
     * No null check: a null builder throws on build(), after ensureAliasIsMutable has already
     * swapped in a copy.
     */
    private void setAlias(int index, Alias.Builder builderForValue) {
        ensureAliasIsMutable();
        this.alias_.set(index, builderForValue.build());
    }

    /**
     * Appends at the end. Duplicates are allowed, and each entry is later written as its own
     * field-5 record.
     */
    private void addAlias(Alias value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAliasIsMutable();
        this.alias_.add(value);
    }

    /**
     * Inserts at index and shifts later entries up by one. Under the List contract, index may
     * equal the current size, which appends.
     */
    private void addAlias(int index, Alias value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAliasIsMutable();
        this.alias_.add(index, value);
    }

    /**
     * Builds the Alias at call time and appends the result.
     */
    private void addAlias(Alias.Builder builderForValue) {
        ensureAliasIsMutable();
        this.alias_.add(builderForValue.build());
    }

    private void addAlias(int index, Alias.Builder builderForValue) {
        ensureAliasIsMutable();
        this.alias_.add(index, builderForValue.build());
    }

    /**
     * The list is made mutable first because the addAll helper receives alias_ as its target.
     */
    private void addAllAlias(Iterable<? extends Alias> values) {
        ensureAliasIsMutable();
        com.google.c.a_2.addAll(values, this.alias_);
    }

    /**
     * Swaps in the empty list instead of clearing in place, so a list previously returned by
     * getAliasList keeps its entries.
     */
    private void clearAlias() {
        this.alias_ = emptyProtobufList();
    }

    /**
     * Removes by position and shifts later entries down by one; the index is not checked here.
     */
    private void removeAlias(int index) {
        ensureAliasIsMutable();
        this.alias_.remove(index);
    }

    /**
     * Returns GmailConfig's default instance whenever another provider or none is set, so this
     * getter cannot tell unset from empty; use getProviderCase for that.
     */
    public GmailConfig getGmail() {
        return this.providerCase_ == 6 ? (GmailConfig) this.provider_ : GmailConfig.getDefaultInstance();
    }

    /**
     * Replaces any other provider. For example, setting Gmail while Exchange is held discards the
     * ExchangeConfig and moves providerCase_ from 8 to 6.
     */
    private void setGmail(GmailConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.provider_ = value;
        this.providerCase_ = 6;
    }

    /**
     * Stores builderForValue.build(). Unlike the value overload, there is no explicit null check
     * on the argument.
     */
    private void setGmail(GmailConfig.Builder builderForValue) {
        this.provider_ = builderForValue.build();
        this.providerCase_ = 6;
    }

    /**
     * Plain replacement happens when Gmail is not the current case or the held value is the shared
     * default instance; that check is by identity, not equality. Otherwise the held config is
     * turned into a builder, value is merged onto it, and buildPartial yields the result. For
     * example, with Exchange held, mergeGmail(g) simply stores g and switches the case to 6.
     */
    private void mergeGmail(GmailConfig value) {
        if (this.providerCase_ != 6 || this.provider_ == GmailConfig.getDefaultInstance()) {
            this.provider_ = value;
        } else {
            this.provider_ = ((GmailConfig.Builder) GmailConfig.newBuilder((GmailConfig) this.provider_).mergeFrom(value)).buildPartial();
        }
        this.providerCase_ = 6;
    }

    /**
     * Leaves a different provider alone. With Imap held (case 9), this call changes nothing.
     */
    private void clearGmail() {
        if (this.providerCase_ == 6) {
            this.providerCase_ = 0;
            this.provider_ = null;
        }
    }

    /**
     * Same fallback rule as getGmail, keyed on case 7.
     */
    public Office365Config getOffice365() {
        return this.providerCase_ == 7 ? (Office365Config) this.provider_ : Office365Config.getDefaultInstance();
    }

    /**
     * Takes over the provider slot and sets case 7; any config of another kind is dropped.
     */
    private void setOffice365(Office365Config value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.provider_ = value;
        this.providerCase_ = 7;
    }

    /**
     * Builds the value at call time; the builder is not null-checked first.
     */
    private void setOffice365(Office365Config.Builder builderForValue) {
        this.provider_ = builderForValue.build();
        this.providerCase_ = 7;
    }

    /**
     * Merges only when case 7 is current and the held value is not the very default instance; in
     * every other situation value replaces what is held.
     */
    private void mergeOffice365(Office365Config value) {
        if (this.providerCase_ != 7 || this.provider_ == Office365Config.getDefaultInstance()) {
            this.provider_ = value;
        } else {
            this.provider_ = ((Office365Config.Builder) Office365Config.newBuilder((Office365Config) this.provider_).mergeFrom(value)).buildPartial();
        }
        this.providerCase_ = 7;
    }

    /**
     * Acts only when Office365 is the current provider.
     */
    private void clearOffice365() {
        if (this.providerCase_ == 7) {
            this.providerCase_ = 0;
            this.provider_ = null;
        }
    }

    /**
     * Falls back to ExchangeConfig's default instance unless case 8 is current.
     */
    public ExchangeConfig getExchange() {
        return this.providerCase_ == 8 ? (ExchangeConfig) this.provider_ : ExchangeConfig.getDefaultInstance();
    }

    /**
     * Case becomes 8 and any other provider is discarded; null is rejected before either field
     * changes.
     */
    private void setExchange(ExchangeConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.provider_ = value;
        this.providerCase_ = 8;
    }

    private void setExchange(ExchangeConfig.Builder builderForValue) {
        this.provider_ = builderForValue.build();
        this.providerCase_ = 8;
    }

    /**
     * With no Exchange held, this is the same as setExchange except for the missing null check.
     * With one held, value's fields are merged onto a builder of the held config.
     */
    private void mergeExchange(ExchangeConfig value) {
        if (this.providerCase_ != 8 || this.provider_ == ExchangeConfig.getDefaultInstance()) {
            this.provider_ = value;
        } else {
            this.provider_ = ((ExchangeConfig.Builder) ExchangeConfig.newBuilder((ExchangeConfig) this.provider_).mergeFrom(value)).buildPartial();
        }
        this.providerCase_ = 8;
    }

    /**
     * Does nothing unless Exchange is current, so clearing the wrong kind is harmless.
     */
    private void clearExchange() {
        if (this.providerCase_ == 8) {
            this.providerCase_ = 0;
            this.provider_ = null;
        }
    }

    /**
     * Falls back to ImapConfig's default instance unless case 9 is current.
     */
    public ImapConfig getImap() {
        return this.providerCase_ == 9 ? (ImapConfig) this.provider_ : ImapConfig.getDefaultInstance();
    }

    /**
     * Case becomes 9, and the previous provider of any kind is replaced.
     */
    private void setImap(ImapConfig value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.provider_ = value;
        this.providerCase_ = 9;
    }

    private void setImap(ImapConfig.Builder builderForValue) {
        this.provider_ = builderForValue.build();
        this.providerCase_ = 9;
    }

    /**
     * Merge or replace, by the same rule as mergeGmail, keyed on case 9.
     */
    private void mergeImap(ImapConfig value) {
        if (this.providerCase_ != 9 || this.provider_ == ImapConfig.getDefaultInstance()) {
            this.provider_ = value;
        } else {
            this.provider_ = ((ImapConfig.Builder) ImapConfig.newBuilder((ImapConfig) this.provider_).mergeFrom(value)).buildPartial();
        }
        this.providerCase_ = 9;
    }

    /**
     * Acts only when Imap is the current provider.
     */
    private void clearImap() {
        if (this.providerCase_ == 9) {
            this.providerCase_ = 0;
            this.provider_ = null;
        }
    }

    /**
     * A free-form string: nothing in this class checks that it names an actual zone.
     */
    public String getTimeZone() {
        return this.timeZone_;
    }

    public com.google.c.h getTimeZoneBytes() {
        return com.google.c.h.a(this.timeZone_);
    }

    /**
     * Only null is rejected; any other text, including empty, is stored as given.
     */
    private void setTimeZone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.timeZone_ = value;
    }

    /**
     * Restores the empty default, which writeTo then skips.
     */
    private void clearTimeZone() {
        this.timeZone_ = getDefaultInstance().getTimeZone();
    }

    /**
     * The UTF-8 check precedes the assignment, so a rejected byte string leaves timeZone_
     * unchanged.
     */
    private void setTimeZoneBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.timeZone_ = value.c();
    }

    /**
     * Writes fields in ascending number order: 1, 2, 3, 5, then one of 6 to 9, then 10. This must
     * stay in step with getSerializedSize, which uses the same skip conditions. Empty strings and
     * an empty alias list add nothing.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        int i;
        // type_ is written only when it differs from ACCOUNT_UNKNOWN's number, so that account
        // type never appears in the output.
        if (this.type_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
            output.e(1, this.type_);
        }
        if (!this.name_.isEmpty()) {
            output.a(2, getName());
        }
        if (!this.description_.isEmpty()) {
            output.a(3, getDescription());
        }
        // One field-5 record per alias, in list order. Three aliases produce three records, and
        // MERGE_FROM_STREAM appends them back in the same order.
        for (i = 0; i < this.alias_.size(); i++) {
            output.a(5, this.alias_.get(i));
        }
        // At most one of these four branches fires, since providerCase_ holds a single number.
        if (this.providerCase_ == 6) {
            output.a(6, (GmailConfig) this.provider_);
        }
        if (this.providerCase_ == 7) {
            output.a(7, (Office365Config) this.provider_);
        }
        if (this.providerCase_ == 8) {
            output.a(8, (ExchangeConfig) this.provider_);
        }
        if (this.providerCase_ == 9) {
            output.a(9, (ImapConfig) this.provider_);
        }
        if (!this.timeZone_.isEmpty()) {
            output.a(10, getTimeZone());
        }
    }

    /**
     * A cached value of -1 means the size has not been computed; any other value is returned
     * without recomputing. Each branch adds the encoded size of exactly the field writeTo would
     * emit under the same condition.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.type_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
            // Assigning from 0 instead of using += gives the same result, because size was just
            // reset to 0 and this is the first possible contribution.
            size = 0 + com.google.c.j.i(1, this.type_);
        }
        if (!this.name_.isEmpty()) {
            size += com.google.c.j.b(2, getName());
        }
        if (!this.description_.isEmpty()) {
            size += com.google.c.j.b(3, getDescription());
        }
        // Each alias adds its own record size, so the total grows linearly with the list length.
        for (int i = 0; i < this.alias_.size(); i++) {
            size += com.google.c.j.c(5, this.alias_.get(i));
        }
        // Only the branch matching providerCase_ contributes, mirroring the provider branches in
        // writeTo.
        if (this.providerCase_ == 6) {
            size += com.google.c.j.c(6, (GmailConfig) this.provider_);
        }
        if (this.providerCase_ == 7) {
            size += com.google.c.j.c(7, (Office365Config) this.provider_);
        }
        if (this.providerCase_ == 8) {
            size += com.google.c.j.c(8, (ExchangeConfig) this.provider_);
        }
        if (this.providerCase_ == 9) {
            size += com.google.c.j.c(9, (ImapConfig) this.provider_);
        }
        if (!this.timeZone_.isEmpty()) {
            size += com.google.c.j.b(10, getTimeZone());
        }
        // The stored value is reused on every later call to this method.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE along with the input. The byte-string and
     * byte-array forms declare only ac, while the stream-based forms declare IOException.
     */
    public static NewAccount parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewAccount parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewAccount parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NewAccount parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NewAccount parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewAccount parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Hands DEFAULT_INSTANCE and the stream to the inherited parseDelimitedFrom, with the same
     * exception type as the stream parseFrom.
     */
    public static NewAccount parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NewAccount parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NewAccount parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NewAccount parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins empty and no provider is set.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Seeds a fresh builder from DEFAULT_INSTANCE, then applies prototype through mergeFrom rather
     * than starting from prototype's own builder.
     */
    public static Builder newBuilder(NewAccount prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatches per-type work on the method constant: creating instances and builders, freezing,
     * combining with another instance, reading from a stream, and handing out the parser. Branches
     * that break out of the switch return DEFAULT_INSTANCE at the end, and any constant not listed
     * throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewAccount();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Acts only on the alias list, the one collection field. Strings and the provider
            // reference are left as they are.
            case MAKE_IMMUTABLE:
                this.alias_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines this instance with other, field by field. For each field the visitor
            // receives whether this and other hold a value, judged as non-zero or non-empty, plus
            // both values, and its result becomes the new value. An explicitly set empty string is
            // therefore reported as absent.
            case VISIT:
                v.l visitor = (v.l) arg0;
                NewAccount other = (NewAccount) arg1;
                this.type_ = visitor.a(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.description_ = visitor.a(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.alias_ = visitor.a(this.alias_, other.alias_);
                this.timeZone_ = visitor.a(!this.timeZone_.isEmpty(), this.timeZone_, !other.timeZone_.isEmpty(), other.timeZone_);
                // The provider branch is chosen by other's case. The flag passed says whether this
                // already holds the same kind, so with this on Gmail and other on Imap, the IMAP
                // branch runs with false.
                switch (other.getProviderCase()) {
                    case GMAIL:
                        this.provider_ = visitor.f(this.providerCase_ == 6, this.provider_, other.provider_);
                        break;
                    case OFFICE365:
                        this.provider_ = visitor.f(this.providerCase_ == 7, this.provider_, other.provider_);
                        break;
                    case EXCHANGE:
                        this.provider_ = visitor.f(this.providerCase_ == 8, this.provider_, other.provider_);
                        break;
                    case IMAP:
                        this.provider_ = visitor.f(this.providerCase_ == 9, this.provider_, other.provider_);
                        break;
                    // When other has no provider, the visitor is told only whether this has one,
                    // and provider_ is not reassigned.
                    case PROVIDER_NOT_SET:
                        visitor.a(this.providerCase_ != 0);
                        break;
                    default:
                        break;
                }
                // Only for the v.j.a visitor: other's provider case is copied when non-zero, so
                // the case number follows the provider_ value chosen above, while a
                // PROVIDER_NOT_SET other leaves this case unchanged. bitField0_ gains other's bits
                // by OR.
                if (visitor == v.j.a) {
                    if (other.providerCase_ != 0) {
                        this.providerCase_ = other.providerCase_;
                    }
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Reads one tag after another until tag 0, or until an unhandled tag that input.b
            // rejects. Tags are the field number times eight plus a low type value, from 8 for
            // field 1 up to 82 for field 10 (10×8+2). Scalar fields keep the last value read, and
            // aliases accumulate.
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // The raw number from input.o() is stored without mapping, so numbers
                            // AccountType lacks are kept and later surface as UNRECOGNIZED from
                            // getType.
                            case 8:
                                this.type_ = input.o();
                                break;
                            // Tag 18 is field 2 (2×8+2). A second name record overwrites the
                            // first.
                            case 18:
                                this.name_ = input.l();
                                break;
                            case 26:
                                this.description_ = input.l();
                                break;
                            // The same copy-before-add rule as ensureAliasIsMutable, written
                            // inline. Each tag-42 record (5×8+2) appends one parsed Alias.
                            case 42:
                                if (!this.alias_.a()) {
                                    this.alias_ = v.mutableCopy(this.alias_);
                                }
                                this.alias_.add(input.a(Alias.parser(), extensionRegistry));
                                break;
                            // If Gmail is already held, the new record is merged onto it instead
                            // of replacing it, so two field-6 records give one GmailConfig with
                            // the later one applied on top. A record for a different provider
                            // simply replaces whatever was held, so the last provider kind seen in
                            // the stream wins.
                            case 50: {
                                GmailConfig.Builder subBuilder = null;
                                if (this.providerCase_ == 6) {
                                    subBuilder = ((GmailConfig) this.provider_).toBuilder();
                                }
                                this.provider_ = input.a(GmailConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((GmailConfig) this.provider_);
                                    this.provider_ = subBuilder.buildPartial();
                                }
                                this.providerCase_ = 6;
                                break;
                            }
                            // The same merge-or-replace rule for field 7, read from tag 58
                            // (7×8+2).
                            case 58: {
                                Office365Config.Builder subBuilder = null;
                                if (this.providerCase_ == 7) {
                                    subBuilder = ((Office365Config) this.provider_).toBuilder();
                                }
                                this.provider_ = input.a(Office365Config.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Office365Config) this.provider_);
                                    this.provider_ = subBuilder.buildPartial();
                                }
                                this.providerCase_ = 7;
                                break;
                            }
                            // The same merge-or-replace rule for field 8, read from tag 66
                            // (8×8+2).
                            case 66: {
                                ExchangeConfig.Builder subBuilder = null;
                                if (this.providerCase_ == 8) {
                                    subBuilder = ((ExchangeConfig) this.provider_).toBuilder();
                                }
                                this.provider_ = input.a(ExchangeConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ExchangeConfig) this.provider_);
                                    this.provider_ = subBuilder.buildPartial();
                                }
                                this.providerCase_ = 8;
                                break;
                            }
                            // The same merge-or-replace rule for field 9, read from tag 74
                            // (9×8+2).
                            case 74: {
                                ImapConfig.Builder subBuilder = null;
                                if (this.providerCase_ == 9) {
                                    subBuilder = ((ImapConfig) this.provider_).toBuilder();
                                }
                                this.provider_ = input.a(ImapConfig.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ImapConfig) this.provider_);
                                    this.provider_ = subBuilder.buildPartial();
                                }
                                this.providerCase_ = 9;
                                break;
                            }
                            // Tag 82 is field 10 (10×8+2); the last time-zone record wins.
                            case 82:
                                this.timeZone_ = input.l();
                                break;
                            // Any other tag goes to input.b. A true result continues the loop, and
                            // false stops reading as though the end were reached.
                            default:
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // Both failure kinds leave as RuntimeException. An ac first goes through
                        // e.a(this), and an IOException is first turned into an ac carrying its
                        // message. Fields read before the failure stay assigned on this instance.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
                break;
            // Breaks out to the final return, so the default instance is what this request yields.
            case GET_DEFAULT_INSTANCE:
                break;
            // The first check runs without the lock so that calls after creation stay cheap. The
            // second check, inside synchronized, stops two threads that both saw null from each
            // building a parser. The lock is NewAccount.class itself.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (NewAccount.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out of the
        // switch.
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the one frozen instance shared by all callers and used as the fallback by the clear
     * methods.
     */
    public static NewAccount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<NewAccount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once at class initialisation. Static initialisers run in textual order, so
        // DEFAULT_INSTANCE above is already assigned by this point.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * A mutable front end over a wrapped NewAccount held in the inherited instance field. Each
     * setter calls copyOnWrite, then the matching private mutator, then returns this for chaining.
     * Getters read straight from instance with no copy.
     */
    public static final class Builder extends v.a_2<NewAccount, Builder> implements NewAccountOrBuilder {
        /**
         * Private. Within this file, new Builder() appears only in dynamicMethod's NEW_BUILDER
         * branch, and it seeds the base with DEFAULT_INSTANCE.
         */
        private Builder() {
            super(NewAccount.DEFAULT_INSTANCE);
        }

        public ProviderCase getProviderCase() {
            return this.instance.getProviderCase();
        }

        /**
         * copyOnWrite precedes every mutation in this builder, so each private mutator runs on the
         * instance as it stands after that call.
         */
        public Builder clearProvider() {
            copyOnWrite();
            ((NewAccount) this.instance).clearProvider();
            return this;
        }

        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        /**
         * The public path for storing a raw type number that AccountType may not name; no range
         * check applies.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((NewAccount) this.instance).setTypeValue(value);
            return this;
        }

        public AccountType getType() {
            return this.instance.getType();
        }

        /**
         * A null value throws inside the private setType, after copyOnWrite has already run.
         */
        public Builder setType(AccountType value) {
            copyOnWrite();
            ((NewAccount) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((NewAccount) this.instance).clearType();
            return this;
        }

        public String getName() {
            return this.instance.getName();
        }

        public com.google.c.h getNameBytes() {
            return this.instance.getNameBytes();
        }

        /**
         * Null throws NullPointerException from the private setter. Empty is accepted and then
         * simply not written.
         */
        public Builder setName(String value) {
            copyOnWrite();
            ((NewAccount) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((NewAccount) this.instance).clearName();
            return this;
        }

        /**
         * Byte input passes the instance's UTF-8 check before it is stored.
         */
        public Builder setNameBytes(com.google.c.h value) {
            copyOnWrite();
            ((NewAccount) this.instance).setNameBytes(value);
            return this;
        }

        public String getDescription() {
            return this.instance.getDescription();
        }

        public com.google.c.h getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            ((NewAccount) this.instance).setDescription(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((NewAccount) this.instance).clearDescription();
            return this;
        }

        public Builder setDescriptionBytes(com.google.c.h value) {
            copyOnWrite();
            ((NewAccount) this.instance).setDescriptionBytes(value);
            return this;
        }

        /**
         * Wrapped with Collections.unmodifiableList so callers cannot change the list without
         * going through the builder. The view is tied to the list object held at the time of the
         * call, so a later change that swaps alias_ for a copy is not seen through it.
         */
        public List<Alias> getAliasList() {
            return Collections.unmodifiableList(((NewAccount) this.instance).getAliasList());
        }

        public int getAliasCount() {
            return this.instance.getAliasCount();
        }

        public Alias getAlias(int index) {
            return this.instance.getAlias(index);
        }

        /**
         * An index outside the current list fails in the list's set, after copyOnWrite has run.
         */
        public Builder setAlias(int index, Alias value) {
            copyOnWrite();
            ((NewAccount) this.instance).setAlias(index, value);
            return this;
        }

        public Builder setAlias(int index, Alias.Builder builderForValue) {
            copyOnWrite();
            ((NewAccount) this.instance).setAlias(index, builderForValue);
            return this;
        }

        /**
         * Appends; the same Alias may be added more than once.
         */
        public Builder addAlias(Alias value) {
            copyOnWrite();
            ((NewAccount) this.instance).addAlias(value);
            return this;
        }

        public Builder addAlias(int index, Alias value) {
            copyOnWrite();
            ((NewAccount) this.instance).addAlias(index, value);
            return this;
        }

        public Builder addAlias(Alias.Builder builderForValue) {
            copyOnWrite();
            ((NewAccount) this.instance).addAlias(builderForValue);
            return this;
        }

        /**
         * Inserts the built Alias at index, shifting later entries up.
         */
        public Builder addAlias(int index, Alias.Builder builderForValue) {
            copyOnWrite();
            ((NewAccount) this.instance).addAlias(index, builderForValue);
            return this;
        }

        /**
         * Every element of values is appended in iteration order.
         */
        public Builder addAllAlias(Iterable<? extends Alias> values) {
            copyOnWrite();
            ((NewAccount) this.instance).addAllAlias(values);
            return this;
        }

        /**
         * Replaces the list with the empty one. Views returned earlier by getAliasList still show
         * the old entries.
         */
        public Builder clearAlias() {
            copyOnWrite();
            ((NewAccount) this.instance).clearAlias();
            return this;
        }

        /**
         * Removes the entry at index; later entries move down by one.
         */
        public Builder removeAlias(int index) {
            copyOnWrite();
            ((NewAccount) this.instance).removeAlias(index);
            return this;
        }

        public GmailConfig getGmail() {
            return this.instance.getGmail();
        }

        /**
         * Switches the provider: any previously set Office365, Exchange or Imap config is dropped.
         */
        public Builder setGmail(GmailConfig value) {
            copyOnWrite();
            ((NewAccount) this.instance).setGmail(value);
            return this;
        }

        public Builder setGmail(GmailConfig.Builder builderForValue) {
            copyOnWrite();
            ((NewAccount) this.instance).setGmail(builderForValue);
            return this;
        }

        /**
         * Merges onto an existing Gmail config only if one is held and is not the shared default;
         * otherwise this replaces the provider.
         */
        public Builder mergeGmail(GmailConfig value) {
            copyOnWrite();
            ((NewAccount) this.instance).mergeGmail(value);
            return this;
        }

        /**
         * No effect unless Gmail is the current provider; clearProvider drops any kind.
         */
        public Builder clearGmail() {
            copyOnWrite();
            ((NewAccount) this.instance).clearGmail();
            return this;
        }

        public Office365Config getOffice365() {
            return this.instance.getOffice365();
        }

        /**
         * Switches the provider to Office365 (case 7), discarding any other kind.
         */
        public Builder setOffice365(Office365Config value) {
            copyOnWrite();
            ((NewAccount) this.instance).setOffice365(value);
            return this;
        }

        public Builder setOffice365(Office365Config.Builder builderForValue) {
            copyOnWrite();
            ((NewAccount) this.instance).setOffice365(builderForValue);
            return this;
        }

        /**
         * Merges only onto a held Office365 config; otherwise this replaces the provider outright.
         */
        public Builder mergeOffice365(Office365Config value) {
            copyOnWrite();
            ((NewAccount) this.instance).mergeOffice365(value);
            return this;
        }

        /**
         * Leaves Gmail, Exchange or Imap in place if one of those is set.
         */
        public Builder clearOffice365() {
            copyOnWrite();
            ((NewAccount) this.instance).clearOffice365();
            return this;
        }

        public ExchangeConfig getExchange() {
            return this.instance.getExchange();
        }

        /**
         * Switches the provider to Exchange (case 8).
         */
        public Builder setExchange(ExchangeConfig value) {
            copyOnWrite();
            ((NewAccount) this.instance).setExchange(value);
            return this;
        }

        public Builder setExchange(ExchangeConfig.Builder builderForValue) {
            copyOnWrite();
            ((NewAccount) this.instance).setExchange(builderForValue);
            return this;
        }

        /**
         * Merge-or-replace by the same rule as the other provider mergers, keyed on case 8.
         */
        public Builder mergeExchange(ExchangeConfig value) {
            copyOnWrite();
            ((NewAccount) this.instance).mergeExchange(value);
            return this;
        }

        /**
         * Clears only an Exchange provider.
         */
        public Builder clearExchange() {
            copyOnWrite();
            ((NewAccount) this.instance).clearExchange();
            return this;
        }

        public ImapConfig getImap() {
            return this.instance.getImap();
        }

        /**
         * Switches the provider to Imap (case 9).
         */
        public Builder setImap(ImapConfig value) {
            copyOnWrite();
            ((NewAccount) this.instance).setImap(value);
            return this;
        }

        public Builder setImap(ImapConfig.Builder builderForValue) {
            copyOnWrite();
            ((NewAccount) this.instance).setImap(builderForValue);
            return this;
        }

        /**
         * Merge-or-replace keyed on case 9.
         */
        public Builder mergeImap(ImapConfig value) {
            copyOnWrite();
            ((NewAccount) this.instance).mergeImap(value);
            return this;
        }

        /**
         * Clears only an Imap provider.
         */
        public Builder clearImap() {
            copyOnWrite();
            ((NewAccount) this.instance).clearImap();
            return this;
        }

        public String getTimeZone() {
            return this.instance.getTimeZone();
        }

        public com.google.c.h getTimeZoneBytes() {
            return this.instance.getTimeZoneBytes();
        }

        /**
         * Stores any non-null text; no zone validation happens anywhere in this chain.
         */
        public Builder setTimeZone(String value) {
            copyOnWrite();
            ((NewAccount) this.instance).setTimeZone(value);
            return this;
        }

        public Builder clearTimeZone() {
            copyOnWrite();
            ((NewAccount) this.instance).clearTimeZone();
            return this;
        }

        /**
         * The byte form must pass the UTF-8 check in the private setter before it is stored.
         */
        public Builder setTimeZoneBytes(com.google.c.h value) {
            copyOnWrite();
            ((NewAccount) this.instance).setTimeZoneBytes(value);
            return this;
        }
    }

    /**
     * Seven independent strings, fields 1 to 7 in the order email, IMAP URL, IMAP username, IMAP
     * password, SMTP URL, SMTP username, SMTP password. Empty means unset for every one of them,
     * since there is no separate presence flag.
     */
    public static final class ImapConfig extends v<ImapConfig, ImapConfig.Builder> implements ImapConfigOrBuilder {
        public static final int EMAIL_FIELD_NUMBER = 1;
        /**
         * A frozen, all-empty instance that the parse overloads, builders and clear methods draw
         * on.
         */
        private static final ImapConfig DEFAULT_INSTANCE = new ImapConfig();
        public static final int IMAP_PASSWORD_FIELD_NUMBER = 4;
        public static final int IMAP_URL_FIELD_NUMBER = 2;
        public static final int IMAP_USERNAME_FIELD_NUMBER = 3;
        /**
         * Built once on first request in dynamicMethod, under the ImapConfig.class lock.
         */
        private static volatile am<ImapConfig> PARSER;
        public static final int SMTP_PASSWORD_FIELD_NUMBER = 7;
        public static final int SMTP_URL_FIELD_NUMBER = 5;
        public static final int SMTP_USERNAME_FIELD_NUMBER = 6;
        private String email_;
        private String imapPassword_;
        private String imapUrl_;
        private String imapUsername_;
        private String smtpPassword_;
        private String smtpUrl_;
        private String smtpUsername_;

        /**
         * Each setter copies on write, then delegates. There is no cross-field check, so for
         * example an IMAP URL can be set without a username or email.
         */
        public static final class Builder extends v.a_2<ImapConfig, Builder> implements ImapConfigOrBuilder {
            private Builder() {
                super(ImapConfig.DEFAULT_INSTANCE);
            }

            public String getEmail() {
                return this.instance.getEmail();
            }

            public com.google.c.h getEmailBytes() {
                return this.instance.getEmailBytes();
            }

            /**
             * Null throws from the private setter; the builder itself does no check.
             */
            public Builder setEmail(String value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setEmail(value);
                return this;
            }

            public Builder clearEmail() {
                copyOnWrite();
                ((ImapConfig) this.instance).clearEmail();
                return this;
            }

            /**
             * Byte input is UTF-8 checked before it replaces email_.
             */
            public Builder setEmailBytes(com.google.c.h value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setEmailBytes(value);
                return this;
            }

            public String getImapUrl() {
                return this.instance.getImapUrl();
            }

            public com.google.c.h getImapUrlBytes() {
                return this.instance.getImapUrlBytes();
            }

            /**
             * Any non-null string is accepted; nothing here parses it as a URL.
             */
            public Builder setImapUrl(String value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setImapUrl(value);
                return this;
            }

            public Builder clearImapUrl() {
                copyOnWrite();
                ((ImapConfig) this.instance).clearImapUrl();
                return this;
            }

            public Builder setImapUrlBytes(com.google.c.h value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setImapUrlBytes(value);
                return this;
            }

            public String getImapUsername() {
                return this.instance.getImapUsername();
            }

            public com.google.c.h getImapUsernameBytes() {
                return this.instance.getImapUsernameBytes();
            }

            /**
             * Stored as given; empty makes the username unset again.
             */
            public Builder setImapUsername(String value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setImapUsername(value);
                return this;
            }

            public Builder clearImapUsername() {
                copyOnWrite();
                ((ImapConfig) this.instance).clearImapUsername();
                return this;
            }

            public Builder setImapUsernameBytes(com.google.c.h value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setImapUsernameBytes(value);
                return this;
            }

            public String getImapPassword() {
                return this.instance.getImapPassword();
            }

            public com.google.c.h getImapPasswordBytes() {
                return this.instance.getImapPasswordBytes();
            }

            /**
             * Stored exactly as given, with no encoding applied by this class.
             */
            public Builder setImapPassword(String value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setImapPassword(value);
                return this;
            }

            public Builder clearImapPassword() {
                copyOnWrite();
                ((ImapConfig) this.instance).clearImapPassword();
                return this;
            }

            public Builder setImapPasswordBytes(com.google.c.h value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setImapPasswordBytes(value);
                return this;
            }

            public String getSmtpUrl() {
                return this.instance.getSmtpUrl();
            }

            public com.google.c.h getSmtpUrlBytes() {
                return this.instance.getSmtpUrlBytes();
            }

            /**
             * Any non-null text is accepted for the SMTP URL.
             */
            public Builder setSmtpUrl(String value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setSmtpUrl(value);
                return this;
            }

            public Builder clearSmtpUrl() {
                copyOnWrite();
                ((ImapConfig) this.instance).clearSmtpUrl();
                return this;
            }

            public Builder setSmtpUrlBytes(com.google.c.h value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setSmtpUrlBytes(value);
                return this;
            }

            public String getSmtpUsername() {
                return this.instance.getSmtpUsername();
            }

            public com.google.c.h getSmtpUsernameBytes() {
                return this.instance.getSmtpUsernameBytes();
            }

            /**
             * Stored as given; empty acts as unset.
             */
            public Builder setSmtpUsername(String value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setSmtpUsername(value);
                return this;
            }

            public Builder clearSmtpUsername() {
                copyOnWrite();
                ((ImapConfig) this.instance).clearSmtpUsername();
                return this;
            }

            public Builder setSmtpUsernameBytes(com.google.c.h value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setSmtpUsernameBytes(value);
                return this;
            }

            public String getSmtpPassword() {
                return this.instance.getSmtpPassword();
            }

            public com.google.c.h getSmtpPasswordBytes() {
                return this.instance.getSmtpPasswordBytes();
            }

            /**
             * Stored as given, independently of the IMAP password.
             */
            public Builder setSmtpPassword(String value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setSmtpPassword(value);
                return this;
            }

            public Builder clearSmtpPassword() {
                copyOnWrite();
                ((ImapConfig) this.instance).clearSmtpPassword();
                return this;
            }

            public Builder setSmtpPasswordBytes(com.google.c.h value) {
                copyOnWrite();
                ((ImapConfig) this.instance).setSmtpPasswordBytes(value);
                return this;
            }
        }

        /**
         * All seven strings start empty. Because writeTo emits only non-empty strings, an
         * untouched ImapConfig writes nothing.
         */
        private ImapConfig() {
            this.email_ = "";
            this.imapUrl_ = "";
            this.imapUsername_ = "";
            this.imapPassword_ = "";
            this.smtpUrl_ = "";
            this.smtpUsername_ = "";
            this.smtpPassword_ = "";
        }

        public String getEmail() {
            return this.email_;
        }

        public com.google.c.h getEmailBytes() {
            return com.google.c.h.a(this.email_);
        }

        /**
         * Null throws before assignment, so the old email survives a failed call.
         */
        private void setEmail(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.email_ = value;
        }

        /**
         * Resets to the default instance's email, the empty string.
         */
        private void clearEmail() {
            this.email_ = getDefaultInstance().getEmail();
        }

        /**
         * The UTF-8 check runs before the conversion, so a rejected value leaves email_ unchanged.
         */
        private void setEmailBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.email_ = value.c();
        }

        public String getImapUrl() {
            return this.imapUrl_;
        }

        public com.google.c.h getImapUrlBytes() {
            return com.google.c.h.a(this.imapUrl_);
        }

        /**
         * Only null is rejected; format is not checked.
         */
        private void setImapUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.imapUrl_ = value;
        }

        private void clearImapUrl() {
            this.imapUrl_ = getDefaultInstance().getImapUrl();
        }

        /**
         * The check-then-assign order keeps imapUrl_ unchanged when the UTF-8 check throws.
         */
        private void setImapUrlBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.imapUrl_ = value.c();
        }

        public String getImapUsername() {
            return this.imapUsername_;
        }

        public com.google.c.h getImapUsernameBytes() {
            return com.google.c.h.a(this.imapUsername_);
        }

        /**
         * An empty string is accepted and then omitted by writeTo.
         */
        private void setImapUsername(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.imapUsername_ = value;
        }

        private void clearImapUsername() {
            this.imapUsername_ = getDefaultInstance().getImapUsername();
        }

        private void setImapUsernameBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.imapUsername_ = value.c();
        }

        public String getImapPassword() {
            return this.imapPassword_;
        }

        public com.google.c.h getImapPasswordBytes() {
            return com.google.c.h.a(this.imapPassword_);
        }

        /**
         * Null throws; any other string, including empty, is stored.
         */
        private void setImapPassword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.imapPassword_ = value;
        }

        private void clearImapPassword() {
            this.imapPassword_ = getDefaultInstance().getImapPassword();
        }

        private void setImapPasswordBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.imapPassword_ = value.c();
        }

        public String getSmtpUrl() {
            return this.smtpUrl_;
        }

        public com.google.c.h getSmtpUrlBytes() {
            return com.google.c.h.a(this.smtpUrl_);
        }

        /**
         * Only null is rejected for the SMTP URL.
         */
        private void setSmtpUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.smtpUrl_ = value;
        }

        private void clearSmtpUrl() {
            this.smtpUrl_ = getDefaultInstance().getSmtpUrl();
        }

        private void setSmtpUrlBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.smtpUrl_ = value.c();
        }

        public String getSmtpUsername() {
            return this.smtpUsername_;
        }

        public com.google.c.h getSmtpUsernameBytes() {
            return com.google.c.h.a(this.smtpUsername_);
        }

        /**
         * Empty is allowed and then omitted on write.
         */
        private void setSmtpUsername(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.smtpUsername_ = value;
        }

        private void clearSmtpUsername() {
            this.smtpUsername_ = getDefaultInstance().getSmtpUsername();
        }

        private void setSmtpUsernameBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.smtpUsername_ = value.c();
        }

        public String getSmtpPassword() {
            return this.smtpPassword_;
        }

        public com.google.c.h getSmtpPasswordBytes() {
            return com.google.c.h.a(this.smtpPassword_);
        }

        /**
         * Null throws before the field changes.
         */
        private void setSmtpPassword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.smtpPassword_ = value;
        }

        private void clearSmtpPassword() {
            this.smtpPassword_ = getDefaultInstance().getSmtpPassword();
        }

        /**
         * The byte form is UTF-8 checked first, then converted and stored.
         */
        private void setSmtpPasswordBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.smtpPassword_ = value.c();
        }

        /**
         * Writes non-empty strings in field order 1 to 7. With only email and imapUrl set, exactly
         * two records go out, fields 1 and 2.
         */
        public void writeTo(com.google.c.j output) throws IOException {
            if (!this.email_.isEmpty()) {
                output.a(1, getEmail());
            }
            if (!this.imapUrl_.isEmpty()) {
                output.a(2, getImapUrl());
            }
            if (!this.imapUsername_.isEmpty()) {
                output.a(3, getImapUsername());
            }
            if (!this.imapPassword_.isEmpty()) {
                output.a(4, getImapPassword());
            }
            if (!this.smtpUrl_.isEmpty()) {
                output.a(5, getSmtpUrl());
            }
            if (!this.smtpUsername_.isEmpty()) {
                output.a(6, getSmtpUsername());
            }
            if (!this.smtpPassword_.isEmpty()) {
                output.a(7, getSmtpPassword());
            }
        }

        /**
         * Adds a record size for each non-empty string and caches the total unless -1 was found to
         * mean the size is not yet known.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.email_.isEmpty()) {
                size = 0 + com.google.c.j.b(1, getEmail());
            }
            if (!this.imapUrl_.isEmpty()) {
                size += com.google.c.j.b(2, getImapUrl());
            }
            if (!this.imapUsername_.isEmpty()) {
                size += com.google.c.j.b(3, getImapUsername());
            }
            if (!this.imapPassword_.isEmpty()) {
                size += com.google.c.j.b(4, getImapPassword());
            }
            if (!this.smtpUrl_.isEmpty()) {
                size += com.google.c.j.b(5, getSmtpUrl());
            }
            if (!this.smtpUsername_.isEmpty()) {
                size += com.google.c.j.b(6, getSmtpUsername());
            }
            if (!this.smtpPassword_.isEmpty()) {
                size += com.google.c.j.b(7, getSmtpPassword());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every overload passes DEFAULT_INSTANCE with the input, as in NewAccount's parse methods.
         */
        public static ImapConfig parseFrom(com.google.c.h data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImapConfig parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImapConfig parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImapConfig parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImapConfig parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImapConfig parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImapConfig parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImapConfig parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImapConfig parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImapConfig parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts with all seven strings empty.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ImapConfig prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * hasSmtpPassword starts as true and is cleared only inside VISIT, so it matters only in
         * that branch.
         */
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            boolean hasSmtpPassword = true;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ImapConfig();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Returns null without touching any field; all seven fields are Strings.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // hasValue is reused for the six middle fields. It is recomputed as non-empty just
                // before each call that uses it, so one field's result never carries into the
                // next.
                case VISIT:
                    boolean hasValue;
                    v.l visitor = (v.l) arg0;
                    ImapConfig other = (ImapConfig) arg1;
                    this.email_ = visitor.a(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                    if (!this.imapUrl_.isEmpty()) {
                        hasValue = true;
                    } else {
                        hasValue = false;
                    }
                    this.imapUrl_ = visitor.a(hasValue, this.imapUrl_, !other.imapUrl_.isEmpty(), other.imapUrl_);
                    if (!this.imapUsername_.isEmpty()) {
                        hasValue = true;
                    } else {
                        hasValue = false;
                    }
                    this.imapUsername_ = visitor.a(hasValue, this.imapUsername_, !other.imapUsername_.isEmpty(), other.imapUsername_);
                    if (!this.imapPassword_.isEmpty()) {
                        hasValue = true;
                    } else {
                        hasValue = false;
                    }
                    this.imapPassword_ = visitor.a(hasValue, this.imapPassword_, !other.imapPassword_.isEmpty(), other.imapPassword_);
                    if (!this.smtpUrl_.isEmpty()) {
                        hasValue = true;
                    } else {
                        hasValue = false;
                    }
                    this.smtpUrl_ = visitor.a(hasValue, this.smtpUrl_, !other.smtpUrl_.isEmpty(), other.smtpUrl_);
                    if (!this.smtpUsername_.isEmpty()) {
                        hasValue = true;
                    } else {
                        hasValue = false;
                    }
                    this.smtpUsername_ = visitor.a(hasValue, this.smtpUsername_, !other.smtpUsername_.isEmpty(), other.smtpUsername_);
                    // The last field uses hasSmtpPassword, preset to true at method entry and
                    // cleared here when empty. That yields the same non-empty test as the other
                    // fields.
                    if (this.smtpPassword_.isEmpty()) {
                        hasSmtpPassword = false;
                    }
                    this.smtpPassword_ = visitor.a(hasSmtpPassword, this.smtpPassword_, !other.smtpPassword_.isEmpty(), other.smtpPassword_);
                    if (visitor == v.j.a) {
                    }
                    return this;
                // Tags are 10, 18, 26, 34, 42, 50 and 58 for fields 1 to 7 (n×8+2). Tag 42 here
                // means smtpUrl, although the same tag means an alias in NewAccount, because tags
                // are read per message type.
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.email_ = input.l();
                                    break;
                                case 18:
                                    this.imapUrl_ = input.l();
                                    break;
                                case 26:
                                    this.imapUsername_ = input.l();
                                    break;
                                case 34:
                                    this.imapPassword_ = input.l();
                                    break;
                                case 42:
                                    this.smtpUrl_ = input.l();
                                    break;
                                case 50:
                                    this.smtpUsername_ = input.l();
                                    break;
                                case 58:
                                    this.smtpPassword_ = input.l();
                                    break;
                                // An unmatched tag goes to input.b, and reading continues only
                                // while it returns true.
                                default:
                                    if (input.b(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (ac e) {
                            // Parse failures leave as RuntimeException. Strings already read stay
                            // on this instance.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new ac(e.getMessage()).a(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked creation of this class's own parser, locked on ImapConfig.class.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ImapConfig.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static ImapConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<ImapConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes DEFAULT_INSTANCE once at class initialisation, after its declaration above
            // has assigned it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Three strings: email (field 1), url (field 2) and password (field 3), read back from tags
     * 10, 18 and 26. As with ImapConfig, empty means unset.
     */
    public static final class ExchangeConfig extends v<ExchangeConfig, ExchangeConfig.Builder> implements ExchangeConfigOrBuilder {
        public static final int EMAIL_FIELD_NUMBER = 1;
        /**
         * The frozen, all-empty instance behind the parse methods, newBuilder and the clear
         * methods.
         */
        private static final ExchangeConfig DEFAULT_INSTANCE = new ExchangeConfig();
        private static volatile am<ExchangeConfig> PARSER;
        public static final int PASSWORD_FIELD_NUMBER = 3;
        public static final int URL_FIELD_NUMBER = 2;
        private String email_;
        private String password_;
        private String url_;

        /**
         * Setters copy on write and delegate. The three fields are independent, with no check that
         * they are set together.
         */
        public static final class Builder extends v.a_2<ExchangeConfig, Builder> implements ExchangeConfigOrBuilder {
            private Builder() {
                super(ExchangeConfig.DEFAULT_INSTANCE);
            }

            public String getEmail() {
                return this.instance.getEmail();
            }

            public com.google.c.h getEmailBytes() {
                return this.instance.getEmailBytes();
            }

            /**
             * Null is rejected inside the private setter.
             */
            public Builder setEmail(String value) {
                copyOnWrite();
                ((ExchangeConfig) this.instance).setEmail(value);
                return this;
            }

            public Builder clearEmail() {
                copyOnWrite();
                ((ExchangeConfig) this.instance).clearEmail();
                return this;
            }

            public Builder setEmailBytes(com.google.c.h value) {
                copyOnWrite();
                ((ExchangeConfig) this.instance).setEmailBytes(value);
                return this;
            }

            public String getUrl() {
                return this.instance.getUrl();
            }

            public com.google.c.h getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            /**
             * Any non-null string is accepted as the URL.
             */
            public Builder setUrl(String value) {
                copyOnWrite();
                ((ExchangeConfig) this.instance).setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((ExchangeConfig) this.instance).clearUrl();
                return this;
            }

            public Builder setUrlBytes(com.google.c.h value) {
                copyOnWrite();
                ((ExchangeConfig) this.instance).setUrlBytes(value);
                return this;
            }

            public String getPassword() {
                return this.instance.getPassword();
            }

            public com.google.c.h getPasswordBytes() {
                return this.instance.getPasswordBytes();
            }

            /**
             * Stored as given; empty makes the password unset.
             */
            public Builder setPassword(String value) {
                copyOnWrite();
                ((ExchangeConfig) this.instance).setPassword(value);
                return this;
            }

            public Builder clearPassword() {
                copyOnWrite();
                ((ExchangeConfig) this.instance).clearPassword();
                return this;
            }

            public Builder setPasswordBytes(com.google.c.h value) {
                copyOnWrite();
                ((ExchangeConfig) this.instance).setPasswordBytes(value);
                return this;
            }
        }

        /**
         * All three fields start empty, so a fresh ExchangeConfig writes nothing.
         */
        private ExchangeConfig() {
            this.email_ = "";
            this.url_ = "";
            this.password_ = "";
        }

        public String getEmail() {
            return this.email_;
        }

        public com.google.c.h getEmailBytes() {
            return com.google.c.h.a(this.email_);
        }

        /**
         * Null throws before the assignment, keeping the old email.
         */
        private void setEmail(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.email_ = value;
        }

        private void clearEmail() {
            this.email_ = getDefaultInstance().getEmail();
        }

        /**
         * The UTF-8 check runs before conversion, so rejected bytes change nothing.
         */
        private void setEmailBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.email_ = value.c();
        }

        public String getUrl() {
            return this.url_;
        }

        public com.google.c.h getUrlBytes() {
            return com.google.c.h.a(this.url_);
        }

        /**
         * Format is not checked; only null is refused.
         */
        private void setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.url_ = value;
        }

        private void clearUrl() {
            this.url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.url_ = value.c();
        }

        public String getPassword() {
            return this.password_;
        }

        public com.google.c.h getPasswordBytes() {
            return com.google.c.h.a(this.password_);
        }

        /**
         * Any non-null value is stored unchanged.
         */
        private void setPassword(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.password_ = value;
        }

        private void clearPassword() {
            this.password_ = getDefaultInstance().getPassword();
        }

        /**
         * Checks UTF-8, then converts and stores.
         */
        private void setPasswordBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.password_ = value.c();
        }

        /**
         * Writes only the non-empty fields, in order 1, 2, 3. For example, an empty URL with email
         * and password set gives records 1 and 3.
         */
        public void writeTo(com.google.c.j output) throws IOException {
            if (!this.email_.isEmpty()) {
                output.a(1, getEmail());
            }
            if (!this.url_.isEmpty()) {
                output.a(2, getUrl());
            }
            if (!this.password_.isEmpty()) {
                output.a(3, getPassword());
            }
        }

        /**
         * The same three conditions as writeTo, each adding one string record's size.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.email_.isEmpty()) {
                size = 0 + com.google.c.j.b(1, getEmail());
            }
            if (!this.url_.isEmpty()) {
                size += com.google.c.j.b(2, getUrl());
            }
            if (!this.password_.isEmpty()) {
                size += com.google.c.j.b(3, getPassword());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ExchangeConfig parseFrom(com.google.c.h data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExchangeConfig parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExchangeConfig parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExchangeConfig parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExchangeConfig parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExchangeConfig parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExchangeConfig parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ExchangeConfig parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExchangeConfig parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExchangeConfig parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExchangeConfig prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * hasPassword starts as true and is cleared in VISIT only when password_ is empty.
         */
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            boolean hasPassword = true;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ExchangeConfig();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // hasUrl is computed as non-empty just before use; email's flag is passed inline.
                case VISIT:
                    boolean hasUrl;
                    v.l visitor = (v.l) arg0;
                    ExchangeConfig other = (ExchangeConfig) arg1;
                    this.email_ = visitor.a(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                    if (!this.url_.isEmpty()) {
                        hasUrl = true;
                    } else {
                        hasUrl = false;
                    }
                    this.url_ = visitor.a(hasUrl, this.url_, !other.url_.isEmpty(), other.url_);
                    // Clearing the preset true flag for an empty password gives the same non-empty
                    // test as the other two fields.
                    if (this.password_.isEmpty()) {
                        hasPassword = false;
                    }
                    this.password_ = visitor.a(hasPassword, this.password_, !other.password_.isEmpty(), other.password_);
                    if (visitor == v.j.a) {
                    }
                    return this;
                // Tags 10, 18 and 26 are fields 1, 2 and 3 (n×8+2); a repeated record overwrites
                // the earlier value.
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.email_ = input.l();
                                    break;
                                case 18:
                                    this.url_ = input.l();
                                    break;
                                case 26:
                                    this.password_ = input.l();
                                    break;
                                // Other tags go to input.b, and false ends the loop.
                                default:
                                    if (input.b(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (ac e) {
                            // Wraps ac and IOException failures in RuntimeException, as the other
                            // message types do.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new ac(e.getMessage()).a(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Lazily creates the parser under the ExchangeConfig.class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ExchangeConfig.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static ExchangeConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<ExchangeConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, because of textual order.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Wraps one optional OAuthCredentials message as field 1. Unlike the string fields, presence
     * is tracked by null: a null credentials_ means absent, while a set message is present and
     * written even when it equals the default.
     */
    public static final class GmailConfig extends v<GmailConfig, GmailConfig.Builder> implements GmailConfigOrBuilder {
        public static final int CREDENTIALS_FIELD_NUMBER = 1;
        private static final GmailConfig DEFAULT_INSTANCE = new GmailConfig();
        private static volatile am<GmailConfig> PARSER;
        /**
         * Null until set or parsed; hasCredentials and writeTo both test this reference.
         */
        private OAuthCredentials credentials_;

        /**
         * Builder over GmailConfig: each mutator copies on write, then calls the private
         * credential method.
         */
        public static final class Builder extends v.a_2<GmailConfig, Builder> implements GmailConfigOrBuilder {
            private Builder() {
                super(GmailConfig.DEFAULT_INSTANCE);
            }

            public boolean hasCredentials() {
                return this.instance.hasCredentials();
            }

            public OAuthCredentials getCredentials() {
                return this.instance.getCredentials();
            }

            /**
             * A null value throws inside the private setter.
             */
            public Builder setCredentials(OAuthCredentials value) {
                copyOnWrite();
                ((GmailConfig) this.instance).setCredentials(value);
                return this;
            }

            public Builder setCredentials(OAuthCredentials.Builder builderForValue) {
                copyOnWrite();
                ((GmailConfig) this.instance).setCredentials(builderForValue);
                return this;
            }

            /**
             * Merges onto held credentials, or simply stores value when none are held or the held
             * ones are the shared default.
             */
            public Builder mergeCredentials(OAuthCredentials value) {
                copyOnWrite();
                ((GmailConfig) this.instance).mergeCredentials(value);
                return this;
            }

            /**
             * Makes hasCredentials false again.
             */
            public Builder clearCredentials() {
                copyOnWrite();
                ((GmailConfig) this.instance).clearCredentials();
                return this;
            }
        }

        /**
         * Leaves credentials_ null, so hasCredentials is false on new and default instances.
         */
        private GmailConfig() {
        }

        /**
         * True for any set message, including OAuthCredentials' own default instance.
         */
        public boolean hasCredentials() {
            return this.credentials_ != null;
        }

        /**
         * Never returns null: an absent value reads as the default instance.
         */
        public OAuthCredentials getCredentials() {
            return this.credentials_ == null ? OAuthCredentials.getDefaultInstance() : this.credentials_;
        }

        /**
         * Null is rejected; clearCredentials is the way to remove credentials.
         */
        private void setCredentials(OAuthCredentials value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.credentials_ = value;
        }

        /**
         * Stores builderForValue.build() without checking the builder for null.
         */
        private void setCredentials(OAuthCredentials.Builder builderForValue) {
            this.credentials_ = builderForValue.build();
        }

        /**
         * Replaces when nothing is held or the held reference is the shared default, compared by
         * identity. Otherwise value's fields are merged onto a builder of the held credentials and
         * buildPartial produces the result.
         */
        private void mergeCredentials(OAuthCredentials value) {
            if (this.credentials_ == null || this.credentials_ == OAuthCredentials.getDefaultInstance()) {
                this.credentials_ = value;
            } else {
                this.credentials_ = OAuthCredentials.newBuilder(this.credentials_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Sets null rather than the default instance, so hasCredentials turns false and writeTo
         * omits field 1.
         */
        private void clearCredentials() {
            this.credentials_ = null;
        }

        /**
         * Writes field 1 whenever credentials_ is non-null, including when it is the default
         * instance.
         */
        public void writeTo(com.google.c.j output) throws IOException {
            if (this.credentials_ != null) {
                output.a(1, getCredentials());
            }
        }

        /**
         * The size is zero when credentials are absent; otherwise it is one nested-message record,
         * cached like the others.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.credentials_ != null) {
                size = 0 + com.google.c.j.c(1, getCredentials());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static GmailConfig parseFrom(com.google.c.h data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GmailConfig parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GmailConfig parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GmailConfig parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GmailConfig parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GmailConfig parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GmailConfig parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GmailConfig parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GmailConfig parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GmailConfig parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts with no credentials.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GmailConfig prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Per-type dispatch as in the other message classes; only VISIT and stream reading touch
         * credentials_.
         */
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GmailConfig();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // No presence flags are computed here: the visitor receives the two
                    // references, either of which may be null.
                    this.credentials_ = ((v.l) arg0).a(this.credentials_, ((GmailConfig) arg1).credentials_);
                    if (arg0 == v.j.a) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 (1×8+2). If credentials are already held, the
                                // parsed message is merged onto them, so two records combine
                                // rather than the second replacing the first.
                                case 10:
                                    OAuthCredentials.Builder builder = null;
                                    if (this.credentials_ != null) {
                                        builder = this.credentials_.toBuilder();
                                    }
                                    this.credentials_ = input.a(OAuthCredentials.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(this.credentials_);
                                        this.credentials_ = builder.buildPartial();
                                    }
                                    break;
                                default:
                                    if (input.b(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (ac e) {
                            // Failures leave as RuntimeException; credentials read before the
                            // error stay set.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new ac(e.getMessage()).a(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Lazily creates the parser under the GmailConfig.class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (GmailConfig.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static GmailConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<GmailConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes DEFAULT_INSTANCE once, after its declaration has run.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Same structure and behaviour as GmailConfig: a single optional OAuthCredentials at field 1,
     * with presence tracked by null. The two are told apart only by which NewAccount field holds
     * them, 6 or 7.
     */
    public static final class Office365Config extends v<Office365Config, Office365Config.Builder> implements Office365ConfigOrBuilder {
        public static final int CREDENTIALS_FIELD_NUMBER = 1;
        private static final Office365Config DEFAULT_INSTANCE = new Office365Config();
        private static volatile am<Office365Config> PARSER;
        /**
         * Null means no credentials; any non-null value, default or not, is written.
         */
        private OAuthCredentials credentials_;

        /**
         * Builder mirroring GmailConfig's: copy on write, then call the private credential method.
         */
        public static final class Builder extends v.a_2<Office365Config, Builder> implements Office365ConfigOrBuilder {
            private Builder() {
                super(Office365Config.DEFAULT_INSTANCE);
            }

            public boolean hasCredentials() {
                return this.instance.hasCredentials();
            }

            public OAuthCredentials getCredentials() {
                return this.instance.getCredentials();
            }

            /**
             * Null fails in the private setter after copyOnWrite.
             */
            public Builder setCredentials(OAuthCredentials value) {
                copyOnWrite();
                ((Office365Config) this.instance).setCredentials(value);
                return this;
            }

            public Builder setCredentials(OAuthCredentials.Builder builderForValue) {
                copyOnWrite();
                ((Office365Config) this.instance).setCredentials(builderForValue);
                return this;
            }

            /**
             * Merge when real credentials are held, replace otherwise.
             */
            public Builder mergeCredentials(OAuthCredentials value) {
                copyOnWrite();
                ((Office365Config) this.instance).mergeCredentials(value);
                return this;
            }

            /**
             * Returns the config to having no credentials.
             */
            public Builder clearCredentials() {
                copyOnWrite();
                ((Office365Config) this.instance).clearCredentials();
                return this;
            }
        }

        /**
         * credentials_ stays null, so a fresh Office365Config writes nothing.
         */
        private Office365Config() {
        }

        /**
         * Presence means a non-null reference, not non-default content.
         */
        public boolean hasCredentials() {
            return this.credentials_ != null;
        }

        /**
         * Substitutes the default instance for null, so callers never get null.
         */
        public OAuthCredentials getCredentials() {
            return this.credentials_ == null ? OAuthCredentials.getDefaultInstance() : this.credentials_;
        }

        /**
         * Null is refused; only clearCredentials removes credentials.
         */
        private void setCredentials(OAuthCredentials value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.credentials_ = value;
        }

        /**
         * Builds at call time; the builder argument is not null-checked.
         */
        private void setCredentials(OAuthCredentials.Builder builderForValue) {
            this.credentials_ = builderForValue.build();
        }

        /**
         * The identity test against the shared default means a held default is replaced outright
         * instead of being merged into.
         */
        private void mergeCredentials(OAuthCredentials value) {
            if (this.credentials_ == null || this.credentials_ == OAuthCredentials.getDefaultInstance()) {
                this.credentials_ = value;
            } else {
                this.credentials_ = OAuthCredentials.newBuilder(this.credentials_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Null, not the default instance, so hasCredentials becomes false.
         */
        private void clearCredentials() {
            this.credentials_ = null;
        }

        /**
         * Emits field 1 only for non-null credentials.
         */
        public void writeTo(com.google.c.j output) throws IOException {
            if (this.credentials_ != null) {
                output.a(1, getCredentials());
            }
        }

        /**
         * Zero when credentials are absent; otherwise the size of one nested record, then cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.credentials_ != null) {
                size = 0 + com.google.c.j.c(1, getCredentials());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Office365Config parseFrom(com.google.c.h data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Office365Config parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Office365Config parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Office365Config parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Office365Config parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Office365Config parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Office365Config parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Office365Config parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Office365Config parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Office365Config parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder with no credentials set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Office365Config prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatch mirrors GmailConfig's, with this class's own types and lock.
         */
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Office365Config();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // The visitor gets both references directly, either possibly null.
                    this.credentials_ = ((v.l) arg0).a(this.credentials_, ((Office365Config) arg1).credentials_);
                    if (arg0 == v.j.a) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // A repeated tag 10 merges the new credentials onto those already
                                // read.
                                case 10:
                                    OAuthCredentials.Builder builder = null;
                                    if (this.credentials_ != null) {
                                        builder = this.credentials_.toBuilder();
                                    }
                                    this.credentials_ = input.a(OAuthCredentials.parser(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(this.credentials_);
                                        this.credentials_ = builder.buildPartial();
                                    }
                                    break;
                                default:
                                    if (input.b(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (ac e) {
                            // Parse errors are rethrown wrapped, leaving earlier-read credentials
                            // in place.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new ac(e.getMessage()).a(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked creation of the parser, locked on Office365Config.class.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Office365Config.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * The shared frozen instance that getOffice365 falls back to when case 7 is not current.
         */
        public static Office365Config getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser obtained through the default instance.
         */
        public static am<Office365Config> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default instance at class initialisation, after it is assigned above.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
