/*
 * Read-only view of a list card's title, in text and byte form, and its items, shared by message
 * and builder.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ListCardOrBuilder extends MessageLiteOrBuilder {
  String getTitle();

  ByteString getTitleBytes();

  java.util.List<ListCard.Item> getItemList();

  ListCard.Item getItem(int i);

  int getItemCount();
}
