/*
 * Binds the sixteen unary RPCs of the gRPC service astro.iq.v1.IQService to Java, for both callers
 * and servers, and encodes messages with protobuf-lite marshallers. Each RPC is described once as
 * a MethodDescriptor constant, and every other part of the class refers back to those constants.
 * The three client stubs (callback, blocking and future) open a call on a Channel with the
 * descriptor and their own CallOptions. On the server, a subclass of IQServiceImplBase overrides
 * the handlers it supports, and bindService wraps each one in a MethodHandlers object keyed by an
 * integer id. The switch in MethodHandlers.invoke turns that id back into a call on the matching
 * override, and a ServiceDescriptor built lazily on first use lists the same sixteen descriptors.
 */
package astro.iq;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;

import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

public class IQServiceGrpc {

  /**
   * Because the constructor is private, no instance can be made outside this class, so everything
   * is reached through its static members and nested types.
   */
  private IQServiceGrpc() {}

  /**
   * This name prefixes every full method name. For example, generateFullMethodName joins it with
   * "GetPreferences" to give "astro.iq.v1.IQService/GetPreferences", which is the path a call
   * travels under, so client and server must use the identical string. It also names the
   * ServiceDescriptor.
   */
  public static final String SERVICE_NAME = "astro.iq.v1.IQService";

