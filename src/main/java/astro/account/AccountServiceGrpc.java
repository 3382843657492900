/*
 * Describes a gRPC account service of twenty unary RPCs and gives both sides of it: a server base
 * class to extend, and three client stubs (callback, blocking and future) that send requests over
 * a Channel. Every path rests on the static MethodDescriptor fields, which fix each RPC's full
 * name and the protobuf-lite marshallers for its request and reply. On the server, bindService
 * pairs each descriptor with a MethodHandlers instance whose integer id selects, in a switch, the
 * overridable method that receives the decoded request. The lazily built ServiceDescriptor lists
 * the same descriptors and is what bindService checks its bindings against. A new RPC therefore
 * has to be added to the descriptors, the ids, the switch, bindService and getServiceDescriptor
 * together.
 */
package astro.account;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.c.o;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ClientCalls;
import io.grpc.ServiceDescriptor;

/**
 * Holds only static members and nested types. Client code reaches it through the newStub,
 * newBlockingStub and newFutureStub factories, and server code by subclassing
 * AccountServiceImplBase.
 */
public class AccountServiceGrpc {

  /**
   * Private so the class cannot be instantiated; everything in it is reached through static
   * members and nested classes.
   */
  private AccountServiceGrpc() {}

  /**
   * Fully qualified service name that getServiceDescriptor builds the ServiceDescriptor with. The
   * descriptors below spell the same string out literally instead of reading this constant, so a
   * rename has to touch every one of them. ServerServiceDefinition rejects a bound method whose
   * service part differs from the descriptor's name.
   */
  public static final String SERVICE_NAME = "astro.account.v1.AccountService";

