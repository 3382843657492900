package astro.mail;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

/**
 * Read-only view of a Contact shared by the message and its builder. Only created and name report
 * presence through hasCreated and hasName. The string getters return "" rather than null when a
 * field is unset, so an empty string cannot be told apart from an unset one.
 */
public  interface ContactOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.Contact)
    ak {

  /**
   * <pre>
   * immutable
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <pre>
   * immutable
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  h
      getIdBytes();

  /**
   * <pre>
   * unique
   * </pre>
   *
   * <code>string creation_id = 2;</code>
   */
  String getCreationId();
  /**
   * <pre>
   * unique
   * </pre>
   *
   * <code>string creation_id = 2;</code>
   */
  h
      getCreationIdBytes();

  /**
   * <pre>
   * immutable
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created = 3;</code>
   */
  boolean hasCreated();
  /**
   * <pre>
   * immutable
   * </pre>
   *
   * <code>.google.protobuf.Timestamp created = 3;</code>
   */
  at getCreated();

  /**
   * <pre>
   * automatically updated on each update
   * </pre>
   */
  int getVersion();

  /**
   * <code>string folder_id = 5;</code>
   */
  String getFolderId();
  /**
   * <code>string folder_id = 5;</code>
   */
  h
      getFolderIdBytes();

  /**
   * <code>.astro.mail.Contact.Name name = 6;</code>
   */
  boolean hasName();
  /**
   * <code>.astro.mail.Contact.Name name = 6;</code>
   */
  Contact.Name getName();

  /**
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue phone = 7;</code>
   */
  java.util.List<Contact.LabeledValue> 
      getPhoneList();
  /**
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue phone = 7;</code>
   */
  Contact.LabeledValue getPhone(int index);
  /**
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue phone = 7;</code>
   */
  int getPhoneCount();

  /**
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue email = 8;</code>
   */
  java.util.List<Contact.LabeledValue> 
      getEmailList();
  /**
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue email = 8;</code>
   */
  Contact.LabeledValue getEmail(int index);
  /**
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue email = 8;</code>
   */
  int getEmailCount();

  /**
   * <code>repeated .astro.mail.Contact.PostalAddress address = 9;</code>
   */
  java.util.List<Contact.PostalAddress> 
      getAddressList();
  /**
   * <code>repeated .astro.mail.Contact.PostalAddress address = 9;</code>
   */
  Contact.PostalAddress getAddress(int index);
  /**
   * <code>repeated .astro.mail.Contact.PostalAddress address = 9;</code>
   */
  int getAddressCount();

  /**
   * <pre>
   * binary names: email, phone
   * + rawContactId
   * </pre>
   *
   * <code>string sort_as = 10;</code>
   */
  String getSortAs();
  /**
   * <pre>
   * binary names: email, phone
   * + rawContactId
   * </pre>
   *
   * <code>string sort_as = 10;</code>
   */
  h
      getSortAsBytes();

  /**
   * <code>string note = 11;</code>
   */
  String getNote();
  /**
   * <code>string note = 11;</code>
   */
  h
      getNoteBytes();

  /**
   * <code>repeated .astro.mail.Contact.LabeledValue url = 12;</code>
   *
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   */
  java.util.List<Contact.LabeledValue> 
      getUrlList();
  /**
   * <code>repeated .astro.mail.Contact.LabeledValue url = 12;</code>
   *
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   */
  Contact.LabeledValue getUrl(int index);
  /**
   * <code>repeated .astro.mail.Contact.LabeledValue url = 12;</code>
   *
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   */
  int getUrlCount();

  /**
   * <code>repeated .astro.mail.Contact.LabeledValue relation = 13;</code>
   *
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   */
  java.util.List<Contact.LabeledValue> 
      getRelationList();
  /**
   * <code>repeated .astro.mail.Contact.LabeledValue relation = 13;</code>
   *
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   */
  Contact.LabeledValue getRelation(int index);
  /**
   * <code>repeated .astro.mail.Contact.LabeledValue relation = 13;</code>
   *
   * <pre>
   * for multiple values: displayed in ascending order
   * </pre>
   */
  int getRelationCount();

  /**
   * <pre>
   *	special dates, some birth
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue date = 14;</code>
   */
  java.util.List<Contact.LabeledValue> 
      getDateList();
  /**
   * <pre>
   *	special dates, some birth
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue date = 14;</code>
   */
  Contact.LabeledValue getDate(int index);
  /**
   * <pre>
   *	special dates, some birth
   * </pre>
   *
   * <code>repeated .astro.mail.Contact.LabeledValue date = 14;</code>
   */
  int getDateCount();

  /**
   * <code>repeated .astro.mail.Contact.LabeledBinary image = 15;</code>
   */
  java.util.List<Contact.LabeledBinary> 
      getImageList();
  /**
   * <code>repeated .astro.mail.Contact.LabeledBinary image = 15;</code>
   */
  Contact.LabeledBinary getImage(int index);
  /**
   * <code>repeated .astro.mail.Contact.LabeledBinary image = 15;</code>
   */
  int getImageCount();
}
