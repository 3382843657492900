/*
 * Marker event types with no data, told apart only by class: RPC success, RPC failure, network
 * test.
 */
package com.melmevia.android.events;

public abstract class ConnectionManagerEvent {
  public static class RpcSuccess extends ConnectionManagerEvent {
  }

  public static class RpcFailure extends ConnectionManagerEvent {
  }

  public static class TestNetwork extends ConnectionManagerEvent {
  }
}
