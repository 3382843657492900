/*
 * Read accessors for the VIP list and the optional modification time, implemented by the message
 * and its builder.
 */
package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.util.List;

public interface ListVIPResponseOrBuilder extends MessageLiteOrBuilder {

  List<VIP> 
      getVipList();

  VIP getVip(int index);

  int getVipCount();


  boolean hasModifiedTime();
  Timestamp getModifiedTime();
}