  /**
   * Describes a unary call: exactly one request and one response. Each marshaller is built from
   * the message's default instance, whose parser decodes incoming bytes into that type, so the
   * request and response types given here fix what goes over the wire.
   */
  public static final MethodDescriptor<GetPreferencesRequest,
      Preferences> METHOD_GET_PREFERENCES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPreferences"),
          ProtoLiteUtils.marshaller(
              GetPreferencesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
          Preferences.getDefaultInstance()));
  /**
   * The response type is Empty, so a caller learns only whether the call succeeded or failed, from
   * its status.
   */
  public static final MethodDescriptor<UpdatePreferencesRequest,
      Empty> METHOD_UPDATE_PREFERENCES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdatePreferences"),
          ProtoLiteUtils.marshaller(
              UpdatePreferencesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              Empty.getDefaultInstance()));
  /**
   * This RPC reuses GetPreferencesRequest as its request type, the same as GetPreferences, but
   * answers with DigestPreferences. Any change to that request message therefore affects both
   * RPCs.
   */
  public static final MethodDescriptor<GetPreferencesRequest,
      DigestPreferences> METHOD_GET_DIGEST_PREFERENCES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetDigestPreferences"),
          ProtoLiteUtils.marshaller(
              GetPreferencesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              DigestPreferences.getDefaultInstance()));
  /**
   * The request has its own message type, unlike the getter above, and the reply carries no data,
   * only the call status.
   */
  public static final MethodDescriptor<UpdateDigestPreferencesRequest,
      Empty> METHOD_UPDATE_DIGEST_PREFERENCES =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateDigestPreferences"),
          ProtoLiteUtils.marshaller(
              UpdateDigestPreferencesRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              Empty.getDefaultInstance()));
  /**
   * The descriptor pairs ListAutomationRequest with ListAutomationResponse. Any listing comes back
   * in one response message, because the method type is UNARY, not server streaming.
   */
  public static final MethodDescriptor<ListAutomationRequest,
      ListAutomationResponse> METHOD_LIST_AUTOMATION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListAutomation"),
          ProtoLiteUtils.marshaller(
              ListAutomationRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              ListAutomationResponse.getDefaultInstance()));
  /**
   * The reply is Empty, so a successful status is the only confirmation the caller receives.
   */
  public static final MethodDescriptor<DeleteAutomationRequest,
      Empty> METHOD_DELETE_AUTOMATION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteAutomation"),
          ProtoLiteUtils.marshaller(
              DeleteAutomationRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              Empty.getDefaultInstance()));
  /**
   * Unlike the other VIP calls, AddVIP answers with a VIP message rather than Empty or a list
   * wrapper.
   */
  public static final MethodDescriptor<AddVIPRequest,
      VIP> METHOD_ADD_VIP =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddVIP"),
          ProtoLiteUtils.marshaller(
              AddVIPRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              VIP.getDefaultInstance()));
  /**
   * The reply is Empty; errors reach the caller only as a non-OK call status.
   */
  public static final MethodDescriptor<DeleteVIPRequest,
      Empty> METHOD_DELETE_VIP =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteVIP"),
          ProtoLiteUtils.marshaller(
              DeleteVIPRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              Empty.getDefaultInstance()));
  /**
   * All results come back in a single ListVIPResponse message, since the call is unary.
   */
  public static final MethodDescriptor<ListVIPRequest,
      ListVIPResponse> METHOD_LIST_VIP =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListVIP"),
          ProtoLiteUtils.marshaller(
              ListVIPRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              ListVIPResponse.getDefaultInstance()));
  /**
   * The pattern matches ListVIP: one request, one ListActivityResponse, with no streaming.
   */
  public static final MethodDescriptor<ListActivityRequest,
      ListActivityResponse> METHOD_LIST_ACTIVITY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListActivity"),
          ProtoLiteUtils.marshaller(
              ListActivityRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              ListActivityResponse.getDefaultInstance()));
  /**
   * A request/response pair with its own types; like every descriptor here it is UNARY, which
   * bindService relies on when it wraps the handler with asyncUnaryCall.
   */
  public static final MethodDescriptor<SyncActivityRequest,
      SyncActivityResponse> METHOD_SYNC_ACTIVITY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SyncActivity"),
          ProtoLiteUtils.marshaller(
              SyncActivityRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              SyncActivityResponse.getDefaultInstance()));
  /**
   * The reply type is the Activity message itself, not Empty.
   */
  public static final MethodDescriptor<UpdateActivityRequest,
      Activity> METHOD_UPDATE_ACTIVITY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateActivity"),
          ProtoLiteUtils.marshaller(
              UpdateActivityRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              Activity.getDefaultInstance()));
  /**
   * DeleteActivity shares its response type, Activity, with UpdateActivity, while the other delete
   * calls in this class reply with Empty.
   */
  public static final MethodDescriptor<DeleteActivityRequest,
      Activity> METHOD_DELETE_ACTIVITY =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteActivity"),
          ProtoLiteUtils.marshaller(
              DeleteActivityRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              Activity.getDefaultInstance()));
  /**
   * This call returns Empty, whereas UpdateActivity returns an Activity, so callers of the two get
   * different replies.
   */
  public static final MethodDescriptor<UpdateActivityStateRequest,
      Empty> METHOD_UPDATE_ACTIVITY_STATE =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateActivityState"),
          ProtoLiteUtils.marshaller(
              UpdateActivityStateRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              Empty.getDefaultInstance()));
  /**
   * ActivityActionRequest and ActivityActionResponse are used by this RPC alone.
   */
  public static final MethodDescriptor<ActivityActionRequest,
      ActivityActionResponse> METHOD_ACTIVITY_ACTION =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ActivityAction"),
          ProtoLiteUtils.marshaller(
              ActivityActionRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              ActivityActionResponse.getDefaultInstance()));
  /**
   * The last of the sixteen descriptors; it is also the last entry in bindService and in
   * getServiceDescriptor, which list them in the same order.
   */
  public static final MethodDescriptor<BotRequest,
      BotResponse> METHOD_BOT =
      MethodDescriptor.create(
          MethodDescriptor.MethodType.UNARY,
          MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Bot"),
          ProtoLiteUtils.marshaller(
              BotRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(
              BotResponse.getDefaultInstance()));

  /**
   * Builds a callback-style stub with default CallOptions on the given channel. Each call returns
   * at once and reports its outcome to a StreamObserver.
   */
  public static IQServiceStub newStub(Channel channel) {
    return new IQServiceStub(channel);
  }

  /**
   * Builds a stub whose methods block the calling thread until the reply or an error arrives.
   */
  public static IQServiceBlockingStub newBlockingStub(
      Channel channel) {
    return new IQServiceBlockingStub(channel);
  }

  /**
   * Builds a stub whose methods return a ListenableFuture that completes when the reply arrives.
   */
  public static IQServiceFutureStub newFutureStub(
      Channel channel) {
    return new IQServiceFutureStub(channel);
  }

  /**
   * Base class for server implementations. Every handler by default answers with status
   * UNIMPLEMENTED, so a subclass overrides only the RPCs it supports, and clients calling any
   * other RPC get that status rather than a hang.
   */
  public static abstract class IQServiceImplBase {

    /**
     * The default ignores the request and completes the observer with an UNIMPLEMENTED error
     * naming METHOD_GET_PREFERENCES. An override must end the call itself, by onNext followed by
     * onCompleted, or by onError.
     */
    public void getPreferences(GetPreferencesRequest request,
        StreamObserver<Preferences> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PREFERENCES, responseObserver);
    }

    /**
     * Same default as the other handlers. An override for an Empty reply still sends
     * Empty.getDefaultInstance() through onNext before onCompleted.
     */
    public void updatePreferences(UpdatePreferencesRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_PREFERENCES, responseObserver);
    }

    public void getDigestPreferences(GetPreferencesRequest request,
        StreamObserver<DigestPreferences> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_DIGEST_PREFERENCES, responseObserver);
    }

    public void updateDigestPreferences(UpdateDigestPreferencesRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_DIGEST_PREFERENCES, responseObserver);
    }

    public void listAutomation(ListAutomationRequest request,
        StreamObserver<ListAutomationResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_AUTOMATION, responseObserver);
    }

    public void deleteAutomation(DeleteAutomationRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_AUTOMATION, responseObserver);
    }

    /**
     * An override replies with a single VIP message, the type fixed by METHOD_ADD_VIP's response
     * marshaller.
     */
    public void addVIP(AddVIPRequest request,
        StreamObserver<VIP> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ADD_VIP, responseObserver);
    }

    public void deleteVIP(DeleteVIPRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_VIP, responseObserver);
    }

    public void listVIP(ListVIPRequest request,
        StreamObserver<ListVIPResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_VIP, responseObserver);
    }

    public void listActivity(ListActivityRequest request,
        StreamObserver<ListActivityResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_LIST_ACTIVITY, responseObserver);
    }

    public void syncActivity(SyncActivityRequest request,
        StreamObserver<SyncActivityResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SYNC_ACTIVITY, responseObserver);
    }

    public void updateActivity(UpdateActivityRequest request,
        StreamObserver<Activity> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_ACTIVITY, responseObserver);
    }

    /**
     * An override sends an Activity, the same response type that updateActivity produces.
     */
    public void deleteActivity(DeleteActivityRequest request,
        StreamObserver<Activity> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_ACTIVITY, responseObserver);
    }

    public void updateActivityState(UpdateActivityStateRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_ACTIVITY_STATE, responseObserver);
    }

    public void activityAction(ActivityActionRequest request,
        StreamObserver<ActivityActionResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_ACTIVITY_ACTION, responseObserver);
    }

    /**
     * The default for Bot, like all fifteen others, passes its own descriptor so the UNIMPLEMENTED
     * status names the right method.
     */
    public void bot(BotRequest request,
        StreamObserver<BotResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_BOT, responseObserver);
    }

    /**
     * Registers all sixteen handlers under the shared ServiceDescriptor. Each descriptor is paired
     * with the METHODID of the same RPC, for example METHOD_ADD_VIP with METHODID_ADD_VIP = 6, so
     * that MethodHandlers.invoke takes case 6 and calls addVIP. A wrong pairing would make invoke
     * cast the request to the wrong type. The method is final, so subclasses cannot change this
     * wiring, and the list must stay in step with getServiceDescriptor's.
     */
    public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                METHOD_GET_PREFERENCES,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    GetPreferencesRequest,
                    Preferences>(
                      this, METHODID_GET_PREFERENCES)))
              .addMethod(
                METHOD_UPDATE_PREFERENCES,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdatePreferencesRequest,
                    Empty>(
                      this, METHODID_UPDATE_PREFERENCES)))
              .addMethod(
                METHOD_GET_DIGEST_PREFERENCES,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    GetPreferencesRequest,
                    DigestPreferences>(
                      this, METHODID_GET_DIGEST_PREFERENCES)))
              .addMethod(
                METHOD_UPDATE_DIGEST_PREFERENCES,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateDigestPreferencesRequest,
                    Empty>(
                      this, METHODID_UPDATE_DIGEST_PREFERENCES)))
              .addMethod(
                METHOD_LIST_AUTOMATION,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListAutomationRequest,
                    ListAutomationResponse>(
                      this, METHODID_LIST_AUTOMATION)))
              .addMethod(
                METHOD_DELETE_AUTOMATION,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteAutomationRequest,
                    Empty>(
                      this, METHODID_DELETE_AUTOMATION)))
              .addMethod(
                METHOD_ADD_VIP,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    AddVIPRequest,
                    VIP>(
                      this, METHODID_ADD_VIP)))
              .addMethod(
                METHOD_DELETE_VIP,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteVIPRequest,
                    Empty>(
                      this, METHODID_DELETE_VIP)))
              .addMethod(
                METHOD_LIST_VIP,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListVIPRequest,
                    ListVIPResponse>(
                      this, METHODID_LIST_VIP)))
              .addMethod(
                METHOD_LIST_ACTIVITY,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ListActivityRequest,
                    ListActivityResponse>(
                      this, METHODID_LIST_ACTIVITY)))
              .addMethod(
                METHOD_SYNC_ACTIVITY,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    SyncActivityRequest,
                    SyncActivityResponse>(
                      this, METHODID_SYNC_ACTIVITY)))
              .addMethod(
                METHOD_UPDATE_ACTIVITY,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateActivityRequest,
                    Activity>(
                      this, METHODID_UPDATE_ACTIVITY)))
              .addMethod(
                METHOD_DELETE_ACTIVITY,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    DeleteActivityRequest,
                    Activity>(
                      this, METHODID_DELETE_ACTIVITY)))
              .addMethod(
                METHOD_UPDATE_ACTIVITY_STATE,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    UpdateActivityStateRequest,
                    Empty>(
                      this, METHODID_UPDATE_ACTIVITY_STATE)))
              .addMethod(
                METHOD_ACTIVITY_ACTION,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    ActivityActionRequest,
                    ActivityActionResponse>(
                      this, METHODID_ACTIVITY_ACTION)))
              .addMethod(
                METHOD_BOT,
                ServerCalls.asyncUnaryCall(
                  new MethodHandlers<
                    BotRequest,
                    BotResponse>(
                      this, METHODID_BOT)))
              .build();
    }
  }

  /**
   * Asynchronous client stub. Its methods start the call and return at once, and the response, or
   * an error status, arrives later on the supplied StreamObserver.
   */
  public static final class IQServiceStub extends AbstractStub<IQServiceStub> {
    /**
     * Creates a stub on the given channel with default CallOptions; factories outside this class
     * reach it only through newStub.
     */
    private IQServiceStub(Channel channel) {
      super(channel);
    }

    private IQServiceStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with-method such as a deadline or executor change needs a
     * copy carrying new CallOptions on the same channel, so the original stub keeps its settings.
     */
    @java.lang.Override
    protected IQServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new IQServiceStub(channel, callOptions);
    }

    /**
     * Each invocation creates a fresh ClientCall from the stub's current options. asyncUnaryCall
     * then sends the single request, half-closes, and later delivers the reply through onNext and
     * onCompleted, or a failure through onError.
     */
    public void getPreferences(GetPreferencesRequest request,
        StreamObserver<Preferences> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    public void updatePreferences(UpdatePreferencesRequest request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    public void getDigestPreferences(GetPreferencesRequest request,
        StreamObserver<DigestPreferences> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_DIGEST_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    public void updateDigestPreferences(UpdateDigestPreferencesRequest request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DIGEST_PREFERENCES, getCallOptions()), request, responseObserver);
    }

    public void listAutomation(ListAutomationRequest request,
        StreamObserver<ListAutomationResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_AUTOMATION, getCallOptions()), request, responseObserver);
    }

    public void deleteAutomation(DeleteAutomationRequest request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_AUTOMATION, getCallOptions()), request, responseObserver);
    }

    /**
     * Works like getPreferences: the VIP reply, or a failure status, reaches the observer rather
     * than being returned.
     */
    public void addVIP(AddVIPRequest request,
        StreamObserver<VIP> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ADD_VIP, getCallOptions()), request, responseObserver);
    }

    public void deleteVIP(DeleteVIPRequest request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_VIP, getCallOptions()), request, responseObserver);
    }

    public void listVIP(ListVIPRequest request,
        StreamObserver<ListVIPResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_VIP, getCallOptions()), request, responseObserver);
    }

    public void listActivity(ListActivityRequest request,
        StreamObserver<ListActivityResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LIST_ACTIVITY, getCallOptions()), request, responseObserver);
    }

    public void syncActivity(SyncActivityRequest request,
        StreamObserver<SyncActivityResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SYNC_ACTIVITY, getCallOptions()), request, responseObserver);
    }

    public void updateActivity(UpdateActivityRequest request,
        StreamObserver<Activity> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ACTIVITY, getCallOptions()), request, responseObserver);
    }

    /**
     * Each call is independent, because newCall is made per invocation; reusing the stub across
     * threads shares only its channel and options.
     */
    public void deleteActivity(DeleteActivityRequest request,
        StreamObserver<Activity> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_ACTIVITY, getCallOptions()), request, responseObserver);
    }

    public void updateActivityState(UpdateActivityStateRequest request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ACTIVITY_STATE, getCallOptions()), request, responseObserver);
    }

    public void activityAction(ActivityActionRequest request,
        StreamObserver<ActivityActionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ACTIVITY_ACTION, getCallOptions()), request, responseObserver);
    }

    /**
     * The last callback method; like all others it passes the stub's CallOptions, so a deadline
     * set with a with-method applies here too.
     */
    public void bot(BotRequest request,
        StreamObserver<BotResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BOT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method waits for the server's reply on the calling thread, and a
   * non-OK status is thrown as a StatusRuntimeException instead of being returned.
   */
  public static final class IQServiceBlockingStub extends AbstractStub<IQServiceBlockingStub> {
    private IQServiceBlockingStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build so that option-changing copies keep the same channel.
     */
    private IQServiceBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Gives AbstractStub's with-methods a new blocking stub carrying the changed options.
     */
    @java.lang.Override
    protected IQServiceBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new IQServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall starts the call with the stub's options, sends the request and waits for
     * the single Preferences reply.
     */
    public Preferences getPreferences(GetPreferencesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_PREFERENCES, getCallOptions(), request);
    }

    /**
     * The Empty reply carries no data; success is shown by the method returning without throwing.
     */
    public Empty updatePreferences(UpdatePreferencesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_PREFERENCES, getCallOptions(), request);
    }

    public DigestPreferences getDigestPreferences(GetPreferencesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_DIGEST_PREFERENCES, getCallOptions(), request);
    }

    public Empty updateDigestPreferences(UpdateDigestPreferencesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_DIGEST_PREFERENCES, getCallOptions(), request);
    }

    public ListAutomationResponse listAutomation(ListAutomationRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_AUTOMATION, getCallOptions(), request);
    }

    public Empty deleteAutomation(DeleteAutomationRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_AUTOMATION, getCallOptions(), request);
    }

    /**
     * Returns the VIP message that the server sent back for the add request.
     */
    public VIP addVIP(AddVIPRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ADD_VIP, getCallOptions(), request);
    }

    public Empty deleteVIP(DeleteVIPRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_VIP, getCallOptions(), request);
    }

    public ListVIPResponse listVIP(ListVIPRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_VIP, getCallOptions(), request);
    }

    public ListActivityResponse listActivity(ListActivityRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LIST_ACTIVITY, getCallOptions(), request);
    }

    public SyncActivityResponse syncActivity(SyncActivityRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SYNC_ACTIVITY, getCallOptions(), request);
    }

    public Activity updateActivity(UpdateActivityRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_ACTIVITY, getCallOptions(), request);
    }

    /**
     * Returns the Activity reply, or throws if the server answers with an error status.
     */
    public Activity deleteActivity(DeleteActivityRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_ACTIVITY, getCallOptions(), request);
    }

    public Empty updateActivityState(UpdateActivityStateRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_ACTIVITY_STATE, getCallOptions(), request);
    }

    public ActivityActionResponse activityAction(ActivityActionRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ACTIVITY_ACTION, getCallOptions(), request);
    }

    /**
     * Blocks until the BotResponse arrives; a deadline from the CallOptions limits how long it can
     * wait.
     */
    public BotResponse bot(BotRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_BOT, getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub. Each method starts the call at once and returns a ListenableFuture;
   * a failure status makes the future fail, and cancelling the future cancels the call.
   */
  public static final class IQServiceFutureStub extends AbstractStub<IQServiceFutureStub> {
    private IQServiceFutureStub(Channel channel) {
      super(channel);
    }

    /**
     * Used by build so that option-changing copies keep the same channel.
     */
    private IQServiceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Gives AbstractStub's with-methods a new future stub carrying the changed options.
     */
    @java.lang.Override
    protected IQServiceFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new IQServiceFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall sends the request on a new call and completes the returned future with the
     * single Preferences reply.
     */
    public ListenableFuture<Preferences> getPreferences(
        GetPreferencesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_PREFERENCES, getCallOptions()), request);
    }

    /**
     * The future completes with Empty on success, so its only information is whether it failed.
     */
    public ListenableFuture<Empty> updatePreferences(
        UpdatePreferencesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_PREFERENCES, getCallOptions()), request);
    }

    public ListenableFuture<DigestPreferences> getDigestPreferences(
        GetPreferencesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_DIGEST_PREFERENCES, getCallOptions()), request);
    }

    public ListenableFuture<Empty> updateDigestPreferences(
        UpdateDigestPreferencesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_DIGEST_PREFERENCES, getCallOptions()), request);
    }

    public ListenableFuture<ListAutomationResponse> listAutomation(
        ListAutomationRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_AUTOMATION, getCallOptions()), request);
    }

    public ListenableFuture<Empty> deleteAutomation(
        DeleteAutomationRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_AUTOMATION, getCallOptions()), request);
    }

    /**
     * The future yields the VIP message the server returned.
     */
    public ListenableFuture<VIP> addVIP(
        AddVIPRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ADD_VIP, getCallOptions()), request);
    }

    public ListenableFuture<Empty> deleteVIP(
        DeleteVIPRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_VIP, getCallOptions()), request);
    }

    public ListenableFuture<ListVIPResponse> listVIP(
        ListVIPRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_VIP, getCallOptions()), request);
    }

    public ListenableFuture<ListActivityResponse> listActivity(
        ListActivityRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LIST_ACTIVITY, getCallOptions()), request);
    }

    public ListenableFuture<SyncActivityResponse> syncActivity(
        SyncActivityRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SYNC_ACTIVITY, getCallOptions()), request);
    }

    public ListenableFuture<Activity> updateActivity(
        UpdateActivityRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ACTIVITY, getCallOptions()), request);
    }

    public ListenableFuture<Activity> deleteActivity(
        DeleteActivityRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_ACTIVITY, getCallOptions()), request);
    }

    public ListenableFuture<Empty> updateActivityState(
        UpdateActivityStateRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_ACTIVITY_STATE, getCallOptions()), request);
    }

    public ListenableFuture<ActivityActionResponse> activityAction(
        ActivityActionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ACTIVITY_ACTION, getCallOptions()), request);
    }

    /**
     * The last future method; like the rest it returns before any reply is received.
     */
    public ListenableFuture<BotResponse> bot(
        BotRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_BOT, getCallOptions()), request);
    }
  }

  /**
   * These ids are used only inside this class, by bindService and MethodHandlers.invoke, and are
   * never sent over the wire. They must be distinct and match the switch cases, running from 0 for
   * GetPreferences up to 15 for Bot.
   */
  private static final int METHODID_GET_PREFERENCES = 0;
  private static final int METHODID_UPDATE_PREFERENCES = 1;
  private static final int METHODID_GET_DIGEST_PREFERENCES = 2;
  private static final int METHODID_UPDATE_DIGEST_PREFERENCES = 3;
  private static final int METHODID_LIST_AUTOMATION = 4;
  private static final int METHODID_DELETE_AUTOMATION = 5;
  private static final int METHODID_ADD_VIP = 6;
  private static final int METHODID_DELETE_VIP = 7;
  private static final int METHODID_LIST_VIP = 8;
  private static final int METHODID_LIST_ACTIVITY = 9;
  private static final int METHODID_SYNC_ACTIVITY = 10;
  private static final int METHODID_UPDATE_ACTIVITY = 11;
  private static final int METHODID_DELETE_ACTIVITY = 12;
  private static final int METHODID_UPDATE_ACTIVITY_STATE = 13;
  private static final int METHODID_ACTIVITY_ACTION = 14;
  /**
   * Adding an RPC needs a new id here, a case in invoke, and an addMethod entry in both
   * bindService and getServiceDescriptor.
   */
  private static final int METHODID_BOT = 15;

  /**
   * One instance exists per registered RPC. It stores the service implementation and the RPC's id,
   * so a single class can serve all sixteen methods through one switch.
   */
  private static class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation object whose overridden handlers receive requests; the same object is
     * shared by every handler that bindService created for it.
     */
    private final IQServiceImplBase serviceImpl;
    /**
     * Selects the branch in invoke; it is set once, from a METHODID constant, by bindService.
     */
    private final int methodId;

    public MethodHandlers(IQServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called by gRPC once per incoming unary request. The unchecked casts hold only because
     * bindService pairs each id with the descriptor whose marshaller produces that request type; a
     * wrong pairing would throw ClassCastException when the request arrives.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_PREFERENCES:
          serviceImpl.getPreferences((GetPreferencesRequest) request,
              (StreamObserver<Preferences>) responseObserver);
          break;
        case METHODID_UPDATE_PREFERENCES:
          serviceImpl.updatePreferences((UpdatePreferencesRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_DIGEST_PREFERENCES:
          serviceImpl.getDigestPreferences((GetPreferencesRequest) request,
              (StreamObserver<DigestPreferences>) responseObserver);
          break;
        case METHODID_UPDATE_DIGEST_PREFERENCES:
          serviceImpl.updateDigestPreferences((UpdateDigestPreferencesRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_LIST_AUTOMATION:
          serviceImpl.listAutomation((ListAutomationRequest) request,
              (StreamObserver<ListAutomationResponse>) responseObserver);
          break;
        case METHODID_DELETE_AUTOMATION:
          serviceImpl.deleteAutomation((DeleteAutomationRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_ADD_VIP:
          serviceImpl.addVIP((AddVIPRequest) request,
              (StreamObserver<VIP>) responseObserver);
          break;
        case METHODID_DELETE_VIP:
          serviceImpl.deleteVIP((DeleteVIPRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_LIST_VIP:
          serviceImpl.listVIP((ListVIPRequest) request,
              (StreamObserver<ListVIPResponse>) responseObserver);
          break;
        case METHODID_LIST_ACTIVITY:
          serviceImpl.listActivity((ListActivityRequest) request,
              (StreamObserver<ListActivityResponse>) responseObserver);
          break;
        case METHODID_SYNC_ACTIVITY:
          serviceImpl.syncActivity((SyncActivityRequest) request,
              (StreamObserver<SyncActivityResponse>) responseObserver);
          break;
        case METHODID_UPDATE_ACTIVITY:
          serviceImpl.updateActivity((UpdateActivityRequest) request,
              (StreamObserver<Activity>) responseObserver);
          break;
        case METHODID_DELETE_ACTIVITY:
          serviceImpl.deleteActivity((DeleteActivityRequest) request,
              (StreamObserver<Activity>) responseObserver);
          break;
        case METHODID_UPDATE_ACTIVITY_STATE:
          serviceImpl.updateActivityState((UpdateActivityStateRequest) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_ACTIVITY_ACTION:
          serviceImpl.activityAction((ActivityActionRequest) request,
              (StreamObserver<ActivityActionResponse>) responseObserver);
          break;
        case METHODID_BOT:
          serviceImpl.bot((BotRequest) request,
              (StreamObserver<BotResponse>) responseObserver);
          break;
        // Reached only if an id outside 0 to 15 is passed in, which bindService never does; the
        // AssertionError makes such a wiring mistake fail loudly.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by BidiStreamingMethod. No RPC here streams, so it has no
     * cases and every id falls to default, while bindService registers each handler through
     * asyncUnaryCall, which uses the unary invoke above.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Holds the descriptor once it is built. It is volatile so that a thread seeing it non-null also
   * sees the fully built object.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Lazy, double-checked initialisation: the first caller builds the descriptor while holding the
   * class lock, and later callers just read the field.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // The field is read once into a local, so the fast path costs a single volatile read.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IQServiceGrpc.class) {
        // The second check inside the lock handles a race: if two threads both saw null, the one
        // that enters second finds the first one's descriptor here and does not build another.
        result = serviceDescriptor;
        if (result == null) {
          // Lists the same sixteen descriptors as bindService. Assigning to both the field and
          // result publishes the built descriptor and returns it from this call.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(METHOD_GET_PREFERENCES)
              .addMethod(METHOD_UPDATE_PREFERENCES)
              .addMethod(METHOD_GET_DIGEST_PREFERENCES)
              .addMethod(METHOD_UPDATE_DIGEST_PREFERENCES)
              .addMethod(METHOD_LIST_AUTOMATION)
              .addMethod(METHOD_DELETE_AUTOMATION)
              .addMethod(METHOD_ADD_VIP)
              .addMethod(METHOD_DELETE_VIP)
              .addMethod(METHOD_LIST_VIP)
              .addMethod(METHOD_LIST_ACTIVITY)
              .addMethod(METHOD_SYNC_ACTIVITY)
              .addMethod(METHOD_UPDATE_ACTIVITY)
              .addMethod(METHOD_DELETE_ACTIVITY)
              .addMethod(METHOD_UPDATE_ACTIVITY_STATE)
              .addMethod(METHOD_ACTIVITY_ACTION)
              .addMethod(METHOD_BOT)
              .build();
        }
      }
    }
    // Every call returns the same instance once it exists.
    return result;
  }
}
