/*
 * Read-only view of the automation list, shared by the response message and its builder.
 */
package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListAutomationResponseOrBuilder extends MessageLiteOrBuilder {
  java.util.List<Automation> getAutomationList();

  Automation getAutomation(int i);

  int getAutomationCount();
}