  // Static method descriptors, one per RPC of the service.
  public static final MethodDescriptor<GetAccountRequest, Account> METHOD_GET_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "GetAccount"),
          ProtoLiteUtils.marshaller(GetAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Account.getDefaultInstance()));
  /**
   * generateFullMethodName joins service and method with a slash, so this RPC is addressed on the
   * wire as astro.account.v1.AccountService/DeleteAccount. Its reply marshaller is built from
   * o.b(), as is every marshaller here for a request or reply typed o.
   */
  public static final MethodDescriptor<DeleteAccountRequest, o> METHOD_DELETE_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "DeleteAccount"),
          ProtoLiteUtils.marshaller(DeleteAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * The reply marshaller is built from Account.getDefaultInstance(); ProtoLiteUtils uses that
   * instance's parser to read incoming bytes, so the instance fixes the message type that comes
   * out.
   */
  public static final MethodDescriptor<UpdateAccountRequest, Account> METHOD_UPDATE_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "UpdateAccount"),
          ProtoLiteUtils.marshaller(UpdateAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Account.getDefaultInstance()));
  /**
   * EnablePushNotification and the next descriptor take distinct request types but share the o
   * reply type. Each descriptor still builds its own marshaller for o.
   */
  public static final MethodDescriptor<EnablePushNotificationRequest, o> METHOD_ENABLE_PUSH_NOTIFICATION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "EnablePushNotification"),
          ProtoLiteUtils.marshaller(EnablePushNotificationRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * Like every descriptor in this class this one is UNARY, meaning exactly one request message and
   * one reply message per call. That is why every stub and handler below goes through a unary
   * ClientCalls or ServerCalls helper.
   */
  public static final MethodDescriptor<DisablePushNotificationRequest, o> METHOD_DISABLE_PUSH_NOTIFICATION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "DisablePushNotification"),
          ProtoLiteUtils.marshaller(DisablePushNotificationRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * GetDevice is one of three RPCs whose request type is o; the others are ListAccounts and
   * UnregisterDevice.
   */
  public static final MethodDescriptor<o, Device> METHOD_GET_DEVICE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "GetDevice"),
          ProtoLiteUtils.marshaller(o.b()),
          ProtoLiteUtils.marshaller(Device.getDefaultInstance()));
  /**
   * GetAuthorizationUrlResponse is also the reply type of GetSlackAuthorizationUrl below, so code
   * reading either reply handles the same message type.
   */
  public static final MethodDescriptor<GetAuthorizationUrlRequest, GetAuthorizationUrlResponse> METHOD_GET_AUTHORIZATION_URL =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "GetAuthorizationUrl"),
          ProtoLiteUtils.marshaller(GetAuthorizationUrlRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(GetAuthorizationUrlResponse.getDefaultInstance()));
  /**
   * LinkAccount replies with an Account, as do GetAccount, UpdateAccount, LinkSlackAccount and
   * SyncAccountPicture; five RPCs in all decode their reply with an Account marshaller.
   */
  public static final MethodDescriptor<LinkAccountRequest, Account> METHOD_LINK_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "LinkAccount"),
          ProtoLiteUtils.marshaller(LinkAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Account.getDefaultInstance()));
  /**
   * UnlinkAccount replies with o, one of seven RPCs here whose reply type is o.
   */
  public static final MethodDescriptor<UnlinkAccountRequest, o> METHOD_UNLINK_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "UnlinkAccount"),
          ProtoLiteUtils.marshaller(UnlinkAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * GetSlackAuthorizationUrl has its own request type but decodes its reply into
   * GetAuthorizationUrlResponse, the same type as GetAuthorizationUrl.
   */
  public static final MethodDescriptor<GetSlackAuthorizationUrlRequest, GetAuthorizationUrlResponse> METHOD_GET_SLACK_AUTHORIZATION_URL =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "GetSlackAuthorizationUrl"),
          ProtoLiteUtils.marshaller(GetSlackAuthorizationUrlRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(GetAuthorizationUrlResponse.getDefaultInstance()));
  /**
   * LinkSlackAccount and LinkSlackAccountV2 below both take LinkSlackAccountRequest. They differ
   * in their name on the wire and in reply type: Account here, LinkSlackAccountResponse there.
   */
  public static final MethodDescriptor<LinkSlackAccountRequest, Account> METHOD_LINK_SLACK_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "LinkSlackAccount"),
          ProtoLiteUtils.marshaller(LinkSlackAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Account.getDefaultInstance()));
  /**
   * Full name astro.account.v1.AccountService/LinkSlackAccountV2. Because its request type matches
   * LinkSlackAccount, the same request object can be sent through either RPC, and the descriptor
   * chosen decides how the reply is decoded.
   */
  public static final MethodDescriptor<LinkSlackAccountRequest, LinkSlackAccountResponse> METHOD_LINK_SLACK_ACCOUNT_V2 =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "LinkSlackAccountV2"),
          ProtoLiteUtils.marshaller(LinkSlackAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(LinkSlackAccountResponse.getDefaultInstance()));
  /**
   * UnlinkSlackAccount takes its own request type and replies with o.
   */
  public static final MethodDescriptor<UnlinkSlackAccountRequest, o> METHOD_UNLINK_SLACK_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "UnlinkSlackAccount"),
          ProtoLiteUtils.marshaller(UnlinkSlackAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * UnlinkAlexaAccount takes its own request type and replies with o.
   */
  public static final MethodDescriptor<UnlinkAlexaAccountRequest, o> METHOD_UNLINK_ALEXA_ACCOUNT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "UnlinkAlexaAccount"),
          ProtoLiteUtils.marshaller(UnlinkAlexaAccountRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * ListAccounts takes o and answers with a single ListAccountsResponse. Since the call is unary,
   * the whole result arrives in one message rather than as a stream.
   */
  public static final MethodDescriptor<o, ListAccountsResponse> METHOD_LIST_ACCOUNTS =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "ListAccounts"),
          ProtoLiteUtils.marshaller(o.b()),
          ProtoLiteUtils.marshaller(ListAccountsResponse.getDefaultInstance()));
  /**
   * RegisterDevice has dedicated request and reply types, unlike UnregisterDevice below.
   */
  public static final MethodDescriptor<RegisterDeviceRequest, RegisterDeviceResponse> METHOD_REGISTER_DEVICE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "RegisterDevice"),
          ProtoLiteUtils.marshaller(RegisterDeviceRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(RegisterDeviceResponse.getDefaultInstance()));
  /**
   * Both marshallers of UnregisterDevice are built from o.b(), making it the only RPC here typed o
   * in both directions.
   */
  public static final MethodDescriptor<o, o> METHOD_UNREGISTER_DEVICE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "UnregisterDevice"),
          ProtoLiteUtils.marshaller(o.b()),
          ProtoLiteUtils.marshaller(o.b()));
  /**
   * UpdateDevice replies with a Device, the reply type it shares with GetDevice.
   */
  public static final MethodDescriptor<UpdateDeviceRequest, Device> METHOD_UPDATE_DEVICE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "UpdateDevice"),
          ProtoLiteUtils.marshaller(UpdateDeviceRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Device.getDefaultInstance()));
  /**
   * DiscoverAccountType has its own request and reply types, used by no other RPC here.
   */
  public static final MethodDescriptor<DiscoverAccountTypeRequest, DiscoverAccountTypeResponse> METHOD_DISCOVER_ACCOUNT_TYPE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "DiscoverAccountType"),
          ProtoLiteUtils.marshaller(DiscoverAccountTypeRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(DiscoverAccountTypeResponse.getDefaultInstance()));
  /**
   * SyncAccountPicture is the last of the twenty descriptors; its reply is an Account and its
   * dispatch id is 19.
   */
  public static final MethodDescriptor<SyncAccountPictureRequest, Account> METHOD_SYNC_ACCOUNT_PICTURE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName("astro.account.v1.AccountService", "SyncAccountPicture"),
          ProtoLiteUtils.marshaller(SyncAccountPictureRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(Account.getDefaultInstance()));

  /**
   * Returns a new callback-style stub on the given channel with default CallOptions. Options such
   * as deadlines are applied through AbstractStub's with methods, which return copies made by
   * build.
   */
  public static AccountServiceStub newStub(Channel channel) {
    return new AccountServiceStub(channel);
  }

  /**
   * Returns a stub whose methods block the calling thread until the reply arrives or the call
   * fails; a failure surfaces as a StatusRuntimeException.
   */
  public static AccountServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new AccountServiceBlockingStub(channel);
  }

  /**
   * Returns a stub whose methods hand back a ListenableFuture at once; the future completes with
   * the reply or fails with the call's error status.
   */
  public static AccountServiceFutureStub newFutureStub(
      Channel channel) {
    return new AccountServiceFutureStub(channel);
  }

  /**
   * Subclasses override only the RPCs they serve. Any method left as is passes its own descriptor
   * and the observer to ServerCalls.asyncUnimplementedUnaryCall, and produces no reply of its own.
   */
  public static abstract class AccountServiceImplBase {

    /**
     * Override to serve GetAccount: send one Account through onNext and then call onCompleted, or
     * call onError. Left as is, every call gets the UNIMPLEMENTED status.
     */
    public void getAccount(GetAccountRequest request,
        StreamObserver<Account> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_ACCOUNT, responseObserver);
    }

    /**
     * The request parameter is unused by the default body. Only the descriptor is passed on, so
     * the UNIMPLEMENTED error names DeleteAccount's full method name.
     */
    public void deleteAccount(DeleteAccountRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_ACCOUNT, responseObserver);
    }

    /**
     * The observer is typed on Account, so an override can only send that message type for this
     * RPC.
     */
    public void updateAccount(UpdateAccountRequest request,
        StreamObserver<Account> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_ACCOUNT, responseObserver);
    }

    /**
     * Overriding this alone does not serve disablePushNotification; each RPC has its own override.
     */
    public void enablePushNotification(EnablePushNotificationRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ENABLE_PUSH_NOTIFICATION, responseObserver);
    }

    public void disablePushNotification(DisablePushNotificationRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DISABLE_PUSH_NOTIFICATION, responseObserver);
    }

    /**
     * Receives an o request, matching METHOD_GET_DEVICE; MethodHandlers casts the decoded message
     * to o before calling here.
     */
    public void getDevice(o request,
        StreamObserver<Device> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_DEVICE, responseObserver);
    }

    public void getAuthorizationUrl(GetAuthorizationUrlRequest request,
        StreamObserver<GetAuthorizationUrlResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_AUTHORIZATION_URL, responseObserver);
    }

    /**
     * Reached from MethodHandlers through METHODID_LINK_ACCOUNT, id 7.
     */
    public void linkAccount(LinkAccountRequest request,
        StreamObserver<Account> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LINK_ACCOUNT, responseObserver);
    }

    public void unlinkAccount(UnlinkAccountRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UNLINK_ACCOUNT, responseObserver);
    }

    public void getSlackAuthorizationUrl(GetSlackAuthorizationUrlRequest request,
        StreamObserver<GetAuthorizationUrlResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_SLACK_AUTHORIZATION_URL, responseObserver);
    }

    /**
     * linkSlackAccount and linkSlackAccountV2 receive the same request type but are separate
     * methods, so overriding one leaves the other answering UNIMPLEMENTED.
     */
    public void linkSlackAccount(LinkSlackAccountRequest request,
        StreamObserver<Account> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LINK_SLACK_ACCOUNT, responseObserver);
    }

    public void linkSlackAccountV2(LinkSlackAccountRequest request,
        StreamObserver<LinkSlackAccountResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LINK_SLACK_ACCOUNT_V2, responseObserver);
    }

    public void unlinkSlackAccount(UnlinkSlackAccountRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UNLINK_SLACK_ACCOUNT, responseObserver);
    }

    public void unlinkAlexaAccount(UnlinkAlexaAccountRequest request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UNLINK_ALEXA_ACCOUNT, responseObserver);
    }

    /**
     * Because the RPC is unary, an override sends the full ListAccountsResponse in a single onNext
     * before completing.
     */
    public void listAccounts(o request,
        StreamObserver<ListAccountsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_ACCOUNTS, responseObserver);
    }

    /**
     * The reply observer is typed on RegisterDeviceResponse, matching METHOD_REGISTER_DEVICE.
     */
    public void registerDevice(RegisterDeviceRequest request,
        StreamObserver<RegisterDeviceResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_REGISTER_DEVICE, responseObserver);
    }

    /**
     * UnregisterDevice takes and returns o.
     */
    public void unregisterDevice(o request,
        StreamObserver<o> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UNREGISTER_DEVICE, responseObserver);
    }

    public void updateDevice(UpdateDeviceRequest request,
        StreamObserver<Device> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_DEVICE, responseObserver);
    }

    /**
     * DiscoverAccountType is dispatched here through id 18.
     */
    public void discoverAccountType(DiscoverAccountTypeRequest request,
        StreamObserver<DiscoverAccountTypeResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DISCOVER_ACCOUNT_TYPE, responseObserver);
    }

    /**
     * Last of the twenty handlers, reached from MethodHandlers through
     * METHODID_SYNC_ACCOUNT_PICTURE.
     */
    public void syncAccountPicture(SyncAccountPictureRequest request,
        StreamObserver<Account> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SYNC_ACCOUNT_PICTURE, responseObserver);
    }

    /**
     * Final, so subclasses cannot change how RPCs are bound; a server registers the service by
     * passing the result to its builder. Each RPC is bound to a new MethodHandlers that holds this
     * instance and the matching METHODID. ServerCalls.asyncUnaryCall wraps it, reads the one
     * request and hands it to invoke.
     */
    public final ServerServiceDefinition bindService() {
      // The builder takes the service descriptor so that build can check the bindings against it:
      // a descriptor entry with no handler, a handler with no entry, or a method of another
      // service makes it throw. The descriptor and id in each addMethod below must belong to the
      // same RPC, since the id alone decides which override invoke calls.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_GET_ACCOUNT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetAccountRequest,
                Account>(
                  this, METHODID_GET_ACCOUNT)))
          .addMethod(
            METHOD_DELETE_ACCOUNT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeleteAccountRequest,
                o>(
                  this, METHODID_DELETE_ACCOUNT)))
          .addMethod(
            METHOD_UPDATE_ACCOUNT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UpdateAccountRequest,
                Account>(
                  this, METHODID_UPDATE_ACCOUNT)))
          .addMethod(
            METHOD_ENABLE_PUSH_NOTIFICATION,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                EnablePushNotificationRequest,
                o>(
                  this, METHODID_ENABLE_PUSH_NOTIFICATION)))
          .addMethod(
            METHOD_DISABLE_PUSH_NOTIFICATION,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DisablePushNotificationRequest,
                o>(
                  this, METHODID_DISABLE_PUSH_NOTIFICATION)))
          .addMethod(
            METHOD_GET_DEVICE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                o,
                Device>(
                  this, METHODID_GET_DEVICE)))
          .addMethod(
            METHOD_GET_AUTHORIZATION_URL,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetAuthorizationUrlRequest,
                GetAuthorizationUrlResponse>(
                  this, METHODID_GET_AUTHORIZATION_URL)))
          .addMethod(
            METHOD_LINK_ACCOUNT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                LinkAccountRequest,
                Account>(
                  this, METHODID_LINK_ACCOUNT)))
          .addMethod(
            METHOD_UNLINK_ACCOUNT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UnlinkAccountRequest,
                o>(
                  this, METHODID_UNLINK_ACCOUNT)))
          .addMethod(
            METHOD_GET_SLACK_AUTHORIZATION_URL,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetSlackAuthorizationUrlRequest,
                GetAuthorizationUrlResponse>(
                  this, METHODID_GET_SLACK_AUTHORIZATION_URL)))
          .addMethod(
            METHOD_LINK_SLACK_ACCOUNT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                LinkSlackAccountRequest,
                Account>(
                  this, METHODID_LINK_SLACK_ACCOUNT)))
          .addMethod(
            METHOD_LINK_SLACK_ACCOUNT_V2,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                LinkSlackAccountRequest,
                LinkSlackAccountResponse>(
                  this, METHODID_LINK_SLACK_ACCOUNT_V2)))
          .addMethod(
            METHOD_UNLINK_SLACK_ACCOUNT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UnlinkSlackAccountRequest,
                o>(
                  this, METHODID_UNLINK_SLACK_ACCOUNT)))
          .addMethod(
            METHOD_UNLINK_ALEXA_ACCOUNT,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UnlinkAlexaAccountRequest,
                o>(
                  this, METHODID_UNLINK_ALEXA_ACCOUNT)))
          .addMethod(
            METHOD_LIST_ACCOUNTS,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                o,
                ListAccountsResponse>(
                  this, METHODID_LIST_ACCOUNTS)))
          .addMethod(
            METHOD_REGISTER_DEVICE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                RegisterDeviceRequest,
                RegisterDeviceResponse>(
                  this, METHODID_REGISTER_DEVICE)))
          .addMethod(
            METHOD_UNREGISTER_DEVICE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                o,
                o>(
                  this, METHODID_UNREGISTER_DEVICE)))
          .addMethod(
            METHOD_UPDATE_DEVICE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                UpdateDeviceRequest,
                Device>(
                  this, METHODID_UPDATE_DEVICE)))
          .addMethod(
            METHOD_DISCOVER_ACCOUNT_TYPE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DiscoverAccountTypeRequest,
                DiscoverAccountTypeResponse>(
                  this, METHODID_DISCOVER_ACCOUNT_TYPE)))
          .addMethod(
            METHOD_SYNC_ACCOUNT_PICTURE,
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SyncAccountPictureRequest,
                Account>(
                  this, METHODID_SYNC_ACCOUNT_PICTURE)))
          .build();
    }
  }

  /**
   * Asynchronous client stub: every method starts the call and returns at once, and the outcome is
   * delivered later to the supplied StreamObserver.
   */
  public static final class AccountServiceStub extends
      AbstractStub<AccountServiceStub> {
    /**
     * Used by newStub; starts with default CallOptions.
     */
    private AccountServiceStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to make a copy on the same channel that carries changed CallOptions.
     */
    private AccountServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with methods, such as withDeadlineAfter, so each option
     * change yields a new stub instead of altering this one.
     */
    @Override
    protected AccountServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new AccountServiceStub(channel, callOptions);
    }

    /**
     * Sends the request as GetAccount. The observer receives one Account through onNext and then
     * onCompleted, or a single onError carrying the failure status.
     */
    public void getAccount(GetAccountRequest request,
        StreamObserver<Account> responseObserver) {
      // A new ClientCall is created for each invocation, so concurrent calls through one stub
      // share no call state. asyncUnaryCall sends the one request and half-closes the call.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void deleteAccount(DeleteAccountRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void updateAccount(UpdateAccountRequest request,
        StreamObserver<Account> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void enablePushNotification(EnablePushNotificationRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ENABLE_PUSH_NOTIFICATION, getCallOptions()), request, responseObserver);
    }

    public void disablePushNotification(DisablePushNotificationRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DISABLE_PUSH_NOTIFICATION, getCallOptions()), request, responseObserver);
    }

    /**
     * Called with an o request, the same type the server's getDevice receives.
     */
    public void getDevice(o request,
        StreamObserver<Device> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_DEVICE, getCallOptions()), request, responseObserver);
    }

    /**
     * The reply arrives as a GetAuthorizationUrlResponse, the type getSlackAuthorizationUrl also
     * delivers.
     */
    public void getAuthorizationUrl(GetAuthorizationUrlRequest request,
        StreamObserver<GetAuthorizationUrlResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_AUTHORIZATION_URL, getCallOptions()), request, responseObserver);
    }

    public void linkAccount(LinkAccountRequest request,
        StreamObserver<Account> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LINK_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void unlinkAccount(UnlinkAccountRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UNLINK_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void getSlackAuthorizationUrl(GetSlackAuthorizationUrlRequest request,
        StreamObserver<GetAuthorizationUrlResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_SLACK_AUTHORIZATION_URL, getCallOptions()), request, responseObserver);
    }

    public void linkSlackAccount(LinkSlackAccountRequest request,
        StreamObserver<Account> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LINK_SLACK_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    /**
     * Same request type as linkSlackAccount; the descriptor passed to newCall decides which RPC is
     * invoked and how the reply is decoded.
     */
    public void linkSlackAccountV2(LinkSlackAccountRequest request,
        StreamObserver<LinkSlackAccountResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LINK_SLACK_ACCOUNT_V2, getCallOptions()), request, responseObserver);
    }

    public void unlinkSlackAccount(UnlinkSlackAccountRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UNLINK_SLACK_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void unlinkAlexaAccount(UnlinkAlexaAccountRequest request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UNLINK_ALEXA_ACCOUNT, getCallOptions()), request, responseObserver);
    }

    public void listAccounts(o request,
        StreamObserver<ListAccountsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_ACCOUNTS, getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives a RegisterDeviceResponse, or onError if the call fails.
     */
    public void registerDevice(RegisterDeviceRequest request,
        StreamObserver<RegisterDeviceResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_REGISTER_DEVICE, getCallOptions()), request, responseObserver);
    }

    public void unregisterDevice(o request,
        StreamObserver<o> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UNREGISTER_DEVICE, getCallOptions()), request, responseObserver);
    }

    public void updateDevice(UpdateDeviceRequest request,
        StreamObserver<Device> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DEVICE, getCallOptions()), request, responseObserver);
    }

    public void discoverAccountType(DiscoverAccountTypeRequest request,
        StreamObserver<DiscoverAccountTypeResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DISCOVER_ACCOUNT_TYPE, getCallOptions()), request, responseObserver);
    }

    /**
     * Like the other callback methods it only starts the call, so a failure such as an unreachable
     * server reaches the observer's onError instead of being thrown here.
     */
    public void syncAccountPicture(SyncAccountPictureRequest request,
        StreamObserver<Account> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SYNC_ACCOUNT_PICTURE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous stub: each method waits for the reply and returns it, or throws
   * StatusRuntimeException when the call ends with a non-OK status.
   */
  public static final class AccountServiceBlockingStub extends
      AbstractStub<AccountServiceBlockingStub> {
    /**
     * Used by newBlockingStub with default CallOptions.
     */
    private AccountServiceBlockingStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry changed CallOptions on the same channel.
     */
    private AccountServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub's with methods return a blocking stub of this same type.
     */
    @Override
    protected AccountServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new AccountServiceBlockingStub(channel, callOptions);
    }

    /**
     * Here the channel and descriptor are passed directly rather than a prepared call. The call is
     * created by ClientCalls.blockingUnaryCall.
     */
    public Account getAccount(GetAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_ACCOUNT, getCallOptions(), request);
    }

    /**
     * Returns the o reply of DeleteAccount; failure arrives as an exception, not as a special
     * return value.
     */
    public o deleteAccount(DeleteAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_ACCOUNT, getCallOptions(), request);
    }

    public Account updateAccount(UpdateAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_ACCOUNT, getCallOptions(), request);
    }

    public o enablePushNotification(EnablePushNotificationRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ENABLE_PUSH_NOTIFICATION, getCallOptions(), request);
    }

    public o disablePushNotification(DisablePushNotificationRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DISABLE_PUSH_NOTIFICATION, getCallOptions(), request);
    }

    /**
     * Sends an o request and returns the Device from the reply.
     */
    public Device getDevice(o request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_DEVICE, getCallOptions(), request);
    }

    /**
     * Blocks until the GetAuthorizationUrlResponse arrives.
     */
    public GetAuthorizationUrlResponse getAuthorizationUrl(GetAuthorizationUrlRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_AUTHORIZATION_URL, getCallOptions(), request);
    }

    public Account linkAccount(LinkAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LINK_ACCOUNT, getCallOptions(), request);
    }

    public o unlinkAccount(UnlinkAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UNLINK_ACCOUNT, getCallOptions(), request);
    }

    public GetAuthorizationUrlResponse getSlackAuthorizationUrl(GetSlackAuthorizationUrlRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_SLACK_AUTHORIZATION_URL, getCallOptions(), request);
    }

    public Account linkSlackAccount(LinkSlackAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LINK_SLACK_ACCOUNT, getCallOptions(), request);
    }

    /**
     * Returns the LinkSlackAccountResponse of the V2 RPC, while linkSlackAccount above returns an
     * Account for the same request.
     */
    public LinkSlackAccountResponse linkSlackAccountV2(LinkSlackAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LINK_SLACK_ACCOUNT_V2, getCallOptions(), request);
    }

    public o unlinkSlackAccount(UnlinkSlackAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UNLINK_SLACK_ACCOUNT, getCallOptions(), request);
    }

    public o unlinkAlexaAccount(UnlinkAlexaAccountRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UNLINK_ALEXA_ACCOUNT, getCallOptions(), request);
    }

    /**
     * Returns the whole ListAccountsResponse once it has arrived in full.
     */
    public ListAccountsResponse listAccounts(o request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_ACCOUNTS, getCallOptions(), request);
    }

    public RegisterDeviceResponse registerDevice(RegisterDeviceRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_REGISTER_DEVICE, getCallOptions(), request);
    }

    /**
     * UnregisterDevice sends an o and returns an o.
     */
    public o unregisterDevice(o request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UNREGISTER_DEVICE, getCallOptions(), request);
    }

    public Device updateDevice(UpdateDeviceRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_DEVICE, getCallOptions(), request);
    }

    public DiscoverAccountTypeResponse discoverAccountType(DiscoverAccountTypeRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DISCOVER_ACCOUNT_TYPE, getCallOptions(), request);
    }

    /**
     * A deadline set through withDeadlineAfter bounds how long any blocking method here waits;
     * without one, no limit is set on the call.
     */
    public Account syncAccountPicture(SyncAccountPictureRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SYNC_ACCOUNT_PICTURE, getCallOptions(), request);
    }
  }

  /**
   * Each method starts the call and returns a ListenableFuture typed on the reply, without waiting for it.
   */
  public static final class AccountServiceFutureStub extends
      AbstractStub<AccountServiceFutureStub> {
    /**
     * Used by newFutureStub with default CallOptions.
     */
    private AccountServiceFutureStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry changed CallOptions on the same channel.
     */
    private AccountServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub's with methods return a future stub of this same type.
     */
    @Override
    protected AccountServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new AccountServiceFutureStub(channel, callOptions);
    }

    /**
     * The future succeeds with the Account or fails with the call's status exception. Cancelling
     * the future cancels the underlying call.
     */
    public ListenableFuture<Account> getAccount(
        GetAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_ACCOUNT, getCallOptions()), request);
    }

    public ListenableFuture<o> deleteAccount(
        DeleteAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_ACCOUNT, getCallOptions()), request);
    }

    public ListenableFuture<Account> updateAccount(
        UpdateAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ACCOUNT, getCallOptions()), request);
    }

    public ListenableFuture<o> enablePushNotification(
        EnablePushNotificationRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ENABLE_PUSH_NOTIFICATION, getCallOptions()), request);
    }

    public ListenableFuture<o> disablePushNotification(
        DisablePushNotificationRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DISABLE_PUSH_NOTIFICATION, getCallOptions()), request);
    }

    /**
     * Takes an o request, as the server's getDevice does.
     */
    public ListenableFuture<Device> getDevice(
        o request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_DEVICE, getCallOptions()), request);
    }

    /**
     * Resolves to a GetAuthorizationUrlResponse, the same type as getSlackAuthorizationUrl.
     */
    public ListenableFuture<GetAuthorizationUrlResponse> getAuthorizationUrl(
        GetAuthorizationUrlRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_AUTHORIZATION_URL, getCallOptions()), request);
    }

    public ListenableFuture<Account> linkAccount(
        LinkAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LINK_ACCOUNT, getCallOptions()), request);
    }

    public ListenableFuture<o> unlinkAccount(
        UnlinkAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UNLINK_ACCOUNT, getCallOptions()), request);
    }

    public ListenableFuture<GetAuthorizationUrlResponse> getSlackAuthorizationUrl(
        GetSlackAuthorizationUrlRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_SLACK_AUTHORIZATION_URL, getCallOptions()), request);
    }

    public ListenableFuture<Account> linkSlackAccount(
        LinkSlackAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LINK_SLACK_ACCOUNT, getCallOptions()), request);
    }

    /**
     * V2 variant: a future of LinkSlackAccountResponse for the same request type as
     * linkSlackAccount.
     */
    public ListenableFuture<LinkSlackAccountResponse> linkSlackAccountV2(
        LinkSlackAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LINK_SLACK_ACCOUNT_V2, getCallOptions()), request);
    }

    public ListenableFuture<o> unlinkSlackAccount(
        UnlinkSlackAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UNLINK_SLACK_ACCOUNT, getCallOptions()), request);
    }

    public ListenableFuture<o> unlinkAlexaAccount(
        UnlinkAlexaAccountRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UNLINK_ALEXA_ACCOUNT, getCallOptions()), request);
    }

    public ListenableFuture<ListAccountsResponse> listAccounts(
        o request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_ACCOUNTS, getCallOptions()), request);
    }

    /**
     * Resolves to the RegisterDeviceResponse or fails with the call's status.
     */
    public ListenableFuture<RegisterDeviceResponse> registerDevice(
        RegisterDeviceRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_REGISTER_DEVICE, getCallOptions()), request);
    }

    public ListenableFuture<o> unregisterDevice(
        o request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UNREGISTER_DEVICE, getCallOptions()), request);
    }

    public ListenableFuture<Device> updateDevice(
        UpdateDeviceRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DEVICE, getCallOptions()), request);
    }

    public ListenableFuture<DiscoverAccountTypeResponse> discoverAccountType(
        DiscoverAccountTypeRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DISCOVER_ACCOUNT_TYPE, getCallOptions()), request);
    }

    /**
     * Last future method; like the others, it returns before any reply is received.
     */
    public ListenableFuture<Account> syncAccountPicture(
        SyncAccountPictureRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SYNC_ACCOUNT_PICTURE, getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids are used only inside this class: bindService hands one to each MethodHandlers and
   * invoke switches on it. They run from 0 to 19 in the order of the descriptors, and each must be
   * distinct, or two RPCs would reach the same override.
   */
  private static final int METHODID_GET_ACCOUNT = 0;
  private static final int METHODID_DELETE_ACCOUNT = 1;
  private static final int METHODID_UPDATE_ACCOUNT = 2;
  private static final int METHODID_ENABLE_PUSH_NOTIFICATION = 3;
  private static final int METHODID_DISABLE_PUSH_NOTIFICATION = 4;
  private static final int METHODID_GET_DEVICE = 5;
  private static final int METHODID_GET_AUTHORIZATION_URL = 6;
  private static final int METHODID_LINK_ACCOUNT = 7;
  private static final int METHODID_UNLINK_ACCOUNT = 8;
  private static final int METHODID_GET_SLACK_AUTHORIZATION_URL = 9;
  private static final int METHODID_LINK_SLACK_ACCOUNT = 10;
  /**
   * Id 11 keeps the V2 Slack link apart from id 10, which shares its request type; the switch goes
   * by id, not by request class.
   */
  private static final int METHODID_LINK_SLACK_ACCOUNT_V2 = 11;
  private static final int METHODID_UNLINK_SLACK_ACCOUNT = 12;
  private static final int METHODID_UNLINK_ALEXA_ACCOUNT = 13;
  private static final int METHODID_LIST_ACCOUNTS = 14;
  private static final int METHODID_REGISTER_DEVICE = 15;
  private static final int METHODID_UNREGISTER_DEVICE = 16;
  private static final int METHODID_UPDATE_DEVICE = 17;
  private static final int METHODID_DISCOVER_ACCOUNT_TYPE = 18;
  /**
   * Highest id. An id outside 0 to 19 reaching invoke hits the default branch and throws
   * AssertionError.
   */
  private static final int METHODID_SYNC_ACCOUNT_PICTURE = 19;

  /**
   * Adapts the ServerCalls callback interfaces to the override methods of one
   * AccountServiceImplBase. bindService creates one instance per RPC, and the instances differ
   * only in methodId.
   */
  private static class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service whose overrides invoke calls; all twenty handlers from one bindService call hold
     * the same instance.
     */
    private final AccountServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed at construction; selects the branch in both invoke
     * methods.
     */
    private final int methodId;

    public MethodHandlers(AccountServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called by ServerCalls.asyncUnaryCall once the single request has been decoded. The casts
     * hold because bindService builds each handler with the id whose descriptor has exactly these
     * request and reply types. Pairing an id with another RPC's descriptor would make the request
     * cast throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Each case forwards to exactly one override and breaks, so a request reaches a single
      // method.
      switch (methodId) {
        case METHODID_GET_ACCOUNT:
          serviceImpl.getAccount((GetAccountRequest) request,
              (StreamObserver<Account>) responseObserver);
          break;
        case METHODID_DELETE_ACCOUNT:
          serviceImpl.deleteAccount((DeleteAccountRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_UPDATE_ACCOUNT:
          serviceImpl.updateAccount((UpdateAccountRequest) request,
              (StreamObserver<Account>) responseObserver);
          break;
        case METHODID_ENABLE_PUSH_NOTIFICATION:
          serviceImpl.enablePushNotification((EnablePushNotificationRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_DISABLE_PUSH_NOTIFICATION:
          serviceImpl.disablePushNotification((DisablePushNotificationRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_GET_DEVICE:
          serviceImpl.getDevice((o) request,
              (StreamObserver<Device>) responseObserver);
          break;
        case METHODID_GET_AUTHORIZATION_URL:
          serviceImpl.getAuthorizationUrl((GetAuthorizationUrlRequest) request,
              (StreamObserver<GetAuthorizationUrlResponse>) responseObserver);
          break;
        case METHODID_LINK_ACCOUNT:
          serviceImpl.linkAccount((LinkAccountRequest) request,
              (StreamObserver<Account>) responseObserver);
          break;
        case METHODID_UNLINK_ACCOUNT:
          serviceImpl.unlinkAccount((UnlinkAccountRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_GET_SLACK_AUTHORIZATION_URL:
          serviceImpl.getSlackAuthorizationUrl((GetSlackAuthorizationUrlRequest) request,
              (StreamObserver<GetAuthorizationUrlResponse>) responseObserver);
          break;
        case METHODID_LINK_SLACK_ACCOUNT:
          serviceImpl.linkSlackAccount((LinkSlackAccountRequest) request,
              (StreamObserver<Account>) responseObserver);
          break;
        case METHODID_LINK_SLACK_ACCOUNT_V2:
          serviceImpl.linkSlackAccountV2((LinkSlackAccountRequest) request,
              (StreamObserver<LinkSlackAccountResponse>) responseObserver);
          break;
        case METHODID_UNLINK_SLACK_ACCOUNT:
          serviceImpl.unlinkSlackAccount((UnlinkSlackAccountRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_UNLINK_ALEXA_ACCOUNT:
          serviceImpl.unlinkAlexaAccount((UnlinkAlexaAccountRequest) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_LIST_ACCOUNTS:
          serviceImpl.listAccounts((o) request,
              (StreamObserver<ListAccountsResponse>) responseObserver);
          break;
        case METHODID_REGISTER_DEVICE:
          serviceImpl.registerDevice((RegisterDeviceRequest) request,
              (StreamObserver<RegisterDeviceResponse>) responseObserver);
          break;
        case METHODID_UNREGISTER_DEVICE:
          serviceImpl.unregisterDevice((o) request,
              (StreamObserver<o>) responseObserver);
          break;
        case METHODID_UPDATE_DEVICE:
          serviceImpl.updateDevice((UpdateDeviceRequest) request,
              (StreamObserver<Device>) responseObserver);
          break;
        case METHODID_DISCOVER_ACCOUNT_TYPE:
          serviceImpl.discoverAccountType((DiscoverAccountTypeRequest) request,
              (StreamObserver<DiscoverAccountTypeResponse>) responseObserver);
          break;
        case METHODID_SYNC_ACCOUNT_PICTURE:
          serviceImpl.syncAccountPicture((SyncAccountPictureRequest) request,
              (StreamObserver<Account>) responseObserver);
          break;
        default:
          // Reached only for an id without a case, which bindService never supplies.
          throw new AssertionError();
      }
    }

    // The service has no streaming methods.
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // The switch has only a default branch, so any call throws AssertionError. A streaming RPC
      // added to the service would need its case here and a streaming ServerCalls helper in
      // bindService.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached ServiceDescriptor, null until the first getServiceDescriptor call. It is volatile so a
   * thread reading it without the lock sees either null or a fully built descriptor.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor at most once with double-checked locking and returns that same instance
   * on every later call. bindService calls it, so every bind after the first reuses the cache.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // Reading the volatile field once into a local avoids a second volatile read on the common
    // path, where the descriptor already exists.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Locks on the class object so only one thread at a time can build the descriptor.
      synchronized (AccountServiceGrpc.class) {
        // Re-read under the lock: another thread may have stored a descriptor between the first
        // check and taking the lock, and without this check it would be built twice.
        result = serviceDescriptor;
        if (result == null) {
          // The field is assigned only after build returns, so the volatile write publishes a
          // complete descriptor. The twenty descriptors are listed in the same order as the
          // METHODID numbering.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                        .addMethod(METHOD_GET_ACCOUNT)
                        .addMethod(METHOD_DELETE_ACCOUNT)
                        .addMethod(METHOD_UPDATE_ACCOUNT)
                        .addMethod(METHOD_ENABLE_PUSH_NOTIFICATION)
                        .addMethod(METHOD_DISABLE_PUSH_NOTIFICATION)
                        .addMethod(METHOD_GET_DEVICE)
                        .addMethod(METHOD_GET_AUTHORIZATION_URL)
                        .addMethod(METHOD_LINK_ACCOUNT)
                        .addMethod(METHOD_UNLINK_ACCOUNT)
                        .addMethod(METHOD_GET_SLACK_AUTHORIZATION_URL)
                        .addMethod(METHOD_LINK_SLACK_ACCOUNT)
                        .addMethod(METHOD_LINK_SLACK_ACCOUNT_V2)
                        .addMethod(METHOD_UNLINK_SLACK_ACCOUNT)
                        .addMethod(METHOD_UNLINK_ALEXA_ACCOUNT)
                        .addMethod(METHOD_LIST_ACCOUNTS)
                        .addMethod(METHOD_REGISTER_DEVICE)
                        .addMethod(METHOD_UNREGISTER_DEVICE)
                        .addMethod(METHOD_UPDATE_DEVICE)
                        .addMethod(METHOD_DISCOVER_ACCOUNT_TYPE)
                        .addMethod(METHOD_SYNC_ACCOUNT_PICTURE)
                        .build();
        }
      }
    }
    // Returns the cached or freshly built descriptor.
    return result;
  }
}
